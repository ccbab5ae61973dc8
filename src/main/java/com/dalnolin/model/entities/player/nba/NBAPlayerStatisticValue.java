package com.dalnolin.model.entities.player.nba;

import com.dalnolin.model.base.PlayerStatisticValue;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.base.StatisticValue;
import com.dalnolin.model.entities.DaoSession;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

@Entity(active = true)
public class NBAPlayerStatisticValue extends SerializableEntity implements PlayerStatisticValue, StatisticValue {

    @Id(autoincrement = true)
    private Long id;

    private Long seasonId;

    private String category;

    private String name;

    private String value;

    private int order;

    @ToOne(joinProperty = "seasonId")
    private NBAPlayerSeason season;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 94096804)
    private transient NBAPlayerStatisticValueDao myDao;

    @Generated(hash = 812549847)
    private transient Long season__resolvedKey;

    @Generated(hash = 474288360)
    public NBAPlayerStatisticValue(Long id, Long seasonId, String category, String name, String value, int order) {
        this.id = id;
        this.seasonId = seasonId;
        this.category = category;
        this.name = name;
        this.value = value;
        this.order = order;
    }

    @Generated(hash = 1726091246)
    public NBAPlayerStatisticValue() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSeasonId() {
        return this.seasonId;
    }

    public void setSeasonId(Long seasonId) {
        this.seasonId = seasonId;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1204093710)
    public NBAPlayerSeason getSeason() {
        Long __key = this.seasonId;
        if (season__resolvedKey == null || !season__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBAPlayerSeasonDao targetDao = daoSession.getNBAPlayerSeasonDao();
            NBAPlayerSeason seasonNew = targetDao.load(__key);
            synchronized (this) {
                season = seasonNew;
                season__resolvedKey = __key;
            }
        }
        return season;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1558841506)
    public void setSeason(NBAPlayerSeason season) {
        synchronized (this) {
            this.season = season;
            seasonId = season == null ? null : season.getId();
            season__resolvedKey = seasonId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 2000832954)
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
    @Generated(hash = 950320351)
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
    @Generated(hash = 1433731141)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 520446136)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNBAPlayerStatisticValueDao() : null;
    }

}
