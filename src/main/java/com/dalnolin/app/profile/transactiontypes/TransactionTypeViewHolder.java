/*
 * Binds one transaction type row: its title, an icon loaded by Picasso from the item's URL, and a
 * signed points label colored by direction. Row clicks are reported through the base holder as
 * BaseClickAction.CLICK.
 */
package com.dalnolin.app.profile.transactiontypes;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.BaseViewHolder;
import com.dalnolin.databinding.ItemTransactionBinding;
import com.dalnolin.rest.TransactionTypeData;
import com.dalnolin.util.MeasureUtils;
import com.squareup.picasso.Picasso;

public class TransactionTypeViewHolder extends BaseViewHolder<TransactionTypeData, ItemTransactionBinding, BaseClickAction> {

    public TransactionTypeViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_transaction);
        // Sets both horizontal paddings to MeasureUtils.px(16.0F) and copies the top padding into
        // the bottom, so the vertical padding becomes symmetric.
        getBinding().getRoot().setPadding(MeasureUtils.px(16.0F), getBinding().getRoot().getPaddingTop(), MeasureUtils.px(16.0F), getBinding().getRoot().getPaddingTop());
        getBinding().getRoot().setOnClickListener(view -> clickAction(BaseClickAction.CLICK));
    }

    @Override
    public void update(ItemTransactionBinding binding, TransactionTypeData data) {
        binding.title.setText(data.title);
        Picasso.get().load(data.imageUrl).into(binding.icon);
        double v = data.pointsChange;
        // The fractional part comes from truncating toward zero: -2.5 gives |-2.5 - (-2)| = 0.5,
        // so the label reads "-2.50 CPs"; 3.0 gives 0 and reads "+3 CPs".
        double aDouble = Math.abs(v - (int) v);
        if (aDouble > 0) {
            binding.pointsChange.setText(String.format("%s%.2f CPs", (data.pointsChange < 0) ? "-" : "+",
                    Math.abs(data.pointsChange)));
        } else {
            binding.pointsChange.setText(String.format("%s%d CPs", (data.pointsChange < 0) ? "-" : "+",
                    Math.abs((int) data.pointsChange)));
        }
        // Only negative values are red; zero and positive values use the green color.
        if (data.pointsChange < 0) {
            binding.pointsChange.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
        } else {
            binding.pointsChange.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.cpts_green));
        }
    }
}
