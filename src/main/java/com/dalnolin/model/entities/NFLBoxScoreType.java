package com.dalnolin.model.entities;

import com.dalnolin.model.base.BoxScoreCategoryType;
import com.dalnolin.model.base.SerializableEntity;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity(active = true)
public class NFLBoxScoreType extends SerializableEntity implements BoxScoreCategoryType {

    @Id(autoincrement = true)
    private Long id;

    private String type;

    private int rating;

    private String category;

    private int categoryRating;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 931015654)
    private transient NFLBoxScoreTypeDao myDao;

    @Generated(hash = 1632390475)
    public NFLBoxScoreType(Long id, String type, int rating, String category, int categoryRating) {
        this.id = id;
        this.type = type;
        this.rating = rating;
        this.category = category;
        this.categoryRating = categoryRating;
    }

    @Generated(hash = 1409804716)
    public NFLBoxScoreType() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCategoryRating() {
        return this.categoryRating;
    }

    public void setCategoryRating(int categoryRating) {
        this.categoryRating = categoryRating;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1864535264)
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
    @Generated(hash = 864183536)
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
    @Generated(hash = 1293272351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 939043588)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNFLBoxScoreTypeDao() : null;
    }

}
