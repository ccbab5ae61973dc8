package com.dalnolin.model.entities;

import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.base.SeriesGameEntity;
import com.dalnolin.model.converters.DateTimePropertyConverter;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Unique;
import org.joda.time.DateTime;

@Entity(active = true)
public class MLBSeriesGame extends SerializableEntity implements SeriesGameEntity<MLBPlayoffSeries> {

    @Id(autoincrement = true)
    private Long id;

    private Long seriesId;

    @Unique
    private String sportRadarId;

    @Convert(converter = DateTimePropertyConverter.class, columnType = Long.class)
    private DateTime dateTime;

    private Long homeTeamId;

    private Long awayTeamId;

    private Integer homePoints;

    private Integer awayPoints;

    @ToOne(joinProperty = "homeTeamId")
    private Team homeTeam;

    @ToOne(joinProperty = "awayTeamId")
    private Team awayTeam;

    @ToOne(joinProperty = "seriesId")
    private MLBPlayoffSeries series;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 843615006)
    private transient MLBSeriesGameDao myDao;

    @Generated(hash = 721735983)
    private transient Long homeTeam__resolvedKey;

    @Generated(hash = 1917886427)
    private transient Long awayTeam__resolvedKey;

    @Generated(hash = 2019338120)
    private transient Long series__resolvedKey;

    @Generated(hash = 202038081)
    public MLBSeriesGame(Long id, Long seriesId, String sportRadarId, DateTime dateTime, Long homeTeamId, Long awayTeamId, Integer homePoints, Integer awayPoints) {
        this.id = id;
        this.seriesId = seriesId;
        this.sportRadarId = sportRadarId;
        this.dateTime = dateTime;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.homePoints = homePoints;
        this.awayPoints = awayPoints;
    }

    @Generated(hash = 1362184532)
    public MLBSeriesGame() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSeriesId() {
        return this.seriesId;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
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

    public Long getHomeTeamId() {
        return this.homeTeamId;
    }

    public void setHomeTeamId(Long homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public Long getAwayTeamId() {
        return this.awayTeamId;
    }

    public void setAwayTeamId(Long awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public Integer getHomePoints() {
        return this.homePoints;
    }

    public void setHomePoints(Integer homePoints) {
        this.homePoints = homePoints;
    }

    public Integer getAwayPoints() {
        return this.awayPoints;
    }

    public void setAwayPoints(Integer awayPoints) {
        this.awayPoints = awayPoints;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1554994422)
    public Team getHomeTeam() {
        Long __key = this.homeTeamId;
        if (homeTeam__resolvedKey == null || !homeTeam__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            Team homeTeamNew = targetDao.load(__key);
            synchronized (this) {
                homeTeam = homeTeamNew;
                homeTeam__resolvedKey = __key;
            }
        }
        return homeTeam;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1199595354)
    public void setHomeTeam(Team homeTeam) {
        synchronized (this) {
            this.homeTeam = homeTeam;
            homeTeamId = homeTeam == null ? null : homeTeam.getId();
            homeTeam__resolvedKey = homeTeamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 100342274)
    public Team getAwayTeam() {
        Long __key = this.awayTeamId;
        if (awayTeam__resolvedKey == null || !awayTeam__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            Team awayTeamNew = targetDao.load(__key);
            synchronized (this) {
                awayTeam = awayTeamNew;
                awayTeam__resolvedKey = __key;
            }
        }
        return awayTeam;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 517214638)
    public void setAwayTeam(Team awayTeam) {
        synchronized (this) {
            this.awayTeam = awayTeam;
            awayTeamId = awayTeam == null ? null : awayTeam.getId();
            awayTeam__resolvedKey = awayTeamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 267854417)
    public MLBPlayoffSeries getSeries() {
        Long __key = this.seriesId;
        if (series__resolvedKey == null || !series__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBPlayoffSeriesDao targetDao = daoSession.getMLBPlayoffSeriesDao();
            MLBPlayoffSeries seriesNew = targetDao.load(__key);
            synchronized (this) {
                series = seriesNew;
                series__resolvedKey = __key;
            }
        }
        return series;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 349710845)
    public void setSeries(MLBPlayoffSeries series) {
        synchronized (this) {
            this.series = series;
            seriesId = series == null ? null : series.getId();
            series__resolvedKey = seriesId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1547812974)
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
    @Generated(hash = 959555995)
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
    @Generated(hash = 2121697681)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1598473466)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMLBSeriesGameDao() : null;
    }

}
