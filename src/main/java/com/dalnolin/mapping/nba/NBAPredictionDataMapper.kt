/*
 * Sets up NBA prediction mapping by pairing the base prediction mapper with a single answer
 * mapper, created once per instance and returned on every getAnswerDataMapper call.
 */
package com.dalnolin.mapping.nba

import com.dalnolin.mapping.base.AnswerPredictionDataMapper
import com.dalnolin.mapping.base.PredictionDataMapper
import com.dalnolin.model.property.League

class NBAPredictionDataMapper : PredictionDataMapper() {

    private val answerDataMapper = object :
            AnswerPredictionDataMapper() {
        override fun getLeague() = League.NBA
    }

    override fun getAnswerDataMapper(): AnswerPredictionDataMapper = answerDataMapper

    override fun getLeague() = League.NBA
}
