/*
 * While the app is started, keeps one Realtime Database listener on the quiz_data node of the
 * current flavor's database and forwards each valid update to the data source. onAppStarted
 * registers only when no listener is stored, and onAppStopped removes it and clears the field, so
 * each start and stop pair gives at most one active registration.
 */
package com.dalnolin.app

import android.app.Activity
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.system.Flavor
import com.dalnolin.system.QuizDataSource
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

/**
 * Listens to the quiz data of the current [Flavor] and sends [QuizData] to the [QuizDataSource].
 */
class QuizManager(
    val quizDataSource: QuizDataSource
) : BaseActivityLifecycleCallbacks() {

    /**
     * Built on first use, so the flavor's database URL is read once and then stays fixed for this
     * manager.
     */
    private val quizConfigQuery: Query by lazy {
        FirebaseDatabase.getInstance("${Flavor.flavorConfig.nbaFirebase}/")
            .getReferenceFromUrl("${Flavor.flavorConfig.nbaFirebase}/app_version/quiz_data")
    }
    private var quizConfigListener: ValueEventListener? = null

    override fun onAppStarted(activity: Activity?) {
        super.onAppStarted(activity)

        activity ?: run {
            Timber.i("Activity is null")
            return
        }

        quizConfigListener?.run {
            Timber.i("Listener is exist")
            return
        }

        // addValueEventListener returns the listener it was given, which is kept so onAppStopped
        // can remove it.
        quizConfigListener = quizConfigQuery.addValueEventListener(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) = Unit

            override fun onDataChange(snapshot: DataSnapshot) {
                // An absent node sends no update.
                if (snapshot.exists().not()) {
                    Timber.i("quiz snapshot is not exist")
                    return
                }

                @Suppress("UNCHECKED_CAST") val map = snapshot.value as Map<String, Any>
                val quizData = QuizData.create(map) ?: return

                quizDataSource.updateQuiz(quizData)
            }

        })
    }

    override fun onAppStopped(activity: Activity?) {
        super.onAppStopped(activity)
        quizConfigListener?.run {
            quizConfigQuery.removeEventListener(this)
            quizConfigListener = null
        }
    }
}
