package com.dalnolin.model.entities.player;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.entities.DaoSession;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@org.greenrobot.greendao.annotation.Entity(active = true)
public class PlayerInjury extends SerializableEntity implements Entity {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String serverId;

    private String playerServerId;

    private String description;

    private String practiceStatus;

    private String gameStatus;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 956864062)
    private transient PlayerInjuryDao myDao;

    @Generated(hash = 308269013)
    public PlayerInjury(Long id, String serverId, String playerServerId, String description, String practiceStatus, String gameStatus) {
        this.id = id;
        this.serverId = serverId;
        this.playerServerId = playerServerId;
        this.description = description;
        this.practiceStatus = practiceStatus;
        this.gameStatus = gameStatus;
    }

    @Generated(hash = 1517376628)
    public PlayerInjury() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServerId() {
        return this.serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getPlayerServerId() {
        return this.playerServerId;
    }

    public void setPlayerServerId(String playerServerId) {
        this.playerServerId = playerServerId;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPracticeStatus() {
        return this.practiceStatus;
    }

    public void setPracticeStatus(String practiceStatus) {
        this.practiceStatus = practiceStatus;
    }

    public String getGameStatus() {
        return this.gameStatus;
    }

    public void setGameStatus(String gameStatus) {
        this.gameStatus = gameStatus;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1738842299)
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
    @Generated(hash = 1337158304)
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
    @Generated(hash = 1167321412)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 337225980)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPlayerInjuryDao() : null;
    }

}
