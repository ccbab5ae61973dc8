/*
 * Contract for publishing quiz data to subscribers and for hiding a given quiz.
 */
package com.dalnolin.system

import com.dalnolin.app.QuizData
import rx.Observable

interface QuizDataSource {
    fun getQuizStream(): Observable<Result<QuizData>>
    fun updateQuiz(quizData: QuizData)
    fun hideQuiz(quizData: QuizData)
}
