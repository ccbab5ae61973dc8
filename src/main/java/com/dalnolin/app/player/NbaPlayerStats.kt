/*
 * Builds the stat table rows for one NBA player from the locally stored profile. getPlayerStats
 * loads the profile by server id, walks its seasons, and passes each season's "average" and
 * "total" values, ordered by their order field, to formatNbaList. formatNbaList turns one category
 * into display cells: it puts an AGE cell first, merges made counts into their attempts, adds
 * defensive and total rebounds after offensive ones, and falls back to raw text when a value
 * cannot be read.
 */
package com.dalnolin.app.player

import com.dalnolin.app.player.stats.RowStatTable
import com.dalnolin.app.player.stats.RowStatTableValue
import com.dalnolin.model.base.PlayerStatisticValue
import com.dalnolin.model.entities.player.nba.NBAPlayerProfileDao
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.DecimalFormat

class NbaPlayerStats(playerServerId: String) : PlayerStatsProvider(playerServerId) {

    override fun getPlayerStats(): List<RowStatTable> {
        // When no profile is stored for this server id, the result is an empty list rather than an
        // exception.
        val profile = Session.get().nbaPlayerProfileDao.queryBuilder().throwOnMainThread()
            .where(NBAPlayerProfileDao.Properties.ServerId.eq(playerServerId))
            .unique() ?: return emptyList()

        val advanced = mutableListOf<RowStatTable>()
        val statistics = mutableListOf<RowStatTable>()
        // birthDay must be a yyyy-MM-dd string. Age is only a difference of years, so a player
        // born 1995-11-30 gets 24 for season 2019, whatever the birthday.
        val bDay = DateTime.parse(profile.birthDay, DateTimeFormat.forPattern("yyyy-MM-dd"))

        // Drops the cached seasons list so the loop reads the seasons again from storage.
        profile.resetSeasons()
        for (season in profile.seasons) {
            val year = season.seasonYear
            val age = year - bDay.year

            val teamAlias = if (season.teamAlias.isNotBlank())
                season.teamAlias
            else
                ""

            // The label uses the last two digits of the season year: 2019 with alias LAL gives
            // "'19-'20 LAL". A blank alias leaves a trailing space.
            val year1 = season.seasonYear % 100
            val seasonFormat = "'$year1-'${year1 + 1}" + " $teamAlias"

            val averageBySeason =
                formatNbaList(
                    season.statisticValues
                        .filter { it.category == "average" }
                        .sortedBy { it.order },
                    age,
                    true
                )

            // Each season adds one average row here and one total row below, and both carry the
            // same label.
            advanced += RowStatTable(
                "average",
                seasonFormat,
                averageBySeason
            )

            val totalBySeason = formatNbaList(season.statisticValues
                .filter { it.category == "total" }
                .sortedBy { it.order }, age)

            statistics += RowStatTable(
                "total",
                seasonFormat, totalBySeason
            )
        }
        // Averages first, then totals
        return (advanced + statistics).toList()
    }

    /**
     * Made-shot and defensive-rebound values are skipped on their own and appear only next to
     * their partner. isAverage is passed to formatAverage for every number and also switches on
     * the percentage cells.
     */
    private fun formatNbaList(
        values: List<PlayerStatisticValue>,
        agePlayer: Int,
        isAverage: Boolean = false
    ): List<RowStatTableValue> {
        val statistics = mutableListOf<RowStatTableValue>()

        // An empty category gives an empty list, with no AGE cell.
        if (values.isNotEmpty()) {
            statistics += RowStatTableValue("AGE", agePlayer.toString())
        }

        values.forEach {
            try {
                when (it.name) {
                    // Shown together with the matching attempts or offensive rebounds
                    "three_points_made",
                    "field_goals_made",
                    "free_throws_made",
                    "def_rebounds" -> return@forEach
                    "off_rebounds" -> {
                        // Offensive rebounds that cannot be parsed count as 0 in the total.
                        val value = it.value!!.toDoubleOrNull() ?: 0.0
                        statistics += RowStatTableValue(
                            it.name!!,
                            it.value!!.formatAverage(isAverage)
                        )

                        // Searches the whole list, so the defensive value is found whatever its
                        // order. Without it, only the offensive cell is added and there is no
                        // TREB.
                        val reboundsDef =
                            values.firstOrNull { it.name == "def_rebounds" }
                        reboundsDef?.let {
                            val valueDef = it.value!!.toDoubleOrNull() ?: 0.0
                            statistics += RowStatTableValue(
                                it.name!!,
                                it.value!!.formatAverage(isAverage)
                            )
                            // Total rebounds: 2.5 offensive plus 7.1 defensive gives 9.6 before
                            // formatting.
                            statistics += RowStatTableValue(
                                "TREB",
                                (value + valueDef).formatAverage(isAverage)
                            )
                        }
                        return@forEach
                    }
                    "three_points_att",
                    "field_goals_att",
                    "free_throws_att" -> {
                        val nameAtt = it.name!!
                        for (statisticMade in values) {
                            // Pairs values by name, e.g. field_goals_att with field_goals_made. If
                            // no made value exists, the loop ends and the attempt is added below
                            // as a plain number.
                            if (statisticMade.name == nameAtt.replace("_att", "_made")) {
                                val valueMade = statisticMade.value!!.toDouble()
                                val valueAtt = it.value!!.toDouble()

                                // Shown as "made/attempted"
                                it.value =
                                    "${valueMade.formatAverage(isAverage)}/${valueAtt.formatAverage(
                                        isAverage
                                    )}"
                                // The merged text was written back into the statistic object
                                // itself, so that object now holds made/attempted instead of a
                                // number.
                                statistics += RowStatTableValue(it.name!!, it.value!!)
                                if (isAverage) {
                                    // Averages only: 4 made of 10 attempted gives 0.4, shown as
                                    // ".400" under field_goals_pct, while 0 of 0 gives NaN, shown
                                    // as ".000". The comma replacement keeps a dot in locales
                                    // whose decimal separator is a comma.
                                    val percentage = valueMade / valueAtt
                                    statistics += RowStatTableValue(
                                        statisticMade.name!!.replace(
                                            "_made",
                                            "_pct"
                                        ), DecimalFormat(".000").format(
                                            if (percentage.isNaN()) 0 else percentage
                                        ).replace(",", ".")
                                    )
                                }
                                return@forEach
                            }
                        }
                    }
                    "minutes" -> {
                        // Zero minutes become a dash before the general formatting below.
                        if (it.value == "0" || it.value == "0.0") {
                            it.value = "-"
                        }
                    }
                }
                // Every name not handled above ends here, including attempts that have no made
                // partner.
                statistics += RowStatTableValue(
                    it.name!!,
                    it.value!!.formatAverage(isAverage)
                )
            } catch (e: NullPointerException) {
                // Both fallbacks keep the cell: a null or empty value becomes "0", and any other
                // value is shown as its unformatted text.
                if (it.value?.isEmpty() != false) {
                    it.value = "0"
                }
                statistics += RowStatTableValue(it.name!!, it.value!!)
            } catch (e: NumberFormatException) {
                if (it.value?.isEmpty() != false) {
                    it.value = "0"
                }
                statistics += RowStatTableValue(it.name!!, it.value!!)
            }
        }

        return statistics
    }
}
