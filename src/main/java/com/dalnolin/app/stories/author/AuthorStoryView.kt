/*
 * Declares the commands the author-story screen accepts; one-shot actions such as opening a link
 * or switching author are marked to run once rather than be replayed.
 */
package com.dalnolin.app.stories.author

import androidx.fragment.app.Fragment
import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.entities.stories.Story
import moxy.viewstate.strategy.alias.OneExecution

interface AuthorStoryView : BaseMvpView {

    @OneExecution
    fun openInstagram(url: String)

    fun showAuthor(story: Story, time: String)

    fun showPosition(position: Int)

    @OneExecution
    fun showFragment(fragment: Fragment)

    @OneExecution
    fun showNextAuthor()

    @OneExecution
    fun showPreviewAuthor()
}
