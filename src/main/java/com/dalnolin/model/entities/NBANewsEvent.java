package com.dalnolin.model.entities;

import com.dalnolin.model.base.BaseEvent;
import com.dalnolin.model.base.News;
import com.dalnolin.model.converters.ContentTypePropertyConverter;
import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.property.ContentType;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Unique;
import org.joda.time.DateTime;

@Entity(active = true)
public class NBANewsEvent extends BaseEvent implements News {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String serverId;

    private String author;

    private String authorName;

    private String authorImageUrl;

    private String description;

    private String contentUrl;

    private Long relatedTeamId;

    @Index
    @Convert(converter = DateTimePropertyConverter.class, columnType = Long.class)
    private DateTime dateTime;

    private String title;

    private int favoriteCount;

    private int reTweetCount;

    private Boolean isCpAcc;

    private String datetimeFormatted;

    @Convert(converter = ContentTypePropertyConverter.class, columnType = String.class)
    private ContentType contentType;

    @ToOne(joinProperty = "relatedTeamId")
    private Team relatedTeam;

    @ToMany(referencedJoinProperty = "eventId")
    private List<NBANewsContent> content;

    @ToMany(referencedJoinProperty = "eventId")
    private List<NBANewsLink> links;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1015399459)
    private transient NBANewsEventDao myDao;

    @Generated(hash = 642084739)
    private transient Long relatedTeam__resolvedKey;

    @Generated(hash = 544893005)
    public NBANewsEvent(Long id, String serverId, String author, String authorName, String authorImageUrl, String description, String contentUrl, Long relatedTeamId, DateTime dateTime, String title, int favoriteCount, int reTweetCount, Boolean isCpAcc, String datetimeFormatted, ContentType contentType) {
        this.id = id;
        this.serverId = serverId;
        this.author = author;
        this.authorName = authorName;
        this.authorImageUrl = authorImageUrl;
        this.description = description;
        this.contentUrl = contentUrl;
        this.relatedTeamId = relatedTeamId;
        this.dateTime = dateTime;
        this.title = title;
        this.favoriteCount = favoriteCount;
        this.reTweetCount = reTweetCount;
        this.isCpAcc = isCpAcc;
        this.datetimeFormatted = datetimeFormatted;
        this.contentType = contentType;
    }

    @Generated(hash = 1610352233)
    public NBANewsEvent() {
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

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFavoriteCount() {
        return this.favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getReTweetCount() {
        return this.reTweetCount;
    }

    public void setReTweetCount(int reTweetCount) {
        this.reTweetCount = reTweetCount;
    }

    public Boolean getIsCpAcc() {
        return this.isCpAcc;
    }

    public void setIsCpAcc(Boolean isCpAcc) {
        this.isCpAcc = isCpAcc;
    }

    public String getDatetimeFormatted() {
        return this.datetimeFormatted;
    }

    public void setDatetimeFormatted(String datetimeFormatted) {
        this.datetimeFormatted = datetimeFormatted;
    }

    public ContentType getContentType() {
        return this.contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1374612058)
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
    @Generated(hash = 1254220278)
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
    @Generated(hash = 264763782)
    public List<NBANewsContent> getContent() {
        if (content == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBANewsContentDao targetDao = daoSession.getNBANewsContentDao();
            List<NBANewsContent> contentNew = targetDao._queryNBANewsEvent_Content(id);
            synchronized (this) {
                if (content == null) {
                    content = contentNew;
                }
            }
        }
        return content;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 509952318)
    public synchronized void resetContent() {
        content = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 946716101)
    public List<NBANewsLink> getLinks() {
        if (links == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBANewsLinkDao targetDao = daoSession.getNBANewsLinkDao();
            List<NBANewsLink> linksNew = targetDao._queryNBANewsEvent_Links(id);
            synchronized (this) {
                if (links == null) {
                    links = linksNew;
                }
            }
        }
        return links;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1904737104)
    public synchronized void resetLinks() {
        links = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 69681456)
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
    @Generated(hash = 901428201)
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
    @Generated(hash = 638585039)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1114953787)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNBANewsEventDao() : null;
    }

}
