package com.dalnolin.model.entities.team.mlb;

import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.base.TeamProfile;
import com.dalnolin.model.converters.TeamStatisticsPropertyConverter;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfile;
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfileDao;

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
public class MLBTeamProfile extends SerializableEntity implements TeamProfile<MLBTeamVenue> {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String serverId;

    @Convert(converter = TeamStatisticsPropertyConverter.class, columnType = String.class)
    private HashMap<String, Double> teamStatistics;

    private Long venueId;

    @ToOne(joinProperty = "venueId")
    private MLBTeamVenue venue;

    @ToMany(joinProperties = {
            @JoinProperty(name = "serverId", referencedName = "teamId")
    })
    private List<MLBTeamCoach> teamCoaches;

    @ToMany(joinProperties = {
            @JoinProperty(name = "serverId", referencedName = "serverTeamId")
    })
    private List<MLBPlayerProfile> playerProfiles;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 153648589)
    private transient MLBTeamProfileDao myDao;

    @Generated(hash = 1492134979)
    private transient Long venue__resolvedKey;

    @Generated(hash = 690605946)
    public MLBTeamProfile(Long id, String serverId, HashMap<String, Double> teamStatistics, Long venueId) {
        this.id = id;
        this.serverId = serverId;
        this.teamStatistics = teamStatistics;
        this.venueId = venueId;
    }

    @Generated(hash = 1783742343)
    public MLBTeamProfile() {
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
    @Generated(hash = 794536346)
    public MLBTeamVenue getVenue() {
        Long __key = this.venueId;
        if (venue__resolvedKey == null || !venue__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBTeamVenueDao targetDao = daoSession.getMLBTeamVenueDao();
            MLBTeamVenue venueNew = targetDao.load(__key);
            synchronized (this) {
                venue = venueNew;
                venue__resolvedKey = __key;
            }
        }
        return venue;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 880058934)
    public void setVenue(MLBTeamVenue venue) {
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
    @Generated(hash = 584074337)
    public List<MLBTeamCoach> getTeamCoaches() {
        if (teamCoaches == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBTeamCoachDao targetDao = daoSession.getMLBTeamCoachDao();
            List<MLBTeamCoach> teamCoachesNew = targetDao._queryMLBTeamProfile_TeamCoaches(serverId);
            synchronized (this) {
                if (teamCoaches == null) {
                    teamCoaches = teamCoachesNew;
                }
            }
        }
        return teamCoaches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 547758424)
    public synchronized void resetTeamCoaches() {
        teamCoaches = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 361489593)
    public List<MLBPlayerProfile> getPlayerProfiles() {
        if (playerProfiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBPlayerProfileDao targetDao = daoSession.getMLBPlayerProfileDao();
            List<MLBPlayerProfile> playerProfilesNew = targetDao._queryMLBTeamProfile_PlayerProfiles(serverId);
            synchronized (this) {
                if (playerProfiles == null) {
                    playerProfiles = playerProfilesNew;
                }
            }
        }
        return playerProfiles;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 681123870)
    public synchronized void resetPlayerProfiles() {
        playerProfiles = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1126179830)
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
    @Generated(hash = 1207620366)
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
    @Generated(hash = 1628924425)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2113418331)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMLBTeamProfileDao() : null;
    }

}
