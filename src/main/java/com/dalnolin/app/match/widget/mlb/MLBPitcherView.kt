/*
 * Shows a match's pitcher entries as one line of small grey text and can draw a white divider
 * along its top edge. setModel rebuilds the text from the match, and setShowDivider toggles the
 * divider and repaints. The divider flag survives recreation through a SavedState that wraps the
 * TextView's own state.
 */
package com.dalnolin.app.match.widget.mlb

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.dalnolin.R
import com.dalnolin.app.widget.base.Updatable
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.MeasureUtils

class MLBPitcherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Updatable<MLBMatch> {

    /**
     * Created on the first draw that needs the divider, with a stroke width from
     * MeasureUtils.px(1f).
     */
    private val dividerPaint: Paint by lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth = MeasureUtils.px(1f).toFloat()
        paint.color = Color.WHITE
        paint
    }

    private var showDivider = false

    init {
        // The plain float setter takes scaled pixels, so this is 12sp.
        textSize = 12f
        setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white65,
                context.theme
            )
        )
    }

    fun getShowDivider(): Boolean {
        return showDivider
    }

    fun setShowDivider(value: Boolean) {
        // Skips the repaint when the value is unchanged.
        if (showDivider == value) return
        showDivider = value
        invalidate()
    }

    override fun getModel(): MLBMatch? = null
    override fun setModel(item: MLBMatch?) {
        // A null match leaves the current text and visibility untouched.
        item?.let { game ->
            val pitchers = DalnolinUtils.getMLBPitchersTextList(game, context)

            val builder = SpannableStringBuilder()
            // Each entry is followed by two spaces, so entries "A" and "B" give "A  B  ", trailing
            // spaces included.
            pitchers.forEach {
                builder.append(it)
                builder.append("  ")
            }
            text = builder
            // Hidden when the utility returns no entries, since the text is then empty.
            visibility = if (text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showDivider) {
            // Drawn after the text, at y = 0 across the full width.
            canvas.drawLine(
                0f, 0f,
                width.toFloat(), 0f,
                dividerPaint
            )
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState is unpacked; passing it whole to super would hand TextView a state
        // type it does not expect.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            setShowDivider(state.getShowDivider())
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Сохранения состояния.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(showDivider, super.onSaveInstanceState())
    }

    /**
     * Сохранение состояние.
     */
    class SavedState : BaseSavedState {

        private val showDivider: Boolean
        fun getShowDivider() = showDivider

        constructor(showDivider: Boolean, superState: Parcelable?) : super(superState) {
            this.showDivider = showDivider
        }

        constructor(parcel: Parcel) : super(parcel) {
            // Reads the flag after the superclass fields, in the same order writeToParcel writes
            // them; 1 means shown.
            val flag = parcel.readInt()
            showDivider = flag == 1
        }

        /** @suppress  */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (showDivider) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /** @suppress  */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(`in`: Parcel) = SavedState(`in`)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
