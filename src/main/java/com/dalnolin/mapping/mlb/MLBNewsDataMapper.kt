/*
 * Binds the generic news mapper to the MLB entity types: the three factory overrides return a new
 * event, content or link object on every call, and the three class getters return the Java class
 * tokens for those same types.
 */
package com.dalnolin.mapping.mlb

import com.dalnolin.mapping.base.NewsDataMapper
import com.dalnolin.model.entities.MLBNewsContent
import com.dalnolin.model.entities.MLBNewsEvent
import com.dalnolin.model.entities.MLBNewsLink

class MLBNewsDataMapper : NewsDataMapper<MLBNewsEvent, MLBNewsContent, MLBNewsLink>() {

    override fun getNewLinkObject(): MLBNewsLink {
        return MLBNewsLink()
    }

    override fun getNewObject(): MLBNewsEvent {
        return MLBNewsEvent()
    }

    override fun getNewContentObject(): MLBNewsContent {
        return MLBNewsContent()
    }

    override fun getContentClass(): Class<MLBNewsContent> {
        return MLBNewsContent::class.java
    }

    override fun getEntityClass(): Class<MLBNewsEvent> {
        return MLBNewsEvent::class.java
    }

    override fun getLinkClass(): Class<MLBNewsLink> {
        return MLBNewsLink::class.java
    }
}
