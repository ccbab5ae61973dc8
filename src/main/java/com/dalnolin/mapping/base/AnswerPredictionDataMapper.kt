/*
 * Turns one answer map of a prediction into a stored PredictionAnswer. It builds a fresh object
 * only to carry the lookup keys. If a row with the same answer and prediction ids exists, it swaps
 * to that row. It then copies the scalar fields and inserts or updates depending on whether the
 * object has a database id.
 */
package com.dalnolin.mapping.base

import com.dalnolin.mapping.MapUtils
import com.dalnolin.model.base.Entity
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.PredictionAnswer
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.WhereCondition

abstract class AnswerPredictionDataMapper() : BaseFirebaseDataMapper<PredictionAnswer>() {

    override fun createNewObject(): PredictionAnswer = PredictionAnswer()

    override fun findExistingObject(mappedObject: PredictionAnswer,
                                    dao: AbstractDao<PredictionAnswer, Long>,
                                    cacheIdsMap: Map<String, Map<String, Entity>>?): PredictionAnswer? =
            dao.queryBuilder().throwOnMainThread()
                    .where(
                            WhereCondition.StringCondition("ANSWER_ID=${mappedObject.answerId}"),
                            WhereCondition.StringCondition("PREDICTION_ID=${mappedObject.predictionId}")
                    ).unique()

    override fun doMapEntity(session: DaoSession,
                             data: Map<String, Any>,
                             listener: BaseDataMapper.MapParentIdSetter<PredictionAnswer>,
                             cacheIdsMap: Map<String, Map<String, Entity>>?,
                             paramObject: Any?): PredictionAnswer {

        var answerObj = createNewObject()
        answerObj.answerId = MapUtils.getInt(data, "id")

        // This runs before the lookup, so any parent id the setter assigns is already set when the
        // query reads predictionId.
        listener.setParentId(answerObj)

        // On a match the fresh object is dropped and the stored row is edited in place, keeping
        // its id and parent id.
        findExistingObject(answerObj, session.predictionAnswerDao, cacheIdsMap)?.let {
            answerObj = it
        }

        with(answerObj) {
            index = MapUtils.getInt(data, "index")
            votes = MapUtils.getInt(data, "votes")
            description = MapUtils.getString(data, "description")
            // The fallback passed here is null, not false, so an absent key leaves isRight null
            // rather than defaulting it.
            isRight = MapUtils.getBoolean(data, "is_right", null)
        }
        // A null id means no match was found, so the object is inserted; a matched row already has
        // an id and is updated.
        if (answerObj.id == null) {
            session.insert(answerObj)
        } else {
            session.update(answerObj)
        }
        return answerObj
    }
}
