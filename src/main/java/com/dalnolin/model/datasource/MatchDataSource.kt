/*
 * Loads one match by its SportRadarId from the greenDAO table of the given league and returns it
 * as the shared Match type. Each branch takes that league's DAO from the session, builds a query
 * on its SportRadarId property, passes it through throwOnMainThread and then runs it with
 * unique().
 */
package com.dalnolin.model.datasource

import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.MLBMatchDao
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.entities.NFLMatchDao
import com.dalnolin.model.entities.OlympicMatchDao
import com.dalnolin.model.property.League
import com.dalnolin.util.throwOnMainThread

class MatchDataSource(private val session: DaoSession) {

    /**
     * The when is an expression over the League enum and has no else branch, so adding a League
     * constant stops this from compiling until a branch is added for it.
     */
    fun getMatch(league: League, matchSportRadarId: String): Match {
        return when (league) {
            League.NFL -> {
                val nflMatch = session.nflMatchDao
                        .queryBuilder().where(NFLMatchDao.Properties.SportRadarId.eq(matchSportRadarId))
                // greenDAO's unique() returns the single matching row, or throws DaoException if
                // more than one row has this id.
                nflMatch.throwOnMainThread().unique()
            }
            League.MLB -> {
                val mlbMatch = session.mlbMatchDao
                        .queryBuilder().where(MLBMatchDao.Properties.SportRadarId.eq(matchSportRadarId))
                mlbMatch.throwOnMainThread().unique()
            }
            League.NBA -> {
                val nbaMatch = session.nbaMatchDao
                        .queryBuilder().where(NBAMatchDao.Properties.SportRadarId.eq(matchSportRadarId))
                nbaMatch.throwOnMainThread().unique()
            }
            League.OLYMPIC -> {
                val olympicMatch = session.olympicMatchDao
                        .queryBuilder().where(OlympicMatchDao.Properties.SportRadarId.eq(matchSportRadarId))
                olympicMatch.throwOnMainThread().unique()
            }
        }
    }
}
