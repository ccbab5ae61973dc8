package com.dalnolin.model.entities;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.MatchStatusPropertyConverter;
import com.dalnolin.model.converters.MatchTypeConverter;
import com.dalnolin.model.property.MatchStatus;
import com.dalnolin.model.property.MatchType;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Unique;
import org.joda.time.DateTime;

@org.greenrobot.greendao.annotation.Entity(active = true)
public class OlympicMatch extends SerializableEntity implements Match, Entity {

    @Id(autoincrement = true)
    private Long id;

    private Integer awayTeamGameScore;

    private String broadcastNetwork;

    private String broadcastSatellite;

    @Index
    @Convert(converter = DateTimePropertyConverter.class, columnType = Long.class)
    private DateTime dateTime;

    private Integer homeTeamGameScore;

    private Integer quarter;

    private int commentsCount;

    @Unique
    private String sportRadarId;

    @Convert(converter = MatchStatusPropertyConverter.class, columnType = String.class)
    private MatchStatus status;

    @Convert(converter = MatchTypeConverter.class, columnType = String.class)
    private MatchType type;

    private String time;

    private String venueCoverUrl;

    private Long homeTeamId;

    private Long awayTeamId;

    private long clickerAwayLocalScore;

    private long clickerHomeLocalScore;

    @ToOne(joinProperty = "homeTeamId")
    private Team homeTeam;

    @ToOne(joinProperty = "awayTeamId")
    private Team awayTeam;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 2021322239)
    private transient OlympicMatchDao myDao;

    @Generated(hash = 309294415)
    private transient Long homeTeam__resolvedKey;

    @Generated(hash = 1262173115)
    private transient Long awayTeam__resolvedKey;

    @Generated(hash = 1773655345)
    public OlympicMatch(Long id, Integer awayTeamGameScore, String broadcastNetwork, String broadcastSatellite, DateTime dateTime, Integer homeTeamGameScore, Integer quarter, int commentsCount, String sportRadarId, MatchStatus status, MatchType type, String time, String venueCoverUrl, Long homeTeamId, Long awayTeamId, long clickerAwayLocalScore, long clickerHomeLocalScore) {
        this.id = id;
        this.awayTeamGameScore = awayTeamGameScore;
        this.broadcastNetwork = broadcastNetwork;
        this.broadcastSatellite = broadcastSatellite;
        this.dateTime = dateTime;
        this.homeTeamGameScore = homeTeamGameScore;
        this.quarter = quarter;
        this.commentsCount = commentsCount;
        this.sportRadarId = sportRadarId;
        this.status = status;
        this.type = type;
        this.time = time;
        this.venueCoverUrl = venueCoverUrl;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.clickerAwayLocalScore = clickerAwayLocalScore;
        this.clickerHomeLocalScore = clickerHomeLocalScore;
    }

    @Generated(hash = 453193653)
    public OlympicMatch() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAwayTeamGameScore() {
        return this.awayTeamGameScore;
    }

    public void setAwayTeamGameScore(Integer awayTeamGameScore) {
        this.awayTeamGameScore = awayTeamGameScore;
    }

    public String getBroadcastNetwork() {
        return this.broadcastNetwork;
    }

    public void setBroadcastNetwork(String broadcastNetwork) {
        this.broadcastNetwork = broadcastNetwork;
    }

    public String getBroadcastSatellite() {
        return this.broadcastSatellite;
    }

    public void setBroadcastSatellite(String broadcastSatellite) {
        this.broadcastSatellite = broadcastSatellite;
    }

    public DateTime getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getHomeTeamGameScore() {
        return this.homeTeamGameScore;
    }

    public void setHomeTeamGameScore(Integer homeTeamGameScore) {
        this.homeTeamGameScore = homeTeamGameScore;
    }

    public Integer getQuarter() {
        return this.quarter;
    }

    public void setQuarter(Integer quarter) {
        this.quarter = quarter;
    }

    public int getCommentsCount() {
        return this.commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getSportRadarId() {
        return this.sportRadarId;
    }

    public void setSportRadarId(String sportRadarId) {
        this.sportRadarId = sportRadarId;
    }

    public MatchStatus getStatus() {
        return this.status;
    }

    public void setStatus(MatchStatus status) {
        this.status = status;
    }

    public MatchType getType() {
        return this.type;
    }

    public void setType(MatchType type) {
        this.type = type;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVenueCoverUrl() {
        return this.venueCoverUrl;
    }

    public void setVenueCoverUrl(String venueCoverUrl) {
        this.venueCoverUrl = venueCoverUrl;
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

    public long getClickerAwayLocalScore() {
        return this.clickerAwayLocalScore;
    }

    public void setClickerAwayLocalScore(long clickerAwayLocalScore) {
        this.clickerAwayLocalScore = clickerAwayLocalScore;
    }

    public long getClickerHomeLocalScore() {
        return this.clickerHomeLocalScore;
    }

    public void setClickerHomeLocalScore(long clickerHomeLocalScore) {
        this.clickerHomeLocalScore = clickerHomeLocalScore;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1707405462)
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
    @Generated(hash = 2129394490)
    public void setHomeTeam(Team homeTeam) {
        synchronized (this) {
            this.homeTeam = homeTeam;
            homeTeamId = homeTeam == null ? null : homeTeam.getId();
            homeTeam__resolvedKey = homeTeamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1016118882)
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
    @Generated(hash = 666875342)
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
    @Generated(hash = 193339622)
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
    @Generated(hash = 1518691689)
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
    @Generated(hash = 699492633)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1111854192)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOlympicMatchDao() : null;
    }

}
