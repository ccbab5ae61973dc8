/*
 * Maps NBA match events, including their content and link children. The shared event mapping fills
 * the event, and fillEvent then adds the event type. Content and links go through the two mappers
 * held in fields, which are reused across calls. Both child mappers find an event's existing
 * children by the event id that the parent id setter stamps.
 */
package com.dalnolin.mapping.nba;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.ContentDataMapper;
import com.dalnolin.mapping.base.EventDataMapper;
import com.dalnolin.mapping.base.LinkDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.NBAContent;
import com.dalnolin.model.entities.NBAContentDao;
import com.dalnolin.model.entities.NBAEvent;
import com.dalnolin.model.entities.NBAEventDao;
import com.dalnolin.model.entities.NBALink;
import com.dalnolin.model.entities.NBALinkDao;
import com.dalnolin.model.entities.NBAMatch;
import com.dalnolin.model.property.League;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.Property;

public class NBAEventDataMapper extends EventDataMapper<NBAEvent> {

    private ContentDataMapper contentDataMapper = new ContentDataMapper<NBAContent>() {
        @Override
        public NBAContent createNewObject() {
            return new NBAContent();
        }

        @Override
        public List<NBAContent> getAllContent(DaoSession daoSession, BaseDataMapper.MapParentIdSetter<NBAContent> parentIdSetter) {
            // The setter is applied to a blank content object only to read the event id it stamps,
            // and every content row with that EventId is returned.
            return daoSession.getNBAContentDao().queryBuilder().
                    where(NBAContentDao.Properties.EventId.eq(parentIdSetter.setParentId(createNewObject()).getEventId())).list();
        }

        @Override
        public League getLeague() {
            // League is taken from the enclosing mapper, so both child mappers follow its
            // getLeague.
            return NBAEventDataMapper.this.getLeague();
        }
    };

    private LinkDataMapper linkDataMapper = new LinkDataMapper<NBALink>() {
        @Override
        public List<NBALink> getAllLinks(DaoSession daoSession, BaseDataMapper.MapParentIdSetter<NBALink> parentIdSetter) {
            // Uses the same lookup as for content: a blank link receives the event id, and all
            // links with that EventId are returned.
            return daoSession.getNBALinkDao().queryBuilder().
                    where(NBALinkDao.Properties.EventId.eq(parentIdSetter.setParentId(createNewObject()).getEventId())).list();
        }

        @Override
        public NBALink createNewObject() {
            return new NBALink();
        }

        @Override
        public League getLeague() {
            return NBAEventDataMapper.this.getLeague();
        }
    };

    @Override
    public League getLeague() {
        return League.NBA;
    }

    @Override
    public NBAEvent createNewObject() {
        return new NBAEvent();
    }

    @Override
    public Class getMatchClass() {
        return NBAMatch.class;
    }

    @Override
    public Property getMatchProperty() {
        return NBAEventDao.Properties.MatchId;
    }

    @Override
    public void fillEvent(DaoSession daoSession, NBAEvent event, Map<String, Object> map, Map<String, Map<String, Entity>> dataMap) {
        super.fillEvent(daoSession, event, map, dataMap);
        // A missing event_type falls back to an empty string before the inherited converter turns
        // it into the entity's event type.
        event.setEventType(eventPointsMadeTypePropertyConverter.convertToEntityProperty(MapUtils.getString(map, "event_type", "")));
    }

    @Override
    public ContentDataMapper getContentDataMapper() {
        return contentDataMapper;
    }

    @Override
    public LinkDataMapper getLinkDataMapper() {
        return linkDataMapper;
    }

}
