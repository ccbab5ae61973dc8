/*
 * Publishes quiz data through a BehaviorSubject and remembers, in private preferences, the URLs of
 * quizzes that were hidden. updateQuiz ignores any quiz whose URL is already in that set. hideQuiz
 * adds the URL and emits a failure so subscribers no longer get a quiz. The hidden set survives
 * restarts, so a hidden quiz stays suppressed.
 */
package com.dalnolin.system

import android.content.Context
import android.content.SharedPreferences
import com.dalnolin.app.QuizData
import rx.Observable
import rx.subjects.BehaviorSubject

class QuizDataSourceImpl(val context: Context): QuizDataSource {
    private val behaviorSubject: BehaviorSubject<Result<QuizData>> = BehaviorSubject.create(Result.failure(NullPointerException()))
    /**
     * Preferences are opened on first use rather than at construction.
     */
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences("quiz_prefs", Context.MODE_PRIVATE) }

    override fun getQuizStream(): Observable<Result<QuizData>> {
        return behaviorSubject.asObservable()
    }

    override fun updateQuiz(quizData: QuizData) {
        val alreadyClosed = prefs.getStringSet(CLOSED_URLS_KEY, emptySet()) ?: emptySet()
        // A hidden quiz is dropped silently, so subscribers keep whatever result they last
        // received.
        if (!alreadyClosed.contains(quizData.url)) behaviorSubject.onNext(Result.success(quizData))
    }

    override fun hideQuiz(quizData: QuizData) {
        // The set is copied before adding, since the set returned by getStringSet must not be
        // modified in place.
        val closedSet = prefs.getStringSet(CLOSED_URLS_KEY, emptySet()).orEmpty().toMutableSet()
        closedSet.add(quizData.url)
        prefs.edit().run {
            putStringSet(CLOSED_URLS_KEY, closedSet)
            commit()
        }
        behaviorSubject.onNext(Result.failure(NullPointerException()))
    }

    companion object {
        private const val CLOSED_URLS_KEY = "closed_quiz_urls"
    }
}
