/*
 * Shows one article image under its title in a box whose height scales with the screen width, then
 * has Picasso load the image into it.
 */
package com.dalnolin.app.base.groupie.article

import android.view.View
import android.widget.ImageView
import com.dalnolin.R
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.databinding.ItemMediaTwitterContentBinding
import com.dalnolin.util.MeasureUtils
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt

class ArticleImageItem(
    override val articleId: String,
    private val imageUrl: String,
    private val title: String
) : ContentItem<ItemMediaTwitterContentBinding>(
    articleId.hashCode()
),
    ArticleItem {

    override fun initializeViewBinding(view: View): ItemMediaTwitterContentBinding {
        return ItemMediaTwitterContentBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_media_twitter_content

    override fun bind(binding: ItemMediaTwitterContentBinding, position: Int) {
        with(binding) {
            title.visibility = View.VISIBLE
            // The qualifier is needed because inside with(binding) a bare title resolves to the
            // binding's view.
            title.text = this@ArticleImageItem.title
            val view = root
            val screenWidth = MeasureUtils.getScreenWidth().toFloat()
            // Keeps the 375:212 aspect ratio relative to the screen width
            val height: Int = (screenWidth / 375.0f * 212.0f).roundToInt()
            // For a 750 px wide screen the target is 750 / 375 * 212 = 424 px; params are
            // reassigned only when the height differs, since assigning them requests a new layout.
            if (view.height != height) {
                val layoutParams = view.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams.height = height
                view.layoutParams = layoutParams
            }
            // CENTER_CROP fills the whole box and crops whatever overflows it.
            contentView.scaleType = ImageView.ScaleType.CENTER_CROP
            Picasso.get().load(imageUrl).into(contentView)
        }
    }
}
