package com.dalnolin.app.match.boxscore

import com.dalnolin.model.base.BoxScore
import com.dalnolin.model.base.BoxScoreType
import com.dalnolin.model.base.BoxScoreValue

/**
 * Data class with only value and boxScoreType in its constructor, so equality, hashCode and copy
 * cover just these two fields.
 */
data class UIBoxScoreRowValue(
    override var value: String,
    override val boxScoreType: BoxScoreType
) :
    BoxScoreValue {
    override fun <B : BoxScore> getBoxScore(): B {
        TODO("Not yet implemented")
    }

    override val id: Long
        get() = TODO("Not yet implemented")

    override var boxScoreId: Long
        get() = TODO("Not yet implemented")
        set(value) {
            TODO("Not yet implemented")
        }

    override var boxScoreTypeId: Long
        get() = TODO("Not yet implemented")
        set(value) {
            TODO("Not yet implemented")
        }
}
