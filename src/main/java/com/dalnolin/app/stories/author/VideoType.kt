/*
 * Video story variant: shows a VideoStoryFragment for the wrapped story data.
 */
package com.dalnolin.app.stories.author

import androidx.fragment.app.Fragment
import com.dalnolin.app.stories.story.VideoStoryFragment
import com.dalnolin.model.entities.stories.StoryData

class VideoType(storyData: StoryData) : FragmentType(storyData) {

    override val fragment: Fragment
        get() = VideoStoryFragment.newInstance(storyData)

    /**
     * The media URL is the thumbnail, not mediaUrl as in PictureType.
     */
    override val mediaUrl: String
        get() = storyData.thumbnailUrl
}
