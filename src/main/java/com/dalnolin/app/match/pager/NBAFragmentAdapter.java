/*
 * Maps each tab position of an NBA match screen to a title and a fragment, passing the context,
 * match, stream element id and state up to FragmentAdapter. Stream positions 0 to 3 give the box
 * score, the stream, the matchup and play-by-play. News position 0 is the upcoming matchup and
 * position 1 a social feed for the match's teams. Titles return empty for unknown positions, while
 * the fragment getters throw IllegalArgumentException.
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
import com.dalnolin.app.match.matchup.NBAMatchUpFragment;
import com.dalnolin.app.match.stream.StreamFragment;
import com.dalnolin.app.socialfeed.SocialFeedFragment;
import com.dalnolin.app.socialfeed.SocialFeedStrategy;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.property.League;

import java.util.ArrayList;
import java.util.List;

public class NBAFragmentAdapter extends FragmentAdapter {

    public NBAFragmentAdapter(@NonNull Context context, @NonNull FragmentManager fragmentManager, Lifecycle lifecycle,
                              @NonNull Match match, String streamElementId, State state) {
        super(context, fragmentManager, lifecycle, match, streamElementId, state);
    }

    @Override
    public CharSequence getStreamTitle(int position) {
        // Title order must match getStreamFragment, since both are looked up by the same position.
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
    public Fragment getNewsFragment(int position) {
        switch (position) {
            case 0:
                return FutureMatchUpFragment.instanceNBA(match.getSportRadarId(), match.getId());
            case 1:

                // Ids are added home then away, skipping a null team; with both teams missing the
                // feed gets an empty list.
                List<String> teamSlugs = new ArrayList<>();

                if (match.getHomeTeam() != null) {
                    teamSlugs.add(match.getHomeTeam().getServerId());
                }
                if (match.getAwayTeam() != null) {
                    teamSlugs.add(match.getAwayTeam().getServerId());
                }

                return SocialFeedFragment.Companion.newInstance(new SocialFeedStrategy.Mixed.Teams(League.NBA, teamSlugs, true));
        }
        // Thrown for any news position other than 0 or 1.
        throw new IllegalArgumentException();
    }

    @Override
    public Fragment getStreamFragment(int position) {
        switch (position) {
            case 0:
                return BoxScoreFragment.newInstanceNBA(match.getSportRadarId(), match.getId());
            case 1:
                // Only the stream fragment receives streamElementId besides the two match ids.
                return StreamFragment.newInstanceNBA(match.getSportRadarId(), match.getId(), streamElementId);
            case 2:
                return NBAMatchUpFragment.newInstance(match.getSportRadarId(), match.getId());
            case 3:
                return PlayByPlayFragment.newInstanceNBA(match.getSportRadarId(), match.getId());
        }
        // Thrown for any stream position outside 0 to 3.
        throw new IllegalArgumentException();
    }
}
