/*
 * Draws one Achievement as a list row: update fills the name, emoji, a points label and a
 * background colour taken from the achievement's hex value. setTinted is applied afterwards by
 * AchievementsAdapter, with true when the user's karma points are below the achievement's
 * threshold, to dim the row.
 */
package com.dalnolin.app.profile;

import android.graphics.PorterDuff;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.BaseViewHolder;
import com.dalnolin.databinding.ItemAchievementBinding;
import com.dalnolin.model.entities.Achievement;
import com.dalnolin.util.ColorUtils;

public class AchievementViewHolder extends BaseViewHolder<Achievement, ItemAchievementBinding, BaseClickAction> {

    public AchievementViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_achievement);
    }

    @Override
    public void update(ItemAchievementBinding binding, Achievement money) {
        getBinding().name.setText(money.getName());
        getBinding().emoji.setText(money.getEmoji());
        // Passes getKarmaPoints() as the argument of the cps string resource, so the label's
        // wording comes from resources.
        getBinding().dalnolin.setText(itemView.getContext().getResources().getString(R.string.cps, money.getKarmaPoints()));
        // SRC_OVER draws the opaque parsed colour over the row's background drawable.
        getBinding().background.getBackground().setColorFilter(ColorUtils.HexToColor(money.getBackgroundColorHex()), PorterDuff.Mode.SRC_OVER);
    }

    public void setTinted(boolean enabled) {
        getBinding().emoji.setTinted(enabled);
        if (enabled) {
            getBinding().name.setAlpha(0.65f);
            getBinding().dalnolin.setAlpha(0.65f);
            // Both update and this call set the background's colour filter, so whichever runs last
            // decides the shown colour.
            getBinding().background.getBackground().setColorFilter(getColor(R.color.white15), PorterDuff.Mode.SRC_OVER);
        } else {
            getBinding().name.setAlpha(1f);
            getBinding().dalnolin.setAlpha(1f);
        }
    }

    /**
     * Resolves a colour resource with no theme (null), so theme attributes are not applied.
     */
    private int getColor(@ColorRes int color) {
        return ResourcesCompat.getColor(itemView.getResources(), color, null);
    }
}
