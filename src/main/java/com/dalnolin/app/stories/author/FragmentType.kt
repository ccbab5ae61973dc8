/*
 * Wraps one StoryData and supplies both the fragment that displays it and its media URL.
 */
package com.dalnolin.app.stories.author

import androidx.fragment.app.Fragment
import com.dalnolin.model.entities.stories.StoryData

sealed class FragmentType(val storyData: StoryData) {

    abstract val fragment: Fragment

    abstract val mediaUrl: String
}
