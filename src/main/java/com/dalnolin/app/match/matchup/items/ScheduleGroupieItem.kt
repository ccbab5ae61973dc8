/*
 * Renders one row of a team's schedule: the opponent's name and logo, an away or home marker, the
 * game date, and either the result or the start time. bind works from the point of view of the
 * constructor's teamServerId. getMatchInfo instead decides wins and losses from the calendar
 * entry's own teamServerId. createViewHolder only widens the side padding.
 */
package com.dalnolin.app.match.matchup.items

import android.view.View
import com.dalnolin.R
import com.dalnolin.databinding.ItemScheduleBinding
import com.dalnolin.model.base.TeamCalendar
import com.dalnolin.model.entities.Team
import com.dalnolin.util.ImageUtils
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Locale
import org.joda.time.format.DateTimeFormat

class ScheduleGroupieItem(
        val teamCalendar: TeamCalendar,
        private val teamServerId: String
) : BindableItem<ItemScheduleBinding>() {

    override fun getId(): Long = teamCalendar.id.toLong()

    override fun initializeViewBinding(view: View): ItemScheduleBinding =
            ItemScheduleBinding.bind(view)

    override fun bind(viewBinding: ItemScheduleBinding, position: Int) {
        val dateTime = teamCalendar.dateTime
        // When the followed team is the away side, the opponent is the home team and the row shows
        // "@". Otherwise it shows the localized versus string against the away team.
        val isAwayGame = (teamServerId == teamCalendar.awayTeam?.serverId)
        val team: Team? = (if (isAwayGame) teamCalendar.homeTeam else teamCalendar.awayTeam)

        viewBinding.versus.text =
                if (isAwayGame)
                    "@"
                else
                    viewBinding.root.context.resources.getString(R.string.versus)
        // A missing date falls back to dashes; the "MMM d" pattern with Locale.US gives, for
        // example, "Mar 5".
        viewBinding.dateTime.text =
                (dateTime?.toString(DateTimeFormat.forPattern("MMM d").withLocale(Locale.US)) ?: "-----")
        viewBinding.teamName.text = team?.name
        viewBinding.time.text = getMatchInfo(teamCalendar)
        Picasso.get().load(ImageUtils.getLogoTeamPath(team))
                .into(viewBinding.teamLogo)
        viewBinding.teamLogo.visibility = View.VISIBLE
    }

    private fun getMatchInfo(teamCalendar: TeamCalendar?): String {
        if (teamCalendar == null) return "-------"

        // Only a game already started, with both scores at zero or above, gets a result. For
        // example, a teamServerId equal to the away id with away 3 and home 1 gives "W  3-1".
        // Equal scores pass neither test and give "L".
        return if (teamCalendar.dateTime.isBeforeNow && teamCalendar.awayPoints >= 0 && teamCalendar.homePoints >= 0) {
            ((if (teamCalendar.teamServerId == teamCalendar.awayTeam.serverId
                            && teamCalendar.awayPoints > teamCalendar.homePoints
                            || teamCalendar.teamServerId != teamCalendar.awayTeam.serverId
                            && teamCalendar.awayPoints < teamCalendar.homePoints)
                "W" else "L") + "  " + teamCalendar.awayPoints + "-" + teamCalendar.homePoints)
        } else {
            // Upcoming games, and past ones with a negative score, show the start time, such as
            // "7:05 PM".
            teamCalendar.dateTime.toString(DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US))
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemScheduleBinding> {
        // Only left and right padding are replaced; top and bottom keep the layout's values.
        itemView.setPadding(
                itemView.resources.getDimensionPixelOffset(R.dimen.match_up_padding),
                itemView.paddingTop,
                itemView.resources.getDimensionPixelOffset(R.dimen.match_up_padding),
                itemView.paddingBottom)
        return super.createViewHolder(itemView)
    }

    override fun getLayout(): Int = R.layout.item_schedule
}
