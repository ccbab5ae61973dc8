/*
 * Binds the generic news mapper to the NFL news event, content and link types. Each type gets two
 * overrides: a factory that returns a new empty instance on every call, and its Class object. The
 * base mapper works through these overrides and never names the three types itself.
 */
package com.dalnolin.mapping.nfl

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.mapping.base.NewsDataMapper
import com.dalnolin.model.entities.NFLNewsContent
import com.dalnolin.model.entities.NFLNewsEvent
import com.dalnolin.model.entities.NFLNewsLink

@StabilityInferred(parameters = 1)
class NFLNewsDataMapper : NewsDataMapper<NFLNewsEvent, NFLNewsContent, NFLNewsLink>() {

    override fun getNewObject(): NFLNewsEvent {
        return NFLNewsEvent()
    }

    override fun getNewContentObject(): NFLNewsContent {
        return NFLNewsContent()
    }

    override fun getNewLinkObject(): NFLNewsLink {
        return NFLNewsLink()
    }

    override fun getContentClass(): Class<NFLNewsContent> {
        return NFLNewsContent::class.java
    }

    override fun getEntityClass(): Class<NFLNewsEvent> {
        return NFLNewsEvent::class.java
    }

    override fun getLinkClass(): Class<NFLNewsLink> {
        return NFLNewsLink::class.java
    }

}
