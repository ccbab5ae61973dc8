/*
 * NFLMatch holds one match's scores, broadcast details, play state and local counters as plain
 * fields, and links a home and an away Team through the foreign-key ids homeTeamId and awayTeamId.
 * The team getters load lazily through a DaoSession attached by __setDaoSession, caching each
 * loaded Team with the key it was loaded for so that a changed id causes a reload. delete, update
 * and refresh forward to the NFLMatchDao taken from that same attachment, so __setDaoSession must
 * run first or these calls and any team load throw DaoException. setHomeTeam and setAwayTeam keep
 * the cached object, its id and its resolved key in step.
 */
package com.dalnolin.model.entities;

import androidx.annotation.Nullable;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.property.MatchStatus;
import com.dalnolin.model.property.MatchType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.joda.time.DateTime;

public class NFLMatch extends SerializableEntity implements Match, Entity {

    private Long id;
    private Integer awayTeamGameScore;
    private String broadcastNetwork;
    private String broadcastSatellite;
    private DateTime dateTime;
    private Integer homeTeamGameScore;
    private Integer quarter;
    /**
     * Primitive int, so it starts at 0, while the boxed numeric fields above start as null.
     */
    private int commentsCount;
    private String sportRadarId;
    private MatchStatus status;
    private MatchType type;
    private String time;
    private String venueCoverUrl;

    /**
     * Nullable like yfd and yards below; callers must null-check before unboxing these into int.
     */
    @Nullable
    private Integer down;
    private String side;
    private String ballPossession;
    @Nullable
    private Integer yfd;
    @Nullable
    private Integer yards;

    /**
     * Primitive longs that default to 0 and are set independently of the game score fields above.
     */
    private long clickerAwayLocalScore;
    private long clickerHomeLocalScore;

    /**
     * Foreign key read by getHomeTeam; changing it through setHomeTeamId alone leaves homeTeam
     * cached until the next getHomeTeam call sees the key differ and reloads.
     */
    private Long homeTeamId;
    private Long awayTeamId;


    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient NFLMatchDao myDao;

    /**
     * Holds the id that homeTeam was last loaded or set for; null means nothing has been resolved
     * for that key yet.
     */
    private transient Long homeTeam__resolvedKey;
    private transient Long awayTeam__resolvedKey;

    private Team homeTeam;
    private Team awayTeam;


    public NFLMatch() {
    }

    public NFLMatch(Long id) {
        this.id = id;
    }

    /**
     * Parameter order differs from field order, with homeTeamId and awayTeamId before the two
     * local score longs. No session is attached and no Team is cached, so the team getters will
     * load on first use.
     */
    public NFLMatch(Long id, Integer awayTeamGameScore, String broadcastNetwork, String broadcastSatellite, DateTime dateTime, Integer homeTeamGameScore, Integer quarter, int commentsCount, String sportRadarId, MatchStatus status, MatchType type, String time, String venueCoverUrl, Integer down, String side, String ballPossession, Integer yfd, Integer yards, Long homeTeamId, Long awayTeamId, long clickerAwayLocalScore, long clickerHomeLocalScore) {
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
        this.down = down;
        this.side = side;
        this.ballPossession = ballPossession;
        this.yfd = yfd;
        this.yards = yards;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.clickerAwayLocalScore = clickerAwayLocalScore;
        this.clickerHomeLocalScore = clickerHomeLocalScore;
    }

    @Override
    public int getCommentsCount() {
        return commentsCount;
    }

    @Override
    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    @Override
    public MatchType getType() {
        return type;
    }

    @Override
    public void setType(MatchType type) {
        this.type = type;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    @Override
    public Integer getAwayTeamGameScore() {
        return awayTeamGameScore;
    }

    @Override
    public void setAwayTeamGameScore(Integer awayTeamGameScore) {
        this.awayTeamGameScore = awayTeamGameScore;
    }

    @Override
    public String getBroadcastNetwork() {
        return broadcastNetwork;
    }

    @Override
    public void setBroadcastNetwork(String broadcastNetwork) {
        this.broadcastNetwork = broadcastNetwork;
    }

    public String getBroadcastSatellite() {
        return broadcastSatellite;
    }

    @Override
    public void setBroadcastSatellite(String broadcastSatellite) {
        this.broadcastSatellite = broadcastSatellite;
    }

    @Override
    public DateTime getDateTime() {
        return dateTime;
    }

    @Override
    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public Integer getHomeTeamGameScore() {
        return homeTeamGameScore;
    }

    @Override
    public void setHomeTeamGameScore(Integer homeTeamGameScore) {
        this.homeTeamGameScore = homeTeamGameScore;
    }

    @Override
    public Integer getQuarter() {
        return quarter;
    }

    @Override
    public void setQuarter(Integer quarter) {
        this.quarter = quarter;
    }

    @Override
    public String getSportRadarId() {
        return sportRadarId;
    }

    @Override
    public void setSportRadarId(String sportRadarId) {
        this.sportRadarId = sportRadarId;
    }

    @Override
    public MatchStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(MatchStatus status) {
        this.status = status;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public void setTime(String time) {
        this.time = time;
    }

    public String getVenueCoverUrl() {
        return venueCoverUrl;
    }

    @Override
    public void setVenueCoverUrl(String venueCoverUrl) {
        this.venueCoverUrl = venueCoverUrl;
    }

    public Long getHomeTeamId() {
        return homeTeamId;
    }

    @Override
    public void setHomeTeamId(Long homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public Long getAwayTeamId() {
        return awayTeamId;
    }

    @Override
    public void setAwayTeamId(Long awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    @Override
    public long getClickerAwayLocalScore() {
        return clickerAwayLocalScore;
    }

    @Override
    public void setClickerAwayLocalScore(long clickerAwayLocalScore) {
        this.clickerAwayLocalScore = clickerAwayLocalScore;
    }

    @Override
    public long getClickerHomeLocalScore() {
        return clickerHomeLocalScore;
    }

    @Override
    public void setClickerHomeLocalScore(long clickerHomeLocalScore) {
        this.clickerHomeLocalScore = clickerHomeLocalScore;
    }

    /** To-one relationship, resolved on first access. */
    @Override
    public Team getHomeTeam() {
        Long __key = this.homeTeamId;
        // Reloads only when the cached key is missing or stale. Example: homeTeamId 5 with
        // resolved key null loads team 5 and records key 5; a second call returns the cached team;
        // after setHomeTeamId(7), 5 differs from 7 and team 7 is loaded.
        if (homeTeam__resolvedKey == null || !homeTeam__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // The detached check runs only when a load is needed, so an already-cached team is
            // still returned without a session.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            // The load happens outside the lock; only the paired assignment of team and key is
            // synchronized, so readers of the lock never see one updated without the other.
            Team homeTeamNew = targetDao.load(__key);
            synchronized (this) {
                homeTeam = homeTeamNew;
                homeTeam__resolvedKey = __key;
            }
        }
        return homeTeam;
    }

    public void setHomeTeam(Team homeTeam) {
        synchronized (this) {
            this.homeTeam = homeTeam;
            // A null team clears the id as well. Because the resolved key is then null too, the
            // next getHomeTeam goes back to the DAO and throws if the entity is detached.
            homeTeamId = homeTeam == null ? null : homeTeam.getId();
            homeTeam__resolvedKey = homeTeamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Override
    public Team getAwayTeam() {
        Long __key = this.awayTeamId;
        // Same caching rule as getHomeTeam, keyed on awayTeamId and awayTeam__resolvedKey.
        if (awayTeam__resolvedKey == null || !awayTeam__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            // As for the home team, the load is outside the lock and only the result and key are
            // stored together under it.
            Team awayTeamNew = targetDao.load(__key);
            synchronized (this) {
                awayTeam = awayTeamNew;
                awayTeam__resolvedKey = __key;
            }
        }
        return awayTeam;
    }

    public void setAwayTeam(Team awayTeam) {
        synchronized (this) {
            this.awayTeam = awayTeam;
            // Keeps awayTeamId and the resolved key equal to the new team's id, so getAwayTeam
            // returns this object without a load unless the id is null.
            awayTeamId = awayTeam == null ? null : awayTeam.getId();
            awayTeam__resolvedKey = awayTeamId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession; without it the delete cannot reach the database.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes this object's current field values through the DAO; the same attachment rule as
        // delete applies.
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this object's fields from the database through the DAO, overwriting unsaved
        // changes made through the setters.
        myDao.refresh(this);
    }

    /**
     * May return null, since down is marked Nullable.
     */
    public Integer getDown() {
        return down;
    }

    public void setDown(Integer down) {
        this.down = down;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    /**
     * May return null, since yfd is marked Nullable.
     */
    public Integer getYfd() {
        return yfd;
    }

    public void setYfd(Integer yfd) {
        this.yfd = yfd;
    }

    /**
     * May return null, since yards is marked Nullable.
     */
    public Integer getYards() {
        return yards;
    }

    public void setYards(Integer yards) {
        this.yards = yards;
    }

    public String getBallPossession() {
        return ballPossession;
    }

    public void setBallPossession(String ballPossession) {
        this.ballPossession = ballPossession;
    }

    /** Attaches this entity to a DAO session; a null session detaches it. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The DAO is derived from the session, so both are set or both are cleared together;
        // passing null makes the relation getters and delete, update and refresh throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getNFLMatchDao() : null;
    }

}
