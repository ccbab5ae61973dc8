/*
 * Section header row that shows one string resource as its only text.
 */
package com.dalnolin.app.base.groupie

import android.view.View
import androidx.annotation.StringRes
import com.dalnolin.R
import com.dalnolin.databinding.HeaderMatchStatsBinding
import com.xwray.groupie.viewbinding.BindableItem

class HeaderSectionItem(
    @StringRes
    val titleRes: Int
) : BindableItem<HeaderMatchStatsBinding>() {

    /**
     * The string resource id doubles as the stable id, so two headers with the same title count as
     * the same item.
     */
    override fun getId(): Long = titleRes.toLong()

    override fun getLayout() = R.layout.header_match_stats

    override fun initializeViewBinding(view: View) = HeaderMatchStatsBinding.bind(view)

    override fun bind(viewBinding: HeaderMatchStatsBinding, position: Int) {
        viewBinding.root.setText(titleRes)
    }
}
