/*
 * Shows the event stream for an MLB match, on top of StreamFragment. It reports League.MLB, sets
 * the MLB icon on the empty view and supplies an adapter whose event rows are MLBEventStreamView
 * instances.
 */
package com.dalnolin.app.match.stream;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.mlb.MLBEventStreamView;
import com.dalnolin.model.entities.MLBEvent;
import com.dalnolin.model.property.League;

public class MLBStreamFragment extends StreamFragment<MLBEvent> {

    @Override
    public League getLeague() {
        return League.MLB;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        ((ImageView) binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.ic_mlb);
    }

    @Override
    public StreamEventsListAdapter<MLBEvent> createAdapter() {
        return new StreamEventsListAdapter<MLBEvent>() {
            @Override
            public View getEventView(Context context) {
                return new MLBEventStreamView(context);
            }
        };
    }

    @Override
    public boolean isShowClicker() {
        return true;
    }
}
