/*
 * Supplies the view holders for the store grid: every viewType gets a StoreItemViewHolder built on
 * the parent, while list data and click actions come through BaseListAdapter.
 */
package com.dalnolin.app.profile.store;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.rest.StoreItemData;

public class StoreAdapter extends BaseListAdapter<StoreItemData, BaseClickAction> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreItemViewHolder(parent);
    }
}
