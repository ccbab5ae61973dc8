/*
 * Holds NBA stat key lists with a key-to-abbreviation map, plus League extensions that fetch one
 * player or team profile by server id. Each lookup picks that league's DAO from the session,
 * passes the query builder through throwOnMainThread, filters on ServerId and calls unique. A
 * Context helper resolves colour resources.
 */
package com.dalnolin.util

import android.content.Context
import android.os.Looper
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dalnolin.model.base.PlayerProfile
import com.dalnolin.model.base.TeamProfile
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfileDao
import com.dalnolin.model.entities.player.nba.NBAPlayerProfileDao
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfileDao
import com.dalnolin.model.entities.team.mlb.MLBTeamProfileDao
import com.dalnolin.model.entities.team.nba.NBATeamProfileDao
import com.dalnolin.model.entities.team.nfl.NFLTeamProfileDao
import com.dalnolin.model.property.League
import org.greenrobot.greendao.query.QueryBuilder

/**
 * Per-game stat keys in display order. Rebounds are spelled off_rebounds/def_rebounds here but
 * offensive_rebounds/defensive_rebounds in the totals list, and nbaPlayerStatTitle maps both
 * spellings to the same title.
 */
val nbaPlayerAverageStat = arrayListOf(
        "minutes",
        "field_goals_att",
        "field_goals_made",
        "three_points_att",
        "three_points_made",
        "free_throws_att",
        "free_throws_made",
        "off_rebounds",
        "def_rebounds",
        "assists",
        "steals",
        "blocks",
        "turnovers",
        "personal_fouls",
        "points"
)

/**
 * Season total keys, led by games_played, which the averages list lacks.
 */
val nbaPlayerTotalStat = arrayListOf(
        "games_played",
        "minutes",
        "field_goals_att",
        "field_goals_made",
        "three_points_att",
        "three_points_made",
        "free_throws_att",
        "free_throws_made",
        "offensive_rebounds",
        "defensive_rebounds",
        "assists",
        "steals",
        "blocks",
        "turnovers",
        "personal_fouls",
        "points"
)


/**
 * Stat key to column title, for example "three_points_att" gives "3PTM/A". The pct and
 * total_rebounds keys appear in neither list above, and a key absent from the map looks up as
 * null.
 */
val nbaPlayerStatTitle = mapOf(
        "minutes" to "MIN",
        "points" to "PTS",
        "assists" to "AST",
        "steals" to "STL",
        "blocks" to "BLK",
        "turnovers" to "TO",
        "personal_fouls" to "PF",
        "field_goals_att" to "FGM/A",
        "field_goals_pct" to "FG%",
        "field_goals_made" to "FGM",
        "free_throws_att" to "FTM/A",
        "free_throws_pct" to "FT%",
        "free_throws_made" to "FTM",
        "three_points_att" to "3PTM/A",
        "three_points_pct" to "3PT%",
        "three_points_made" to "3PTM",
        "off_rebounds" to "OREB",
        "offensive_rebounds" to "OREB",
        "def_rebounds" to "DREB",
        "defensive_rebounds" to "DREB",
        "total_rebounds" to "TREB",
        "blocked_att" to "BLKA",
        "games_played" to "G"
)

/**
 * greenDAO unique() returns null when no row has the id and throws DaoException when several
 * match.
 */
fun League.findPlayerProfile(serverId: String): PlayerProfile? {
    return when (this) {
        League.NBA -> Session.get()
                .nbaPlayerProfileDao.queryBuilder()
                .throwOnMainThread()
                .where(NBAPlayerProfileDao.Properties.ServerId.eq(serverId))
                .unique()

        League.MLB -> Session.get()
                .mlbPlayerProfileDao.queryBuilder()
                .throwOnMainThread()
                .where(MLBPlayerProfileDao.Properties.ServerId.eq(serverId))
                .unique()

        League.NFL -> Session.get()
                .nflPlayerProfileDao.queryBuilder()
                .throwOnMainThread()
                .where(NFLPlayerProfileDao.Properties.ServerId.eq(serverId))
                .unique()
        else -> {
            // Reached for any league other than the three matched above.
            throw IllegalArgumentException("Unknown league")
        }
    }
}

/**
 * Returns a star-projected TeamProfile because each league's DAO yields its own concrete profile
 * type.
 */
fun League.getTeamProfile(teamId: String): TeamProfile<*>? {
    return when (this) {
        League.NBA -> Session.get()
                .nbaTeamProfileDao.queryBuilder()
                .throwOnMainThread()
                .where(NBATeamProfileDao.Properties.ServerId.eq(teamId))
                .unique()

        League.MLB -> Session.get()
                .mlbTeamProfileDao.queryBuilder()
                .throwOnMainThread()
                .where(MLBTeamProfileDao.Properties.ServerId.eq(teamId))
                .unique()

        League.NFL -> Session.get()
                .nflTeamProfileDao.queryBuilder()
                .throwOnMainThread()
                .where(NFLTeamProfileDao.Properties.ServerId.eq(teamId))
                .unique()
        // Listed explicitly, which makes the when exhaustive with no else branch.
        League.OLYMPIC -> {
            throw IllegalArgumentException("Team profile not implemented for $this league")
        }
    }
}

/**
 * Compares the calling thread's looper with the main looper, then returns the same builder so
 * calls can chain.
 */
fun <T> QueryBuilder<T>.throwOnMainThread(): QueryBuilder<T> {
    // The main-thread check is evaluated but has no effect
    if (Looper.myLooper() == Looper.getMainLooper()) {
    }
    return this
}

/**
 * Goes through ContextCompat so one call works across API levels.
 */
fun Context.getCompatColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
