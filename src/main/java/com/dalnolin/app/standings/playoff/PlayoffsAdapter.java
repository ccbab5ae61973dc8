/*
 * Shows playoff series as rows whose horizontally scrolling game strips move together. setData
 * wraps each series as a non-header item; binding sorts a row's games by time, hands them to the
 * row view, then registers the row's inner RecyclerView under a key. Rows sharing a key share one
 * stored offset in scrollXs and one list in scrollRecyclers, so a drag in one row is replayed on
 * the others and newly bound rows jump to the stored offset.
 */
package com.dalnolin.app.standings.playoff;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.BaseScrollRowView;
import com.dalnolin.model.base.PlayoffSeriesEntity;
import com.dalnolin.model.base.SeriesGameEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayoffsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int HEADER = 0;
    public static final int ITEM = 1;
    /**
     * Inner row lists, grouped by key, that scroll in step; a list sits in at most one group.
     */
    protected Map<String, List<RecyclerView>> scrollRecyclers = new HashMap<>();
    /**
     * Last offset reached by a user-driven scroll in each group; a missing key counts as zero.
     */
    protected Map<String, Integer> scrollXs = new HashMap<>();
    private List<ItemWrapper> items = new ArrayList<>();

    private PlayoffRowView.OnTeamClickListener listener;

    public PlayoffsAdapter() {
        this(null);
    }

    public PlayoffsAdapter(@Nullable PlayoffRowView.OnTeamClickListener listener) {
        setHasStableIds(true);
        this.listener = listener;
    }

    public void setData(List<PlayoffSeriesEntity> matches) {
        items.clear();
        for (PlayoffSeriesEntity entity : matches) {
            items.add(new ItemWrapper(entity, false));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new RecyclerView.ViewHolder(new ViewHeaderPlayoff(parent.getContext())) {
            };
        } else {
            return new RecyclerView.ViewHolder(new PlayoffRowView(parent.getContext(), listener)) {
            };
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header flag picks the view type; setData creates every item with the flag false.
        return getItem(position).header ? HEADER : ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseScrollRowView view = (BaseScrollRowView) holder.itemView;
        if (!getItem(position).header) {
            List<SeriesGameEntity> matches = (List<SeriesGameEntity>) getItem(position).item.getMatches();
            // Sorts the list returned by getMatches in place, earliest first, before the row view
            // gets it.
            Collections.sort(matches, (first, second)
                    -> first.getDateTime().compareTo(second.getDateTime()));
            view.setModel(matches);
            // Odd positions drop any background left from an earlier binding and even ones get
            // white3, which gives alternating stripes.
            if (position % 2 != 0) {
                holder.itemView.setBackground(null);
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white3));
            }
            ((PlayoffRowView) holder.itemView).setSeries(getItem(position).item);
        }
        // Runs for headers too, so every bound row joins the single "default" group.
        addedRowForScroll(view.getRecyclerView(), "default", false);
    }

    /**
     * A recycled list is first removed from every group so it no longer follows rows it has
     * stopped showing. Example: with the group stored at 300 px, a fresh list at 0 is scrolled by
     * 300.
     */
    public void addedRowForScroll(RecyclerView recyclerView, String key, boolean smoothScroll) {
        int scrollX = scrollXs.get(key) == null ? 0 : scrollXs.get(key);
        List<RecyclerView> list = scrollRecyclers.get(key);
        if (list == null) {
            list = new ArrayList();
            scrollRecyclers.put(key, list);
        }

        for (List<RecyclerView> entry : scrollRecyclers.values()) {
            entry.remove(recyclerView);
        }

        if (!list.contains(recyclerView)) {
            list.add(recyclerView);
        }
        prepareRecyclerView(recyclerView, scrollX, smoothScroll, key);

    }

    private void prepareRecyclerView(RecyclerView rv, int value, boolean smoothScroll,
                                     String key)
    {
        // Drops the listener from the list's previous binding, so it never reports twice or under
        // an old key.
        rv.clearOnScrollListeners();

        // Posted so the offset is read after layout; only the difference is scrolled, e.g. stored
        // 300 and current 120 gives 180.
        rv.post(() -> {
            int scrollBy = value - rv.computeHorizontalScrollOffset();
            if (smoothScroll) {
                rv.smoothScrollBy(scrollBy, 0);
            } else {
                rv.scrollBy(scrollBy, 0);
            }
        });


        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Siblings moved by scrollBy in scrollChange stay idle, so they do not echo the
                // movement back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    scrollChange(recyclerView, dx, key);
            }

        });
    }

    private void scrollChange(RecyclerView rv, int dx, String key) {
        // Stores the absolute offset, while siblings get the same relative dx.
        scrollXs.put(key, rv.computeHorizontalScrollOffset());

        for (RecyclerView entry : scrollRecyclers.get(key)) {
            if (entry.equals(rv)) {
                continue;
            }
            entry.scrollBy(dx, 0);
        }
    }

    public ItemWrapper getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Header items carry no series, so they get Long.MAX_VALUE as their fixed id.
        return getItem(position).header ? Long.MAX_VALUE : getItem(position).item.getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemWrapper {
        public PlayoffSeriesEntity item;
        public boolean header;

        public ItemWrapper(PlayoffSeriesEntity item, boolean header) {
            this.item = item;
            this.header = header;
        }
    }

}
