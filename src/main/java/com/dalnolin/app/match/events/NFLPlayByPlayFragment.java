/*
 * Shows an NFL game's play-by-play list with one sticky header per quarter, like the NBA list, and
 * also tracks which event sits at the top of the visible list. On every scroll it highlights the
 * first event view whose bottom is at or below MeasureUtils.px(30) and clears the highlight on the
 * others. It then hands that event, or null, to the hosting NFLMatchActivity as its current event.
 */
package com.dalnolin.app.match.events;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.match.main.NFLMatchActivity;
import com.dalnolin.app.match.widget.nfl.NFLEventStreamView;
import com.dalnolin.model.entities.NFLEvent;
import com.dalnolin.model.property.League;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.PrettyNumberFormatter;

public class NFLPlayByPlayFragment extends PlayByPlayFragment<NFLEvent> {

    @Override
    public League getLeague() {
        return League.NFL;
    }

    @Override
    public void init() {
        super.init();

        // Each scroll re-runs updateFooter, so the highlight and the activity's current event
        // follow the list.
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateFooter();
            }
        });

        ((ImageView) binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.ic_nfl);
    }

    private void updateFooter() {
        // Nothing happens while the fragment is not resumed or when the host is not an
        // NFLMatchActivity, because the result can only be delivered there.
        if (!isResumed() || !(getActivity() instanceof NFLMatchActivity)) {
            return;
        }

        NFLEvent event = null;
        // Children are visited in layout order. Once one qualifies, event is non-null, so every
        // later event view is unhighlighted even if it would also qualify.
        for (int i = 0; i < getRecyclerView().getChildCount(); i++) {
            View v = getRecyclerView().getChildAt(i);
            if (v instanceof NFLEventStreamView) {
                // A view whose bottom is above the threshold counts as scrolled past and gets no
                // highlight.
                if (v.getBottom() >= MeasureUtils.px(30) && event == null) {
                    NFLEventStreamView eventView = (NFLEventStreamView) v;
                    event = eventView.getModel();

                    eventView.setHighlighted(true);
                } else {
                    ((NFLEventStreamView) v).setHighlighted(false);
                }
            }
        }

        ((NFLMatchActivity) getActivity()).setCurrentEvent(event);
    }

    @Override
    public PlayByPlayListAdapter<NFLEvent> createAdapter() {
        return new PlayByPlayListAdapter<NFLEvent>() {
            @Override
            public View getEventView(Context context) {
                return new NFLEventStreamView(context);
            }

            @Override
            public long getHeaderId(int position) {
                NFLEvent event = getItem(position);
                return event == null ? -1 : event.getQuarter();
            }

            @Override
            public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextView textView = holder.itemView.findViewById(R.id.textView);
                NFLEvent event = getItem(position);
                textView.setText(NFLPlayByPlayFragment.this.getHeaderText(event));
            }
        };
    }

    @Override
    public String getHeaderText(NFLEvent event) {
        int quarter = event.getQuarter();
        // Quarters above 4 are overtime: 5 gives the plain label and 6 gives the numbered one with
        // 6 - 4 = 2.
        if (quarter > 4) {
            if (quarter == 5) {
                return getContext().getString(R.string.label_overtime);
            } else {
                return getContext().getString(R.string.label_overtime_with_number, PrettyNumberFormatter.FORMAT.format(quarter - 4));
            }
        }

        return getContext().getString(R.string.label_quarter_with_number, PrettyNumberFormatter.FORMAT.format(quarter));
    }

    @Override
    public long getHeaderId(NFLEvent event) {
        return event.getQuarter();
    }
}
