/*
 * Supplies transaction type rows to a RecyclerView and tells the sticky header decoration which
 * rows share a header and what that header says, taking both from each item's category.
 */
package com.dalnolin.app.profile.transactiontypes;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.rest.TransactionTypeData;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class TransactionTypesAdapter extends BaseListAdapter<TransactionTypeData, BaseClickAction> implements StickyRecyclerHeadersAdapter<TransactionHeaderViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TransactionTypeViewHolder(viewGroup);
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with equal category ids share one header, so the items must already be
        // grouped by category; the activity sorts by category title for this.
        return getItem(position).category.id;
    }

    @Override
    public TransactionHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new TransactionHeaderViewHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(TransactionHeaderViewHolder holder, int position) {
        holder.update(getItem(position).category.title);
    }
}
