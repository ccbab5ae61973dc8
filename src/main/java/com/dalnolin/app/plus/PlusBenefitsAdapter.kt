/*
 * Shows a vertical list of benefits, where each entry is a map whose "title" and "description"
 * values fill the two text views in item_plus_benefits; a missing key shows as empty text.
 */
package com.dalnolin.app.plus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R

class PlusBenefitsAdapter : RecyclerView.Adapter<PlusBenefitsAdapter.BenefitViewHolder>() {

    private var benefits = listOf<Map<String, String>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_plus_benefits, parent, false)
        return BenefitViewHolder(view)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val benefit = benefits[position]

        holder.nameView.text = benefit["title"] ?: ""
        holder.descriptionView.text = benefit["description"] ?: ""
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    /**
     * This only swaps the list reference, so the caller must call notifyDataSetChanged afterwards,
     * as PlusActivity does, or the list keeps showing the old rows.
     */
    fun setItems(items: List<Map<String, String>>) {
        benefits = items
    }

    inner class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.name)
        val descriptionView: TextView = itemView.findViewById(R.id.description)
    }
}
