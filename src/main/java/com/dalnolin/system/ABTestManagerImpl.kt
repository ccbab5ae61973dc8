/*
 * Turns the first non-null remote config value from the data source into A/B test data: every key
 * containing "test_group" is copied into testGroupData, and two keys are parsed into an
 * ABTestState. Completion is published on a behavior subject seeded with a failure, so subscribers
 * see that failure until config arrives, and then see success.
 */
package com.dalnolin.system

import com.dalnolin.app.AnalyticManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import org.json.JSONObject
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ABTestManagerImpl(val remoteConfigDataSource: RemoteConfigDataSource) : ABTestManager {

    private var fetched: Boolean = false

    override var state: ABTestState? = null
    override var testGroupData: Map<String, String> = mutableMapOf()

    private val behaviorSubject: BehaviorSubject<Result<Boolean>> =
            BehaviorSubject.create(Result.failure(NullPointerException()))

    override val completeStream: Observable<Result<Boolean>>
        get() = behaviorSubject.asObservable()

    private var subscription: Subscription? = null

    init {
        subscription = remoteConfigDataSource.getDataStream().subscribe {
            val remoteConfigValue = it.getOrNull()
            remoteConfigValue?.let {

                fetched = true
                // Null results are skipped and keep the subscription open. The first non-null
                // value unsubscribes, once the subscription has been assigned.
                subscription?.unsubscribe()

                for (testGroup in it.keys) {
                    if (testGroup.contains("test_group")) {
                        it[testGroup]?.asString()?.let { userGroup ->
                            (testGroupData as MutableMap)[testGroup] = userGroup
                        }
                    }
                }

                // Only the exact string "true" enables this. A missing key or any other text
                // yields false.
                val removeOnBoarding =
                        it["remove_onboarding"]?.asString()?.equals("true") ?: false
                val myTeamsContent = when (it["my_teams_content"]?.asString()) {
                    "socialfeed" -> MyTeamsContent.SOCIALFEED
                    "articles" -> MyTeamsContent.ARTICLES
                    else -> MyTeamsContent.UNKNOWN
                }

                state = ABTestState(removeOnBoarding, myTeamsContent)
                // State is assigned before success is emitted, so a subscriber reacting to success
                // can read it.
                behaviorSubject.onNext(Result.success(true))

                if (testGroupData.isNotEmpty()) {
                    // Only the group values are sent, under one "test_group" property; the keys
                    // are not sent.
                    val userProperties = JSONObject().put("test_group", testGroupData.values)
                    AnalyticManager.addUserProperties(userProperties)
                }
            }
        }
    }
}
