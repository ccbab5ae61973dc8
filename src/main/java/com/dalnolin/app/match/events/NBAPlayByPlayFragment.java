/*
 * Shows an NBA game's play-by-play list grouped under one sticky header per period, using the
 * period number itself as the header id. The adapter's header binder asks getHeaderText for the
 * label of the event at the bound position, which turns the period into a quarter or overtime
 * label.
 */
package com.dalnolin.app.match.events;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.nba.NBAEventStreamView;
import com.dalnolin.model.entities.NBAEvent;
import com.dalnolin.model.property.League;
import com.dalnolin.util.PrettyNumberFormatter;

public class NBAPlayByPlayFragment extends PlayByPlayFragment<NBAEvent> {

    @Override
    public League getLeague() {
        return League.NBA;
    }

    @Override
    public PlayByPlayListAdapter<NBAEvent> createAdapter() {
        return new PlayByPlayListAdapter<NBAEvent>() {

            @Override
            public View getEventView(Context context) {
                return new NBAEventStreamView(context);
            }

            @Override
            public long getHeaderId(int position) {
                NBAEvent event = getItem(position);
                // A null item maps to -1 instead of reading its period.
                return event == null ? -1 : event.getQuarter();
            }

            @Override
            public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextView textView = holder.itemView.findViewById(R.id.textView);
                NBAEvent event = getItem(position);
                textView.setText(NBAPlayByPlayFragment.this.getHeaderText(event));
            }
        };
    }

    @Override
    public String getHeaderText(NBAEvent event) {
        int quarter = event.getQuarter();
        // Periods above 4 are overtime: 5 gives the plain overtime label, and 6 gives the numbered
        // label with 6 - 4 = 2, 7 with 3, and so on.
        if (quarter > 4) {
            if (quarter == 5) {
                return getContext().getString(R.string.label_overtime);
            } else {
                return getContext().getString(R.string.label_overtime_with_number, PrettyNumberFormatter.FORMAT.format(quarter - 4));
            }
        }

        // Every period of 4 or less gets the quarter label with its number formatted by
        // PrettyNumberFormatter.
        return getContext().getString(R.string.label_quarter_with_number, PrettyNumberFormatter.FORMAT.format(quarter));
    }

    @Override
    public long getHeaderId(NBAEvent event) {
        return event.getQuarter();
    }
}
