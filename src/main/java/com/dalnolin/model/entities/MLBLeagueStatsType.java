package com.dalnolin.model.entities;

import com.dalnolin.model.base.LeagueStatsType;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.converters.LeagueStatsTypePropertyConverter;
import com.dalnolin.model.property.LeagueStatsTypeEnum;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

@Entity(active = true)
public class MLBLeagueStatsType extends SerializableEntity implements LeagueStatsType<MLBLeagueStatsValue> {

    @Id(autoincrement = true)
    private Long id;

    @Convert(converter = LeagueStatsTypePropertyConverter.class, columnType = String.class)
    private LeagueStatsTypeEnum type;

    private int rating;

    private String league;

    @ToMany(referencedJoinProperty = "leagueStatsTypeId")
    private List<MLBLeagueStatsValue> values;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1259151403)
    private transient MLBLeagueStatsTypeDao myDao;

    @Generated(hash = 806197641)
    public MLBLeagueStatsType(Long id, LeagueStatsTypeEnum type, int rating, String league) {
        this.id = id;
        this.type = type;
        this.rating = rating;
        this.league = league;
    }

    @Generated(hash = 678748769)
    public MLBLeagueStatsType() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LeagueStatsTypeEnum getType() {
        return this.type;
    }

    public void setType(LeagueStatsTypeEnum type) {
        this.type = type;
    }

    public int getRating() {
        return this.rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getLeague() {
        return this.league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 748777664)
    public List<MLBLeagueStatsValue> getValues() {
        if (values == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBLeagueStatsValueDao targetDao = daoSession.getMLBLeagueStatsValueDao();
            List<MLBLeagueStatsValue> valuesNew = targetDao._queryMLBLeagueStatsType_Values(id);
            synchronized (this) {
                if (values == null) {
                    values = valuesNew;
                }
            }
        }
        return values;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 33145618)
    public synchronized void resetValues() {
        values = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 176898534)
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
    @Generated(hash = 1510238216)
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
    @Generated(hash = 683411481)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 608297116)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMLBLeagueStatsTypeDao() : null;
    }

}
