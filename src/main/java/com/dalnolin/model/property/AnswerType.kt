/*
 * Answer states; AnswerTypeConverter falls back to NEW for null or unrecognised values.
 */
package com.dalnolin.model.property

enum class AnswerType {
    NEW, CORRECT, WRONG
}
