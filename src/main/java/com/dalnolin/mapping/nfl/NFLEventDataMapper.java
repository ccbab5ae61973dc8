/*
 * Maps NFL play-by-play JSON into NFLEvent entities, adding down, yards, drive, score type and the
 * scoring side's team on top of the shared event mapping. Two inner mappers handle an event's
 * content and links. Each finds existing rows by the event id that the parent setter writes onto a
 * blank object. After the base mapping, an event of type EVENT with a sequence number is chained
 * to the nearest earlier sequenced event of the same match, and both rows are updated in the
 * session.
 */
package com.dalnolin.mapping.nfl;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.ContentDataMapper;
import com.dalnolin.mapping.base.EventDataMapper;
import com.dalnolin.mapping.base.LinkDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.NFLContent;
import com.dalnolin.model.entities.NFLContentDao;
import com.dalnolin.model.entities.NFLEvent;
import com.dalnolin.model.entities.NFLEventDao;
import com.dalnolin.model.entities.NFLLink;
import com.dalnolin.model.entities.NFLLinkDao;
import com.dalnolin.model.entities.NFLMatch;
import com.dalnolin.model.property.EventType;
import com.dalnolin.model.property.League;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.Property;

public class NFLEventDataMapper extends EventDataMapper<NFLEvent> {


    /**
     * The setter is applied to a throwaway NFLContent only to read back the parent event id. That
     * id filters the query for all content already stored for the event.
     */
    private ContentDataMapper contentDataMapper = new ContentDataMapper<NFLContent>() {

        @Override
        public League getLeague() {
            return NFLEventDataMapper.this.getLeague();
        }

        @Override
        public NFLContent createNewObject() {
            return new NFLContent();
        }

        @Override
        public List<NFLContent> getAllContent(DaoSession session, BaseDataMapper.MapParentIdSetter<NFLContent> mapParentIdSetter) {
            return session.getNFLContentDao().queryBuilder().where(
                    NFLContentDao.Properties.EventId.eq(mapParentIdSetter.setParentId(createNewObject()).getEventId())).list();
        }
    };
    /**
     * Same pattern for links: a blank NFLLink yields the parent event id, which filters the stored
     * link rows.
     */
    private LinkDataMapper linkDataMapper = new LinkDataMapper<NFLLink>() {
        @Override
        public List<NFLLink> getAllLinks(DaoSession session, BaseDataMapper.MapParentIdSetter<NFLLink> mapParentIdSetter) {
            return session.getNFLLinkDao().queryBuilder().where(
                    NFLLinkDao.Properties.EventId.eq(mapParentIdSetter.setParentId(createNewObject()).getEventId())).list();
        }

        @Override
        public NFLLink createNewObject() {
            return new NFLLink();
        }

        @Override
        public League getLeague() {
            return NFLEventDataMapper.this.getLeague();
        }
    };

    @Override
    public Class getMatchClass() {
        return NFLMatch.class;
    }

    @Override
    public Property getMatchProperty() {
        return NFLEventDao.Properties.MatchId;
    }

    @Override
    public NFLEvent createNewObject() {
        return new NFLEvent();
    }

    @Override
    public void fillEvent(DaoSession session, NFLEvent event, Map<String, Object> jsonMap, Map<String, Map<String, Entity
            >> parents) {
        super.fillEvent(session, event, jsonMap, parents);
        // The event_type string feeds two fields. Here it is converted to an entity property, with
        // the empty string used when the key is absent. Below it is stored raw as the game event
        // type.
        event.setEventType(eventPointsMadeTypePropertyConverter.convertToEntityProperty(MapUtils.getString(jsonMap, "event_type", "")));
        event.setSequence(MapUtils.getInt(jsonMap, "sequence"));
        // Raw copy; the chaining query in doMapEntity only considers events where this column is
        // non-null.
        event.setGameEventType(MapUtils.getString(jsonMap, "event_type"));
        // Resolves the side string to a team id through getTeamId, using the session and the
        // parents mapped so far.
        event.setSideTeamId(getTeamId(MapUtils.getString(jsonMap, "side"), session, parents));
        event.setDriveId(MapUtils.getString(jsonMap, "drive_id"));
        event.setDown(MapUtils.getInt(jsonMap, "down"));
        event.setYards(MapUtils.getInt(jsonMap, "yards"));
        event.setScoreType(MapUtils.getString(jsonMap, "score_type"));
    }

    @Override
    public NFLEvent doMapEntity(DaoSession session, Map<String, Object> jsonMap, BaseDataMapper.MapParentIdSetter<NFLEvent> mapParentIdSetter, Map<String, Map<String, Entity>> parents, Object newId) {
        NFLEvent event = super.doMapEntity(session, jsonMap, mapParentIdSetter, parents, newId);
        // Only events that have a sequence number and are of type EVENT join the chain; all others
        // are returned without links.
        if (event.getSequence() != null && event.getType() == EventType.EVENT) {
            // Selects earlier events of the same match that carry a game event type, sorted by
            // ascending sequence, so the last element is the closest predecessor. Example: with
            // stored sequences 3, 7 and 12 and a new event at 10, the list is 3, 7 and the
            // predecessor is 7.
            List<NFLEvent> sequenceEvent = session.getNFLEventDao().queryBuilder().where(NFLEventDao.Properties.GameEventType.isNotNull(),
                    NFLEventDao.Properties.MatchId.eq(event.getMatchId()),
                    NFLEventDao.Properties.Type.eq(EventType.EVENT),
                    NFLEventDao.Properties.Sequence.lt(event.getSequence())).orderAsc(NFLEventDao.Properties.Sequence).list();
            if (!sequenceEvent.isEmpty()) {
                NFLEvent prevEvent = sequenceEvent.get(sequenceEvent.size() - 1);
                // Relies on event.getId(), so the base mapping must have assigned an id by now.
                // Both directions are written and both rows saved: the previous event points
                // forward and the new one points back.
                prevEvent.setNextEventId(event.getId());
                session.getNFLEventDao().update(prevEvent);
                event.setPrevEventId(prevEvent.getId());
                session.getNFLEventDao().update(event);
            }
        }
        return event;
    }

    @Override
    public ContentDataMapper getContentDataMapper() {
        return contentDataMapper;
    }

    @Override
    public LinkDataMapper getLinkDataMapper() {
        return linkDataMapper;
    }

    @Override
    public League getLeague() {
        return League.NFL;
    }

}
