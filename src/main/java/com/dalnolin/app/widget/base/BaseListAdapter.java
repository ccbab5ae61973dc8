/*
 * Backs a RecyclerView with an in-memory list of items and hands each bound BaseViewHolder its
 * item and the shared click listener. setData replaces the contents on the main thread and
 * refreshes the whole list, and getItem maps a position to an item or null.
 */
package com.dalnolin.app.widget.base;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.widget.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, ACTION extends Enum> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected OnItemClickListener<T, ACTION> onItemClickListener;
    /**
     * Owned by the adapter. setData copies references into it, but getData exposes this same list,
     * so edits made through getData trigger no notify call.
     */
    private final List<T> list = new ArrayList<>();

    public void setOnItemClickListener(OnItemClickListener<T, ACTION> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public T getItem(int position) {
        // Any position outside 0..size-1, including every position on an empty list, yields null
        // instead of throwing.
        if (list.size() == 0 || position < 0 || position > list.size() - 1) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<T> getData() {
        return list;
    }

    public void setData(List<T> newItems) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("for update data need main thread");
        }
        list.clear();
        if (newItems != null) {
            list.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            final BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
            baseViewHolder.setModel(getItem(position));
            baseViewHolder.setOnItemClickListener(onItemClickListener);
        }
    }

    public interface OnItemClickListener<T, ACTION> {
        void onAction(T model, ACTION action);
    }
}
