package com.dalnolin.model.entities.stories;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.LeaguePropertyConverter;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.property.League;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinProperty;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.Unique;
import org.joda.time.DateTime;

@org.greenrobot.greendao.annotation.Entity(active = true)
public class Story extends SerializableEntity implements Entity {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String serverId;

    @Convert(converter = DateTimePropertyConverter.class, columnType = Long.class)
    private DateTime dateTime;

    private String username;

    private String name;

    private String permalink;

    @Convert(converter = LeaguePropertyConverter.class, columnType = String.class)
    private League league;

    private String profilePictureUrl;

    @ToMany(joinProperties = {
            @JoinProperty(name = "serverId", referencedName = "storyId")
    })
    private List<StoryData> stories;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1009512488)
    private transient StoryDao myDao;

    @Generated(hash = 686428235)
    public Story(Long id, String serverId, DateTime dateTime, String username, String name, String permalink, League league, String profilePictureUrl) {
        this.id = id;
        this.serverId = serverId;
        this.dateTime = dateTime;
        this.username = username;
        this.name = name;
        this.permalink = permalink;
        this.league = league;
        this.profilePictureUrl = profilePictureUrl;
    }

    @Generated(hash = 1599222370)
    public Story() {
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

    public DateTime getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPermalink() {
        return this.permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public League getLeague() {
        return this.league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public String getProfilePictureUrl() {
        return this.profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1709159105)
    public List<StoryData> getStories() {
        if (stories == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            StoryDataDao targetDao = daoSession.getStoryDataDao();
            List<StoryData> storiesNew = targetDao._queryStory_Stories(serverId);
            synchronized (this) {
                if (stories == null) {
                    stories = storiesNew;
                }
            }
        }
        return stories;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1983352134)
    public synchronized void resetStories() {
        stories = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 326448780)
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
    @Generated(hash = 2012880441)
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
    @Generated(hash = 826441587)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 579366653)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getStoryDao() : null;
    }

}
