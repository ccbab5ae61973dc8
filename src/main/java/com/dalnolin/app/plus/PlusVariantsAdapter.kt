/*
 * RecyclerView adapter that shows paywall product variants as rows with title, price with period
 * suffix, optional struck-through old price and a save label, and highlights the selected variant.
 * The caller supplies the list through setItems and the highlight through setSelected. A tapped
 * row is only reported to the listener. Bind resets every optional view in both branches because
 * holders are recycled between products.
 */
package com.dalnolin.app.plus

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.plus.models.PaywallRenderModelProduct

class PlusVariantsAdapter(
        private var listener: OnClickListener
) : RecyclerView.Adapter<PlusVariantsAdapter.ViewHolder>() {

    private var variants = listOf<PaywallRenderModelProduct>()
    private var selectedVariant: PaywallRenderModelProduct? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_plus_variants, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = variants[position]

        holder.nameView.text = product.title

        // Units other than month and year give an empty short period, so the price shows alone;
        // otherwise it reads like "9.99 / mo".
        if (TextUtils.isEmpty(product.periodShort)) {
            holder.priceView.text = product.price
        } else {
            holder.priceView.text = "${product.price} / ${product.periodShort}"
        }

        val oldPriceView = holder.oldPriceView
        // Text and visibility are set in both branches so a recycled holder does not keep the
        // previous product's old price.
        if (product.strikethroughPrice != null) {
            oldPriceView.text = product.strikethroughPrice.toString()
            oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oldPriceView.visibility = VISIBLE
        } else {
            oldPriceView.text = ""
            oldPriceView.visibility = GONE
        }

        val context = holder.root.context

        // The check mark and background both follow the same equality test against the selected
        // variant.
        holder.checkboxSelectedView.visibility = if (product == selectedVariant) VISIBLE else GONE
        holder.root.background = if (product == selectedVariant) context.getDrawable(R.drawable.bg_paywall_selected) else context.getDrawable(R.color.transparent)

        // The tap does not change the highlight here; it changes only when setSelected is called.
        holder.root.setOnClickListener { listener.onItemClick(product) }

        val saveLabelView = holder.saveLabelView
        // Null or empty subtitles hide the label.
        if (!TextUtils.isEmpty(product.subtitle)) {
            saveLabelView.text = product.subtitle
            saveLabelView.visibility = VISIBLE
        } else {
            saveLabelView.visibility = GONE
        }
    }

    override fun getItemCount(): Int = variants.size

    /**
     * Replaces the list without a notify call, so rows on screen keep their old binding until the
     * adapter is refreshed.
     */
    fun setItems(items: List<PaywallRenderModelProduct>) {
        variants = items
    }

    fun setSelected(variant: PaywallRenderModelProduct) {
        selectedVariant = variant
        // indexOf gives -1 for a variant not in the list; then no row is rebound, though the
        // selection is still stored.
        val index = variants.indexOf(variant)
        if (index > -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * Views are looked up once when the row is inflated and reused on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root = itemView.findViewById<ConstraintLayout>(R.id.root)
        val nameView = itemView.findViewById<TextView>(R.id.name)
        val priceView = itemView.findViewById<TextView>(R.id.price)
        val oldPriceView = itemView.findViewById<TextView>(R.id.oldPrice)
        val checkboxSelectedView = itemView.findViewById<CardView>(R.id.checkboxSelected)
        val saveLabelView = itemView.findViewById<TextView>(R.id.saveLabel)
    }

    interface OnClickListener {
        fun onItemClick(model: PaywallRenderModelProduct)
    }

}
