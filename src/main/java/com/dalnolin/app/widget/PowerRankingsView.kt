/*
 * A list row that shows one power-rankings entry: update fills the text and image from a
 * PowerRankingsValue and makes the whole row pass that entry's link to the handler on click, and
 * detaching from the window removes that click listener.
 */
package com.dalnolin.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.dalnolin.app.PowerRankingsValue
import com.dalnolin.databinding.ViewPowerRankingsBinding
import com.squareup.picasso.Picasso

class PowerRankingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val binding: ViewPowerRankingsBinding =
        ViewPowerRankingsBinding.inflate(LayoutInflater.from(context), this, true)

    private var onClickHandler: ((link: String) -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.root.setOnClickListener(null)
    }

    /**
     * The text is the title, a colon, a line break and the subtitle, so "A" and "B" show as
     * "A:\nB". The image loads through Picasso. A null handler leaves the row clickable but doing
     * nothing.
     */
    fun update(value: PowerRankingsValue, onClickHandler: ((link: String) -> Unit)?) {
        binding.text.text = value.title + ":\n" + value.subTitle
        Picasso.get().load(value.image).into(binding.image)
        binding.root.setOnClickListener { onClickHandler?.invoke(value.link) }
    }
}
