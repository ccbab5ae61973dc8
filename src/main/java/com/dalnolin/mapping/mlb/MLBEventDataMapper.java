/*
 * Maps MLB play events by adding MLB-specific content and link mappers to EventDataMapper. The two
 * anonymous mappers report the outer mapper's league and load every stored row for one event by
 * its eventId. fillEvent extends the base filling with two result-play fields taken only when
 * present.
 */
package com.dalnolin.mapping.mlb;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.ContentDataMapper;
import com.dalnolin.mapping.base.EventDataMapper;
import com.dalnolin.mapping.base.LinkDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.MLBContent;
import com.dalnolin.model.entities.MLBContentDao;
import com.dalnolin.model.entities.MLBEvent;
import com.dalnolin.model.entities.MLBEventDao;
import com.dalnolin.model.entities.MLBLink;
import com.dalnolin.model.entities.MLBLinkDao;
import com.dalnolin.model.entities.MLBMatch;
import com.dalnolin.model.property.League;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.Property;

public class MLBEventDataMapper extends EventDataMapper<MLBEvent> {

    /**
     * Handles content rows for one event. getAllContent builds a blank MLBContent, lets the parent
     * id setter fill it, and reads back its eventId to query every MLBContent with that id.
     */
    private ContentDataMapper contentDataMapper = new ContentDataMapper<MLBContent>() {

        @Override
        public League getLeague() {
            // Delegates to the outer mapper so both report the same league.
            return MLBEventDataMapper.this.getLeague();
        }

        @Override
        public MLBContent createNewObject() {
            return new MLBContent();
        }

        @Override
        public List<MLBContent> getAllContent(DaoSession daoSession, BaseDataMapper.MapParentIdSetter<MLBContent> mapParentIdSetter) {
            return daoSession.getMLBContentDao()
                    .queryBuilder().where(MLBContentDao.Properties.EventId.eq(mapParentIdSetter.setParentId(createNewObject()).getEventId())).list();
        }
    };
    /**
     * Follows the same pattern as the content mapper, for MLBLink rows queried by eventId.
     */
    private LinkDataMapper linkDataMapper = new LinkDataMapper<MLBLink>() {

        @Override
        public List<MLBLink> getAllLinks(DaoSession daoSession, BaseDataMapper.MapParentIdSetter<MLBLink> mapParentIdSetter) {
            return daoSession.getMLBLinkDao()
                    .queryBuilder().where(MLBLinkDao.Properties.EventId.eq(mapParentIdSetter.setParentId(createNewObject()).getEventId())).list();
        }

        @Override
        public MLBLink createNewObject() {
            return new MLBLink();
        }

        @Override
        public League getLeague() {
            return MLBEventDataMapper.this.getLeague();
        }
    };

    @SuppressWarnings("rawtypes")
    @Override
    public Class getMatchClass() {
        return MLBMatch.class;
    }

    @Override
    public Property getMatchProperty() {
        return MLBEventDao.Properties.MatchId;
    }

    @Override
    public MLBEvent createNewObject() {
        return new MLBEvent();
    }

    @Override
    public void fillEvent(DaoSession session, MLBEvent event, Map<String, Object> data, Map<String, Map<String, Entity>> virtualCache) {
        super.fillEvent(session, event, data, virtualCache);
        if (data.containsKey("result_play"))
            event.setResultPlay(MapUtils.getBoolean(data, "result_play"));
        if (data.containsKey("event_type"))
            event.setResultPlayType(MapUtils.getString(data, "event_type"));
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
        return League.MLB;
    }
}
