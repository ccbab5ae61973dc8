/*
 * Draws one game row from a Calendar: its start time, team names with win-loss records, logos for
 * NBA calendars and a tinted background. The adapter sets the previous and next rows' start millis
 * before binding, and both computed flags read them during update. When the time matches the
 * previous row, the time is hidden. When it matches the next row, the bottom padding shrinks, so
 * games at the same time sit together.
 */
package com.dalnolin.app.calendar.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemCalendarBinding
import com.dalnolin.model.base.Calendar
import com.dalnolin.model.entities.NBACalendar
import com.dalnolin.model.entities.Team
import com.dalnolin.util.ColorUtils
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.MeasureUtils
import com.squareup.picasso.Picasso
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class CalendarViewHolder(
    parent: ViewGroup?
) : BaseViewHolder<CalendarAdapter.ItemWrap, ItemCalendarBinding, BaseClickAction>(
        parent, R.layout.item_calendar
) {
    var preDateTimeMillis: Long? = null
    var nextDateTimeMillis: Long? = null

    /**
     * If this row's dateTime is null, the comparison is made against -1, which leaves it false for
     * real millis values.
     */
    private val hideDateTime: Boolean
        get() = preDateTimeMillis != null &&
            preDateTimeMillis == (model?.item as Calendar).dateTime?.millis ?: -1L
    /**
     * True when the next row starts at the same millis as this one, for example two 7:00 PM games
     * in a row.
     */
    private val isGroup: Boolean
        get() = nextDateTimeMillis != null &&
            nextDateTimeMillis == (model?.item as Calendar).dateTime?.millis ?: -1L

    override fun update(binding: ItemCalendarBinding?, itemWrap: CalendarAdapter.ItemWrap?) {
        binding ?: return
        val calendar = itemWrap?.item
            ?.let { it as Calendar } ?: return

        binding.background.setOnClickListener {
            clickAction(BaseClickAction.CLICK)
        }
        // INVISIBLE, unlike GONE, keeps the time's space in the layout.
        binding.dateTime.visibility = if (hideDateTime) View.INVISIBLE else View.VISIBLE
        binding.dateTime.text = calendar.dateTime?.toString(
            DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US)
        ).orEmpty()

        val homeTeam = calendar.homeTeam
        val awayTeam = calendar.awayTeam
        // NBA rows load both logos and take their tint from the home team, while other rows hide
        // the logos and fall back to black when there is no home team.
        val color = if (calendar is NBACalendar) {
            binding.awayIcon.visibility = View.VISIBLE
            binding.homeIcon.visibility = View.VISIBLE
            Picasso.get().load(ImageUtils.getLogoTeamPath(awayTeam)).into(binding.awayIcon)
            Picasso.get().load(ImageUtils.getLogoTeamPath(homeTeam)).into(binding.homeIcon)
            ColorUtils.getBackgroundForNBA(homeTeam)
        } else {
            binding.awayIcon.visibility = View.GONE
            binding.homeIcon.visibility = View.GONE
            homeTeam?.awayTeamColor ?: Color.BLACK
        }
        binding.background.background.setColorFilter(color, PorterDuff.Mode.SRC_OVER)

        binding.homeTeam.text = homeTeam?.getTeamName() ?: ""
        binding.awayTeam.text = awayTeam?.getTeamName() ?: ""

        // Only an exact white tint switches the team names to black, and every other colour gets
        // white text.
        if (color == Color.WHITE) {
            binding.homeTeam.setTextColor(Color.BLACK)
            binding.awayTeam.setTextColor(Color.BLACK)
        } else {
            binding.homeTeam.setTextColor(Color.WHITE)
            binding.awayTeam.setTextColor(Color.WHITE)
        }
        itemView.setPadding(
            MeasureUtils.px(16f),
            MeasureUtils.px(0f),
            MeasureUtils.px(16f),
            MeasureUtils.px(if (isGroup) 8f else 24f)
        )
    }

    /**
     * Formats a name, for example "Lakers (10-5)".
     */
    private fun Team.getTeamName(): String = "$name ($wins-$loses)"
}
