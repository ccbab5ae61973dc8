package com.dalnolin.model.entities.player.nba;

import com.dalnolin.model.base.PlayerSeason;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.entities.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

@Entity(active = true)
public class NBAPlayerSeason extends SerializableEntity implements PlayerSeason {

    @Id(autoincrement = true)
    private Long id;

    private String playerServerId;

    private String seasonType;

    private int seasonYear;

    private String teamAlias;

    @ToMany(referencedJoinProperty = "seasonId")
    private List<NBAPlayerStatisticValue> statisticValues;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1456922957)
    private transient NBAPlayerSeasonDao myDao;

    @Generated(hash = 968404451)
    public NBAPlayerSeason(Long id, String playerServerId, String seasonType, int seasonYear, String teamAlias) {
        this.id = id;
        this.playerServerId = playerServerId;
        this.seasonType = seasonType;
        this.seasonYear = seasonYear;
        this.teamAlias = teamAlias;
    }

    @Generated(hash = 900670215)
    public NBAPlayerSeason() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPlayerServerId() {
        return this.playerServerId;
    }

    public void setPlayerServerId(String playerServerId) {
        this.playerServerId = playerServerId;
    }

    public String getSeasonType() {
        return this.seasonType;
    }

    public void setSeasonType(String seasonType) {
        this.seasonType = seasonType;
    }

    public int getSeasonYear() {
        return this.seasonYear;
    }

    public void setSeasonYear(int seasonYear) {
        this.seasonYear = seasonYear;
    }

    public String getTeamAlias() {
        return this.teamAlias;
    }

    public void setTeamAlias(String teamAlias) {
        this.teamAlias = teamAlias;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1990263824)
    public List<NBAPlayerStatisticValue> getStatisticValues() {
        if (statisticValues == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBAPlayerStatisticValueDao targetDao = daoSession.getNBAPlayerStatisticValueDao();
            List<NBAPlayerStatisticValue> statisticValuesNew = targetDao._queryNBAPlayerSeason_StatisticValues(id);
            synchronized (this) {
                if (statisticValues == null) {
                    statisticValues = statisticValuesNew;
                }
            }
        }
        return statisticValues;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 124785074)
    public synchronized void resetStatisticValues() {
        statisticValues = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 784817738)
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
    @Generated(hash = 96521172)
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
    @Generated(hash = 217061301)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 972146068)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNBAPlayerSeasonDao() : null;
    }

}
