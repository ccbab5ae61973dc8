/*
 * Converts feed entities into Groupie items for display. Instant articles become a header, an
 * optional cover image, a vote footer and an optional related-story row. Stories become one item.
 * News posts become a header, one item per displayable media entry, optional text and a footer.
 * `toTimestamp` gives the entity's time in epoch seconds for the same entity types.
 */
package com.dalnolin.app.base

import com.dalnolin.app.base.groupie.article.ArticleFooterItem
import com.dalnolin.app.base.groupie.article.ArticleHeaderItem
import com.dalnolin.app.base.groupie.article.ArticleImageItem
import com.dalnolin.app.base.groupie.article.ArticleRelatedStoryItem
import com.dalnolin.app.base.groupie.story.SocialFeedStoriesItem
import com.dalnolin.app.base.groupie.twitter.TwitterContentFooterItem
import com.dalnolin.app.base.groupie.twitter.TwitterContentHeaderItem
import com.dalnolin.app.base.groupie.twitter.TwitterContentImageItem
import com.dalnolin.app.base.groupie.twitter.TwitterContentTextItem
import com.dalnolin.app.base.groupie.twitter.TwitterContentVideoItem
import com.dalnolin.model.base.ContentEntity
import com.dalnolin.model.base.Entity
import com.dalnolin.model.base.News
import com.dalnolin.model.entities.InstantArticle
import com.dalnolin.model.entities.stories.Story
import com.dalnolin.model.property.ContentType
import com.xwray.groupie.Item
import org.joda.time.DateTime

/**
 * Returns null for any other Entity subtype, so callers must handle that. In the article branch,
 * `listOfNotNull` drops the cover when `isHasCover` is false and the story row when `story` is
 * null. Missing like info becomes zeros.
 */
fun Entity.mapToViewItems(isSocialFeed: Boolean): List<Item<*>>? = when (this) {
    is InstantArticle -> listOfNotNull(
        ArticleHeaderItem(serverId, isDailyDiscussion, category, jodaCreated),
        if (isHasCover) ArticleImageItem(serverId, cover, description) else null,
        ArticleFooterItem(serverId, likeInfo?.likeState ?: 0, likeInfo?.upvotesCount ?: 0, likeInfo?.downvotesCount ?: 0, likeInfo?.commentsCount ?: 0),
        story?.let { ArticleRelatedStoryItem(serverId, it, isSocialFeed) }
    )
    is Story -> listOf(SocialFeedStoriesItem(this))
    is News -> {
        val items = mutableListOf<Item<*>>()
        // The same flag drives the CP label on the header. It is true only for CP accounts whose
        // author is not "NBAMemes".
        val needScrollVideoByTimeline = isCpAcc && author != "NBAMemes"
        items.add(
            TwitterContentHeaderItem(
                eventId = serverId,
                serverId = serverId,
                authorName = authorName,
                author = author,
                url = contentUrl,
                dateTime = dateTime,
                shouldDisplayCPLabel = needScrollVideoByTimeline
            )
        )

        // Only ContentEntity entries with a non-blank URL are shown. A photo becomes an image
        // item; a video, vine or animated GIF becomes a video item; other types are skipped. For
        // example, a blank-URL video plus a valid photo yields header, image, text and footer. The
        // `or` and `and` operators evaluate every side, but give the same result as `||` and `&&`.
        content.forEach {
            if (it is ContentEntity) {
                if (it.type == ContentType.PHOTO && !it.url.isBlank()) {
                    items.add(
                        TwitterContentImageItem(
                            eventId = serverId,
                            imageUrl = it.url,
                            aspectRatio = it.aspectRatio.toFloat()
                        )
                    )
                } else if (((it.type == ContentType.VIDEO) or (it.type == ContentType.VINE) or (it.type == ContentType.ANIMATED_GIF)) and !it.url.isBlank()) {
                    items.add(
                        TwitterContentVideoItem(
                            eventId = serverId,
                            videoUrl = it.url,
                            imageUrl = it.previewUrl,
                            aspectRatio = it.aspectRatio.toFloat()
                        )
                    )
                }
            }
        }

        // `adaptTextSize` checks the raw `content` list. A post whose entries were all skipped
        // above still counts as non-empty.
        description?.let {
            items.add(
                TwitterContentTextItem(
                    eventId = serverId,
                    sourceType = TwitterContentTextItem.SourceType.News,
                    description = it,
                    adaptTextSize = content.isEmpty()
                )
            )
        }

        // The footer is always added last, even when no media or text items were added.
        items.add(
            TwitterContentFooterItem(
                eventId = serverId,
                reTweetCount = reTweetCount,
                likes = favoriteCount
            )
        )
        items
    }
    else -> null
}

/**
 * Milliseconds are divided by 1000 with integer truncation, so 1,500,999 ms becomes 1500 s. An
 * InstantArticle's string date is parsed by Joda, which throws if it is malformed. Every other
 * entity gives 0.
 */
fun Entity.toTimestamp(): Long {
    return if (this is News) {
        dateTime.millis / 1000
    } else if (this is InstantArticle) {
        DateTime.parse(dateTime).millis / 1000
    } else {
        0
    }
}
