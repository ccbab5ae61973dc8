package com.dalnolin.model.entities;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SerializableEntity;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@org.greenrobot.greendao.annotation.Entity(active = true)
public class InstantArticleLike extends SerializableEntity implements Entity {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String pageId;

    private String source;

    private int upvotesCount;

    private int downvotesCount;

    private int commentsCount;

    private int likeState;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1299883561)
    private transient InstantArticleLikeDao myDao;

    @Generated(hash = 2020140187)
    public InstantArticleLike(Long id, String pageId, String source, int upvotesCount, int downvotesCount, int commentsCount, int likeState) {
        this.id = id;
        this.pageId = pageId;
        this.source = source;
        this.upvotesCount = upvotesCount;
        this.downvotesCount = downvotesCount;
        this.commentsCount = commentsCount;
        this.likeState = likeState;
    }

    @Generated(hash = 771974243)
    public InstantArticleLike() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPageId() {
        return this.pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getUpvotesCount() {
        return this.upvotesCount;
    }

    public void setUpvotesCount(int upvotesCount) {
        this.upvotesCount = upvotesCount;
    }

    public int getDownvotesCount() {
        return this.downvotesCount;
    }

    public void setDownvotesCount(int downvotesCount) {
        this.downvotesCount = downvotesCount;
    }

    public int getCommentsCount() {
        return this.commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public int getLikeState() {
        return this.likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1677940556)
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
    @Generated(hash = 1827252968)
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
    @Generated(hash = 1177820851)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 718543619)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getInstantArticleLikeDao() : null;
    }

}
