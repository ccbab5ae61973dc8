/*
 * Builds the Firebase data source for a league, handing each the same context, DAO session and
 * flavor config.
 */
package com.dalnolin.firebase

import android.content.Context
import com.dalnolin.firebase.source.FirebaseDataSource
import com.dalnolin.firebase.source.MLBFirebaseDataSource
import com.dalnolin.firebase.source.NBAFirebaseDataSource
import com.dalnolin.firebase.source.NFLFirebaseDataSource
import com.dalnolin.firebase.source.OlympicFirebaseDataSource
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.property.League
import com.dalnolin.system.FlavorConfig
import javax.inject.Inject

class FirebaseFactory @Inject constructor(
        val context: Context,
        val daoSession: DaoSession,
        val flavorConfig: FlavorConfig
) {

    /**
     * Returns a new instance on every call, so caching is left to the caller. Because when is used
     * as an expression, it must cover every League value, and adding a league will not compile
     * until a branch is added here.
     */
    fun getDataSource(league: League): FirebaseDataSource {
        return when (league) {
            League.NBA -> NBA()
            League.MLB -> MLB()
            League.NFL -> NFL()
            League.OLYMPIC -> OLYMPIC()
        }
    }

    private fun NBA(): FirebaseDataSource = NBAFirebaseDataSource(context, daoSession, flavorConfig)

    private fun NFL(): FirebaseDataSource = NFLFirebaseDataSource(context, daoSession, flavorConfig)

    private fun MLB(): FirebaseDataSource = MLBFirebaseDataSource(context, daoSession, flavorConfig)

    private fun OLYMPIC(): FirebaseDataSource = OlympicFirebaseDataSource(context, daoSession, flavorConfig)

}
