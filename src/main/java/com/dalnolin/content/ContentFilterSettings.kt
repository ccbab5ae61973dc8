/*
 * Keeps one app-wide feed content choice, starting at Trending, and exposes it read-only as
 * LiveData; selectFeedContent, called on the main thread, is the only way to change it.
 */
package com.dalnolin.content

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnolin.app.AnalyticManager
import com.dalnolin.model.property.FeedContent
import org.json.JSONObject

object ContentFilterSettings {

    private val _feedContent = MutableLiveData<FeedContent>().apply {
        value = FeedContent.Trending
    }

    fun getFeedContent(): LiveData<FeedContent> {
        return _feedContent
    }

    @MainThread
    fun selectFeedContent(feedContent: FeedContent): Boolean {
        // Reselecting the current value returns false and sends no analytics event, so only a real
        // change updates observers and is tracked.
        return if (_feedContent.value != feedContent) {
            _feedContent.value = feedContent

            AnalyticManager.track("socialfeed_filter_changed", JSONObject().put("type", when(feedContent) {
                FeedContent.Trending -> "trending_news"
                FeedContent.MyTeams -> "my_articles"
                FeedContent.Article -> "all_articles"
            }))

            true
        } else {
            false
        }
    }
}
