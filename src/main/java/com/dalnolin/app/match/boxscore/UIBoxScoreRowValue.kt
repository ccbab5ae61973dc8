/*
 * Holds one box-score cell for display: a mutable text value paired with its BoxScoreType, exposed
 * through BoxScoreValue so UI code can read and update the shown text.
 */
package com.dalnolin.app.match.boxscore

import com.dalnolin.model.base.BoxScore
import com.dalnolin.model.base.BoxScoreType
import com.dalnolin.model.base.BoxScoreValue

/**
 * As a data class, equals and hashCode include the mutable value, so setValue changes both; don't
 * mutate an instance while it sits in a hashed collection.
 */
data class UIBoxScoreRowValue(
    private var value: String,
    private val boxScoreType: BoxScoreType
) :
    BoxScoreValue {
    override fun getValue(): String = value

    override fun setValue(value: String) {
        this.value = value
    }

    override fun getBoxScoreType(): BoxScoreType = boxScoreType

    override fun <B : BoxScore> getBoxScore(): B {
        TODO("Not yet implemented")
    }

    override fun getId(): Long = TODO("Not yet implemented")

    override fun getBoxScoreId(): Long = TODO("Not yet implemented")

    override fun setBoxScoreId(boxScoreId: Long) {
        TODO("Not yet implemented")
    }

    override fun getBoxScoreTypeId(): Long = TODO("Not yet implemented")

    override fun setBoxScoreTypeId(boxScoreTypeId: Long) {
        TODO("Not yet implemented")
    }
}
