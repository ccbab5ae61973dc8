/*
 * Loads the stories stored for one league from the local database and returns them as a single
 * ordered list.
 */
package com.dalnolin.content

import com.dalnolin.model.entities.stories.Story
import com.dalnolin.model.entities.stories.StoryDao
import com.dalnolin.model.property.League
import com.dalnolin.util.Session
import rx.Observable
import rx.Single

/**
 * Stories are matched to this league by comparing the stored League column with its toString
 * value.
 */
class StoriesDataSource(val league: League) {

    // Stories with unseen items come first, then fully seen ones; each group newest first.
    fun getAllStoriesFromDb(): Single<List<Story>> =
        Session.get().storyDao
            .queryBuilder()
            .where(StoryDao.Properties.League.eq(league.toString()))
            .rx()
            .list()
            .flatMap { list ->
                Observable.zip(
                    Observable.from(list).filter { it.stories.any { !it.isShowed } }.toSortedList { first, second -> second.dateTime.compareTo(first.dateTime) },
                    Observable.from(list).filter { it.stories.all { it.isShowed } }.toSortedList { first, second -> second.dateTime.compareTo(first.dateTime) }
                ) { unseen, seen ->
                    unseen.addAll(seen)
                    // A story with no items counts as fully seen, so it sorts into the second
                    // group; the seen list is appended to the unseen one in place.
                    unseen
                }
            }
            .toSingle()
}
