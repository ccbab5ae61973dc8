/*
 * Feeds wrapped transaction history items to a RecyclerView as date header rows or transaction
 * rows. An optional extra row at the end shows a progress bar. The position past the data is the
 * footer, and for every other position the item's header flag picks the row type. The fragment
 * reads the data count and the last created_at value to page further.
 */
package com.dalnolin.app.profile.history.transactions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.profile.history.ItemWrap;
import com.dalnolin.app.widget.BaseViewHolder;
import com.dalnolin.app.widget.UpdatableProgressBar;
import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.app.widget.base.SectionHeaderViewHolder;
import com.dalnolin.rest.TransactionData;

public class TransactionsAdapter extends BaseListAdapter<ItemWrap<TransactionData>, BaseClickAction> {

    private static final   int HEADER_VIEW = 0;
    private static final   int ITEM_VIEW = 1;
    private static final   int FOOTER_VIEW = Integer.MAX_VALUE;

    private boolean paginationEnabled = true;

    @Override
    public int getItemViewType(int position) {
        // Data occupies positions 0 to super.getItemCount() - 1, so the position equal to the data
        // count can only be the footer. Checking it first keeps getItem from being called past the
        // end.
        if (position == super.getItemCount()) {
            return FOOTER_VIEW;
        }
        else if (getItem(position).getHeader()) {
            return HEADER_VIEW;
        }
        else {
            return ITEM_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // With 5 wrapped items and pagination on, the list shows 6 rows and row 5 is the footer.
        // With pagination off, it shows just the 5.
        return paginationEnabled ? super.getItemCount() + 1 : super.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == FOOTER_VIEW) {
            viewHolder = new RecyclerView.ViewHolder(new UpdatableProgressBar(parent.getContext())) {};
        }
        else if (viewType == HEADER_VIEW) {
            viewHolder = onCreateHeaderViewHolder(parent);
        }
        else {
            viewHolder = new TransactionViewHolder(parent);
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == HEADER_VIEW) {
            onBindHeaderViewHolder(holder, position);
        }
        else if (holder instanceof BaseViewHolder) {
            BaseViewHolder itemHolder = (BaseViewHolder) holder;
            itemHolder.setModel(getItem(position).getObj());
            itemHolder.setOnItemClickListener(onItemClickListener);
        }
    }

    private RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {

        return SectionHeaderViewHolder.create(parent);
    }

    private void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (holder instanceof SectionHeaderViewHolder) {
            ((SectionHeaderViewHolder) holder).update(getItem(position).getObj().getJodaDate().toString("dd MMMMMM"));
        }
    }

    public boolean isPaginationEnabled() {
        return paginationEnabled;
    }

    public void setPaginationEnabled(boolean enabled) {
        paginationEnabled = enabled;
        // A full refresh is needed because toggling the flag adds or removes the footer row, which
        // changes getItemCount.
        notifyDataSetChanged();
    }

    public int getTransactionCount() {
        return super.getItemCount();
    }

    /**
     * Returns null for an empty list. Otherwise it returns the created_at of the last wrapped
     * item, which may be a header row carrying a transaction.
     */
    public Long getLastItemTimestamp() {
        if (super.getItemCount() == 0) {
            return null;
        }
        return getItem(super.getItemCount() - 1).getObj().created_at;
    }
}
