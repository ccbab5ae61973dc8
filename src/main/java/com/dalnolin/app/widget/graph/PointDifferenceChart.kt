/*
 * Draws a point-difference timeline as a bar chart, with one bar per game event and the bars
 * grouped by quarter. Callers build a DifferenceEventSet whose events hold one inner array per
 * quarter and pass it to update. update rebuilds the bars, their colors, the quarter separator
 * lines and the optional max/min limit lines, then redraws. Every constructor applies the same
 * fixed look: tap highlighting only, no labels, grid or legend, and a replaced renderer. Each
 * Event's info string is attached to its bar as the entry's data.
 */
package com.dalnolin.app.widget.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.dalnolin.R
import com.dalnolin.util.DalnolinUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import kotlin.math.abs

import timber.log.Timber

class PointDifferenceChart : BarChart {

    /**
     * Faint white at alpha 50 of 255, used for both halves of an even-score bar.
     */
    private val hintColor = Color.argb(50, 255, 255, 255)
    private val lineColor = Color.parseColor("#544759")

    /**
     * The three constructors repeat identical setup, so a change to the chart's look must be made
     * in all of them.
     */
    constructor(context: Context?) : super(context) {
        this.isHighlightPerTapEnabled = true

        description.isEnabled = false
        legend.isEnabled = false

        isDragXEnabled = false
        isDragYEnabled = false

        setScaleEnabled(false)
        setPinchZoom(false)
        minOffset = 0f

        setFitBars(true)

        xAxis.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
            setAvoidFirstLastClipping(false)
        }

        // Uses the same padding on all four sides, taken from a dimension resource, rather than
        // letting the chart compute offsets from its content.
        val offset = resources.getDimensionPixelSize(R.dimen.chart_offset).toFloat()
        setViewPortOffsets(offset, offset, offset, offset)

        axisLeft.apply {
            this.setDrawZeroLine(true)
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawTopYLabelEntry(false)
        }

        axisRight.isEnabled = false

        this.setHardwareAccelerationEnabled(true);
        // Assigned in the constructor body, which runs after super, because mAnimator and
        // mViewPortHandler belong to the base chart.
        mRenderer = CustomBarChartRender(this, mAnimator, mViewPortHandler)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.isHighlightPerTapEnabled = true

        description.isEnabled = false
        legend.isEnabled = false

        isDragXEnabled = false
        isDragYEnabled = false

        setScaleEnabled(false)
        setPinchZoom(false)
        minOffset = 0f

        setFitBars(true)

        xAxis.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
            setAvoidFirstLastClipping(false)
        }

        val offset = resources.getDimensionPixelSize(R.dimen.chart_offset).toFloat()
        setViewPortOffsets(offset, offset, offset, offset)

        axisLeft.apply {
            this.setDrawZeroLine(true)
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawTopYLabelEntry(false)
        }

        axisRight.isEnabled = false

        this.setHardwareAccelerationEnabled(true);
        mRenderer = CustomBarChartRender(this, mAnimator, mViewPortHandler)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        this.isHighlightPerTapEnabled = true

        description.isEnabled = false
        legend.isEnabled = false

        isDragXEnabled = false
        isDragYEnabled = false

        setScaleEnabled(false)
        setPinchZoom(false)
        minOffset = 0f;

        setFitBars(true)

        xAxis.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
            setAvoidFirstLastClipping(false)
        }

        val offset = resources.getDimensionPixelSize(R.dimen.chart_offset).toFloat()
        setViewPortOffsets(offset, offset, offset, offset)

        axisLeft.apply {
            this.setDrawZeroLine(true)
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawTopYLabelEntry(false)
        }

        axisRight.isEnabled = false

        this.setHardwareAccelerationEnabled(true);
        mRenderer = CustomBarChartRender(this, mAnimator, mViewPortHandler)
    }

    /**
     * Replaces all chart content from set. Limit lines from the previous call are cleared first,
     * so repeated calls do not pile them up.
     */
    fun update(set: DifferenceEventSet) {
        val barColors = mutableListOf<Int>()
        xAxis.limitLines.clear()
        axisLeft.limitLines.clear()

        // When both limits are zero, the set is treated as having no limits: no limit lines are
        // drawn and the axis minimum is left automatic.
        val hasLimits = set.maxDifferencePoint != 0 || set.minDifferencePoint != 0

        if (hasLimits) {
            // The max line's label sits at the top left and the min line's label at the bottom
            // right.
            axisLeft.addLimitLine(createLimitLine(set.maxDifferencePoint.toFloat(), true).apply {
                labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            })
            axisLeft.addLimitLine(createLimitLine(set.minDifferencePoint.toFloat(), true).apply {
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            })
        }

        // x is the running bar position shared across quarters. With the default 12 events per
        // quarter, quarter 1 fills x 0..11, the gap slot at 12 gets a separator line, and quarter
        // 2 starts at 13.
        var x = 0f
        val entries = set.events.mapIndexed { quarterIndex, quarterEvents ->
            val quarterEntries = quarterEvents.map { event ->
                val entry = if (event.difference == 0) {
                    // Even score: draw a small faint stacked bar around zero
                    barColors.add(hintColor)
                    // A stacked entry has two values, so two colors are pushed. barColors can
                    // therefore hold more items than there are entries, which the log line below
                    // reports.
                    barColors.add(hintColor)
                    BarEntry(x, floatArrayOf(.5f, -.5f))
                } else {
                    // A positive difference uses the away color and a negative one the home color.
                    // The event's info string travels with the entry as its data.
                    barColors.add(if (event.difference > 0) set.awayTeamColor else set.homeTeamColor)
                    BarEntry(x, event.difference.toFloat(), event.info)
                }
                x += 1f
                entry
            }
            // Leave an empty slot after each quarter and mark it with a separator line
            x += 1f
            // The last quarter still gets a gap slot but no separator line.
            if (quarterIndex < set.events.size - 1) {
                xAxis.addLimitLine(createLimitLine(x - 1f))
            }
            quarterEntries
        }.flatten()

        val entrySet = BarDataSet(entries, "PointDifference")
        Timber.i("Entry count = ${entrySet.entryCount}, colors count = ${barColors.size}")
        entrySet.colors = barColors

        Timber.i(barColors.toString())

        val data = BarData(listOf(entrySet))

        // The axis floor is set explicitly only when limits exist and the minimum limit is zero:
        // the lower limit minus the data's smallest y minus 3. Every other case lets the library
        // derive the floor.
        if (hasLimits && set.minDifferencePoint == 0) {
            axisLeft.axisMinimum = set.minDifferencePoint - data.yMin - 3f
        } else {
            axisLeft.resetAxisMinimum()
        }

        // notifyDataSetChanged recomputes ranges from the new data before invalidate schedules the
        // redraw.
        this.data = data
        notifyDataSetChanged()
        invalidate()
    }

    /**
     * Dashes are 15 long with gaps of 10, starting at phase 0. Labeled lines show the absolute
     * integer part of the value, so -12.0 becomes "12".
     */
    private fun createLimitLine(value: Float, label: Boolean = false): LimitLine {
        return LimitLine(value).apply {
            this.enableDashedLine(15f, 10f, 0f)
            this.lineColor = this@PointDifferenceChart.lineColor
            if (label) {
                this.label = abs(value.toInt()).toString()
                this.textColor = Color.WHITE
                this.textSize = 10f
            }
        }
    }

    data class Event(
        val teamAlias: String = "",
        val score: String = "",
        val minutes: Int,
        val seconds: Int,
        val quarter: Int,
        val difference: Int,
    ) {
        /**
         * Zero-pads minutes and seconds below 10, so 5 and 7 give "05:07". Values of 100 or more
         * are not trimmed.
         */
        val time =
            "${if (minutes < 10) "0" else ""}$minutes:${if (seconds < 10) "0" else ""}$seconds"
        /**
         * Combines quarter name, time, score and the unsigned difference, so a difference of -4
         * shows as "+4" after the team alias.
         */
        val info = "$quarterName $time Score:$score $teamAlias:+${abs(difference)}"

        /**
         * Computed on each access rather than stored.
         */
        private val quarterName: String get() = DalnolinUtils.getNBAQuarterName(quarter)

        companion object {
            // Builds a placeholder event at the start of the given minute with zero difference,
            // which update draws as a faint hint bar.
            fun create(minute: Int, quarter: Int) = Event(
                minutes = minute,
                seconds = 0,
                quarter = quarter,
                difference = 0
            )
        }
    }

    /**
     * Default events are four quarters of twelve zero-difference placeholders for minutes 0 to 11.
     * A set built without events therefore renders 48 hint bars and three separators.
     */
    data class DifferenceEventSet(
        val maxDifferencePoint: Int = 0,
        val minDifferencePoint: Int = 0,
        val awayTeamColor: Int,
        val homeTeamColor: Int,
        val events: Array<Array<Event>> = Array(4) { quarterIndex ->
            (0 until 12).map { i ->
                Event(
                    minutes = i,
                    seconds = 0,
                    quarter = quarterIndex + 1,
                    difference = 0
                )
            }.toTypedArray()
        }
    ) {
        // Overridden because data class equality would compare the events array by reference;
        // contentDeepEquals compares the nested Event values instead.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DifferenceEventSet

            if (maxDifferencePoint != other.maxDifferencePoint) return false
            if (minDifferencePoint != other.minDifferencePoint) return false
            if (awayTeamColor != other.awayTeamColor) return false
            if (homeTeamColor != other.homeTeamColor) return false
            if (!events.contentDeepEquals(other.events)) return false

            return true
        }

        // Mirrors equals field by field, using contentDeepHashCode so sets with equal events
        // content hash alike.
        override fun hashCode(): Int {
            var result = maxDifferencePoint
            result = 31 * result + minDifferencePoint
            result = 31 * result + awayTeamColor
            result = 31 * result + homeTeamColor
            result = 31 * result + events.contentDeepHashCode()
            return result
        }
    }
}
