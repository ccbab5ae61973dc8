package com.dalnolin.model.entities;

import com.dalnolin.model.base.ParseEntity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.converters.DateTimePropertyConverter;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.OrderBy;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Unique;
import org.joda.time.DateTime;

@Entity(active = true)
public class Comment extends SerializableEntity implements ParseEntity {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String objectId;

    @Convert(converter = DateTimePropertyConverter.class, columnType = Long.class)
    private DateTime createdAt;

    private Long authorId;

    private Long repliedAuthorId;

    private Long repliedCommentId;

    private Long repliedReplyId;

    private Long threadId;

    private String text;

    private Integer likesCount;

    private Integer dislikesCount;

    private Integer likeState;

    private double rating;

    @ToOne(joinProperty = "authorId")
    private User author;

    @ToOne(joinProperty = "repliedAuthorId")
    private User repliedAuthor;

    @ToOne(joinProperty = "repliedCommentId")
    private Comment repliedComment;

    @ToOne(joinProperty = "repliedReplyId")
    private Comment repliedReply;

    @ToOne(joinProperty = "threadId")
    private Thread thread;

    @ToMany(referencedJoinProperty = "commentId")
    private List<Media> media;

    @ToMany(referencedJoinProperty = "repliedCommentId")
    @OrderBy("createdAt ASC")
    private List<Comment> replies;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 2081623128)
    private transient CommentDao myDao;

    @Generated(hash = 428450867)
    private transient Long author__resolvedKey;

    @Generated(hash = 327857156)
    private transient Long repliedAuthor__resolvedKey;

    @Generated(hash = 502657800)
    private transient Long repliedComment__resolvedKey;

    @Generated(hash = 1945819896)
    private transient Long repliedReply__resolvedKey;

    @Generated(hash = 2006130860)
    private transient Long thread__resolvedKey;

    @Generated(hash = 1625355458)
    public Comment(Long id, String objectId, DateTime createdAt, Long authorId, Long repliedAuthorId, Long repliedCommentId, Long repliedReplyId, Long threadId, String text, Integer likesCount, Integer dislikesCount, Integer likeState, double rating) {
        this.id = id;
        this.objectId = objectId;
        this.createdAt = createdAt;
        this.authorId = authorId;
        this.repliedAuthorId = repliedAuthorId;
        this.repliedCommentId = repliedCommentId;
        this.repliedReplyId = repliedReplyId;
        this.threadId = threadId;
        this.text = text;
        this.likesCount = likesCount;
        this.dislikesCount = dislikesCount;
        this.likeState = likeState;
        this.rating = rating;
    }

    @Generated(hash = 527093266)
    public Comment() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public DateTime getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public Long getAuthorId() {
        return this.authorId;
    }

    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    public Long getRepliedAuthorId() {
        return this.repliedAuthorId;
    }

    public void setRepliedAuthorId(Long repliedAuthorId) {
        this.repliedAuthorId = repliedAuthorId;
    }

    public Long getRepliedCommentId() {
        return this.repliedCommentId;
    }

    public void setRepliedCommentId(Long repliedCommentId) {
        this.repliedCommentId = repliedCommentId;
    }

    public Long getRepliedReplyId() {
        return this.repliedReplyId;
    }

    public void setRepliedReplyId(Long repliedReplyId) {
        this.repliedReplyId = repliedReplyId;
    }

    public Long getThreadId() {
        return this.threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getLikesCount() {
        return this.likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public Integer getDislikesCount() {
        return this.dislikesCount;
    }

    public void setDislikesCount(Integer dislikesCount) {
        this.dislikesCount = dislikesCount;
    }

    public Integer getLikeState() {
        return this.likeState;
    }

    public void setLikeState(Integer likeState) {
        this.likeState = likeState;
    }

    public double getRating() {
        return this.rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1847730666)
    public User getAuthor() {
        Long __key = this.authorId;
        if (author__resolvedKey == null || !author__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserDao targetDao = daoSession.getUserDao();
            User authorNew = targetDao.load(__key);
            synchronized (this) {
                author = authorNew;
                author__resolvedKey = __key;
            }
        }
        return author;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1963797062)
    public void setAuthor(User author) {
        synchronized (this) {
            this.author = author;
            authorId = author == null ? null : author.getId();
            author__resolvedKey = authorId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1679897053)
    public User getRepliedAuthor() {
        Long __key = this.repliedAuthorId;
        if (repliedAuthor__resolvedKey == null || !repliedAuthor__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserDao targetDao = daoSession.getUserDao();
            User repliedAuthorNew = targetDao.load(__key);
            synchronized (this) {
                repliedAuthor = repliedAuthorNew;
                repliedAuthor__resolvedKey = __key;
            }
        }
        return repliedAuthor;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2131638897)
    public void setRepliedAuthor(User repliedAuthor) {
        synchronized (this) {
            this.repliedAuthor = repliedAuthor;
            repliedAuthorId = repliedAuthor == null ? null : repliedAuthor.getId();
            repliedAuthor__resolvedKey = repliedAuthorId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1784575697)
    public Comment getRepliedComment() {
        Long __key = this.repliedCommentId;
        if (repliedComment__resolvedKey == null || !repliedComment__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CommentDao targetDao = daoSession.getCommentDao();
            Comment repliedCommentNew = targetDao.load(__key);
            synchronized (this) {
                repliedComment = repliedCommentNew;
                repliedComment__resolvedKey = __key;
            }
        }
        return repliedComment;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1903263101)
    public void setRepliedComment(Comment repliedComment) {
        synchronized (this) {
            this.repliedComment = repliedComment;
            repliedCommentId = repliedComment == null ? null : repliedComment.getId();
            repliedComment__resolvedKey = repliedCommentId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 72441633)
    public Comment getRepliedReply() {
        Long __key = this.repliedReplyId;
        if (repliedReply__resolvedKey == null || !repliedReply__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CommentDao targetDao = daoSession.getCommentDao();
            Comment repliedReplyNew = targetDao.load(__key);
            synchronized (this) {
                repliedReply = repliedReplyNew;
                repliedReply__resolvedKey = __key;
            }
        }
        return repliedReply;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 528372877)
    public void setRepliedReply(Comment repliedReply) {
        synchronized (this) {
            this.repliedReply = repliedReply;
            repliedReplyId = repliedReply == null ? null : repliedReply.getId();
            repliedReply__resolvedKey = repliedReplyId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 3712373)
    public Thread getThread() {
        Long __key = this.threadId;
        if (thread__resolvedKey == null || !thread__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ThreadDao targetDao = daoSession.getThreadDao();
            Thread threadNew = targetDao.load(__key);
            synchronized (this) {
                thread = threadNew;
                thread__resolvedKey = __key;
            }
        }
        return thread;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 454536921)
    public void setThread(Thread thread) {
        synchronized (this) {
            this.thread = thread;
            threadId = thread == null ? null : thread.getId();
            thread__resolvedKey = threadId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1984270245)
    public List<Media> getMedia() {
        if (media == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MediaDao targetDao = daoSession.getMediaDao();
            List<Media> mediaNew = targetDao._queryComment_Media(id);
            synchronized (this) {
                if (media == null) {
                    media = mediaNew;
                }
            }
        }
        return media;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1014739514)
    public synchronized void resetMedia() {
        media = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 668468240)
    public List<Comment> getReplies() {
        if (replies == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CommentDao targetDao = daoSession.getCommentDao();
            List<Comment> repliesNew = targetDao._queryComment_Replies(id);
            synchronized (this) {
                if (replies == null) {
                    replies = repliesNew;
                }
            }
        }
        return replies;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 119630002)
    public synchronized void resetReplies() {
        replies = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1127251788)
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
    @Generated(hash = 1825479104)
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
    @Generated(hash = 1627862707)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1307302912)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCommentDao() : null;
    }

}
