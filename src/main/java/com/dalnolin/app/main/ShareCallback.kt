package com.dalnolin.app.main

import com.dalnolin.app.AnalyticManager
import com.dalnolin.util.CCTrigger
import com.dalnolin.util.Prefs
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer

/**
 * Result of the Facebook share offered by the points prompt: a completed share is tracked, starts
 * the share cooldown and syncs the share trigger.
 */
class ShareCallback : FacebookCallback<Sharer.Result> {

    override fun onSuccess(result: Sharer.Result) {
        AnalyticManager.track("store_share_facebook_success")
        Prefs.get().setLastShareActionTimestamp()
        CCTrigger.syncTrigger(CCTrigger.shareFacebook)
    }

    override fun onCancel() {}

    override fun onError(error: FacebookException) {}
}
