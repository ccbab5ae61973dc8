// Stand-in for Groupie's GroupAdapter (com.xwray.groupie, not served): a RecyclerView adapter over
// a list of groups. Adapter positions run through the groups' items in order; an item's layout is
// its view type; each row is made and bound by its item. Group changes become RecyclerView
// notifications, and update/updateAsync replace the groups through a DiffUtil pass.
package com.xwray.groupie;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private static final ExecutorService DIFF_EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "groupie-diff");
        thread.setDaemon(true);
        return thread;
    });

    private final List<Group> groups = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    private OnItemClickListener onItemClickListener;

    @Nullable
    private OnItemLongClickListener onItemLongClickListener;

    private int spanCount = 1;

    // The item last asked for its view type, so onCreateViewHolder can find who makes that type.
    @Nullable
    private Item lastItemForViewTypeLookup;

    // Bumped by every replacement, so an async diff that a later update overtook is dropped.
    private int updateGeneration = 0;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(spanCount, position);
            } catch (IndexOutOfBoundsException e) {
                return spanCount;
            }
        }
    };

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    // Changing the groups

    public void add(@NonNull Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void add(int index, @NonNull Group group) {
        group.registerGroupDataObserver(this);
        groups.add(index, group);
        notifyItemRangeInserted(getAdapterPosition(group), group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        int start = getItemCount();
        int count = 0;
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
            count += group.getItemCount();
        }
        groups.addAll(newGroups);
        notifyItemRangeInserted(start, count);
    }

    public void remove(@NonNull Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return;
        }
        int start = getAdapterPosition(group);
        groups.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(start, group.getItemCount());
    }

    public void clear() {
        updateGeneration++;
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    /** Replaces the groups, telling the RecyclerView only what DiffUtil finds changed. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        update(newGroups, true);
    }

    public void update(@NonNull Collection<? extends Group> newGroups, boolean detectMoves) {
        updateGeneration++;
        List<Item> oldItems = DiffCallback.flatten(groups);
        List<Item> newItems = DiffCallback.flatten(newGroups);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(oldItems, newItems), detectMoves);
        setGroups(newGroups);
        result.dispatchUpdatesTo(this);
    }

    public void updateAsync(@NonNull List<? extends Group> newGroups) {
        updateAsync(newGroups, true, null);
    }

    public void updateAsync(@NonNull List<? extends Group> newGroups, @Nullable OnAsyncUpdateListener listener) {
        updateAsync(newGroups, true, listener);
    }

    /**
     * The diff is worked out off the main thread; the groups are swapped and the RecyclerView told
     * on the main thread, then the listener is called. A later update makes this one's result void.
     */
    public void updateAsync(@NonNull List<? extends Group> newGroups, final boolean detectMoves,
                            @Nullable final OnAsyncUpdateListener listener) {
        final int generation = ++updateGeneration;
        final List<Group> snapshot = new ArrayList<>(newGroups);
        final List<Item> oldItems = DiffCallback.flatten(groups);
        final List<Item> newItems = DiffCallback.flatten(snapshot);
        DIFF_EXECUTOR.execute(() -> {
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(oldItems, newItems), detectMoves);
            mainHandler.post(() -> {
                if (generation != updateGeneration) {
                    return;
                }
                setGroups(snapshot);
                result.dispatchUpdatesTo(GroupAdapter.this);
                if (listener != null) {
                    listener.onUpdateComplete();
                }
            });
        });
    }

    private void setGroups(Collection<? extends Group> newGroups) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
    }

    // Positions

    public int getGroupCount() {
        return groups.size();
    }

    @NonNull
    public List<Group> getGroups() {
        return Collections.unmodifiableList(groups);
    }

    @NonNull
    public Item getItem(int position) {
        int offset = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < offset + size) {
                return group.getItem(position - offset);
            }
            offset += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + offset + " items");
    }

    @NonNull
    public Item getItem(@NonNull VH holder) {
        return holder.getItem();
    }

    /** Adapter position of the item, or -1 when no group holds it. */
    public int getAdapterPosition(@NonNull Item item) {
        int offset = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += group.getItemCount();
        }
        return -1;
    }

    /** Adapter position where the group's items start, or -1 when it is not a top group here. */
    public int getAdapterPosition(@NonNull Group group) {
        int offset = 0;
        for (Group g : groups) {
            if (g == group) {
                return offset;
            }
            offset += g.getItemCount();
        }
        return -1;
    }

    // RecyclerView.Adapter

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        Item item = getItem(position);
        lastItemForViewTypeLookup = item;
        return item.getViewType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = itemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    private Item itemForViewType(int viewType) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == viewType) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Not called: the payload form below is the one RecyclerView uses.
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        Item item = getItem(position);
        item.bind(holder, position, payloads, onItemClickListener, onItemLongClickListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull VH holder) {
        Item item = holder.getItem();
        return item != null && item.isRecyclable();
    }

    // GroupDataObserver: a group's own positions, moved by the group's start

    @Override
    public void onChanged(@NonNull Group group) {
        // This redraws every row in the adapter, whereas Groupie's GroupAdapter reports only the
        // changed group's own range of positions as changed.
        notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start >= 0) notifyItemRangeInserted(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start >= 0) notifyItemRangeRemoved(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount, @Nullable Object payload) {
        int start = getAdapterPosition(group);
        if (start >= 0) notifyItemRangeChanged(start + positionStart, itemCount, payload);
    }

    @Override
    public void onItemMoved(@NonNull Group group, int fromPosition, int toPosition) {
        int start = getAdapterPosition(group);
        if (start >= 0) notifyItemMoved(start + fromPosition, start + toPosition);
    }
}
