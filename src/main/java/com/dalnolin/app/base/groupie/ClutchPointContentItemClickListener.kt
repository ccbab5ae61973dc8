/*
 * Routes clicks on article and Twitter feed items. It first looks up the backing entity by server
 * id on the IO scheduler, then on the main thread picks an action from the clicked view's tag:
 * open, comments, share, like, dislike, story or web page. Only one lookup is pending at a time,
 * because assigning a new subscription unsubscribes the previous one, and onViewDestroyed clears
 * it. Like and dislike need a logged-in user; otherwise the action is kept in savedAction and
 * handed to the login observer to run later.
 */
package com.dalnolin.app.base.groupie

import android.content.Context
import android.view.View
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.WebActivity
import com.dalnolin.app.articles.detail.ArticleCommentsActivity
import com.dalnolin.app.articles.detail.InstantArticleActivity
import com.dalnolin.app.articles.list.InstantArticleItemAction
import com.dalnolin.app.base.ArticleLoginResultObserver
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.base.groupie.article.ArticleItem
import com.dalnolin.app.base.groupie.article.ArticleRelatedStoryItem
import com.dalnolin.app.base.groupie.twitter.TwitterItem
import com.dalnolin.app.stories.StoriesActivity
import com.dalnolin.model.entities.CommonNewsEventDao
import com.dalnolin.model.entities.InstantArticle
import com.dalnolin.model.entities.InstantArticleDao
import com.dalnolin.model.property.FeedPageType
import com.dalnolin.model.property.League
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.ClutchboardUtil
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.events.ArticlesDataChangeEvent
import com.dalnolin.util.rx.SimpleSubscriber
import org.greenrobot.eventbus.EventBus
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class ClutchPointContentItemClickListener(private val loginResult: ArticleLoginResultObserver, private val league: League, private val strategyType: FeedPageType?) : ContentItemClickListener {

    /**
     * Assigning a new value cancels the pending lookup. A quick second click therefore drops the
     * first, and setting null stops a callback after the view is gone.
     */
    private var clickClickSubscription: Subscription? = null
        set(value) {
            field?.unsubscribe()
            field = value
        }
    /**
     * Holds the like or dislike attempted while logged out. A later attempt replaces it.
     */
    private var savedAction: (() -> Unit)? = null
    /**
     * Shared by every like and dislike call. Each emitted map posts an ArticlesDataChangeEvent for
     * InstantArticle, and the map's contents are ignored.
     */
    private val articleListener = object : SimpleSubscriber<Map<*,*>>(){
        override fun onNext(map: Map<*, *>) {
            EventBus.getDefault().post(ArticlesDataChangeEvent(InstantArticle::class.java))
        }
    }
    /**
     * Items other than ArticleItem and TwitterItem get no action.
     */
    override fun onItemClick(item: ContentItem<*>, view: View) {
        when (item) {
            is ArticleItem -> handleArticle(item, view)
            is TwitterItem -> handleTwitter(item, view)
        }
    }

    private fun handleArticle(item: ArticleItem, view: View) {
        // uniqueOrThrow makes a missing or duplicated server id an error. That error goes to the
        // Timber.e branch, and no action runs.
        clickClickSubscription = Single.fromCallable { Session.get().instantArticleDao.queryBuilder()
                .where(InstantArticleDao.Properties.ServerId.eq(item.articleId)).uniqueOrThrow()
        }.subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({ article ->
             val context = view.context
             // A tag that is missing or is not an InstantArticleItemAction becomes null through
             // the safe cast, so it counts as a plain click.
             when (view.tag as? InstantArticleItemAction) {
                 null,InstantArticleItemAction.CLICK -> {

                     // strategyType is nullable, so the event name passed here may be null.
                     AnalyticsUtils.articleClicked(article.source, strategyType?.eventName)
                     val intent = InstantArticleActivity.intent(context, article.serverId)
                     context.startActivity(intent)
                 }
                 InstantArticleItemAction.COMMENTS_CLICK -> {
                     val intent = ArticleCommentsActivity.createIntent(context, article.source)
                     context.startActivity(intent)
                 }
                 InstantArticleItemAction.SHARED_CLICK -> {
                     ClutchboardUtil.shareArticle(context, article)
                 }

                 InstantArticleItemAction.LIKE -> {
                     // Toggles the like: liked (1) goes back to neutral (0), anything else becomes liked
                     val likeAction : () -> Unit = {
                         ClutchboardUtil.onLike(article.serverId,article.pageId,if(article.likeInfo?.likeState != 1){
                             1
                         } else 0,articleListener)

                     }
                     // A logged-in user gets the toggle at once; otherwise it is stored and runs
                     // only through the login flow.
                     if (Prefs.get().isLogged) {
                         likeAction.invoke()
                     }else{
                         savedAction = likeAction
                         showLoginScreen(view.context)
                     }
                 }
                 InstantArticleItemAction.DISLIKE -> {
                     // Toggles the dislike: disliked (-1) goes back to neutral (0), anything else becomes disliked
                     val dislikeAction : () -> Unit = {
                         ClutchboardUtil.onLike(article.serverId,article.pageId,if(article.likeInfo?.likeState != -1){
                             -1
                         } else 0,articleListener)

                     }
                     if (Prefs.get().isLogged) {
                         dislikeAction.invoke()
                     }else{
                         savedAction = dislikeAction
                         showLoginScreen(view.context)
                     }
                 }
                 InstantArticleItemAction.STORY -> {
                     // The tracked event depends on whether the item is a related-story item shown
                     // in the social feed.
                     if(item is  ArticleRelatedStoryItem && item.isSocialFeed)
                         AnalyticManager.track("ig_story_in_socialfeed_click")
                     else AnalyticManager.track("ig_story_in_articles_click")
                     // When the article has no story, no intent is built and nothing starts.
                     article.story?.let {
                         StoriesActivity.intent(context, it.serverId, article.league, StoriesActivity.StoryType.Unique())
                     }?.let {
                         context.startActivity(it)
                     }
                }

             }
         }, {
             Timber.e(it)
         })
    }

    private fun handleTwitter(item: TwitterItem, view: View) {
        // Same lookup pattern as for articles, keyed by the Twitter item's eventId, with the same
        // error handling.
        clickClickSubscription = Single.fromCallable { Session.get().commonNewsEventDao.queryBuilder()
                .where(CommonNewsEventDao.Properties.ServerId.eq(item.eventId)).uniqueOrThrow()
        }.subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({ twitter ->
             val context = view.context
             // Long click is treated the same as click. Tags outside CLICK, LONG_CLICK and SHARE
             // do nothing.
             when (view.tag as? BaseClickAction) {
                 null, BaseClickAction.CLICK, BaseClickAction.LONG_CLICK -> {
                     val url: String = twitter.contentUrl
                     // A blank URL skips both the analytics call and opening the page.
                     if (url.isNotBlank()) {
                         // A null title is reported as "twitter".
                         AnalyticsUtils.newsClicked(twitter.title ?: "twitter")
                         context.startActivity(WebActivity.createIntent(context, url))
                     }
                 }
                 BaseClickAction.SHARE -> {
                     ClutchboardUtil.shareNews(context, twitter, league)
                 }
                 else -> Unit
             }
         }, {
             Timber.e(it)
         })
    }

    private fun showLoginScreen(context: Context) {
        // savedAction has just been set by the caller, so the pending like or dislike goes to the
        // login observer.
        loginResult.login(context, savedAction)
    }

    override fun onViewDestroyed() {
         // The setter unsubscribes the pending lookup before storing null.
         clickClickSubscription = null
    }
}
