package com.dalnolin.model.entities;

import com.dalnolin.model.base.BoxScoreValue;
import com.dalnolin.model.base.SerializableEntity;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

@Entity(active = true)
public class NFLBoxScoreValue extends SerializableEntity implements BoxScoreValue {

    @Id(autoincrement = true)
    private Long id;

    private long boxScoreId;

    private long boxScoreTypeId;

    private String value;

    @ToOne(joinProperty = "boxScoreId")
    private NFLBoxScore boxScore;

    @ToOne(joinProperty = "boxScoreTypeId")
    private NFLBoxScoreType boxScoreType;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 300147241)
    private transient NFLBoxScoreValueDao myDao;

    @Generated(hash = 882548605)
    private transient Long boxScore__resolvedKey;

    @Generated(hash = 480624261)
    private transient Long boxScoreType__resolvedKey;

    @Generated(hash = 271956250)
    public NFLBoxScoreValue(Long id, long boxScoreId, long boxScoreTypeId, String value) {
        this.id = id;
        this.boxScoreId = boxScoreId;
        this.boxScoreTypeId = boxScoreTypeId;
        this.value = value;
    }

    @Generated(hash = 1922703459)
    public NFLBoxScoreValue() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getBoxScoreId() {
        return this.boxScoreId;
    }

    public void setBoxScoreId(long boxScoreId) {
        this.boxScoreId = boxScoreId;
    }

    public long getBoxScoreTypeId() {
        return this.boxScoreTypeId;
    }

    public void setBoxScoreTypeId(long boxScoreTypeId) {
        this.boxScoreTypeId = boxScoreTypeId;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1127291556)
    public NFLBoxScore getBoxScore() {
        long __key = this.boxScoreId;
        if (boxScore__resolvedKey == null || !boxScore__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLBoxScoreDao targetDao = daoSession.getNFLBoxScoreDao();
            NFLBoxScore boxScoreNew = targetDao.load(__key);
            synchronized (this) {
                boxScore = boxScoreNew;
                boxScore__resolvedKey = __key;
            }
        }
        return boxScore;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1478365448)
    public void setBoxScore(@NotNull NFLBoxScore boxScore) {
        if (boxScore == null) {
            throw new DaoException(
                    "To-one property 'boxScoreId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.boxScore = boxScore;
            boxScoreId = boxScore.getId();
            boxScore__resolvedKey = boxScoreId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1796094812)
    public NFLBoxScoreType getBoxScoreType() {
        long __key = this.boxScoreTypeId;
        if (boxScoreType__resolvedKey == null || !boxScoreType__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLBoxScoreTypeDao targetDao = daoSession.getNFLBoxScoreTypeDao();
            NFLBoxScoreType boxScoreTypeNew = targetDao.load(__key);
            synchronized (this) {
                boxScoreType = boxScoreTypeNew;
                boxScoreType__resolvedKey = __key;
            }
        }
        return boxScoreType;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1881223408)
    public void setBoxScoreType(@NotNull NFLBoxScoreType boxScoreType) {
        if (boxScoreType == null) {
            throw new DaoException(
                    "To-one property 'boxScoreTypeId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.boxScoreType = boxScoreType;
            boxScoreTypeId = boxScoreType.getId();
            boxScoreType__resolvedKey = boxScoreTypeId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1692388872)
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
    @Generated(hash = 492368888)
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
    @Generated(hash = 1189644279)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1642978565)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNFLBoxScoreValueDao() : null;
    }

}
