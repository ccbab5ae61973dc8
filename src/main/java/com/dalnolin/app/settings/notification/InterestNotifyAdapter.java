/*
 * List adapter for InterestSettingType rows that creates an InterestViewHolder for each row.
 */
package com.dalnolin.app.settings.notification;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.base.BaseListAdapter;

public class InterestNotifyAdapter extends BaseListAdapter<InterestSettingType, BaseClickAction> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new InterestViewHolder(parent);
    }

}
