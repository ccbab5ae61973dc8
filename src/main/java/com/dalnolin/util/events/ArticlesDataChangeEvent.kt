/*
 * Data-change event for article entities; the entity class may be null.
 */
package com.dalnolin.util.events

import com.dalnolin.model.entities.InstantArticle

class ArticlesDataChangeEvent constructor(entClass: Class<out InstantArticle>?) : DataChangedEvent(entClass)
