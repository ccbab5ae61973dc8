/*
 * Binds one schedule row and shows the opponent of the team given by teamServerId. When that team
 * is away, the row shows "@" and the home team as opponent; otherwise it shows the versus string
 * and the away team. The date appears as month and day in the US locale, and getMatchInfo fills
 * the time field with either a result and score or the start time.
 */
package com.dalnolin.app.teams.info

import android.view.View
import android.view.ViewGroup
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemScheduleBinding
import com.dalnolin.model.base.TeamCalendar
import com.dalnolin.util.ImageUtils
import com.squareup.picasso.Picasso
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class ScheduleViewHolder(
    view: ViewGroup,
    private val teamServerId: String,
) : BaseViewHolder<TeamCalendar, ItemScheduleBinding, BaseClickAction>(view, R.layout.item_schedule) {

    override fun update(binding: ItemScheduleBinding?, item: TeamCalendar?) {
        binding?.apply {
            val dateTime = item?.dateTime
            val anotherTeam = if (teamServerId == item?.awayTeam?.serverId) item?.homeTeam else item?.awayTeam
            versus.text = if (teamServerId == item?.awayTeam?.serverId) "@" else getString(R.string.versus)
            // For example, a game on 5 March shows as "Mar 5"; a null date shows dashes.
            this.dateTime.text = dateTime?.toString(DateTimeFormat.forPattern("MMM d").withLocale(Locale.US))
                ?: "-----"
            teamName.text = anotherTeam?.name
            time.text = item?.let { getMatchInfo(it) }

            Picasso.get()
                .load(ImageUtils.getLogoTeamPath(anotherTeam))
                .into(teamLogo)
            teamLogo.visibility = View.VISIBLE
        }
    }

    private fun getMatchInfo(calendar: TeamCalendar?): String {
        // A past game with both scores at zero or above shows a result: with away 3 and home 5, a
        // home-side calendar team gives "W  3-5". Otherwise the start time is shown, such as "7:05
        // PM". The side is taken from calendar.teamServerId, not from the holder's teamServerId.
        return if (calendar == null) {
            "-------"
        } else if (calendar.dateTime.isBeforeNow && calendar.awayPoints >= 0 && calendar.homePoints >= 0) {
            // Result from the point of view of the calendar's team; a draw counts as a loss
            val win: String = if (calendar.teamServerId == calendar.awayTeam.serverId) {
                if (calendar.awayPoints > calendar.homePoints) {
                    "W"
                } else {
                    "L"
                }
            } else {
                if (calendar.awayPoints < calendar.homePoints) {
                    "W"
                } else {
                    "L"
                }
            }
            "$win  ${calendar.awayPoints}-${calendar.homePoints}"
        } else {
            calendar.dateTime.toString(DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US))
        }
    }

    init {
        // Tapping anywhere in the row reports a CLICK action through the holder's click callback.
        binding.root.setOnClickListener {
            clickAction(BaseClickAction.CLICK)
        }
    }
}
