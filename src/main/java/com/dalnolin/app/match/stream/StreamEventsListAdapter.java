/*
 * Lists the events of a match stream in a RecyclerView, with an optional header row at position 0
 * above the data. Whenever a header is set, each position is shifted down by one before it reaches
 * the base list, and the count grows by one. Row types route Twitter items to photo, video or
 * no-content holders and all other events to the view from getEventView. When a no-content tweet
 * row is expanded, its tweets are spliced into the data at that row and an optional listener is
 * told.
 */
package com.dalnolin.app.match.stream;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.base.EventEntityListAdapter;
import com.dalnolin.app.match.widget.TwitterNoContentViewHolder;
import com.dalnolin.app.match.widget.TwitterPhotoViewHolder;
import com.dalnolin.app.match.widget.TwitterVideoViewHolder;
import com.dalnolin.app.match.widget.base.EventStreamView;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.property.EventType;
import com.dalnolin.util.MeasureUtils;

import java.util.Collection;
import java.util.List;

public abstract class StreamEventsListAdapter<T extends Event> extends EventEntityListAdapter<T, BaseClickAction> implements TwitterNoContentViewHolder.OnExpandedClickListener {

    /**
     * Fixed id for the header row, kept apart from the data rows' ids.
     */
    private static final long HEADER_ID = Long.MAX_VALUE;
    private static final int VIEW_HEADER = 0;

    /**
     * A null value means there is no header row.
     */
    private RecyclerView.ViewHolder headerView = null;
    
    private OnExpandClickListener expandClickListener;

    public void setHeaderView(@Nullable RecyclerView.ViewHolder headerView) {
        // Read before the assignment, so the old and new header states can be compared; setting
        // null when there was no header sends no notification.
        boolean hadHeader = isHeaderEnable();
        this.headerView = headerView;
        // Row 0 is inserted, removed or replaced, as the header comes, goes or changes.
        if (!hadHeader && headerView != null) {
            notifyItemInserted(0);
        } else if (hadHeader && headerView == null) {
            notifyItemRemoved(0);
        } else if (hadHeader) {
            notifyItemChanged(0);
        }
    }

    @Override
    public T getItem(int position) {
        // Adapter positions count the header, so data index is position minus one when it is
        // shown: position 3 reads item 2.
        return super.getItem(isHeaderEnable() ? (position - 1) : position);
    }

    @Override
    public long getItemId(int position) {
        if (isHeaderEnable() && position == 0) {
            return HEADER_ID;
        } else {
            return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderEnable() && position == 0) {
            return VIEW_HEADER;
        }

        // Video ad takes the first row after the header
        if (this.videoAds != null && position == 0) {
            // Without a header the ad takes row 0.
            return 999;
        }

        // With a header, row 0 has already returned VIEW_HEADER above, so the ad is at row 1.
        if (this.videoAds != null && isHeaderEnable() && position == 1) {
            return 999;
        }

        if (getItem(position).getType() == EventType.TWITTER) {
            // Only Twitter items can get a content-specific type; a negative result falls through
            // to plain type 1.
            int view_type = getContentTypeView(getItem(position).getContentType());
            if (view_type >= 0) {
                return view_type;
            }
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder.itemView instanceof EventStreamView) {
            // Top padding is always 8; bottom padding is 8 only when isNeedEventsViewExtraPadding
            // returns true, which by default it never does.
            int padding = MeasureUtils.px(8);

            if (isNeedEventsViewExtraPadding(position)) {
                holder.itemView.setPadding(holder.itemView.getPaddingLeft(), padding, holder.itemView.getPaddingRight(), padding);
            } else {
                holder.itemView.setPadding(holder.itemView.getPaddingLeft(), padding, holder.itemView.getPaddingRight(), 0);
            }

            ((EventStreamView) holder.itemView).setModel(getItem(position));
            ((EventStreamView) holder.itemView).setVisibleSpacer(isNeedEventsShowDivider(position));
        }
    }

    public abstract View getEventView(Context context);

    @Override
    public int getItemCount() {
        if (isHeaderEnable()) {
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }

    public int getContentListSize() {
        return getData().size();
    }

    public boolean isNeedEventsViewExtraPadding(int position) {
        return false;
    }

    public boolean isNeedEventsShowDivider(int position) {
        // The spacer shows unless this is the last row or the next item is a plain EVENT. For
        // types EVENT, TWITTER, EVENT the first row shows it and the other two do not.
        return !(position == getItemCount() - 1)
                &&
                getItem(position + 1).getType() != EventType.EVENT;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_HEADER:
                // Every header request gets the same stored holder instance.
                return headerView;
            case 2:
                return new TwitterVideoViewHolder(parent);
            case 3:
                return new TwitterPhotoViewHolder(parent);
            case 4:
                TwitterNoContentViewHolder holder = new TwitterNoContentViewHolder(parent);
                holder.setExpandedClickListener(this);
                return holder;
            default:
                // Types 1 and any type not listed above get the subclass's event view.
                return new RecyclerView.ViewHolder(getEventView(parent.getContext())) {
                };
        }
    }

    private boolean isHeaderEnable() {
        return headerView != null;
    }

    @Override
    public void expandedClick(int position, List<Event> tweets) {
        AnalyticManager.track("expand_tweets_click");
        // The row's data index, where the tweets go: row 5 inserts at data index 4 under a header.
        int pos = isHeaderEnable() ? position - 1 : position;
        // The tweets must be of type T; the raw cast skips the compile-time check.
        getData().addAll(pos, (Collection<? extends T>) (Collection) tweets);
        // The new rows start at the clicked row: row 5 with 3 tweets inserts rows 5 to 7.
        notifyItemRangeInserted(position, tweets.size());

        // The listener is told only after the rows are inserted and notified.
        if (this.expandClickListener != null) {
            this.expandClickListener.expandClick();
        }
    }

    public void setExpandClickListener(OnExpandClickListener listener) {
        this.expandClickListener = listener;
    }

    /**
     * Optional callback, run after tweets are expanded into the list.
     */
    public interface OnExpandClickListener {
        void expandClick();
    }
}
