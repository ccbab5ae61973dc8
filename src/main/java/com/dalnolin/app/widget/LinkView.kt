/*
 * A FrameLayout that shows a Link as optional text, a shortened URL and a preview image, and
 * collapses the parts that are empty.
 */
package com.dalnolin.app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalnolin.R
import com.dalnolin.databinding.LayoutLinkBinding
import com.dalnolin.model.base.Link
import com.dalnolin.util.TextUtils.getShortLink
import com.squareup.picasso.Picasso

class LinkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutLinkBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Empty text or URL views become GONE, while the preview stays visible and falls back to a
     * placeholder.
     */
    fun setLink(link: Link) {
        if (!TextUtils.isEmpty(link.text)) {
            changeVisible(binding.textLink, true)
            binding.textLink.text = link.text
        } else {
            changeVisible(binding.textLink, false)
            binding.textLink.text = link.text
        }

        if (!TextUtils.isEmpty(link.url)) {
            changeVisible(binding.urlLink, true)
            binding.urlLink.text = getShortLink(link.url)
        } else {
            changeVisible(binding.urlLink, false)
            binding.urlLink.text = ""
        }

        if (!TextUtils.isEmpty(link.previewUrl)) {
            Picasso.get().load(link.previewUrl).into(binding.previewLink)
        } else {
            // Any pending Picasso load is cancelled first, so an earlier link's image cannot land
            // on top of the placeholder later.
            Picasso.get().cancelRequest(binding.previewLink)
            binding.previewLink.setImageResource(R.drawable.ic_link_empty_placeholder)
        }
    }

    /**
     * Visibility is written only when it differs from the current value.
     */
    private fun changeVisible(view: View, isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        if (view.visibility != visibility) view.visibility = visibility
    }
}
