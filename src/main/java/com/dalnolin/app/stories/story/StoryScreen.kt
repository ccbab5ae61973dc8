/*
 * Controls a container calls to start, pause or reset a story page.
 */
package com.dalnolin.app.stories.story

interface StoryScreen {

    fun show()
    fun pause()
    fun reset()

}
