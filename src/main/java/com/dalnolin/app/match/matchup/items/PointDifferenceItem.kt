/*
 * Shows one point-difference chart in a Groupie list and pops up a text marker when a value on it
 * is selected. The constructor's set is pushed into the chart on every bind. The marker and the
 * selection listener are built once per view holder in createViewHolder. The marker shows the
 * selected entry's data object as its text. The listener attaches the marker on selection and
 * removes it when nothing is selected, so the chart draws no marker otherwise.
 */
package com.dalnolin.app.match.matchup.items

import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.dalnolin.R
import com.dalnolin.app.widget.graph.PointDifferenceChart
import com.dalnolin.databinding.ItemPointDifferenceGraphBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class PointDifferenceItem(
        val set: PointDifferenceChart.DifferenceEventSet
) : BindableItem<ItemPointDifferenceGraphBinding>() {

    override fun initializeViewBinding(view: View): ItemPointDifferenceGraphBinding =
            ItemPointDifferenceGraphBinding.bind(view)

    override fun bind(viewBinding: ItemPointDifferenceGraphBinding, position: Int) {
        viewBinding.graph.update(set)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemPointDifferenceGraphBinding> {
        // The holder is created first because both the marker's draw and the selection listener
        // reach the chart through holder.binding.
        val holder = super.createViewHolder(itemView)

        val marker = object : MarkerView(itemView.context, R.layout.point_diff_marker) {
            override fun refreshContent(e: Entry?, highlight: Highlight?) {
                val textView: TextView = findViewById(R.id.highlightedInfo)
                // With no entry, or an entry without data, the label is empty rather than showing
                // the text "null".
                textView.text = e?.data?.toString() ?: ""

                // this will perform necessary layouting
                super.refreshContent(e, highlight)
            }

            override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
                if (canvas == null) return
                // offsets for the drawing-position of the marker
                // offset to center the marker horizontally around the x-value
                val offsetX: Float = (this.getChildAt(0).width / 2.0f)

                // this saves the current canvas state
                val state = canvas.save()
                val chart = holder.binding.graph
                // Moves the canvas so the marker's first child sits centred on the chart's
                // horizontal midpoint at the top edge.
                canvas.translate(
                        chart.width / 2.0f - offsetX,
                        0f
                )

                // draw the marker
                this.draw(canvas)

                // restore the old state
                canvas.restoreToCount(state)
            }
        }

        holder.binding.graph.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                holder.binding.graph.marker = null
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                holder.binding.graph.marker = marker
            }
        })

        return holder
    }

    override fun getLayout(): Int = R.layout.item_point_difference_graph

    /**
     * Every instance returns the same layout-based id, so Groupie treats any two of these items as
     * the same item when diffing.
     */
    override fun getId(): Long = layout.toLong()
}
