/*
 * Maps Olympic event records by filling the hooks that the event mapper base leaves open: the
 * entity factory, the league, and the match class and foreign-key column that tie an event to its
 * match. It also provides two nested mappers for the event's content and links. Each nested mapper
 * finds stored rows by event id. It gets that id by running the caller's parent-id setter on a
 * blank object, so the setter must set the event id. fillEvent runs the base filling first and
 * then sets the event type itself.
 */
package com.dalnolin.mapping.olympic;

import androidx.annotation.Nullable;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.ContentDataMapper;
import com.dalnolin.mapping.base.EventDataMapper;
import com.dalnolin.mapping.base.LinkDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.OlympicContent;
import com.dalnolin.model.entities.OlympicContentDao;
import com.dalnolin.model.entities.OlympicEvent;
import com.dalnolin.model.entities.OlympicEventDao;
import com.dalnolin.model.entities.OlympicLink;
import com.dalnolin.model.entities.OlympicLinkDao;
import com.dalnolin.model.entities.OlympicMatch;
import com.dalnolin.model.property.League;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.Property;

public class OlympicEventDataMapper extends EventDataMapper<OlympicEvent> {
    /**
     * Maps the content rows that belong to one event. It reports the outer mapper's league, so
     * both mappers always agree on the league.
     */
    private ContentDataMapper contentDataMapper = new ContentDataMapper<OlympicContent>() {
        public League getLeague() {
            return OlympicEventDataMapper.this.getLeague();
        }

        public OlympicContent createNewObject() {
            return new OlympicContent();
        }

        // Builds a throwaway OlympicContent and lets the setter stamp the parent id on it. That
        // object's event id is then the only query filter, so the result is every stored content
        // row for that event.
        public List<OlympicContent> getAllContent(DaoSession session, BaseDataMapper.MapParentIdSetter<OlympicContent> mapParentIdSetter) {
            return session.getOlympicContentDao().queryBuilder().where(OlympicContentDao.Properties.EventId.eq(mapParentIdSetter.setParentId(createNewObject()).getEventId())).list();
        }
    };
    private LinkDataMapper linkDataMapper = new LinkDataMapper<OlympicLink>() {
        public List<OlympicLink> getAllLinks(DaoSession session, BaseDataMapper.MapParentIdSetter<OlympicLink> setter) {
            // Finds links the same way as content: a blank OlympicLink carries the setter's event
            // id into the query.
            return session.getOlympicLinkDao().queryBuilder().where(OlympicLinkDao.Properties.EventId.eq(setter.setParentId(createNewObject()).getEventId())).list();
        }

        public OlympicLink createNewObject() {
            return new OlympicLink();
        }

        public League getLeague() {
            return OlympicEventDataMapper.this.getLeague();
        }
    };

    public Class getMatchClass() {
        return OlympicMatch.class;
    }

    /**
     * Together with getMatchClass, this tells the base mapper which entity and which event column
     * link an event to its match.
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

    public void fillEvent(DaoSession session, OlympicEvent event, Map<String, Object> object, Map<String, Map<String, Entity>> relationEntities) {
        super.fillEvent(session, event, object, relationEntities);
        // This runs after the base fill, so this event type wins over anything set there. A
        // missing event_type key reaches the converter as the empty string.
        event.setEventType(this.eventPointsMadeTypePropertyConverter.convertToEntityProperty(MapUtils.getString(object, "event_type", "")));
    }

    public ContentDataMapper getContentDataMapper() {
        return this.contentDataMapper;
    }

    /**
     * The method is marked nullable, but this mapper always returns its own link mapper.
     */
    @Nullable
    public LinkDataMapper getLinkDataMapper() {
        return this.linkDataMapper;
    }
}
