/*
 * NFL scores page for a single date. newInstance stores the date in the arguments for the base
 * class's onCreate, and init adds an NFL icon to the empty state after the base setup. Each
 * openStream variant routes to the match screen through the NFL intent with the match's two ids.
 * Only the event form also passes the event's server id, and both flags are always false.
 */
package com.dalnolin.app.scores.page;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dalnolin.R;
import com.dalnolin.app.match.main.MatchActivity;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.entities.NFLMatch;
import com.dalnolin.model.property.League;

import org.joda.time.LocalDate;

public class NFLScoresPageFragment extends ScoresPageFragment<NFLMatch> {

    public static Fragment newInstance(LocalDate localDate) {
        Fragment fragment = new NFLScoresPageFragment();
        Bundle bundle = new Bundle();
        // The key is the base class constant, so onCreate finds the date here.
        bundle.putSerializable(KEY_LOCAL_DATE, localDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Must run before the cast below, since the base init prepares the views and the empty
        // layout.
        super.init();
        ((ImageView)binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.ic_nfl);
    }

    @Override
    public <M extends Match> void openStream(M match, boolean isLive) {
        // The flag argument is not passed on, and the server id is null.
        startActivity(MatchActivity.Companion.intentNFL(getContext(), match.getSportRadarId(), match.getId(), null, false, false));
    }

    @Override
    public void openStream(Event event) { startActivity(MatchActivity.Companion.intentNFL(getContext(),
                event.getMatch().getSportRadarId(),
                event.getMatch().getId(),
                event.getServerId(),
                false,
                false));
    }

    @Override
    @NonNull
    public ScoresListAdapter<NFLMatch> createAdapter() {
        return new NFLScoreListAdapter();
    }

    @Override
    public League getLeague() {
        return League.NFL;
    }

    @Override
    public void openStream(String idMatch, Long id) {
        // Called by the base click listener for both match and stream taps.
        startActivity(MatchActivity.Companion.intentNFL(getContext(), idMatch, id, null, false, false));
    }

}
