/*
 * MLB scores page for a single date. newInstance puts the date into the arguments under the base
 * class key, and the base class reads it back in onCreate. This subclass supplies the MLB adapter,
 * the league value and an MLB icon for the empty state. Every openStream variant opens the match
 * screen through the MLB intent with the match's two ids; only the event variant also passes a
 * server id, and both trailing flags are always false.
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
import com.dalnolin.model.entities.MLBMatch;
import com.dalnolin.model.property.League;

import org.joda.time.LocalDate;

public class MLBScoresPageFragment extends ScoresPageFragment<MLBMatch> {

    public static Fragment newInstance(LocalDate localDate) {
        Fragment fragment = new MLBScoresPageFragment();
        Bundle bundle = new Bundle();
        // LocalDate is stored as Serializable, so it survives fragment recreation along with the
        // arguments.
        bundle.putSerializable(KEY_LOCAL_DATE, localDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Base setup runs first so the binding exists, and the first child of the empty view is
        // then cast to an ImageView to swap its icon.
        super.init();
        ((ImageView)binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.ic_mlb);
    }

    @Override
    public <M extends Match> void openStream(M match, boolean isLive) {
        // The isLive argument is not forwarded; the match screen gets null for the server id.
        startActivity(MatchActivity.Companion.intentMLB(getContext(), match.getSportRadarId(), match.getId(), null, false, false));
    }

    @Override
    public void openStream(Event event) {
        // Both ids come from the event's match, and the event's server id is added.
        startActivity(MatchActivity.Companion.intentMLB(getContext(),
                event.getMatch().getSportRadarId(),
                event.getMatch().getId(),
                event.getServerId(),
                false,
                false));
    }

    @Override
    @NonNull
    public ScoresListAdapter<MLBMatch> createAdapter() {
        return new MLBScoreListAdapter();
    }

    @Override
    public League getLeague() {
        return League.MLB;
    }

    /**
     * Used by list clicks in the base class, which already hold the two ids.
     */
    @Override
    public void openStream(String idMatch, Long id) {
        startActivity(MatchActivity.Companion.intentMLB(getContext(), idMatch, id, null, false, false));
    }
}
