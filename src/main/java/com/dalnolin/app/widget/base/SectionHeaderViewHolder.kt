/*
 * Holds a list section header, inflated from header_section_time, whose title is set by update.
 */
package com.dalnolin.app.widget.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.widget.TextView

class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The safe cast leaves the text unchanged, without throwing, when the root view is not the
     * app's TextView.
     */
    fun update(title: String) {
        (itemView as? TextView)?.text = title
    }

    companion object {

        @JvmStatic
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            return SectionHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.header_section_time, parent, false)
            )
        }
    }
}
