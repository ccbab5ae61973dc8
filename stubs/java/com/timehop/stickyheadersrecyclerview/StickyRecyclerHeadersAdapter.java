// Stand-in for sticky-headers-recyclerview (com.timehop.stickyheadersrecyclerview), whose served
// 0.4.3 build is made for the old support RecyclerView: the adapter side of the section headers.
// Adjacent rows with equal header ids share one header.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
