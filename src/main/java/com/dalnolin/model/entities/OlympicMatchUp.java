package com.dalnolin.model.entities;

import com.dalnolin.model.base.MatchUp;
import com.dalnolin.model.base.SerializableEntity;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

@Entity(active = true)
public class OlympicMatchUp extends SerializableEntity implements MatchUp {

    @Id(autoincrement = true)
    private Long id;

    private long matchId;

    private float homeTeamValue;

    private float awayTeamValue;

    private String type;

    private int rating;

    @ToOne(joinProperty = "matchId")
    private OlympicMatch match;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1882464729)
    private transient OlympicMatchUpDao myDao;

    @Generated(hash = 72685659)
    private transient Long match__resolvedKey;

    @Generated(hash = 1316529489)
    public OlympicMatchUp(Long id, long matchId, float homeTeamValue, float awayTeamValue, String type, int rating) {
        this.id = id;
        this.matchId = matchId;
        this.homeTeamValue = homeTeamValue;
        this.awayTeamValue = awayTeamValue;
        this.type = type;
        this.rating = rating;
    }

    @Generated(hash = 323871635)
    public OlympicMatchUp() {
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

    public float getHomeTeamValue() {
        return this.homeTeamValue;
    }

    public void setHomeTeamValue(float homeTeamValue) {
        this.homeTeamValue = homeTeamValue;
    }

    public float getAwayTeamValue() {
        return this.awayTeamValue;
    }

    public void setAwayTeamValue(float awayTeamValue) {
        this.awayTeamValue = awayTeamValue;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRating() {
        return this.rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1946066306)
    public OlympicMatch getMatch() {
        long __key = this.matchId;
        if (match__resolvedKey == null || !match__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OlympicMatchDao targetDao = daoSession.getOlympicMatchDao();
            OlympicMatch matchNew = targetDao.load(__key);
            synchronized (this) {
                match = matchNew;
                match__resolvedKey = __key;
            }
        }
        return match;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1758565934)
    public void setMatch(@NotNull OlympicMatch match) {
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
    @Generated(hash = 1493429207)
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
    @Generated(hash = 193585304)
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
    @Generated(hash = 2067046952)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 956413411)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOlympicMatchUpDao() : null;
    }

}
