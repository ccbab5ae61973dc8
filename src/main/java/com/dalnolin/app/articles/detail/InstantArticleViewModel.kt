/*
 * Supplies the article detail screen with one InstantArticle through the state LiveData.
 * loadArticle first looks the article up in the local database by server id on an io thread. On a
 * match, it keeps watching entity-change events and re-reads the row by the article's source. On
 * no match, it asks the Rest client instead and posts null if that call fails.
 * getArticleByBase64Url skips the database and fetches from the Rest client by a Base64-encoded
 * URL, and onCleared releases the lookup and change-watching subscriptions.
 */
package com.dalnolin.app.articles.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnolin.model.entities.InstantArticle
import com.dalnolin.model.entities.InstantArticleDao
import com.dalnolin.rest.Rest
import com.dalnolin.rest.RestProvider
import com.dalnolin.util.Session
import com.dalnolin.util.events.EventBusObservable
import com.dalnolin.util.rx.SimpleSubscriber
import com.dalnolin.util.throwOnMainThread
import java.util.Base64
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InstantArticleViewModel : ViewModel() {
    /**
     * Holds null both before any load finishes and after a failed server fetch, so observers must
     * handle a missing article.
     */
    private val _state = MutableLiveData<InstantArticle?>()

    val state: LiveData<InstantArticle?>
        get() = _state

    private val rest: Rest
        get() = RestProvider.getRest()

    /**
     * Only one change watch is kept: a new one unsubscribes the previous before taking its place.
     */
    private var articleSub: Subscription? = null

    private var lookupSub: Subscription? = null

    fun loadArticle(articleServerId: String) {
        // uniqueOrThrow turns an absent row into an error, which is what sends control to the
        // server fallback in the error handler.
        lookupSub = Single.fromCallable {
            Session.get().instantArticleDao
                    .queryBuilder()
                    .where(InstantArticleDao.Properties.ServerId.eq(articleServerId))
                    .uniqueOrThrow()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Falls back to the server when the article is not stored locally
                .subscribe({ article -> subscribeToArticleChange(article) }, { e -> loadArticleByUrl(articleServerId) })
    }

    /**
     * The URL string is turned into UTF-8 bytes and encoded with the standard Base64 alphabet and
     * '=' padding, and that encoded text is used as the article id.
     */
    fun getArticleByBase64Url(articleUrl: String) {
        val encodedUrl = Base64.getEncoder().encodeToString(articleUrl.toByteArray())

        loadArticleByUrl(encodedUrl)
    }

    /**
     * Posts the fetched article, or null on any error, to state; in RxJava the position of
     * subscribeOn does not matter, so the request still starts on the io scheduler.
     */
    private fun loadArticleByUrl(articleUrl: String) {
        rest
                .getArticleById(articleUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ article -> _state.setValue(article) }, { e -> _state.setValue(null) })
    }

    /**
     * Stops both stored subscriptions so database and event work no longer posts into a cleared
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()

        lookupSub?.unsubscribe()
        articleSub?.unsubscribe()
    }

    /**
     * Reloads the row whose source equals the given article's source, not its server id, each time
     * an InstantArticle change event arrives.
     */
    private fun subscribeToArticleChange(article: InstantArticle) {
        articleSub?.unsubscribe()
        articleSub = EventBusObservable
                .forEntityWithLoad(InstantArticle::class.java) {
                    Session.get().instantArticleDao
                            .queryBuilder()
                            .throwOnMainThread()
                            .where(InstantArticleDao.Properties.Source.eq(article.source))
                            .unique()
                }
                .filter { it != null }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleSubscriber<InstantArticle>() {
                    override fun onNext(instantArticle: InstantArticle) {
                        _state.setValue(instantArticle)
                    }
                })
    }
}
