/*
 * Maps each tab position of an MLB match screen to a title and a fragment, passing the context,
 * match, stream element id and state up to FragmentAdapter. Stream positions 0 to 3 give the box
 * score, the stream, the matchup and a play result screen. News position 0 gives a social feed for
 * the match's teams and position 1 the matchup. Each fragment is built from the match's two ids,
 * and only the stream fragment also gets streamElementId.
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
import com.dalnolin.app.match.matchup.MLBMatchUpFragment;
import com.dalnolin.app.match.stream.StreamFragment;
import com.dalnolin.app.socialfeed.SocialFeedFragment;
import com.dalnolin.app.socialfeed.SocialFeedStrategy;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.property.League;

import java.util.ArrayList;
import java.util.List;

public class MLBFragmentAdapter extends FragmentAdapter {

    public MLBFragmentAdapter(@NonNull Context context, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                              @NonNull Match match, String streamElementId, State state) {
        super(context, fragmentManager, lifecycle, match, streamElementId, state);
    }

    @Override
    public CharSequence getStreamTitle(int position) {
        // Cases must stay in the same order as getStreamFragment so each title sits over its own
        // fragment; an unknown position gets an empty title, not an error.
        switch (position) {
            case 0:
                return context.getString(R.string.title_boxscore);
            case 1:
                return context.getString(R.string.title_stream);
            case 2:
                return context.getString(R.string.title_matchup);
            case 3:
                return context.getString(R.string.title_result_play_screen);
            default:
                return "";
        }
    }

    @Override
    public Fragment getNewsFragment(int position) {
        switch (position) {
            case 0:
                // Home id first, then away; a missing team is skipped, so the list can hold zero,
                // one or two ids.
                List<String> teamSlugs = new ArrayList<>();

                if (match.getHomeTeam() != null) {
                    teamSlugs.add(match.getHomeTeam().getServerId());
                }
                if (match.getAwayTeam() != null) {
                    teamSlugs.add(match.getAwayTeam().getServerId());
                }

                return SocialFeedFragment.Companion.newInstance(new SocialFeedStrategy.Mixed.Teams(League.MLB, teamSlugs, true));
            case 1:
                return MLBMatchUpFragment.newInstance(match.getSportRadarId(), match.getId());
        }
        // Any position other than 0 or 1 has no news fragment.
        throw new IllegalArgumentException();
    }

    @Override
    public Fragment getStreamFragment(int position) {
        switch (position) {
            case 0:
                return BoxScoreFragment.newInstanceMLB(match.getSportRadarId(), match.getId());
            case 1:
                return StreamFragment.newInstanceMLB(match.getSportRadarId(), match.getId(), streamElementId);
            case 2:
                return MLBMatchUpFragment.newInstance(match.getSportRadarId(), match.getId());
            case 3:
                return PlayByPlayFragment.newInstanceMLB(match.getSportRadarId(), match.getId());
        }
        // Any position outside 0 to 3 has no stream fragment.
        throw new IllegalArgumentException();
    }
}
