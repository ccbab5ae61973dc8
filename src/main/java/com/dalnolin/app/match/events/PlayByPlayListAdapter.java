/*
 * Base adapter for the play-by-play lists that adds sticky headers to the stream event adapter.
 * Subclasses supply the header ids and the header binding, and every header uses the
 * header_quarter layout. By default an event gets extra padding when the next position is in the
 * same quarter.
 */
package com.dalnolin.app.match.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.match.stream.StreamEventsListAdapter;
import com.dalnolin.model.base.Event;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public abstract class PlayByPlayListAdapter<T extends Event> extends StreamEventsListAdapter<T>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_quarter, parent, false);
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public boolean isNeedEventsViewExtraPadding(int position) {
        T nextEvent = getItem(position + 1);
        T currentEvent = getItem(position);

        // A null item at either position means no extra padding.
        return nextEvent != null && currentEvent != null
                && nextEvent.getQuarter().equals(currentEvent.getQuarter());
    }
}
