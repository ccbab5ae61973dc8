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
public class NFLEvent extends BaseEvent implements Event<NFLMatch> {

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

    private Integer sequence;

    private String gameEventType;

    private Long sideTeamId;

    private String driveId;

    private Integer down;

    private Integer yards;

    private String scoreType;

    private Long nextEventId;

    private Long prevEventId;

    @ToOne(joinProperty = "matchId")
    private NFLMatch match;

    @ToOne(joinProperty = "relatedTeamId")
    private Team relatedTeam;

    @ToOne(joinProperty = "sideTeamId")
    private Team sideTeam;

    @ToOne(joinProperty = "nextEventId")
    private NFLEvent nextEvent;

    @ToOne(joinProperty = "prevEventId")
    private NFLEvent prevEvent;

    @ToMany(referencedJoinProperty = "eventId")
    private List<NFLContent> content;

    @ToMany(referencedJoinProperty = "eventId")
    private List<NFLLink> links;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 963592186)
    private transient NFLEventDao myDao;

    @Generated(hash = 1982196570)
    private transient Long match__resolvedKey;

    @Generated(hash = 1372225609)
    private transient Long relatedTeam__resolvedKey;

    @Generated(hash = 276487718)
    private transient Long sideTeam__resolvedKey;

    @Generated(hash = 434408510)
    private transient Long nextEvent__resolvedKey;

    @Generated(hash = 1309834198)
    private transient Long prevEvent__resolvedKey;

    @Generated(hash = 2081709990)
    public NFLEvent(Long id, String serverId, long matchId, EventType type, String author, String authorName, String authorImageUrl, String description, String contentUrl, Integer quarter, String time, String scores, Boolean highlight, Long relatedTeamId, DateTime dateTime, EventPointsMadeType eventType, Integer sequence, String gameEventType, Long sideTeamId, String driveId, Integer down, Integer yards, String scoreType, Long nextEventId, Long prevEventId) {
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
        this.sequence = sequence;
        this.gameEventType = gameEventType;
        this.sideTeamId = sideTeamId;
        this.driveId = driveId;
        this.down = down;
        this.yards = yards;
        this.scoreType = scoreType;
        this.nextEventId = nextEventId;
        this.prevEventId = prevEventId;
    }

    @Generated(hash = 1511456176)
    public NFLEvent() {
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

    public Integer getSequence() {
        return this.sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getGameEventType() {
        return this.gameEventType;
    }

    public void setGameEventType(String gameEventType) {
        this.gameEventType = gameEventType;
    }

    public Long getSideTeamId() {
        return this.sideTeamId;
    }

    public void setSideTeamId(Long sideTeamId) {
        this.sideTeamId = sideTeamId;
    }

    public String getDriveId() {
        return this.driveId;
    }

    public void setDriveId(String driveId) {
        this.driveId = driveId;
    }

    public Integer getDown() {
        return this.down;
    }

    public void setDown(Integer down) {
        this.down = down;
    }

    public Integer getYards() {
        return this.yards;
    }

    public void setYards(Integer yards) {
        this.yards = yards;
    }

    public String getScoreType() {
        return this.scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public Long getNextEventId() {
        return this.nextEventId;
    }

    public void setNextEventId(Long nextEventId) {
        this.nextEventId = nextEventId;
    }

    public Long getPrevEventId() {
        return this.prevEventId;
    }

    public void setPrevEventId(Long prevEventId) {
        this.prevEventId = prevEventId;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 26111619)
    public NFLMatch getMatch() {
        long __key = this.matchId;
        if (match__resolvedKey == null || !match__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLMatchDao targetDao = daoSession.getNFLMatchDao();
            NFLMatch matchNew = targetDao.load(__key);
            synchronized (this) {
                match = matchNew;
                match__resolvedKey = __key;
            }
        }
        return match;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 446784815)
    public void setMatch(@NotNull NFLMatch match) {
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
    @Generated(hash = 643892624)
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
    @Generated(hash = 1028525628)
    public void setRelatedTeam(Team relatedTeam) {
        synchronized (this) {
            this.relatedTeam = relatedTeam;
            relatedTeamId = relatedTeam == null ? null : relatedTeam.getId();
            relatedTeam__resolvedKey = relatedTeamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1741773823)
    public Team getSideTeam() {
        Long __key = this.sideTeamId;
        if (sideTeam__resolvedKey == null || !sideTeam__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            Team sideTeamNew = targetDao.load(__key);
            synchronized (this) {
                sideTeam = sideTeamNew;
                sideTeam__resolvedKey = __key;
            }
        }
        return sideTeam;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2097041491)
    public void setSideTeam(Team sideTeam) {
        synchronized (this) {
            this.sideTeam = sideTeam;
            sideTeamId = sideTeam == null ? null : sideTeam.getId();
            sideTeam__resolvedKey = sideTeamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1850673639)
    public NFLEvent getNextEvent() {
        Long __key = this.nextEventId;
        if (nextEvent__resolvedKey == null || !nextEvent__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLEventDao targetDao = daoSession.getNFLEventDao();
            NFLEvent nextEventNew = targetDao.load(__key);
            synchronized (this) {
                nextEvent = nextEventNew;
                nextEvent__resolvedKey = __key;
            }
        }
        return nextEvent;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1969226315)
    public void setNextEvent(NFLEvent nextEvent) {
        synchronized (this) {
            this.nextEvent = nextEvent;
            nextEventId = nextEvent == null ? null : nextEvent.getId();
            nextEvent__resolvedKey = nextEventId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 968490511)
    public NFLEvent getPrevEvent() {
        Long __key = this.prevEventId;
        if (prevEvent__resolvedKey == null || !prevEvent__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLEventDao targetDao = daoSession.getNFLEventDao();
            NFLEvent prevEventNew = targetDao.load(__key);
            synchronized (this) {
                prevEvent = prevEventNew;
                prevEvent__resolvedKey = __key;
            }
        }
        return prevEvent;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 580318627)
    public void setPrevEvent(NFLEvent prevEvent) {
        synchronized (this) {
            this.prevEvent = prevEvent;
            prevEventId = prevEvent == null ? null : prevEvent.getId();
            prevEvent__resolvedKey = prevEventId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 460552582)
    public List<NFLContent> getContent() {
        if (content == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLContentDao targetDao = daoSession.getNFLContentDao();
            List<NFLContent> contentNew = targetDao._queryNFLEvent_Content(id);
            synchronized (this) {
                if (content == null) {
                    content = contentNew;
                }
            }
        }
        return content;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 510784958)
    public synchronized void resetContent() {
        content = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 887984248)
    public List<NFLLink> getLinks() {
        if (links == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLLinkDao targetDao = daoSession.getNFLLinkDao();
            List<NFLLink> linksNew = targetDao._queryNFLEvent_Links(id);
            synchronized (this) {
                if (links == null) {
                    links = linksNew;
                }
            }
        }
        return links;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1146860620)
    public synchronized void resetLinks() {
        links = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 2066596283)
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
    @Generated(hash = 1328538561)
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
    @Generated(hash = 1494911044)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1324676486)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNFLEventDao() : null;
    }

}
