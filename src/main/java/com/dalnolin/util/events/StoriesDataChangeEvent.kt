/*
 * Data-change event for Story classes; unlike the article event, its class is non-null.
 */
package com.dalnolin.util.events

import com.dalnolin.model.entities.stories.Story

class StoriesDataChangeEvent constructor(entClass: Class<out Story>) : DataChangedEvent(entClass)
