package com.dalnolin.model.entities;

import com.dalnolin.model.base.PlayoffSeriesEntity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.converters.DateTimePropertyConverter;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Unique;
import org.joda.time.DateTime;

@Entity(active = true)
public class NFLPlayoffSeries extends SerializableEntity implements PlayoffSeriesEntity {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String sportRadarId;

    @Convert(converter = DateTimePropertyConverter.class, columnType = Long.class)
    private DateTime dateTime;

    private Long firstTeamId;

    private Long secondTeamId;

    private Integer firstTeamRecord;

    private Integer secondTeamRecord;

    private Integer round;

    @ToOne(joinProperty = "firstTeamId")
    private Team firstTeam;

    @ToOne(joinProperty = "secondTeamId")
    private Team secondTeam;

    @ToMany(referencedJoinProperty = "seriesId")
    private List<NFLSeriesGame> matches;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 583146795)
    private transient NFLPlayoffSeriesDao myDao;

    @Generated(hash = 2013682983)
    private transient Long firstTeam__resolvedKey;

    @Generated(hash = 1025724029)
    private transient Long secondTeam__resolvedKey;

    @Generated(hash = 1605985940)
    public NFLPlayoffSeries(Long id, String sportRadarId, DateTime dateTime, Long firstTeamId, Long secondTeamId, Integer firstTeamRecord, Integer secondTeamRecord, Integer round) {
        this.id = id;
        this.sportRadarId = sportRadarId;
        this.dateTime = dateTime;
        this.firstTeamId = firstTeamId;
        this.secondTeamId = secondTeamId;
        this.firstTeamRecord = firstTeamRecord;
        this.secondTeamRecord = secondTeamRecord;
        this.round = round;
    }

    @Generated(hash = 1102831457)
    public NFLPlayoffSeries() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSportRadarId() {
        return this.sportRadarId;
    }

    public void setSportRadarId(String sportRadarId) {
        this.sportRadarId = sportRadarId;
    }

    public DateTime getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public Long getFirstTeamId() {
        return this.firstTeamId;
    }

    public void setFirstTeamId(Long firstTeamId) {
        this.firstTeamId = firstTeamId;
    }

    public Long getSecondTeamId() {
        return this.secondTeamId;
    }

    public void setSecondTeamId(Long secondTeamId) {
        this.secondTeamId = secondTeamId;
    }

    public Integer getFirstTeamRecord() {
        return this.firstTeamRecord;
    }

    public void setFirstTeamRecord(Integer firstTeamRecord) {
        this.firstTeamRecord = firstTeamRecord;
    }

    public Integer getSecondTeamRecord() {
        return this.secondTeamRecord;
    }

    public void setSecondTeamRecord(Integer secondTeamRecord) {
        this.secondTeamRecord = secondTeamRecord;
    }

    public Integer getRound() {
        return this.round;
    }

    public void setRound(Integer round) {
        this.round = round;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 263051518)
    public Team getFirstTeam() {
        Long __key = this.firstTeamId;
        if (firstTeam__resolvedKey == null || !firstTeam__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            Team firstTeamNew = targetDao.load(__key);
            synchronized (this) {
                firstTeam = firstTeamNew;
                firstTeam__resolvedKey = __key;
            }
        }
        return firstTeam;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 344118098)
    public void setFirstTeam(Team firstTeam) {
        synchronized (this) {
            this.firstTeam = firstTeam;
            firstTeamId = firstTeam == null ? null : firstTeam.getId();
            firstTeam__resolvedKey = firstTeamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1250479012)
    public Team getSecondTeam() {
        Long __key = this.secondTeamId;
        if (secondTeam__resolvedKey == null || !secondTeam__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            Team secondTeamNew = targetDao.load(__key);
            synchronized (this) {
                secondTeam = secondTeamNew;
                secondTeam__resolvedKey = __key;
            }
        }
        return secondTeam;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1369948168)
    public void setSecondTeam(Team secondTeam) {
        synchronized (this) {
            this.secondTeam = secondTeam;
            secondTeamId = secondTeam == null ? null : secondTeam.getId();
            secondTeam__resolvedKey = secondTeamId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 341961185)
    public List<NFLSeriesGame> getMatches() {
        if (matches == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLSeriesGameDao targetDao = daoSession.getNFLSeriesGameDao();
            List<NFLSeriesGame> matchesNew = targetDao._queryNFLPlayoffSeries_Matches(id);
            synchronized (this) {
                if (matches == null) {
                    matches = matchesNew;
                }
            }
        }
        return matches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1294472149)
    public synchronized void resetMatches() {
        matches = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 182619867)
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
    @Generated(hash = 40652246)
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
    @Generated(hash = 685098788)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 147636595)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNFLPlayoffSeriesDao() : null;
    }

}
