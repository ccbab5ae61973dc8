/*
 * Maps NFL prediction data and hands the base mapper an answer mapper that also reports the NFL
 * league.
 */
package com.dalnolin.mapping.nfl

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.mapping.base.AnswerPredictionDataMapper
import com.dalnolin.mapping.base.PredictionDataMapper
import com.dalnolin.model.property.League

@StabilityInferred(parameters = 1)
class NFLPredictionDataMapper : PredictionDataMapper() {

    private val answerDataMapper: AnswerPredictionDataMapper

    /**
     * The answer mapper is built once per instance here, so getAnswerDataMapper returns the same
     * object on every call.
     */
    init {
        answerDataMapper = object : AnswerPredictionDataMapper() {

            override fun getLeague(): League {
                return League.NFL
            }

        }

    }

    override fun getAnswerDataMapper(): AnswerPredictionDataMapper {
        return answerDataMapper
    }

    override fun getLeague(): League {
        return League.NFL
    }
}
