/*
 * Binds a TeamSettingType to a row with title, subtitle and a selection icon. The icon shows only
 * when the row's value equals the selectValue the adapter passes in before each bind, and a tap on
 * the row raises a CLICK action.
 */
package com.dalnolin.app.settings.notification;

import android.view.View;
import android.view.ViewGroup;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.BaseViewHolder;
import com.dalnolin.databinding.ItemTeamNotificationSettingBinding;

public class TeamViewHolder extends BaseViewHolder<TeamSettingType, ItemTeamNotificationSettingBinding, BaseClickAction> {

    private String selectValue = "";

    public TeamViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_team_notification_setting);
    }

    @Override
    public void update(ItemTeamNotificationSettingBinding dataBinding, TeamSettingType data) {
        dataBinding.title.setText(data.getTitle());
        dataBinding.subTitle.setText(data.getSubTitle());
        // For example, with selectValue "_all" only a row whose value is "_all" shows the icon;
        // every other row hides it with GONE, so it takes no space.
        int visibility = data.getValue().equals(selectValue) ? View.VISIBLE : View.GONE;
        // Skips the call when the icon is already in the wanted state.
        if (dataBinding.selectIcon.getVisibility() != visibility)
            dataBinding.selectIcon.setVisibility(visibility);
        // The holder only raises CLICK and never changes selectValue itself, so the icon moves
        // only after the owner calls setSelectValue on the adapter.
        dataBinding.getRoot().setOnClickListener(v -> clickAction(BaseClickAction.CLICK));
    }

    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
    }
}
