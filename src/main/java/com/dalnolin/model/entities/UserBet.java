package com.dalnolin.model.entities;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.converters.BettingTypePropertyConverter;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@org.greenrobot.greendao.annotation.Entity(active = true)
public class UserBet extends SerializableEntity implements Entity {

    @Id(autoincrement = true)
    private Long id;

    @Convert(converter = BettingTypePropertyConverter.class, columnType = String.class)
    private UserBet.BetType type;

    private String teamServerId;

    private String matchServerId;

    private String userId;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 914300222)
    private transient UserBetDao myDao;

    @Generated(hash = 1902657761)
    public UserBet(Long id, UserBet.BetType type, String teamServerId, String matchServerId, String userId) {
        this.id = id;
        this.type = type;
        this.teamServerId = teamServerId;
        this.matchServerId = matchServerId;
        this.userId = userId;
    }

    @Generated(hash = 1426513780)
    public UserBet() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public UserBet.BetType getType() {
        return this.type;
    }

    public void setType(UserBet.BetType type) {
        this.type = type;
    }

    public String getTeamServerId() {
        return this.teamServerId;
    }

    public void setTeamServerId(String teamServerId) {
        this.teamServerId = teamServerId;
    }

    public String getMatchServerId() {
        return this.matchServerId;
    }

    public void setMatchServerId(String matchServerId) {
        this.matchServerId = matchServerId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1730926384)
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
    @Generated(hash = 903462783)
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
    @Generated(hash = 1159503567)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public enum BetType {
        SPREAD, MONEY_LINE, TOTAL_OVER, TOTAL_UNDER, UNKNOWN
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1139041175)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserBetDao() : null;
    }

}
