/*
 * Turns each item of a mixed news feed into a MixedNewsWrap tagged with the feed id, the league
 * and a running order number. The item's object_type decides what the wrap points to. An article
 * is upserted as an InstantArticle with an optional story. A tweet goes through an inline news
 * mapper. Anything else with stories is saved as a story, and items matching none of these yield
 * null and store nothing. Wraps are never merged with earlier rows, so refresh clears a feed's
 * wraps and resets the counter before a new pass.
 */
package com.dalnolin.mapping.base

import com.dalnolin.mapping.saveStory
import com.dalnolin.mapping.saveStoryData
import com.dalnolin.model.base.Entity
import com.dalnolin.model.entities.CommonNewsContent
import com.dalnolin.model.entities.CommonNewsEvent
import com.dalnolin.model.entities.CommonNewsLink
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.InstantArticle
import com.dalnolin.model.entities.InstantArticleDao
import com.dalnolin.model.entities.MixedNewsWrap
import com.dalnolin.model.entities.MixedNewsWrapDao
import com.dalnolin.model.property.League
import com.dalnolin.rest.StoryResponse
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import com.fasterxml.jackson.databind.ObjectMapper
import org.greenrobot.greendao.AbstractDao

class MixedNewsDataMapper(private val mixedId: String, val league: League) : BaseDataMapper<Map<String, Any>, MixedNewsWrap>() {

    /**
     * Position of the next item in the feed, shared across calls on one instance. It is consumed
     * even by items that end up skipped: for article, unknown, tweet the stored orders are 0 and
     * 2.
     */
    private var order = 0

    private val jsonMapper = ObjectMapper()

    /**
     * Supplies the CommonNews entity, content and link classes for tweet items; it is used only
     * for the tweet branch below.
     */
    private val tweetMapper = object : NewsDataMapper<CommonNewsEvent, CommonNewsContent, CommonNewsLink>() {
        override fun getNewObject() = CommonNewsEvent()

        override fun getNewContentObject() = CommonNewsContent()

        override fun getNewLinkObject() = CommonNewsLink()

        override fun getContentClass() = CommonNewsContent::class.java

        override fun getEntityClass() = CommonNewsEvent::class.java

        override fun getLinkClass() = CommonNewsLink::class.java
    }

    override fun createNewObject() = MixedNewsWrap()

    override fun doMapEntity(session: DaoSession,
                             data: Map<String, Any>,
                             listener: BaseDataMapper.MapParentIdSetter<MixedNewsWrap>?,
                             cacheIdsMap: Map<String, Map<String, Entity>>?,
                             paramObject: Any?): MixedNewsWrap? {

        val obj = createNewObject()
        obj.let {
            it.league = league.name
            it.mixedId = mixedId
            // Post-increment: the current value goes to this wrap and the counter moves on before
            // the type check, so skipped items still leave a gap.
            it.order = order++

            if (data["object_type"] == "article") {
                // The whole item map is deserialized by Jackson into the article entity.
                val article = jsonMapper.convertValue<InstantArticle>(data, InstantArticle::class.java)
                article.league = league

                // The stored article is matched by server id alone. Its id and the favorite,
                // popular and all flags and custom orders are copied over, so the update keeps
                // these locally kept values instead of blanking them.
                val dbArticle = session.instantArticleDao.queryBuilder().throwOnMainThread()
                        .where(InstantArticleDao.Properties.ServerId.eq(article.serverId))
                        .unique()
                dbArticle?.let {
                    article.let {
                        it.id = dbArticle.id
                        it.isFavorite = dbArticle.isFavorite
                        it.favoriteCustomOrder = dbArticle.favoriteCustomOrder
                        it.isPopular = dbArticle.isPopular
                        it.popularCustomOrder = dbArticle.popularCustomOrder
                        it.isAll = dbArticle.isAll
                        it.allCustomOrder = dbArticle.allCustomOrder
                    }
                }

                article.handleCategories()

                if (dbArticle != null) {
                    session.instantArticleDao.update(article)
                } else {
                    session.instantArticleDao.insert(article)
                }

                // Only the first entry of the stories array is used. Its data items are saved
                // under the story's server id, and the article is written a second time to record
                // storyId.
                val storyResponse = data["stories"]?.let {
                    jsonMapper.convertValue<Array<StoryResponse>>(it, Array<StoryResponse>::class.java)
                }?.firstOrNull()
                storyResponse?.let {
                    val story = storyResponse.saveStory(league)

                    storyResponse.stories.data.forEach {
                        it.saveStoryData(story.serverId)
                    }
                    article.storyId = story.serverId
                    session.instantArticleDao.update(article)
                }

                // Here `it` is the wrap again. The article is re-read from the database by this
                // league and server id, so the wrap holds the stored row, or null if no row
                // matches both.
                it.article = findArticle(session, article)
            } else if (data["object_type"] == "tweet") {
                it.news = tweetMapper.doMapEntity(session, data)
            } else if (data["stories"] != null) {
                val response = jsonMapper.convertValue<StoryResponse>(data, StoryResponse::class.java)

                val story = response.saveStory(league)

                response.stories.data.forEach {
                    it.saveStoryData(story.serverId)
                }

                it.story = story
            } else {
                // Returning null skips the insert below, so no wrap is stored for this item.
                return null
            }
        }

        // The wrap is always new, because findExistingObject returns null and nothing sets its id,
        // so this writes a fresh row.
        session.mixedNewsWrapDao.insertOrReplace(obj)

        return obj
    }

    private fun findArticle(session: DaoSession, article: InstantArticle): InstantArticle? {
        return session.instantArticleDao.queryBuilder()
                .throwOnMainThread()
                .where(InstantArticleDao.Properties.League.eq(league))
                .where(InstantArticleDao.Properties.ServerId.eq(article.serverId))
                .unique()
    }

    // Removes the stored wraps of this feed together with their news.
    fun refresh(session: DaoSession) {
        // Resetting here makes the next mapping pass number its wraps from 0 again.
        order = 0
        session.runInTx {
            session.mixedNewsWrapDao.queryBuilder()
                    .throwOnMainThread()
                    .where(MixedNewsWrapDao.Properties.League.eq(league.name))
                    .where(MixedNewsWrapDao.Properties.MixedId.eq(mixedId))
                    .list().forEach {
                        Session.get().delete(it)
                        // Only the wrap and its tweet news are deleted; articles and stories the
                        // wraps pointed to stay stored.
                        if (it.news != null) {
                            Session.get().delete(it.news)
                        }
                    }
        }
    }

    /**
     * Always null, so every mapped item creates a new wrap; old wraps of the feed stay until
     * refresh deletes them.
     */
    override fun findExistingObject(mappedObject: MixedNewsWrap?, dao: AbstractDao<MixedNewsWrap, Long>?, cacheIdsMap: Map<String, Map<String, Entity>>?): MixedNewsWrap? {
        return null
    }
}
