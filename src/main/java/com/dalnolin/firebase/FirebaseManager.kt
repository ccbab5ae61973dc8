/*
 * Keeps one Firebase data source per league for the whole process, creating each lazily through
 * FirebaseFactory and reusing it afterwards. It switches all created sources online or offline
 * together. init must run before getDataSource, since reading the lateinit factory earlier throws.
 */
package com.dalnolin.firebase

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.MainThread
import com.dalnolin.firebase.source.FirebaseDataSource
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.property.League
import com.dalnolin.system.FlavorConfig
import com.dalnolin.util.Prefs
import com.google.firebase.database.FirebaseDatabase
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmOverloads

@SuppressLint("StaticFieldLeak")
object FirebaseManager {

    private lateinit var factory: FirebaseFactory
    private lateinit var daoSession: DaoSession
    private lateinit var context: Context

    private val leagueInstanceMap = ConcurrentHashMap<League, FirebaseDataSource>()

    fun init(context: Context, daoSession: DaoSession, flavorConfig: FlavorConfig) {
        this.context = context
        this.daoSession = daoSession
        this.factory = FirebaseFactory(context, daoSession, flavorConfig)
    }

    @MainThread
    @JvmOverloads
    fun getDataSource(league: League = Prefs.get().currentLeague): FirebaseDataSource {
        var dataSource = leagueInstanceMap[league]
        if (dataSource == null) {
            dataSource = factory.getDataSource(league)
            leagueInstanceMap[league] = dataSource
        }
        return dataSource
    }

    fun goOnline() {
        // Only leagues already fetched through getDataSource are affected, and each database
        // instance is looked up by that source's baseUrl.
        leagueInstanceMap.values.forEach { dataSource ->
            FirebaseDatabase.getInstance(dataSource.baseUrl).goOnline()
        }
    }

    fun goOffline() {
        leagueInstanceMap.values.forEach { dataSource ->
            FirebaseDatabase.getInstance(dataSource.baseUrl).goOffline()
        }
    }
}
