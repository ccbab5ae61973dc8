/*
 * Maps each tab position of an NFL match screen to a title and a fragment, passing the context,
 * match, stream element id and state up to FragmentAdapter. Stream positions 0 to 3 give the box
 * score, the stream, the matchup and play-by-play. The news side has two pages, the upcoming
 * matchup then a team feed, and this adapter sets both their count and their titles. Titles fall
 * back to an empty string for unknown positions, while the fragment getters throw
 * IllegalArgumentException.
 */
package com.dalnolin.app.match.pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.dalnolin.R;
import com.dalnolin.app.match.boxscore.BoxScoreFragment;
import com.dalnolin.app.match.events.PlayByPlayFragment;
import com.dalnolin.app.match.main.FragmentAdapter;
import com.dalnolin.app.match.matchup.FutureMatchUpFragment;
import com.dalnolin.app.match.matchup.NFLMatchUpFragment;
import com.dalnolin.app.match.stream.StreamFragment;
import com.dalnolin.app.socialfeed.SocialFeedFragment;
import com.dalnolin.app.socialfeed.SocialFeedStrategy;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.property.League;

import java.util.ArrayList;
import java.util.List;

public class NFLFragmentAdapter extends FragmentAdapter {

    public NFLFragmentAdapter(@NonNull Context context, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                              @NonNull Match match, String streamElementId, State state) {
        super(context, fragmentManager, lifecycle, match, streamElementId, state);
    }

    @Override
    public CharSequence getStreamTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.title_boxscore);
            case 1:
                return context.getString(R.string.title_stream);
            case 2:
                return context.getString(R.string.title_matchup);
            case 3:
                return context.getString(R.string.title_play_by_play);
            default:
                return "";
        }
    }

    @Override
    public CharSequence getNewsTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.title_matchup);
            case 1:
                return context.getString(R.string.news);
            default:
                return "";
        }

    }

    @Override
    public int getNewsPagesCount() {
        return 2;
    }

    @Override
    public Fragment getNewsFragment(int position) {
        switch (position) {
            case 0:
                return FutureMatchUpFragment.instanceNFL(match.getSportRadarId(), match.getId());
            case 1:
                // With either team missing, the news page is a blank Fragment instead of a feed.
                if (match.getAwayTeam() == null || match.getHomeTeam() == null) {
                    return new Fragment();
                }

                // Both teams are present here, so the list always holds two ids, home first then
                // away.
                List<String> teamSlugs = new ArrayList<>();

                if (match.getHomeTeam() != null) {
                    teamSlugs.add(match.getHomeTeam().getServerId());
                }
                if (match.getAwayTeam() != null) {
                    teamSlugs.add(match.getAwayTeam().getServerId());
                }

                return SocialFeedFragment.Companion.newInstance(new SocialFeedStrategy.Mixed.Teams(League.NFL, teamSlugs, true));
        }
        // Thrown for any news position other than 0 or 1.
        throw new IllegalArgumentException();
    }

    @Override
    public Fragment getStreamFragment(int position) {
        switch (position) {
            case 0:
                return BoxScoreFragment.newInstanceNFL(match.getSportRadarId(), match.getId());
            case 1:
                return StreamFragment.newInstanceNFL(match.getSportRadarId(), match.getId(), streamElementId);
            case 2:
                return NFLMatchUpFragment.newInstance(match.getSportRadarId(), match.getId());
            case 3:
                return PlayByPlayFragment.newInstanceNFL(match.getSportRadarId(), match.getId());
        }
        // Thrown for any stream position outside 0 to 3.
        throw new IllegalArgumentException();
    }
}
