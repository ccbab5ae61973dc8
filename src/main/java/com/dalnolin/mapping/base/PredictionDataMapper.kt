/*
 * Maps a prediction payload onto the single stored Prediction for a match, keyed by the
 * matchServerId set through the parent setter. When a stored prediction's question index differs
 * from the payload's, its stored answers are deleted before the new fields are copied. The
 * prediction is then inserted or updated depending on whether it has a local id. Only after that
 * are the "answers" mapped through the subclass's answer mapper, each tagged with the prediction
 * id.
 */
package com.dalnolin.mapping.base

import com.dalnolin.mapping.MapUtils
import com.dalnolin.model.base.Entity
import com.dalnolin.model.converters.DateTimePropertyConverter
import com.dalnolin.model.converters.PredictionStatusConverter
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.Prediction
import com.dalnolin.model.entities.PredictionAnswer
import com.dalnolin.util.SQLUtil
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.WhereCondition
import java.util.Collections

abstract class PredictionDataMapper : BaseFirebaseDataMapper<Prediction>() {

    override fun createNewObject(): Prediction = Prediction()

    /**
     * Unlike the player mappers, dao is non-null here; more than one prediction for a match makes
     * unique() throw.
     */
    override fun findExistingObject(mappedObject: Prediction, dao: AbstractDao<Prediction, Long>, cacheIdsMap: Map<String, Map<String, Entity>>?): Prediction? {
        return dao.queryBuilder()
            .throwOnMainThread()
            .where(WhereCondition.StringCondition("MATCH_SERVER_ID=" + SQLUtil.stringWrap(mappedObject.matchServerId)))
            .unique()
    }

    override fun doMapEntity(session: DaoSession, data: Map<String, Any>, listener: BaseDataMapper.MapParentIdSetter<Prediction>, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?): Prediction {
        var object_: Prediction = createNewObject()
        // Runs before the lookup because matchServerId, the lookup key, comes only from the
        // setter.
        listener.setParentId(object_)

        val predictionDao = session.getPredictionDao()
        val existingObject: Prediction? = findExistingObject(object_, predictionDao, cacheIdsMap)
        val currentIndex = MapUtils.getInt(data, "index")

        existingObject?.let { prediction ->
            object_ = prediction

            // Example: stored indexQuestion 2 and payload index 3 delete every stored answer row
            // and reset the list; equal indexes keep the answers.
            if (existingObject.indexQuestion != currentIndex) {
                // The question changed, so the stored answers are stale
                for (predictionAnswer: PredictionAnswer in object_.answers) {
                    session.getPredictionAnswerDao().delete(predictionAnswer)
                }
                // Clears the cached answers list so the deleted rows are not read back from it.
                object_.resetAnswers()
            }
        }

        object_.indexQuestion = currentIndex
        object_.predictionId = MapUtils.getLong(data, "id")
        object_.currentPlayers = MapUtils.getInt(data, "current_players")
        object_.totalPlayers = MapUtils.getInt(data, "total_players")
        // The payload time is in seconds and the converter takes milliseconds, so 60 becomes
        // 60000.
        object_.dateTime = DateTimePropertyConverter().convertToEntityProperty(MapUtils.getLong(data, "datetime") * 1000)
        object_.totalQuestions = MapUtils.getInt(data, "total_questions")
        object_.status = PredictionStatusConverter().convertToEntityProperty(MapUtils.getString(data, "status"))
        object_.duration = MapUtils.getInt(data, "duration")
        object_.prize = MapUtils.getInt(data, "prize")
        object_.description = MapUtils.getString(data, "description")

        // A new object has a null id until inserted, while a found one keeps its stored id, so
        // this picks insert or update.
        if (object_.getId() == null) {
            session.insert(object_)
        } else {
            session.update(object_)
        }

        // Runs after the insert so the prediction row exists; answers are tagged with
        // predictionId, the payload "id", not the local row id.
        fillDependencyEntities(session, data, cacheIdsMap, object_)
        return object_
    }

    abstract fun getAnswerDataMapper(): AnswerPredictionDataMapper

    override fun fillDependencyEntities(session: DaoSession, data: Map<String, Any>, cacheIdsMap: Map<String, Map<String, Entity>>?, event: Prediction) {
        // A plain cast here, so a non-list "answers" value throws, unlike the as? casts in the
        // player mappers; no param object is passed.
        getAnswerDataMapper().mapList(session, MapUtils.getList(data, "answers", Collections.EMPTY_LIST) as MutableList<Map<String, Any>>, false, { answer: PredictionAnswer ->
            answer.predictionId = event.predictionId
            answer
        }, null)
    }
}
