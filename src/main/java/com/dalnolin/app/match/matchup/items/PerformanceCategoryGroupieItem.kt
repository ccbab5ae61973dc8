/*
 * A header row for a performance section that labels it with the away and home player names and a
 * category title, copying the three constructor strings into the views on every bind.
 */
package com.dalnolin.app.match.matchup.items

import android.view.View
import com.dalnolin.R
import com.dalnolin.databinding.ItemCategoryPerformanceBinding
import com.xwray.groupie.viewbinding.BindableItem

class PerformanceCategoryGroupieItem(private val awayPlayerName: String, private val homePlayerName: String, private val category: String) : BindableItem<ItemCategoryPerformanceBinding>() {

    /**
     * There is no getId override, so ids come from Groupie's default and differ per instance.
     */
    override fun getLayout(): Int = R.layout.item_category_performance

    override fun initializeViewBinding(view: View): ItemCategoryPerformanceBinding = ItemCategoryPerformanceBinding.bind(view)

    override fun bind(viewBinding: ItemCategoryPerformanceBinding, position: Int) {
        viewBinding.awayPlayerName.text = awayPlayerName
        viewBinding.homePlayerName.text = homePlayerName
        viewBinding.category.text = category
    }
}
