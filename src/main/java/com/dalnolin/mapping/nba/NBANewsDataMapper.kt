/*
 * Binds the generic news mapper to the NBA entity types: the three factory overrides return a new
 * event, content or link object on every call, and the three class getters return the Java class
 * tokens for those same types.
 */
package com.dalnolin.mapping.nba

import com.dalnolin.mapping.base.NewsDataMapper
import com.dalnolin.model.entities.NBANewsContent
import com.dalnolin.model.entities.NBANewsEvent
import com.dalnolin.model.entities.NBANewsLink

class NBANewsDataMapper : NewsDataMapper<NBANewsEvent, NBANewsContent, NBANewsLink>() {

    override fun getNewLinkObject(): NBANewsLink {
        return NBANewsLink()
    }

    override fun getNewObject(): NBANewsEvent {
        return NBANewsEvent()
    }

    override fun getNewContentObject(): NBANewsContent {
        return NBANewsContent()
    }

    override fun getContentClass(): Class<NBANewsContent> {
        return NBANewsContent::class.java
    }

    override fun getEntityClass(): Class<NBANewsEvent> {
        return NBANewsEvent::class.java
    }

    override fun getLinkClass(): Class<NBANewsLink> {
        return NBANewsLink::class.java
    }
}
