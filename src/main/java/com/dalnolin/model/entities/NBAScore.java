package com.dalnolin.model.entities;

import com.dalnolin.model.base.Score;
import com.dalnolin.model.base.SerializableEntity;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

@Entity(active = true)
public class NBAScore extends SerializableEntity implements Score {

    @Id(autoincrement = true)
    private Long id;

    private long matchId;

    private int quarter;

    private int homeTeamValue;

    private int awayTeamValue;

    @ToOne(joinProperty = "matchId")
    private NBAMatch match;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 523118886)
    private transient NBAScoreDao myDao;

    @Generated(hash = 1423657504)
    private transient Long match__resolvedKey;

    @Generated(hash = 555275792)
    public NBAScore(Long id, long matchId, int quarter, int homeTeamValue, int awayTeamValue) {
        this.id = id;
        this.matchId = matchId;
        this.quarter = quarter;
        this.homeTeamValue = homeTeamValue;
        this.awayTeamValue = awayTeamValue;
    }

    @Generated(hash = 2086136684)
    public NBAScore() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMatchId() {
        return this.matchId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public int getQuarter() {
        return this.quarter;
    }

    public void setQuarter(int quarter) {
        this.quarter = quarter;
    }

    public int getHomeTeamValue() {
        return this.homeTeamValue;
    }

    public void setHomeTeamValue(int homeTeamValue) {
        this.homeTeamValue = homeTeamValue;
    }

    public int getAwayTeamValue() {
        return this.awayTeamValue;
    }

    public void setAwayTeamValue(int awayTeamValue) {
        this.awayTeamValue = awayTeamValue;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 594595833)
    public NBAMatch getMatch() {
        long __key = this.matchId;
        if (match__resolvedKey == null || !match__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBAMatchDao targetDao = daoSession.getNBAMatchDao();
            NBAMatch matchNew = targetDao.load(__key);
            synchronized (this) {
                match = matchNew;
                match__resolvedKey = __key;
            }
        }
        return match;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 945800277)
    public void setMatch(@NotNull NBAMatch match) {
        if (match == null) {
            throw new DaoException(
                    "To-one property 'matchId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.match = match;
            matchId = match.getId();
            match__resolvedKey = matchId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1961762386)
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
    @Generated(hash = 376863426)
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
    @Generated(hash = 1457084333)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2122748677)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNBAScoreDao() : null;
    }

}
