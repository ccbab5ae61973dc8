/*
 * Maps each tab position of an Olympic match screen to a title and a fragment, passing the
 * context, match, stream element id and state up to FragmentAdapter. The stream side has only two
 * pages, the stream and the matchup. The news side puts the team feed first and the matchup
 * second. Unknown title positions give an empty string, while unknown fragment positions throw
 * IllegalArgumentException.
 */
package com.dalnolin.app.match.pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.dalnolin.R;
import com.dalnolin.app.match.main.FragmentAdapter;
import com.dalnolin.app.match.matchup.OlympicMatchUpFragment;
import com.dalnolin.app.match.stream.StreamFragment;
import com.dalnolin.app.socialfeed.SocialFeedFragment;
import com.dalnolin.app.socialfeed.SocialFeedStrategy;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.property.League;

import java.util.ArrayList;
import java.util.List;

public class OlympicFragmentAdapter extends FragmentAdapter {

    public OlympicFragmentAdapter(@NonNull Context context, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, @NonNull Match match, String streamElementId, State state) {
        super(context, fragmentManager, lifecycle, match, streamElementId, state);
    }

    @Override
    public int getStreamPagesCount() {
        return 2;
    }

    @Override
    public CharSequence getStreamTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.title_stream);
            case 1:
                return context.getString(R.string.title_matchup);
            default:
                return "";
        }
    }

    @Override
    public CharSequence getNewsTitle(int position) {
        // The news pages here are the feed, then the matchup: the base titles in reverse.
        return super.getNewsTitle(1 - position);
    }

    @Override
    public Fragment getNewsFragment(int position) {
        switch (position) {
            case 0:
                try {
                    // Home id then away; a null team is skipped.
                    List<String> teamSlugs = new ArrayList<>();

                    if (match.getHomeTeam() != null) {
                        teamSlugs.add(match.getHomeTeam().getServerId());
                    }
                    if (match.getAwayTeam() != null) {
                        teamSlugs.add(match.getAwayTeam().getServerId());
                    }

                    return SocialFeedFragment.Companion.newInstance(new SocialFeedStrategy.Mixed.Teams(League.OLYMPIC, teamSlugs, true));
                } catch (NullPointerException ex) {
                    return new Fragment();
                }

            case 1:
                // The same matchup fragment type also fills stream position 1.
                return OlympicMatchUpFragment.newInstance(match.getSportRadarId(), match.getId());
        }
        // Thrown for any news position other than 0 or 1.
        throw new IllegalArgumentException();
    }

    @Override
    public Fragment getStreamFragment(int position) {
        switch (position) {
            case 0:
                return StreamFragment.newInstanceOlympic(match.getSportRadarId(), match.getId(), streamElementId);
            case 1:
                return OlympicMatchUpFragment.newInstance(match.getSportRadarId(), match.getId());
        }
        throw new IllegalArgumentException();
    }
}
