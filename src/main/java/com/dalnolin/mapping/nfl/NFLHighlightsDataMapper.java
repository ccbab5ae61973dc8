/*
 * Maps NFL highlight JSON into NFLEvent entities through the shared highlights mapping. The events
 * are tied to NFLMatch through the event MatchId column. It supplies a content mapper that loads
 * the content already stored for an event, so the base class can work with its NFLContent rows.
 */
package com.dalnolin.mapping.nfl;

import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.ContentDataMapper;
import com.dalnolin.mapping.base.HighlightsDataMapper;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.NFLContent;
import com.dalnolin.model.entities.NFLContentDao;
import com.dalnolin.model.entities.NFLEvent;
import com.dalnolin.model.entities.NFLEventDao;
import com.dalnolin.model.entities.NFLMatch;
import com.dalnolin.model.property.League;

import java.util.List;

import org.greenrobot.greendao.Property;

public class NFLHighlightsDataMapper extends HighlightsDataMapper<NFLEvent> {

    /**
     * The setter is applied to a blank NFLContent only to read back the parent event id. That id
     * then filters the query for the content stored under that event.
     */
    private ContentDataMapper contentDataMapper = new ContentDataMapper<NFLContent>() {
        @Override
        public League getLeague() {
            return NFLHighlightsDataMapper.this.getLeague();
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
    public League getLeague() {
        return League.NFL;
    }

    @Override
    public ContentDataMapper getContentDataMapper() {
        return contentDataMapper;
    }
}
