/*
 * Olympic scores page for a single date. The date travels through the arguments bundle to the base
 * class's onCreate, and init sets an Olympics icon on the empty state after the shared setup.
 * Every openStream variant opens the match screen through the Olympic intent with the match's two
 * ids. The event form adds the event's server id, and the other forms send null; both flags are
 * always false.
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
import com.dalnolin.model.entities.OlympicMatch;
import com.dalnolin.model.property.League;

import org.joda.time.LocalDate;

public class OlympicScoresPageFragment extends ScoresPageFragment<OlympicMatch> {

    public static Fragment newInstance(LocalDate localDate) {
        Fragment fragment = new OlympicScoresPageFragment();
        Bundle bundle = new Bundle();
        // Saved under the key that the base class reads in onCreate.
        bundle.putSerializable(KEY_LOCAL_DATE, localDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Runs the shared setup first, then casts the empty view's first child to an ImageView to
        // set the Olympics icon.
        super.init();
        ((ImageView)binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.icon_olympics);
    }

    @Override
    public <M extends Match> void openStream(M match, boolean isLive) {
        // The boolean is not used; null stands in for the server id.
        startActivity(MatchActivity.Companion.intentOlympic(getContext(), match.getSportRadarId(), match.getId(), null, false, false));
    }

    @Override
    public void openStream(Event event) { startActivity(MatchActivity.Companion.intentOlympic(getContext(),
                event.getMatch().getSportRadarId(),
                event.getMatch().getId(),
                event.getServerId(),
                false,
                false));
    }

    @Override
    @NonNull
    public ScoresListAdapter<OlympicMatch> createAdapter() {
        return new OlympicScoreListAdapter();
    }

    @Override
    public League getLeague() {
        return League.OLYMPIC;
    }

    @Override
    public void openStream(String idMatch, Long id) {
        // The form that list taps use, with the two ids already known.
        startActivity(MatchActivity.Companion.intentOlympic(getContext(), idMatch, id, null, false, false));
    }

}
