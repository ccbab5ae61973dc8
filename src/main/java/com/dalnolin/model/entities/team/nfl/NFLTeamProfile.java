package com.dalnolin.model.entities.team.nfl;

import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.base.TeamProfile;
import com.dalnolin.model.converters.TeamStatisticsPropertyConverter;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfile;
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfileDao;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinProperty;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Unique;

@Entity(active = true)
public class NFLTeamProfile extends SerializableEntity implements TeamProfile<NFLTeamVenue> {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String serverId;

    @Convert(converter = TeamStatisticsPropertyConverter.class, columnType = String.class)
    private HashMap<String, Double> teamStatistics;

    private Long venueId;

    @ToOne(joinProperty = "venueId")
    private NFLTeamVenue venue;

    @ToMany(joinProperties = {
            @JoinProperty(name = "serverId", referencedName = "teamId")
    })
    private List<NFLTeamCoach> teamCoaches;

    @ToMany(joinProperties = {
            @JoinProperty(name = "serverId", referencedName = "serverTeamId")
    })
    private List<NFLPlayerProfile> playerProfiles;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1119435258)
    private transient NFLTeamProfileDao myDao;

    @Generated(hash = 645097764)
    private transient Long venue__resolvedKey;

    @Generated(hash = 122046897)
    public NFLTeamProfile(Long id, String serverId, HashMap<String, Double> teamStatistics, Long venueId) {
        this.id = id;
        this.serverId = serverId;
        this.teamStatistics = teamStatistics;
        this.venueId = venueId;
    }

    @Generated(hash = 566295472)
    public NFLTeamProfile() {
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

    public HashMap<String, Double> getTeamStatistics() {
        return this.teamStatistics;
    }

    public void setTeamStatistics(HashMap<String, Double> teamStatistics) {
        this.teamStatistics = teamStatistics;
    }

    public Long getVenueId() {
        return this.venueId;
    }

    public void setVenueId(Long venueId) {
        this.venueId = venueId;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1373170941)
    public NFLTeamVenue getVenue() {
        Long __key = this.venueId;
        if (venue__resolvedKey == null || !venue__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLTeamVenueDao targetDao = daoSession.getNFLTeamVenueDao();
            NFLTeamVenue venueNew = targetDao.load(__key);
            synchronized (this) {
                venue = venueNew;
                venue__resolvedKey = __key;
            }
        }
        return venue;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1257760593)
    public void setVenue(NFLTeamVenue venue) {
        synchronized (this) {
            this.venue = venue;
            venueId = venue == null ? null : venue.getId();
            venue__resolvedKey = venueId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1324527672)
    public List<NFLTeamCoach> getTeamCoaches() {
        if (teamCoaches == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLTeamCoachDao targetDao = daoSession.getNFLTeamCoachDao();
            List<NFLTeamCoach> teamCoachesNew = targetDao._queryNFLTeamProfile_TeamCoaches(serverId);
            synchronized (this) {
                if (teamCoaches == null) {
                    teamCoaches = teamCoachesNew;
                }
            }
        }
        return teamCoaches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 847112956)
    public synchronized void resetTeamCoaches() {
        teamCoaches = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1398183095)
    public List<NFLPlayerProfile> getPlayerProfiles() {
        if (playerProfiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLPlayerProfileDao targetDao = daoSession.getNFLPlayerProfileDao();
            List<NFLPlayerProfile> playerProfilesNew = targetDao._queryNFLTeamProfile_PlayerProfiles(serverId);
            synchronized (this) {
                if (playerProfiles == null) {
                    playerProfiles = playerProfilesNew;
                }
            }
        }
        return playerProfiles;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1340592233)
    public synchronized void resetPlayerProfiles() {
        playerProfiles = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 2069239741)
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
    @Generated(hash = 642530594)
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
    @Generated(hash = 1499553346)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 777012197)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNFLTeamProfileDao() : null;
    }

}
