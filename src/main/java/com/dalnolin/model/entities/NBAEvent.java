package com.dalnolin.model.entities;

import com.dalnolin.model.base.BaseEvent;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.EventPointsMadeTypePropertyConverter;
import com.dalnolin.model.converters.EventTypePropertyConverter;
import com.dalnolin.model.property.EventPointsMadeType;
import com.dalnolin.model.property.EventType;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Unique;
import org.joda.time.DateTime;

@Entity(active = true)
public class NBAEvent extends BaseEvent implements Event<NBAMatch> {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String serverId;

    private long matchId;

    @Convert(converter = EventTypePropertyConverter.class, columnType = String.class)
    private EventType type;

    private String author;

    private String authorName;

    private String authorImageUrl;

    private String description;

    private String contentUrl;

    private Integer quarter;

    private String time;

    private String scores;

    private Boolean highlight;

    private Long relatedTeamId;

    @Index
    @Convert(converter = DateTimePropertyConverter.class, columnType = Long.class)
    private DateTime dateTime;

    @Convert(converter = EventPointsMadeTypePropertyConverter.class, columnType = String.class)
    private EventPointsMadeType eventType;

    @ToOne(joinProperty = "matchId")
    private NBAMatch match;

    @ToOne(joinProperty = "relatedTeamId")
    private Team relatedTeam;

    @ToMany(referencedJoinProperty = "eventId")
    private List<NBAContent> content;

    @ToMany(referencedJoinProperty = "eventId")
    private List<NBALink> links;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1736004738)
    private transient NBAEventDao myDao;

    @Generated(hash = 208113356)
    private transient Long match__resolvedKey;

    @Generated(hash = 593293338)
    private transient Long relatedTeam__resolvedKey;

    @Generated(hash = 1586433797)
    public NBAEvent(Long id, String serverId, long matchId, EventType type, String author, String authorName, String authorImageUrl, String description, String contentUrl, Integer quarter, String time, String scores, Boolean highlight, Long relatedTeamId, DateTime dateTime, EventPointsMadeType eventType) {
        this.id = id;
        this.serverId = serverId;
        this.matchId = matchId;
        this.type = type;
        this.author = author;
        this.authorName = authorName;
        this.authorImageUrl = authorImageUrl;
        this.description = description;
        this.contentUrl = contentUrl;
        this.quarter = quarter;
        this.time = time;
        this.scores = scores;
        this.highlight = highlight;
        this.relatedTeamId = relatedTeamId;
        this.dateTime = dateTime;
        this.eventType = eventType;
    }

    @Generated(hash = 67147464)
    public NBAEvent() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServerId() {
        return this.serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public long getMatchId() {
        return this.matchId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public EventType getType() {
        return this.type;
    }

    public void setType(EventType type) {
        this.type = type;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorImageUrl() {
        return this.authorImageUrl;
    }

    public void setAuthorImageUrl(String authorImageUrl) {
        this.authorImageUrl = authorImageUrl;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContentUrl() {
        return this.contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Integer getQuarter() {
        return this.quarter;
    }

    public void setQuarter(Integer quarter) {
        this.quarter = quarter;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getScores() {
        return this.scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public Boolean getHighlight() {
        return this.highlight;
    }

    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public Long getRelatedTeamId() {
        return this.relatedTeamId;
    }

    public void setRelatedTeamId(Long relatedTeamId) {
        this.relatedTeamId = relatedTeamId;
    }

    public DateTime getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public EventPointsMadeType getEventType() {
        return this.eventType;
    }

    public void setEventType(EventPointsMadeType eventType) {
        this.eventType = eventType;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 2076969749)
    public NBAMatch getMatch() {
        long __key = this.matchId;
        if (match__resolvedKey == null || !match__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBAMatchDao targetDao = daoSession.getNBAMatchDao();
            NBAMatch matchNew = targetDao.load(__key);
            synchronized (this) {
                match = matchNew;
                match__resolvedKey = __key;
            }
        }
        return match;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1625489593)
    public void setMatch(@NotNull NBAMatch match) {
        if (match == null) {
            throw new DaoException(
                    "To-one property 'matchId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.match = match;
            matchId = match.getId();
            match__resolvedKey = matchId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1425503683)
    public Team getRelatedTeam() {
        Long __key = this.relatedTeamId;
        if (relatedTeam__resolvedKey == null || !relatedTeam__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            Team relatedTeamNew = targetDao.load(__key);
            synchronized (this) {
                relatedTeam = relatedTeamNew;
                relatedTeam__resolvedKey = __key;
            }
        }
        return relatedTeam;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1339588207)
    public void setRelatedTeam(Team relatedTeam) {
        synchronized (this) {
            this.relatedTeam = relatedTeam;
            relatedTeamId = relatedTeam == null ? null : relatedTeam.getId();
            relatedTeam__resolvedKey = relatedTeamId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1656029920)
    public List<NBAContent> getContent() {
        if (content == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBAContentDao targetDao = daoSession.getNBAContentDao();
            List<NBAContent> contentNew = targetDao._queryNBAEvent_Content(id);
            synchronized (this) {
                if (content == null) {
                    content = contentNew;
                }
            }
        }
        return content;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 987363240)
    public synchronized void resetContent() {
        content = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 771482732)
    public List<NBALink> getLinks() {
        if (links == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBALinkDao targetDao = daoSession.getNBALinkDao();
            List<NBALink> linksNew = targetDao._queryNBAEvent_Links(id);
            synchronized (this) {
                if (links == null) {
                    links = linksNew;
                }
            }
        }
        return links;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1587050053)
    public synchronized void resetLinks() {
        links = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 632106718)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1923741433)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 127559457)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1474462098)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNBAEventDao() : null;
    }

}
