package com.dalnolin.model.entities.player.nfl;

import com.dalnolin.model.base.PlayerProfile;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.TeamDao;
import com.dalnolin.model.entities.player.PlayerInjury;
import com.dalnolin.model.entities.player.PlayerInjuryDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinProperty;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Unique;

@Entity(active = true)
public class NFLPlayerProfile extends SerializableEntity implements PlayerProfile {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String serverId;

    private String serverTeamId;

    private Long teamId;

    private String firstName;

    private String lastName;

    private String fullName;

    private String position;

    private String primaryPosition;

    private Integer height;

    private Float weight;

    private Integer jerseyNumber;

    private String status;

    private String birthDay;

    private String college;

    @ToOne(joinProperty = "teamId")
    private Team team;

    @ToMany(joinProperties = {
            @JoinProperty(name = "serverId", referencedName = "playerServerId")
    })
    private List<PlayerInjury> injuries;

    @ToMany(joinProperties = {
            @JoinProperty(name = "serverId", referencedName = "playerServerId")
    })
    private List<NFLPlayerSeason> seasons;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1232125414)
    private transient NFLPlayerProfileDao myDao;

    @Generated(hash = 891747316)
    private transient Long team__resolvedKey;

    @Generated(hash = 2133748219)
    public NFLPlayerProfile(Long id, String serverId, String serverTeamId, Long teamId, String firstName, String lastName, String fullName, String position, String primaryPosition, Integer height, Float weight, Integer jerseyNumber, String status, String birthDay, String college) {
        this.id = id;
        this.serverId = serverId;
        this.serverTeamId = serverTeamId;
        this.teamId = teamId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.position = position;
        this.primaryPosition = primaryPosition;
        this.height = height;
        this.weight = weight;
        this.jerseyNumber = jerseyNumber;
        this.status = status;
        this.birthDay = birthDay;
        this.college = college;
    }

    @Generated(hash = 705265580)
    public NFLPlayerProfile() {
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

    public String getServerTeamId() {
        return this.serverTeamId;
    }

    public void setServerTeamId(String serverTeamId) {
        this.serverTeamId = serverTeamId;
    }

    public Long getTeamId() {
        return this.teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return this.fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPosition() {
        return this.position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPrimaryPosition() {
        return this.primaryPosition;
    }

    public void setPrimaryPosition(String primaryPosition) {
        this.primaryPosition = primaryPosition;
    }

    public Integer getHeight() {
        return this.height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Float getWeight() {
        return this.weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Integer getJerseyNumber() {
        return this.jerseyNumber;
    }

    public void setJerseyNumber(Integer jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBirthDay() {
        return this.birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getCollege() {
        return this.college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1116569133)
    public Team getTeam() {
        Long __key = this.teamId;
        if (team__resolvedKey == null || !team__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            Team teamNew = targetDao.load(__key);
            synchronized (this) {
                team = teamNew;
                team__resolvedKey = __key;
            }
        }
        return team;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1503819137)
    public void setTeam(Team team) {
        synchronized (this) {
            this.team = team;
            teamId = team == null ? null : team.getId();
            team__resolvedKey = teamId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1682030351)
    public List<PlayerInjury> getInjuries() {
        if (injuries == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PlayerInjuryDao targetDao = daoSession.getPlayerInjuryDao();
            List<PlayerInjury> injuriesNew = targetDao._queryNFLPlayerProfile_Injuries(serverId);
            synchronized (this) {
                if (injuries == null) {
                    injuries = injuriesNew;
                }
            }
        }
        return injuries;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 183172348)
    public synchronized void resetInjuries() {
        injuries = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 2075886423)
    public List<NFLPlayerSeason> getSeasons() {
        if (seasons == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLPlayerSeasonDao targetDao = daoSession.getNFLPlayerSeasonDao();
            List<NFLPlayerSeason> seasonsNew = targetDao._queryNFLPlayerProfile_Seasons(serverId);
            synchronized (this) {
                if (seasons == null) {
                    seasons = seasonsNew;
                }
            }
        }
        return seasons;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1875238662)
    public synchronized void resetSeasons() {
        seasons = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1876722294)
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
    @Generated(hash = 720284815)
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
    @Generated(hash = 1307298697)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Head shot on the avatar host, by the player's server id. */
    public String getAvatarUrl() {
        return "https://avatars.example/headshots/sr_id/" + serverId;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 796062789)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNFLPlayerProfileDao() : null;
    }

}
