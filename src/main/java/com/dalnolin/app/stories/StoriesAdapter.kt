/*
 * Builds story list rows: every view type gets a StoryViewHolder made from the parent and the
 * onClickStory callback given when the adapter is constructed.
 */
package com.dalnolin.app.stories

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.model.entities.stories.Story

class StoriesAdapter(
    private val onClickStory: (Story) -> Unit
) : BaseListAdapter<Story, BaseClickAction>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return com.dalnolin.app.stories.StoryViewHolder(parent, onClickStory)
    }
}
