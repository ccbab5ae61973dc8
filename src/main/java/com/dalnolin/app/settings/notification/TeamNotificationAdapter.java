/*
 * List adapter for TeamSettingType rows that marks each row whose value equals a shared selected
 * value. setSelectValue stores that value and redraws the whole list, and every bind hands it to
 * the TeamViewHolder before the base adapter binds the row.
 */
package com.dalnolin.app.settings.notification;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.base.BaseListAdapter;

public class TeamNotificationAdapter extends BaseListAdapter<TeamSettingType, BaseClickAction> {

    /**
     * Null until setSelectValue is first called; with null no row is marked, because equals(null)
     * returns false in TeamViewHolder.
     */
    private String selectValue;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeamViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Handed over before the base bind so that any comparison made while binding sees the
        // current selection, not the one from this holder's earlier use.
        if (holder instanceof TeamViewHolder) ((TeamViewHolder) holder).setSelectValue(selectValue);
        super.onBindViewHolder(holder, position);
    }

    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
        // Any row's icon may change, so the whole list is redrawn.
        notifyDataSetChanged();
    }

}
