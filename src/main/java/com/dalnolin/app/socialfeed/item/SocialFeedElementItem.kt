/*
 * Common view of social feed items: the story shown and its league.
 */
package com.dalnolin.app.socialfeed.item

import com.dalnolin.model.entities.stories.StoryData
import com.dalnolin.model.property.League

interface SocialFeedElementItem {

    val storyData: StoryData

    val league: League
}
