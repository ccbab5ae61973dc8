/*
 * Models one zero-based week of an NFL season, deriving its start date and display title from
 * SeasonStartManager's settings for seasonYear. The week counts, gaps and title lists are read
 * into fields at construction, the init block shifts weekStartDate by the gaps, and getTitle uses
 * the same counts to decide between preseason, regular season and postseason.
 */
package com.dalnolin.model

import android.content.Context
import com.dalnolin.R
import com.dalnolin.model.property.League
import com.dalnolin.system.SeasonStartManager
import org.joda.time.LocalDate

data class NFLSeasonWeek(val seasonYear: Int, val weekNumber: Int) {

    private val preSeasonWeeks = SeasonStartManager.getPreSeasonWeeks(seasonYear)
    private val seasonWeeks = SeasonStartManager.getSeasonWeeks(seasonYear)
    private val postSeasonWeeks = SeasonStartManager.getPostSeasonWeeks(seasonYear)
    private val gapBeforeSeason = SeasonStartManager.getGapBeforeSeason(seasonYear)
    private val gapAfterSeason = SeasonStartManager.getGapAfterSeason(seasonYear)
    private val preSeasonTitles = SeasonStartManager.getPreSeasonTitles(seasonYear).toList()
    private val postSeasonTitles = SeasonStartManager.getPostSeasonTitles(seasonYear).toList()

    /**
     * Today's date with year, month and day all replaced by seasonYear and the league start month
     * and day (1 when unset), then moved ahead weekNumber weeks, so week 0 falls on the start
     * date.
     */
    var weekStartDate =
        LocalDate.now().withYear(seasonYear).withMonthOfYear(
            SeasonStartManager.getStartSeasonMonth(
                League.NFL, seasonYear
            ) ?: 1
        ).withDayOfMonth(
            SeasonStartManager.getStartSeasonDay(
                League.NFL, seasonYear
            ) ?: 1
        ).plusWeeks(weekNumber)

    init {
        // Each configured gap is added once the week reaches the point where that gap begins.
        if (weekNumber >= preSeasonWeeks && gapBeforeSeason > 0) {
            weekStartDate = weekStartDate.plusWeeks(gapBeforeSeason.toInt())
        }
        if (weekNumber >= preSeasonWeeks + seasonWeeks && gapAfterSeason > 0) {
            weekStartDate = weekStartDate.plusWeeks(gapAfterSeason.toInt())
        }
    }

    override fun toString(): String {
        // weekNumber is zero-based, so week 0 prints as week 1.
        return "$weekStartDate week ${weekNumber + 1}"
    }

    fun getTitle(context: Context): CharSequence {
        return if (weekNumber < preSeasonWeeks) {
            if (weekNumber < preSeasonTitles.size) {
                preSeasonTitles[weekNumber]
            } else {
                String.format("%s %d", context.getString(R.string.preseason_week), weekNumber + 1)
            }
        } else {
            // Regular weeks are numbered from 1 after the preseason, e.g. weekNumber 4 with 4
            // preseason weeks gives season-week 1.
            if ((weekNumber - preSeasonWeeks) < seasonWeeks) {
                String.format("%s %d", context.getString(R.string.season_week), (weekNumber - preSeasonWeeks) + 1)
            } else {
                val index =
                    (weekNumber - preSeasonWeeks - seasonWeeks).toInt()
                // Postseason weeks without a stored title fall back to the season-week label
                // counted past the preseason, e.g. weekNumber 24 with 4 preseason and 18 regular
                // weeks and two titles gives index 2 and label 21.
                if (index >= postSeasonTitles.size) {
                    String.format("%s %d", context.getString(R.string.season_week), (weekNumber - preSeasonWeeks) + 1)
                } else {
                    postSeasonTitles[index]
                }
            }
        }
    }

    companion object {
        private fun createSeasonStartDateForDate(seasonStartDate: LocalDate): LocalDate {
            val month = SeasonStartManager.getStartSeasonMonth(
                League.NFL, seasonStartDate.year
            ) ?: 8
            val day =
                SeasonStartManager.getStartSeasonDay(League.NFL, seasonStartDate.year) ?: 3

            // check current month
            return seasonStartDate
                .minusYears(if (seasonStartDate.monthOfYear < month) 1 else 0)
                .withDayOfMonth(1).withMonthOfYear(month).plusWeeks(1)
                .withDayOfMonth(day)
        }
    }
}
