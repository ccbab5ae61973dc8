/*
 * Binds the generic news mapper to the Olympic news event, content and link types, in the same way
 * as the NFL news mapper. Each of the three types gets a factory that returns a new empty object
 * on every call, plus the matching Class object.
 */
package com.dalnolin.mapping.olympic

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.mapping.base.NewsDataMapper
import com.dalnolin.model.entities.OlympicNewsContent
import com.dalnolin.model.entities.OlympicNewsEvent
import com.dalnolin.model.entities.OlympicNewsLink

@StabilityInferred(parameters = 1)
class OlympicNewsDataMapper : NewsDataMapper<OlympicNewsEvent, OlympicNewsContent, OlympicNewsLink>() {

    override fun getNewObject(): OlympicNewsEvent {
        return OlympicNewsEvent()
    }

    override fun getNewContentObject(): OlympicNewsContent {
        return OlympicNewsContent()
    }

    override fun getNewLinkObject(): OlympicNewsLink {
        return OlympicNewsLink()
    }

    override fun getContentClass(): Class<OlympicNewsContent> {
        return OlympicNewsContent::class.java
    }

    override fun getEntityClass(): Class<OlympicNewsEvent> {
        return OlympicNewsEvent::class.java
    }

    override fun getLinkClass(): Class<OlympicNewsLink> {
        return OlympicNewsLink::class.java
    }

}
