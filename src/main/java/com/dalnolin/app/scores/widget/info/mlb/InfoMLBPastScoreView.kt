/*
 * Shows a finished MLB match with team records, then adds a divider and a line of pitcher texts
 * under the inflated rows. The base class builds the rows first, so the two views added in init
 * land below them. handleMatch refills the extra line on each call.
 */
package com.dalnolin.app.scores.widget.info.mlb

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.dalnolin.R
import com.dalnolin.app.scores.widget.info.InfoWinsLosesScoreView
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.MeasureUtils

class InfoMLBPastScoreView(context: Context) : InfoWinsLosesScoreView<MLBMatch>(context) {
    /**
     * Declared above init, so it already exists when init adds it to the view.
     */
    private val additionalTextView = TextView(context).apply {
        setPadding(0, MeasureUtils.px(14f), 0, 0)
        textSize = 12f
        setTextColor(ResourcesCompat.getColor(resources, R.color.white65, context.theme))
    }

    init {
        val view = View(context)
        view.layoutParams = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MeasureUtils.px(1f)
        ).apply {
            setMargins(0, MeasureUtils.px(14f), 0, 0)
        }
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.white65))
        // The divider is added before the text view, so it sits above it.
        addView(view)
        addView(additionalTextView)
    }

    override fun matchTime(match: MLBMatch): String {
        return DalnolinUtils.getMLBScoresTitle(match)
    }

    override fun handleMatch(match: MLBMatch) {
        super.handleMatch(match)
        val sb = SpannableStringBuilder()

        // The list must be non-null or this throws. Its items are joined with two spaces,
        // including after the last one, and an empty list leaves the line blank.
        DalnolinUtils.getMLBPitchersTextList(
            match,
            context
        )!!.forEach {
            sb.append(it)
            sb.append("  ")
        }

        additionalTextView.text = sb
    }
}
