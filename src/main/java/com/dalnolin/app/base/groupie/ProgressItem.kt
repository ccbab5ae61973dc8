/*
 * Singleton loading row; it only inflates its layout and binds no data.
 */
package com.dalnolin.app.base.groupie

import android.view.View
import com.dalnolin.R
import com.dalnolin.databinding.ItemProgressBinding
import com.xwray.groupie.viewbinding.BindableItem

object ProgressItem : BindableItem<ItemProgressBinding>() {

    override fun initializeViewBinding(view: View) =
        ItemProgressBinding.bind(view)

    override fun bind(viewBinding: ItemProgressBinding, position: Int) {
    }

    /**
     * Layout id as item id gives the one instance a fixed identity.
     */
    override fun getId() = R.layout.item_progress.toLong()

    override fun getLayout() = R.layout.item_progress
}
