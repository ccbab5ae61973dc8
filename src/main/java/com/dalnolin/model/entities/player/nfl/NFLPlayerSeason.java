package com.dalnolin.model.entities.player.nfl;

import com.dalnolin.model.base.PlayerSeason;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.entities.DaoSession;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity(active = true)
public class NFLPlayerSeason extends SerializableEntity implements PlayerSeason {

    @Id(autoincrement = true)
    private Long id;

    private String playerServerId;

    private String seasonType;

    private int seasonYear;

    private String teamAlias;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 789617195)
    private transient NFLPlayerSeasonDao myDao;

    @Generated(hash = 757051098)
    public NFLPlayerSeason(Long id, String playerServerId, String seasonType, int seasonYear, String teamAlias) {
        this.id = id;
        this.playerServerId = playerServerId;
        this.seasonType = seasonType;
        this.seasonYear = seasonYear;
        this.teamAlias = teamAlias;
    }

    @Generated(hash = 1281972321)
    public NFLPlayerSeason() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPlayerServerId() {
        return this.playerServerId;
    }

    public void setPlayerServerId(String playerServerId) {
        this.playerServerId = playerServerId;
    }

    public String getSeasonType() {
        return this.seasonType;
    }

    public void setSeasonType(String seasonType) {
        this.seasonType = seasonType;
    }

    public int getSeasonYear() {
        return this.seasonYear;
    }

    public void setSeasonYear(int seasonYear) {
        this.seasonYear = seasonYear;
    }

    public String getTeamAlias() {
        return this.teamAlias;
    }

    public void setTeamAlias(String teamAlias) {
        this.teamAlias = teamAlias;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 175070300)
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
    @Generated(hash = 1907414663)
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
    @Generated(hash = 676861347)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2019707049)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNFLPlayerSeasonDao() : null;
    }

}
