/*
 * Builds and binds one score card row in a list of matches. create inflates the card, puts an
 * optional highlight view above the content, and adds an optional info view and a control view
 * into the match container. It tags each child so the private constructor can find them again.
 * update colours the card and passes the wrapped match to each child, and taps in the children
 * become ScoreClickAction values. Screen visibility and lifecycle calls go only to the highlight
 * view.
 */
package com.dalnolin.app.scores.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dalnolin.R
import com.dalnolin.app.scores.ScoreClickAction
import com.dalnolin.app.scores.widget.info.InfoScoreView
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.app.widget.base.Releasable
import com.dalnolin.databinding.ItemScoreBinding
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.util.MeasureUtils
import kotlin.math.roundToInt

class ScoreViewHolder<T: Match> private constructor(view: View) : BaseViewHolder<MatchWrap<T>, ItemScoreBinding,
        ScoreClickAction>(view), Releasable{

    /**
     * Each child is found by the tag set in create; the highlight and info lookups give null when
     * create got no such view.
     */
    private val highlightView: HighlightScoreView? = view.findViewWithTag(HIGHLIGHT_TAG)
    private val infoScoreView: InfoScoreView<T>? = view.findViewWithTag(INFO_TAG)
    private val controlView: ScoreItemControlView? = view.findViewWithTag(CONTROL_TAG)

    init {
        infoScoreView?.setOnClickListener { clickAction(ScoreClickAction.MATCH_CLICKED) }

        highlightView?.onClickListener = object : HighlightScoreView.OnClickListener {
            override fun onStreamClick() {
                clickAction(ScoreClickAction.SEE_STREAM_CLICKED)
            }
        }

        controlView?.clickListener = object : ScoreItemControlView.ScoreItemActionClickListener {
            override fun onThreadClick() {
                clickAction(ScoreClickAction.GAME_THREAD)
            }

            override fun onBettingClick() {
                clickAction(ScoreClickAction.BETTING)
            }
        }
    }

    override fun update(binding: ItemScoreBinding?, item: MatchWrap<T>?) {
        // The card colour is the home team's awayTeamColor; with no item, match or home team it
        // falls back to 0.
        val color = if (item?.match?.homeTeam != null) item!!.match.homeTeam!!.awayTeamColor!!.toInt() else 0
        this.binding.cardView.setCardBackgroundColor(color)

        if (item != null) {
            highlightView?.update(item)
            infoScoreView?.handleMatch(item.match)
            infoScoreView?.handleMatchWrap(item)
            controlView?.update(item.match)
        }
    }

    override fun notifyOnScreen() {
        highlightView?.notifyOnScreen()
    }

    override fun notifyOutOfScreen() {
        highlightView?.notifyOutOfScreen()
    }

    override fun release(showOverLayers: Boolean) {
        highlightView?.release(showOverLayers)
    }

    override fun initialize() {
        highlightView?.initialize()
    }

    companion object {
        private const val HIGHLIGHT_TAG = "highlight frame"
        private const val INFO_TAG = "info frame"
        private const val CONTROL_TAG = "Control frame"

        @JvmStatic @JvmOverloads
        fun <T : Match> create(parent: ViewGroup, highlightView: HighlightScoreView? = null,
                               infoScoreView: InfoScoreView<T>? = null): ScoreViewHolder<T> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_score,
                    parent, false)

            highlightView?.let {
                it.tag = HIGHLIGHT_TAG
                // The inflated root gets its layout params from the parent, and its left margin is
                // used as the padding on each side.
                val sidePadding = (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
                // For example, a 1080 px screen with a 12 px margin leaves 1056 px, and 1056 ×
                // 0.766666667 rounds to a highlight height of 810 px.
                val screenWidth: Int = MeasureUtils.getScreenWidth() - sidePadding * 2

                // Highlight height is a fixed ratio of the card's inner width
                val highlightHeight = (screenWidth * 0.766666667f).roundToInt()
                it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, highlightHeight)

                (view.findViewById(R.id.viewContainer) as LinearLayout).addView(it, 0)
            }

            val matchWrap: ViewGroup = view.findViewById(R.id.matchWrap)

            infoScoreView?.let {
                it.tag = INFO_TAG
                matchWrap.addView(it)
            }

            val context = parent.context
            // Unlike the other two children, a control view is added to every card, with a top
            // padding of MeasureUtils.px(14f).
            ScoreItemControlView(context).apply {
                tag = CONTROL_TAG
                setPadding(0, MeasureUtils.px(14f), 0, 0)
                matchWrap.addView(this)
            }

            return ScoreViewHolder(view)
        }
    }
}
