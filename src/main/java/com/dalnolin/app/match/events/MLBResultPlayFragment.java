/*
 * Shows an MLB game's play-by-play list. It plugs MLB event views into the shared play-by-play
 * adapter and groups rows under sticky headers keyed by each event's time string. The adapter's
 * header callbacks call back into this fragment's getHeaderText and getHeaderId, so the header
 * grouping and the header label follow one rule.
 */
package com.dalnolin.app.match.events;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.mlb.MLBEventStreamView;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.entities.MLBEvent;
import com.dalnolin.model.property.League;
import com.dalnolin.util.DalnolinUtils;

public class MLBResultPlayFragment extends PlayByPlayFragment<MLBEvent> {

    @Override
    public League getLeague() {
        return League.MLB;
    }

    @Override
    public void init() {
        super.init();

        ((ImageView) binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.ic_mlb);
    }

    @Override
    public PlayByPlayListAdapter<MLBEvent> createAdapter() {
        return new PlayByPlayListAdapter<MLBEvent>() {
            @Override
            public View getEventView(Context context) {
                return new MLBEventStreamView(context);
            }

            @Override
            public long getHeaderId(int position) {
                MLBEvent event = getItem(position);
                // A null item maps to -1 instead of reading its time.
                return event == null ? -1 : MLBResultPlayFragment.this.getHeaderId(event);
            }

            @Override
            public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextView textView = holder.itemView.findViewById(R.id.textView);
                MLBEvent event = getItem(position);
                textView.setText(MLBResultPlayFragment.this.getHeaderText(event));
            }

            @Override
            public boolean isNeedEventsViewExtraPadding(int position) {
                Event nextEvent = getItem(position + 1);
                Event currentEvent = getItem(position);

                // Extra padding applies when the next item shares this one's quarter, or when this
                // item's time contains BOT and the next one's contains TOP. Either item being null
                // means no padding.
                return nextEvent != null && currentEvent != null
                        && (currentEvent.getQuarter().equals(nextEvent.getQuarter()) || (currentEvent.getTime().contains("BOT") && nextEvent.getTime().contains("TOP")));
            }
        };
    }

    @Override
    public String getHeaderText(MLBEvent event) {
        return DalnolinUtils.getMLBEventHeaderTitle(event);
    }

    @Override
    public long getHeaderId(MLBEvent event) {
        // Events with the same time string hash to the same id, so neighbouring events with equal
        // times share one sticky header.
        return event.getTime().hashCode();
    }
}
