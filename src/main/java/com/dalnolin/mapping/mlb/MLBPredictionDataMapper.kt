/*
 * Ties the shared prediction mapper to MLB: one anonymous answer mapper, fixed to League.MLB, is
 * created with this object, and the same instance is returned on every getAnswerDataMapper call.
 */
package com.dalnolin.mapping.mlb

import com.dalnolin.mapping.base.AnswerPredictionDataMapper
import com.dalnolin.mapping.base.PredictionDataMapper
import com.dalnolin.model.property.League

class MLBPredictionDataMapper : PredictionDataMapper() {

    private val answerDataMapper = object: AnswerPredictionDataMapper() {
        override fun getLeague(): League {
            return League.MLB
        }
    }

    override fun getAnswerDataMapper(): AnswerPredictionDataMapper {
        return answerDataMapper
    }

    override fun getLeague(): League {
        return League.MLB
    }
}
