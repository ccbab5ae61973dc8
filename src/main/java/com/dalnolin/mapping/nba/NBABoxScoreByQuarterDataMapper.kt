/*
 * Maps NBA box scores that arrive grouped by quarter. mapList unpacks each quarter's player list
 * through the parent box score mapper and stamps the quarter number on every result.
 * findExistingObject matches stored rows on match, player and quarter together, so one player can
 * have a separate row for each quarter.
 */
package com.dalnolin.mapping.nba

import com.dalnolin.mapping.base.BaseDataMapper
import com.dalnolin.model.base.Entity
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.NBABoxScore
import com.dalnolin.model.property.League

import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.WhereCondition

import timber.log.Timber

class NBABoxScoreByQuarterDataMapper : NBABoxScoreDataMapper() {

    override fun getLeague(): League = League.NBA

    override fun findExistingObject(mappedObject: NBABoxScore, dao: AbstractDao<NBABoxScore, Long>, cacheIdsMap: Map<String, MutableMap<String, Entity>>?): NBABoxScore? {
        // unique() yields null when no row has all three values.
        return dao.queryBuilder().where(WhereCondition.StringCondition("MATCH_ID=" + mappedObject.matchId),
                WhereCondition.StringCondition("PLAYER_ID=" + mappedObject.playerId),
                WhereCondition.StringCondition("QUARTER=" + mappedObject.quarter)).unique()
    }

    override fun mapList(session: DaoSession?, data: List<Map<String, Any>>?, enableTransactions: Boolean, listener: BaseDataMapper.MapParentIdSetter<NBABoxScore>?, paramObject: Any?): List<NBABoxScore> {
        // A null data list gives an empty list; otherwise each quarter's players are mapped by
        // super.mapList, and the per-quarter results are joined in input order.
        return data?.toList()?.flatMap { quarterResult ->
            super.mapList(session, quarterResult["players"] as MutableList<Map<String, Any>>?, enableTransactions,
                    { boxScore ->
                        val quarterString = quarterResult.get("quarter")?.toString()
                        // "3" becomes 3; a missing or non-numeric quarter such as "OT" is logged
                        // and stored as 0.
                        boxScore.quarter = quarterString?.toIntOrNull() ?: run {
                            Timber.i("Quarter number not int = $quarterString ")
                            0
                        }
                        // The caller's listener runs after the quarter is set, so it sees the
                        // final value.
                        listener?.setParentId(boxScore)
                        boxScore
                    }, paramObject) }?.toMutableList() ?: ArrayList()
    }

}
