/*
 * Upserts stories and their media data by server id and deletes stored rows that a server response
 * no longer contains. Most queries are guarded by throwOnMainThread, so these helpers are meant to
 * run off the main thread. The Observable and Single wrappers let the transformer chain these
 * steps: save a story, save its data, prune that data, then prune whole stories for a league.
 */
@file:JvmName("StoriesTransformerKt")

package com.dalnolin.mapping

import com.dalnolin.model.entities.stories.Story
import com.dalnolin.model.entities.stories.StoryDao
import com.dalnolin.model.entities.stories.StoryData
import com.dalnolin.model.entities.stories.StoryDataDao
import com.dalnolin.model.property.League
import com.dalnolin.rest.StoryDataResponse
import com.dalnolin.rest.StoryResponse
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import org.joda.time.DateTime
import rx.Observable
import rx.Single

fun StoryResponse.saveStory(league: League): Story {
    // A stored row with the same serverId is reused, so a save updates it instead of adding a
    // duplicate.
    var story = Session.get().storyDao.queryBuilder().throwOnMainThread()
            .where(StoryDao.Properties.ServerId.eq(id)).unique()
    if (story == null) {
        story = Story()
    }
    story.serverId = this.id

    // DateTime takes milliseconds, so the seconds value is scaled; for example, 1000 becomes
    // 1,000,000.
    story.dateTime = DateTime(timestamp * 1000)
    story.username = this.username
    story.name = this.name
    story.permalink = permalink
    story.league = league
    story.profilePictureUrl = profilePictureUrl
    // A null local id means the row was just created, so it is inserted; otherwise it is updated.
    if (story.id == null) {
        Session.get().storyDao.insert(story)
    } else {
        Session.get().storyDao.update(story)
    }



    story = Session.get().storyDao.queryBuilder().throwOnMainThread()
            .where(StoryDao.Properties.ServerId.eq(story.serverId)).unique()
    return story
}

fun StoryDataResponse.saveStoryData(storyId: String): StoryData {
    var storyData = Session.get().storyDataDao.queryBuilder().throwOnMainThread().where(StoryDataDao.Properties.ServerId.eq(id)).unique()
    if (storyData == null) {
        storyData = StoryData()
    }
    storyData.storyId = storyId
    storyData.serverId = this.id
    storyData.timestamp = this.timestamp
    storyData.mediaType = this.mediaType
    storyData.mediaUrl = this.mediaUrl
    storyData.thumbnailUrl = this.thumbnailUrl
    storyData.width = this.width
    storyData.height = this.height
    if (storyData.id == null) {
        // Only new rows start unshown, so an update leaves a viewed item marked as viewed.
        storyData.isShowed = false
        Session.get().storyDataDao.insert(storyData)
    } else {
        Session.get().storyDataDao.update(storyData)
    }
    return storyData
}

internal fun StoryResponse.saveStoryObs(league: League): Observable<Story> {
    return Observable.just(this).map { it.saveStory(league) }
}

internal fun List<StoryDataResponse>.saveStoryDataObs(storyId: String) :  Observable<List<StoryData>> {
    return Observable.from(this).map {
        it.saveStoryData(storyId)
    }.toList()
}

internal fun getStoriesFromDb(league: League): Single<List<Story>> {
    return Session.get().storyDao.queryBuilder().where(StoryDao.Properties.League.eq(league.toString())).rx().list().toSingle()
}

// Deletes stored stories (and their data) that are no longer present in the server response.
internal fun Single<List<Story>>.clearStories(storyResponses: List<StoryResponse>): Single<List<Story>> {
    return this.map {
        it.filter {
            val story = it
            // The filter has side effects: a stored story whose serverId matches no response id
            // has its data rows deleted, then itself, and is dropped from the emitted list.
            if(storyResponses.firstOrNull { it.id == story.serverId } == null) {
                it.stories.forEach {
                    it.delete()
                }
                it.delete()
                false

            } else {
                true
            }

        }
    }
}

internal fun  Observable<List<StoryData>>.clearStoryData(storyId: String): Observable<List<StoryData>> {
    return this.map {
        // The outer it is the list just saved. Any stored row for this story whose serverId is not
        // in that list is deleted, and the saved list passes through unchanged.
        Session.get().storyDataDao.queryBuilder().throwOnMainThread().where(StoryDataDao.Properties.StoryId.eq(storyId)).list().forEach { storyData ->
            val serverId = storyData.serverId
            if(it.firstOrNull { it.serverId == serverId } == null) {
                storyData.delete()
            }
        }
        it
    }
}
