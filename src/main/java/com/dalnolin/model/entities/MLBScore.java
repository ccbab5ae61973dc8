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
public class MLBScore extends SerializableEntity implements Score {

    @Id(autoincrement = true)
    private Long id;

    private long matchId;

    private int quarter;

    private int homeTeamValue;

    private int awayTeamValue;

    @ToOne(joinProperty = "matchId")
    private MLBMatch MLBMatch;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1849152189)
    private transient MLBScoreDao myDao;

    @Generated(hash = 497049383)
    private transient Long MLBMatch__resolvedKey;

    @Generated(hash = 1589332144)
    public MLBScore(Long id, long matchId, int quarter, int homeTeamValue, int awayTeamValue) {
        this.id = id;
        this.matchId = matchId;
        this.quarter = quarter;
        this.homeTeamValue = homeTeamValue;
        this.awayTeamValue = awayTeamValue;
    }

    @Generated(hash = 223219959)
    public MLBScore() {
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
    @Generated(hash = 1779161854)
    public MLBMatch getMLBMatch() {
        long __key = this.matchId;
        if (MLBMatch__resolvedKey == null || !MLBMatch__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBMatchDao targetDao = daoSession.getMLBMatchDao();
            MLBMatch MLBMatchNew = targetDao.load(__key);
            synchronized (this) {
                MLBMatch = MLBMatchNew;
                MLBMatch__resolvedKey = __key;
            }
        }
        return MLBMatch;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1898238290)
    public void setMLBMatch(@NotNull MLBMatch MLBMatch) {
        if (MLBMatch == null) {
            throw new DaoException(
                    "To-one property 'matchId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.MLBMatch = MLBMatch;
            matchId = MLBMatch.getId();
            MLBMatch__resolvedKey = matchId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 331500901)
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
    @Generated(hash = 783086494)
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
    @Generated(hash = 838141082)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 392649889)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMLBScoreDao() : null;
    }

}
