package com.dalnolin.model.entities;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.LeaguePropertyConverter;
import com.dalnolin.model.converters.MatchStatusPropertyConverter;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.MatchStatus;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import org.joda.time.DateTime;

@org.greenrobot.greendao.annotation.Entity(active = true)
public class Betting extends SerializableEntity implements Entity {

    @Id(autoincrement = true)
    private Long id;

    private String matchServerId;

    @Convert(converter = LeaguePropertyConverter.class, columnType = String.class)
    private League league;

    @Convert(converter = MatchStatusPropertyConverter.class, columnType = String.class)
    private MatchStatus status;

    private double awayMl;

    private double homeMl;

    private double awaySpread;

    private double homeSpread;

    private double total;

    private Integer awayScore;

    private Integer homeScore;

    private Long homeTeamId;

    private Long awayTeamId;

    @Convert(converter = DateTimePropertyConverter.class, columnType = Long.class)
    private DateTime dateTime;

    @ToOne(joinProperty = "homeTeamId")
    private Team homeTeam;

    @ToOne(joinProperty = "awayTeamId")
    private Team awayTeam;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1974474903)
    private transient BettingDao myDao;

    @Generated(hash = 1409245691)
    private transient Long homeTeam__resolvedKey;

    @Generated(hash = 178990863)
    private transient Long awayTeam__resolvedKey;

    @Generated(hash = 1494167389)
    public Betting(Long id, String matchServerId, League league, MatchStatus status, double awayMl, double homeMl, double awaySpread, double homeSpread, double total, Integer awayScore, Integer homeScore, Long homeTeamId, Long awayTeamId, DateTime dateTime) {
        this.id = id;
        this.matchServerId = matchServerId;
        this.league = league;
        this.status = status;
        this.awayMl = awayMl;
        this.homeMl = homeMl;
        this.awaySpread = awaySpread;
        this.homeSpread = homeSpread;
        this.total = total;
        this.awayScore = awayScore;
        this.homeScore = homeScore;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.dateTime = dateTime;
    }

    @Generated(hash = 382327517)
    public Betting() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMatchServerId() {
        return this.matchServerId;
    }

    public void setMatchServerId(String matchServerId) {
        this.matchServerId = matchServerId;
    }

    public League getLeague() {
        return this.league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public MatchStatus getStatus() {
        return this.status;
    }

    public void setStatus(MatchStatus status) {
        this.status = status;
    }

    public double getAwayMl() {
        return this.awayMl;
    }

    public void setAwayMl(double awayMl) {
        this.awayMl = awayMl;
    }

    public double getHomeMl() {
        return this.homeMl;
    }

    public void setHomeMl(double homeMl) {
        this.homeMl = homeMl;
    }

    public double getAwaySpread() {
        return this.awaySpread;
    }

    public void setAwaySpread(double awaySpread) {
        this.awaySpread = awaySpread;
    }

    public double getHomeSpread() {
        return this.homeSpread;
    }

    public void setHomeSpread(double homeSpread) {
        this.homeSpread = homeSpread;
    }

    public double getTotal() {
        return this.total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public Integer getAwayScore() {
        return this.awayScore;
    }

    public void setAwayScore(Integer awayScore) {
        this.awayScore = awayScore;
    }

    public Integer getHomeScore() {
        return this.homeScore;
    }

    public void setHomeScore(Integer homeScore) {
        this.homeScore = homeScore;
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

    public DateTime getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 609543202)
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
    @Generated(hash = 1065086862)
    public void setHomeTeam(Team homeTeam) {
        synchronized (this) {
            this.homeTeam = homeTeam;
            homeTeamId = homeTeam == null ? null : homeTeam.getId();
            homeTeam__resolvedKey = homeTeamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 2097195734)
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
    @Generated(hash = 1714397562)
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
    @Generated(hash = 1214382969)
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
    @Generated(hash = 980815775)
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
    @Generated(hash = 1783974534)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1219142649)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getBettingDao() : null;
    }

}
