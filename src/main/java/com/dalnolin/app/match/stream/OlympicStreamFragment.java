/*
 * Shows the event stream for an Olympic match, on top of StreamFragment. It reports
 * League.OLYMPIC, sets the Olympic icon on the empty view and supplies an adapter whose event rows
 * are OlympicEventStreamView instances.
 */
package com.dalnolin.app.match.stream;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.olympic.OlympicEventStreamView;
import com.dalnolin.model.entities.OlympicEvent;
import com.dalnolin.model.property.League;

public class OlympicStreamFragment extends StreamFragment<OlympicEvent> {

    @Override
    public League getLeague() {
        return League.OLYMPIC;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.icon_olympics);
    }

    @Override
    public StreamEventsListAdapter createAdapter() {
        return new StreamEventsListAdapter<OlympicEvent>() {
            @Override
            public View getEventView(Context context) {
                // Builds the row from the fragment's own context, not the context argument.
                return new OlympicEventStreamView(OlympicStreamFragment.this.getContext());
            }
        };
    }
}
