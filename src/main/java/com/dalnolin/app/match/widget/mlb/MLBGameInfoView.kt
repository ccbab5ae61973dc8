/*
 * Renders a venue line, "name, city, state" inside a formatted string resource, with the leading
 * label in a bold white font. The view starts hidden; each non-null model passed to setModel
 * re-renders the line, and the view is shown once the line holds text.
 */
package com.dalnolin.app.match.widget.mlb

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dalnolin.R
import com.dalnolin.app.widget.base.CustomTypefaceSpan
import com.dalnolin.app.widget.base.Updatable
import com.dalnolin.model.entities.MLBMatch

class MLBGameInfoView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Updatable<MLBMatch> {

    private val placeView: TextView

    /**
     * Hash место.
     */
    private var hashPlace = -1

    init {
        View.inflate(this.context, R.layout.view_game_information, this)
        placeView = findViewById(R.id.place)
        orientation = VERTICAL
        visibility = GONE
    }

    /**
     * Assigning a non-null match re-renders immediately; assigning null keeps the previous text
     * and visibility.
     */
    private var _match: MLBMatch? = null
        set(value) {
            field = value
            value?.run {
                update(this)
            }
        }

    override fun getModel(): MLBMatch? = _match

    override fun setModel(item: MLBMatch?) {
        this._match = item
    }

    /**
     * Обновление контента.
     */
    private fun update(match: MLBMatch) {
        val place = match.venue.name + ", " + match.venue.city + ", " + match.venue.state
        if (hashPlace != place.hashCode()) {
            val typeLatoBold = Typeface.create(
                ResourcesCompat.getFont(
                    context, R.font.sf_ui_display_bold
                ), Typeface.NORMAL
            )
            val s = SpannableString(
                context.getString(R.string.venue, place)
            )
            val length = s.length
            // The span covers everything ahead of the last place.length characters: for a
            // 30-character result with a 22-character place, characters 0 to 8. It marks only the
            // label when the resource puts the place at its end.
            s.setSpan(
                CustomTypefaceSpan(
                    typeLatoBold,
                    Color.WHITE,
                    1.0f
                ), 0, length - place.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            placeView.text = s
        }

        // Only ever switches to visible; empty text later does not hide the view again.
        if (visibility == GONE && !TextUtils.isEmpty(placeView.text)) {
            visibility = VISIBLE
        }
    }
}
