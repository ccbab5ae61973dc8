/*
 * Shows the event stream for an NFL match, on top of StreamFragment, and tracks which event is in
 * view. After the base view setup it adds a scroll listener and sets the NFL empty-view icon. On
 * each scroll, updateFooter highlights one visible event row and passes its event to the hosting
 * NFLMatchActivity. It reports League.NFL and supplies an adapter whose event rows are
 * NFLEventStreamView instances.
 */
package com.dalnolin.app.match.stream;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.match.main.NFLMatchActivity;
import com.dalnolin.app.match.widget.nfl.NFLEventStreamView;
import com.dalnolin.model.entities.NFLEvent;
import com.dalnolin.model.property.League;
import com.dalnolin.util.MeasureUtils;

public class NFLStreamFragment extends StreamFragment<NFLEvent> {

    @Override
    public League getLeague() {
        return League.NFL;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The current event is recomputed on every scroll callback, including small movements.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateFooter();
            }
        });
        ((ImageView) binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.ic_nfl);
    }

    private void updateFooter() {
        // Does nothing unless the fragment is resumed and hosted by NFLMatchActivity.
        if (isResumed() && getActivity() instanceof NFLMatchActivity) {
            NFLEvent currentEvent = null;
            for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
                View child = binding.recyclerView.getChildAt(i);
                if (child instanceof NFLEventStreamView) {
                    // Children are visited in layout order, so the first event row whose bottom is
                    // at least MeasureUtils.px(30) wins and every other one is unhighlighted. With
                    // a threshold of 60 px and bottoms 40, 90 and 150, only the second row is
                    // highlighted.
                    if (child.getBottom() >= MeasureUtils.px(30) && currentEvent == null) {
                        currentEvent = ((NFLEventStreamView) child).getModel();
                        ((NFLEventStreamView) child).setHighlighted(true);
                    } else {
                        ((NFLEventStreamView) child).setHighlighted(false);
                    }
                }
            }
            ((NFLMatchActivity) getActivity()).setCurrentEvent(currentEvent);
        }
    }

    @Override
    public StreamEventsListAdapter createAdapter() {
        return new StreamEventsListAdapter<NFLEvent>() {
            @Override
            public View getEventView(Context context) {
                return new NFLEventStreamView(context);
            }
        };
    }

    @Override
    public boolean isShowClicker() {
        return true;
    }
}
