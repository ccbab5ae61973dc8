/*
 * Maps MLB highlight events into MLBEvent rows by reusing HighlightsDataMapper. It supplies the
 * MLB match class, the event's match column and a content mapper for MLBContent.
 */
package com.dalnolin.mapping.mlb;

import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.ContentDataMapper;
import com.dalnolin.mapping.base.HighlightsDataMapper;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.MLBContent;
import com.dalnolin.model.entities.MLBContentDao;
import com.dalnolin.model.entities.MLBEvent;
import com.dalnolin.model.entities.MLBEventDao;
import com.dalnolin.model.entities.MLBMatch;
import com.dalnolin.model.property.League;

import java.util.List;

import org.greenrobot.greendao.Property;

public class MLBHighlightsDataMaper extends HighlightsDataMapper<MLBEvent> {
    /**
     * Loads every MLBContent for one event: a blank object gets its parent id from the setter, and
     * its eventId becomes the query value. The league follows the outer mapper.
     */
    private ContentDataMapper contentDataMapper = new ContentDataMapper<MLBContent>() {

        @Override
        public League getLeague() {
            return MLBHighlightsDataMaper.this.getLeague();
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
    public ContentDataMapper getContentDataMapper() {
        return contentDataMapper;
    }

    @Override
    public League getLeague() {
        return League.MLB;
    }
}
