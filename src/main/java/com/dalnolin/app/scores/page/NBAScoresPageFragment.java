/*
 * NBA scores page for a single date. The date is passed through the arguments bundle for the base
 * class to read, and the page supplies the NBA adapter and league. Every openStream variant opens
 * the match screen through the NBA intent. It does not override init, so the empty view keeps the
 * image from the layout.
 */
package com.dalnolin.app.scores.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dalnolin.app.match.main.MatchActivity;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.entities.NBAMatch;
import com.dalnolin.model.property.League;

import org.joda.time.LocalDate;

public class NBAScoresPageFragment extends ScoresPageFragment<NBAMatch> {

    public static Fragment newInstance(LocalDate localDate) {
        Fragment fragment = new NBAScoresPageFragment();
        Bundle bundle = new Bundle();
        // Stored as Serializable under the base class key that onCreate reads.
        bundle.putSerializable(KEY_LOCAL_DATE, localDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void openStream(Event event) {
        // Only the event variant passes a server id; the two flags stay false.
        startActivity(MatchActivity.Companion.intentNBA(getContext(),
                event.getMatch().getSportRadarId(),
                event.getMatch().getId(),
                event.getServerId(),
                false,
                false));
    }

    @Override
    @NonNull
    public ScoresListAdapter<NBAMatch> createAdapter() {
        return new NBAScoreListAdapter();
    }

    @Override
    public <M extends Match> void openStream(M match, boolean isLive) {
        // The boolean argument is not forwarded; null is sent in place of a server id.
        startActivity(MatchActivity.Companion.intentNBA(getContext(), match.getSportRadarId(), match.getId(), null, false, false));
    }

    @Override
    public League getLeague() {
        return League.NBA;
    }

    @Override
    public void openStream(String idMatch, Long id) {
        // This is the path taken by match and stream taps in the shared click listener.
        startActivity(MatchActivity.Companion.intentNBA(getContext(), idMatch, id, null, false, false));
    }
}
