/*
 * Shows the discussion button title with the match's comment count, and forwards taps on the
 * thread and betting buttons to an optional listener. Each click reads the listener when it
 * happens, so it can be set or replaced at any time.
 */
package com.dalnolin.app.scores.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalnolin.R
import com.dalnolin.databinding.ViewScoreControlBinding
import com.dalnolin.model.base.Match

class ScoreItemControlView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewScoreControlBinding.inflate(LayoutInflater.from(context), this)

    var clickListener: ScoreItemActionClickListener? = null

    init {
        orientation = HORIZONTAL
        binding.threadButton.setOnClickListener { clickListener?.onThreadClick() }
        binding.bettingButton.setOnClickListener { clickListener?.onBettingClick() }
    }

    /**
     * A count of 5 becomes "(5)" and fills the discuss format string; with 0 the format gets an
     * empty string, so no count appears.
     */
    fun update(match: Match) {
        val count = "(${match.commentsCount})"

        if (match.commentsCount == 0) {
            binding.threadTitle.text = context.getString(R.string.discuss, "")
        } else {
            binding.threadTitle.text = context.getString(R.string.discuss, count)
        }
    }

    interface ScoreItemActionClickListener {
        fun onThreadClick()
        fun onBettingClick()
    }
}
