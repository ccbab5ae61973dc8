package com.dalnolin.model.entities.team.mlb;

import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.base.TeamCalendar;
import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.TeamDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.ToOne;
import org.joda.time.DateTime;

@Entity(active = true)
public class MLBTeamCalendar extends SerializableEntity implements TeamCalendar {

    @Id(autoincrement = true)
    private Long id;

    private String sportRadarId;

    @Index
    @Convert(converter = DateTimePropertyConverter.class, columnType = Long.class)
    private DateTime dateTime;

    private Long homeTeamId;

    private Long awayTeamId;

    private int awayPoints;

    private int homePoints;

    private String teamServerId;

    @ToOne(joinProperty = "homeTeamId")
    private Team homeTeam;

    @ToOne(joinProperty = "awayTeamId")
    private Team awayTeam;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1710147365)
    private transient MLBTeamCalendarDao myDao;

    @Generated(hash = 1346877373)
    private transient Long homeTeam__resolvedKey;

    @Generated(hash = 152303945)
    private transient Long awayTeam__resolvedKey;

    @Generated(hash = 1965128472)
    public MLBTeamCalendar(Long id, String sportRadarId, DateTime dateTime, Long homeTeamId, Long awayTeamId, int awayPoints, int homePoints, String teamServerId) {
        this.id = id;
        this.sportRadarId = sportRadarId;
        this.dateTime = dateTime;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.awayPoints = awayPoints;
        this.homePoints = homePoints;
        this.teamServerId = teamServerId;
    }

    @Generated(hash = 110560623)
    public MLBTeamCalendar() {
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

    public int getAwayPoints() {
        return this.awayPoints;
    }

    public void setAwayPoints(int awayPoints) {
        this.awayPoints = awayPoints;
    }

    public int getHomePoints() {
        return this.homePoints;
    }

    public void setHomePoints(int homePoints) {
        this.homePoints = homePoints;
    }

    public String getTeamServerId() {
        return this.teamServerId;
    }

    public void setTeamServerId(String teamServerId) {
        this.teamServerId = teamServerId;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 669790820)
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
    @Generated(hash = 1019427272)
    public void setHomeTeam(Team homeTeam) {
        synchronized (this) {
            this.homeTeam = homeTeam;
            homeTeamId = homeTeam == null ? null : homeTeam.getId();
            homeTeam__resolvedKey = homeTeamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 2126019728)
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
    @Generated(hash = 1704425276)
    public void setAwayTeam(Team awayTeam) {
        synchronized (this) {
            this.awayTeam = awayTeam;
            awayTeamId = awayTeam == null ? null : awayTeam.getId();
            awayTeam__resolvedKey = awayTeamId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1830653702)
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
    @Generated(hash = 2062097598)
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
    @Generated(hash = 1328203513)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1887060137)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMLBTeamCalendarDao() : null;
    }

}
