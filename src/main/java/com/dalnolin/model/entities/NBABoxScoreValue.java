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
public class NBABoxScoreValue extends SerializableEntity implements BoxScoreValue {

    @Id(autoincrement = true)
    private Long id;

    private long boxScoreId;

    private long boxScoreTypeId;

    private String value;

    @ToOne(joinProperty = "boxScoreId")
    private NBABoxScore boxScore;

    @ToOne(joinProperty = "boxScoreTypeId")
    private NBABoxScoreType boxScoreType;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 894165055)
    private transient NBABoxScoreValueDao myDao;

    @Generated(hash = 2130890119)
    private transient Long boxScore__resolvedKey;

    @Generated(hash = 795388338)
    private transient Long boxScoreType__resolvedKey;

    @Generated(hash = 1839121745)
    public NBABoxScoreValue(Long id, long boxScoreId, long boxScoreTypeId, String value) {
        this.id = id;
        this.boxScoreId = boxScoreId;
        this.boxScoreTypeId = boxScoreTypeId;
        this.value = value;
    }

    @Generated(hash = 1446126197)
    public NBABoxScoreValue() {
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
    @Generated(hash = 145311838)
    public NBABoxScore getBoxScore() {
        long __key = this.boxScoreId;
        if (boxScore__resolvedKey == null || !boxScore__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBABoxScoreDao targetDao = daoSession.getNBABoxScoreDao();
            NBABoxScore boxScoreNew = targetDao.load(__key);
            synchronized (this) {
                boxScore = boxScoreNew;
                boxScore__resolvedKey = __key;
            }
        }
        return boxScore;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 327566322)
    public void setBoxScore(@NotNull NBABoxScore boxScore) {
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
    @Generated(hash = 1489185899)
    public NBABoxScoreType getBoxScoreType() {
        long __key = this.boxScoreTypeId;
        if (boxScoreType__resolvedKey == null || !boxScoreType__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBABoxScoreTypeDao targetDao = daoSession.getNBABoxScoreTypeDao();
            NBABoxScoreType boxScoreTypeNew = targetDao.load(__key);
            synchronized (this) {
                boxScoreType = boxScoreTypeNew;
                boxScoreType__resolvedKey = __key;
            }
        }
        return boxScoreType;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1139550151)
    public void setBoxScoreType(@NotNull NBABoxScoreType boxScoreType) {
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
    @Generated(hash = 279958363)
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
    @Generated(hash = 1875805099)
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
    @Generated(hash = 848861860)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 960758425)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNBABoxScoreValueDao() : null;
    }

}
