/*
 * Binds one transaction row: the title text, an icon loaded by Picasso from image_url, and the
 * signed points change with a CPs suffix. The points text is red when negative and cpts_green
 * otherwise.
 */
package com.dalnolin.app.profile.history.transactions

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemTransactionBinding
import com.dalnolin.rest.TransactionData
import com.squareup.picasso.Picasso

import kotlin.math.abs

class TransactionViewHolder(parent: ViewGroup) : BaseViewHolder<TransactionData, ItemTransactionBinding, BaseClickAction>(parent, R.layout.item_transaction) {

    override fun update(binding: ItemTransactionBinding, item: TransactionData) {
        binding.title.text = item.title
        Picasso.get().load(item.image_url).into(binding.icon)
        val pointsChange = item.points_change
        // A fractional part switches to two decimals, so 2.5 gives "+2.50 CPs". A whole value such
        // as -3.0 gives "-3 CPs", and zero gives "+0 CPs".
        if (abs(pointsChange - pointsChange.toInt()) > 0) {
            binding.pointsChange.text = "%s%.2f CPs".format(
                    if (item.points_change >= 0) "+" else "-",
                    Math.abs(item.points_change)
            )
        } else {
            binding.pointsChange.text = "%s%d CPs".format(
                    if (item.points_change >= 0) "+" else "-",
                    abs(item.points_change.toInt())
            )
        }
        // Zero counts as non-negative here, which matches the "+" sign chosen above.
        if (item.points_change < 0) {
            binding.pointsChange.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
        } else {
            binding.pointsChange.setTextColor(ContextCompat.getColor(itemView.context, R.color.cpts_green))
        }
    }

}
