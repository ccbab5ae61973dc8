package com.dalnolin.model.entities.player.nba;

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
public class NBAPlayerProfile extends SerializableEntity implements PlayerProfile {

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

    private String draftPick;

    private String draftRound;

    private String draftYear;

    private String experience;

    private String birthPlace;

    private Long draftTeamId;

    @ToOne(joinProperty = "teamId")
    private Team team;

    @ToOne(joinProperty = "draftTeamId")
    private Team draftTeam;

    @ToMany(joinProperties = {
            @JoinProperty(name = "serverId", referencedName = "playerServerId")
    })
    private List<PlayerInjury> injuries;

    @ToMany(joinProperties = {
            @JoinProperty(name = "serverId", referencedName = "playerServerId")
    })
    private List<NBAPlayerSeason> seasons;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1842921456)
    private transient NBAPlayerProfileDao myDao;

    @Generated(hash = 1203137994)
    private transient Long team__resolvedKey;

    @Generated(hash = 1626214288)
    private transient Long draftTeam__resolvedKey;

    @Generated(hash = 1299187400)
    public NBAPlayerProfile(Long id, String serverId, String serverTeamId, Long teamId, String firstName, String lastName, String fullName, String position, String primaryPosition, Integer height, Float weight, Integer jerseyNumber, String status, String birthDay, String college, String draftPick, String draftRound, String draftYear, String experience, String birthPlace, Long draftTeamId) {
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
        this.draftPick = draftPick;
        this.draftRound = draftRound;
        this.draftYear = draftYear;
        this.experience = experience;
        this.birthPlace = birthPlace;
        this.draftTeamId = draftTeamId;
    }

    @Generated(hash = 245464506)
    public NBAPlayerProfile() {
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

    public String getDraftPick() {
        return this.draftPick;
    }

    public void setDraftPick(String draftPick) {
        this.draftPick = draftPick;
    }

    public String getDraftRound() {
        return this.draftRound;
    }

    public void setDraftRound(String draftRound) {
        this.draftRound = draftRound;
    }

    public String getDraftYear() {
        return this.draftYear;
    }

    public void setDraftYear(String draftYear) {
        this.draftYear = draftYear;
    }

    public String getExperience() {
        return this.experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getBirthPlace() {
        return this.birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public Long getDraftTeamId() {
        return this.draftTeamId;
    }

    public void setDraftTeamId(Long draftTeamId) {
        this.draftTeamId = draftTeamId;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 807266323)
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
    @Generated(hash = 724755391)
    public void setTeam(Team team) {
        synchronized (this) {
            this.team = team;
            teamId = team == null ? null : team.getId();
            team__resolvedKey = teamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 390433353)
    public Team getDraftTeam() {
        Long __key = this.draftTeamId;
        if (draftTeam__resolvedKey == null || !draftTeam__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            Team draftTeamNew = targetDao.load(__key);
            synchronized (this) {
                draftTeam = draftTeamNew;
                draftTeam__resolvedKey = __key;
            }
        }
        return draftTeam;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 208306661)
    public void setDraftTeam(Team draftTeam) {
        synchronized (this) {
            this.draftTeam = draftTeam;
            draftTeamId = draftTeam == null ? null : draftTeam.getId();
            draftTeam__resolvedKey = draftTeamId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 971127903)
    public List<PlayerInjury> getInjuries() {
        if (injuries == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PlayerInjuryDao targetDao = daoSession.getPlayerInjuryDao();
            List<PlayerInjury> injuriesNew = targetDao._queryNBAPlayerProfile_Injuries(serverId);
            synchronized (this) {
                if (injuries == null) {
                    injuries = injuriesNew;
                }
            }
        }
        return injuries;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1641811595)
    public synchronized void resetInjuries() {
        injuries = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 807653805)
    public List<NBAPlayerSeason> getSeasons() {
        if (seasons == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBAPlayerSeasonDao targetDao = daoSession.getNBAPlayerSeasonDao();
            List<NBAPlayerSeason> seasonsNew = targetDao._queryNBAPlayerProfile_Seasons(serverId);
            synchronized (this) {
                if (seasons == null) {
                    seasons = seasonsNew;
                }
            }
        }
        return seasons;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 845569110)
    public synchronized void resetSeasons() {
        seasons = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 464297765)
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
    @Generated(hash = 1484315868)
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
    @Generated(hash = 966514394)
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
    @Generated(hash = 2010852313)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNBAPlayerProfileDao() : null;
    }

}
