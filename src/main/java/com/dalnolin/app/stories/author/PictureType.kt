/*
 * Picture story variant: shows a PictureStoryFragment and uses the story's mediaUrl as its media
 * address.
 */
package com.dalnolin.app.stories.author

import androidx.fragment.app.Fragment
import com.dalnolin.app.stories.story.PictureStoryFragment
import com.dalnolin.model.entities.stories.StoryData

class PictureType(storyData: StoryData) : FragmentType(storyData) {

    /**
     * A new fragment is built on every read of this property.
     */
    override val fragment: Fragment
        get() = PictureStoryFragment.newInstance(storyData)

    override val mediaUrl: String
        get() = storyData.mediaUrl
}
