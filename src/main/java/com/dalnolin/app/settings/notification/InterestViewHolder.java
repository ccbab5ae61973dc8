/*
 * Binds an InterestSettingType to a row with a title, subtitle and switch. The user's toggles are
 * written back into that model object, and then a CLICK action is raised so the owner can react to
 * the change.
 */
package com.dalnolin.app.settings.notification;

import android.view.ViewGroup;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.BaseViewHolder;
import com.dalnolin.databinding.ItemInterestsNotifySettingBinding;

public class InterestViewHolder extends BaseViewHolder<InterestSettingType, ItemInterestsNotifySettingBinding, BaseClickAction> {

    public InterestViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_interests_notify_setting);
    }

    @Override
    public void update(ItemInterestsNotifySettingBinding dataBinding, InterestSettingType data) {
        dataBinding.title.setText(data.getTitle());
        dataBinding.subTitle.setText(data.getSubTitle());
        // Clearing the listener first stops setChecked below from firing a listener left from an
        // earlier bind of this recycled holder, which would overwrite another item's value and
        // raise a false click.
        dataBinding.switchWidget.setOnCheckedChangeListener(null);
        dataBinding.switchWidget.setChecked(data.isValue());
        dataBinding.switchWidget.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changes the shared model in place, so the list data holds the new state before the
            // click action is raised.
            data.setValue(isChecked);
            clickAction(BaseClickAction.CLICK);
        });
    }

}
