/*
 * Olympic variant of the highlights mapper. It names the event entity, the league, the match class
 * and the event's match-id column, and provides one nested content mapper. That content mapper
 * finds stored content by the event id that the caller's parent-id setter writes onto a blank
 * OlympicContent.
 */
package com.dalnolin.mapping.olympic;

import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.ContentDataMapper;
import com.dalnolin.mapping.base.HighlightsDataMapper;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.OlympicContent;
import com.dalnolin.model.entities.OlympicContentDao;
import com.dalnolin.model.entities.OlympicEvent;
import com.dalnolin.model.entities.OlympicEventDao;
import com.dalnolin.model.entities.OlympicMatch;
import com.dalnolin.model.property.League;

import java.util.List;

import org.greenrobot.greendao.Property;

public class OlympicHighlightsDataMapper extends HighlightsDataMapper<OlympicEvent> {
    private ContentDataMapper contentDataMapper = new ContentDataMapper<OlympicContent>() {
        public OlympicContent createNewObject() {
            return new OlympicContent();
        }

        // This is the same lookup as the event mapper's content query. The event id from the
        // setter is the only filter, so every content row for that event is returned.
        public List<OlympicContent> getAllContent(DaoSession session, BaseDataMapper.MapParentIdSetter<OlympicContent> setter) {
            return session.getOlympicContentDao().queryBuilder().where(OlympicContentDao.Properties.EventId.eq(setter.setParentId(createNewObject()).getEventId())).list();
        }

        public League getLeague() {
            return OlympicHighlightsDataMapper.this.getLeague();
        }
    };

    public Class getMatchClass() {
        return OlympicMatch.class;
    }

    /**
     * The event column that joins highlight events to OlympicMatch rows.
     */
    public Property getMatchProperty() {
        return OlympicEventDao.Properties.MatchId;
    }

    public League getLeague() {
        return League.OLYMPIC;
    }

    public OlympicEvent createNewObject() {
        return new OlympicEvent();
    }

    public ContentDataMapper getContentDataMapper() {
        return this.contentDataMapper;
    }
}
