/*
 * Saves a league's fetched stories and their data to the database, deletes stored rows the
 * response no longer lists, and emits the league's remaining stored stories.
 */
package com.dalnolin.mapping

import com.dalnolin.model.entities.stories.Story
import com.dalnolin.model.property.League
import com.dalnolin.rest.StoryResponse
import rx.Observable
import rx.Single

class StoriesTransformer(val league: League) : Single.Transformer<List<StoryResponse>, List<Story>> {

    override fun call(response: Single<List<StoryResponse>>): Single<List<Story>> {
        return response.flatMap {
            Observable.from(it).flatMap { storyResponse ->
                storyResponse.saveStoryObs(league).flatMap {
                    // Data rows are keyed to the saved story's serverId, and stored data missing
                    // from this response is then deleted.
                    storyResponse.stories.data.saveStoryDataObs(it.serverId).clearStoryData(it.serverId)
                }
            }
            .toList().toCompletable().andThen(Single.defer { getStoriesFromDb(league).clearStories(it) })
        }
    }
}
