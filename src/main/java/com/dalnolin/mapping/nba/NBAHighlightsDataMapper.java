/*
 * Maps NBA highlights, which are stored as NBAEvent rows linked to an NBAMatch through the MatchId
 * column. Their content children go through one reused content mapper. That mapper looks up
 * existing content by the event id the parent id setter stamps and takes its league from this
 * class.
 */
package com.dalnolin.mapping.nba;

import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.ContentDataMapper;
import com.dalnolin.mapping.base.HighlightsDataMapper;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.NBAContent;
import com.dalnolin.model.entities.NBAContentDao;
import com.dalnolin.model.entities.NBAEvent;
import com.dalnolin.model.entities.NBAEventDao;
import com.dalnolin.model.entities.NBAMatch;
import com.dalnolin.model.property.League;

import java.util.List;

import org.greenrobot.greendao.Property;

public class NBAHighlightsDataMapper extends HighlightsDataMapper<NBAEvent> {

    private ContentDataMapper contentDataMapper = new ContentDataMapper<NBAContent>() {
        @Override
        public NBAContent createNewObject() {
            return new NBAContent();
        }

        @Override
        public List<NBAContent> getAllContent(DaoSession daoSession, BaseDataMapper.MapParentIdSetter<NBAContent> parentIdSetter) {
            // The setter fills a blank content object only to yield the event id, and all content
            // rows with that EventId are returned.
            return daoSession.getNBAContentDao().queryBuilder().
                    where(NBAContentDao.Properties.EventId.eq(parentIdSetter.setParentId(createNewObject()).getEventId())).list();
        }

        @Override
        public League getLeague() {
            return NBAHighlightsDataMapper.this.getLeague();
        }
    };

    @Override
    public Class getMatchClass() {
        return NBAMatch.class;
    }

    @Override
    public Property getMatchProperty() {
        // Highlights are NBAEvent rows, so they are matched to games by the same MatchId column
        // that NBAEventDataMapper uses.
        return NBAEventDao.Properties.MatchId;
    }

    @Override
    public NBAEvent createNewObject() {
        return new NBAEvent();
    }

    @Override
    public League getLeague() {
        return League.NBA;
    }

    @Override
    public ContentDataMapper getContentDataMapper() {
        return contentDataMapper;
    }
}
