package com.dalnolin.model.entities;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.entities.stories.Story;
import com.dalnolin.model.entities.stories.StoryDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

@org.greenrobot.greendao.annotation.Entity(active = true)
public class MixedNewsWrap extends SerializableEntity implements Entity {

    @Id(autoincrement = true)
    private Long id;

    private String league;

    private String mixedId;

    private int order;

    private Long articleId;

    private Long newsId;

    private Long storyId;

    @ToOne(joinProperty = "articleId")
    private InstantArticle article;

    @ToOne(joinProperty = "newsId")
    private CommonNewsEvent news;

    @ToOne(joinProperty = "storyId")
    private Story story;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 810063747)
    private transient MixedNewsWrapDao myDao;

    @Generated(hash = 1668034743)
    private transient Long article__resolvedKey;

    @Generated(hash = 1534550902)
    private transient Long news__resolvedKey;

    @Generated(hash = 1498579169)
    private transient Long story__resolvedKey;

    @Generated(hash = 1771371162)
    public MixedNewsWrap(Long id, String league, String mixedId, int order, Long articleId, Long newsId, Long storyId) {
        this.id = id;
        this.league = league;
        this.mixedId = mixedId;
        this.order = order;
        this.articleId = articleId;
        this.newsId = newsId;
        this.storyId = storyId;
    }

    @Generated(hash = 1395742153)
    public MixedNewsWrap() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLeague() {
        return this.league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getMixedId() {
        return this.mixedId;
    }

    public void setMixedId(String mixedId) {
        this.mixedId = mixedId;
    }

    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Long getArticleId() {
        return this.articleId;
    }

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    public Long getNewsId() {
        return this.newsId;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }

    public Long getStoryId() {
        return this.storyId;
    }

    public void setStoryId(Long storyId) {
        this.storyId = storyId;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 348632430)
    public InstantArticle getArticle() {
        Long __key = this.articleId;
        if (article__resolvedKey == null || !article__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            InstantArticleDao targetDao = daoSession.getInstantArticleDao();
            InstantArticle articleNew = targetDao.load(__key);
            synchronized (this) {
                article = articleNew;
                article__resolvedKey = __key;
            }
        }
        return article;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 266911426)
    public void setArticle(InstantArticle article) {
        synchronized (this) {
            this.article = article;
            articleId = article == null ? null : article.getId();
            article__resolvedKey = articleId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 752674479)
    public CommonNewsEvent getNews() {
        Long __key = this.newsId;
        if (news__resolvedKey == null || !news__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CommonNewsEventDao targetDao = daoSession.getCommonNewsEventDao();
            CommonNewsEvent newsNew = targetDao.load(__key);
            synchronized (this) {
                news = newsNew;
                news__resolvedKey = __key;
            }
        }
        return news;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 938732803)
    public void setNews(CommonNewsEvent news) {
        synchronized (this) {
            this.news = news;
            newsId = news == null ? null : news.getId();
            news__resolvedKey = newsId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 788071736)
    public Story getStory() {
        Long __key = this.storyId;
        if (story__resolvedKey == null || !story__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            StoryDao targetDao = daoSession.getStoryDao();
            Story storyNew = targetDao.load(__key);
            synchronized (this) {
                story = storyNew;
                story__resolvedKey = __key;
            }
        }
        return story;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 903220884)
    public void setStory(Story story) {
        synchronized (this) {
            this.story = story;
            storyId = story == null ? null : story.getId();
            story__resolvedKey = storyId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1383935883)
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
    @Generated(hash = 1776255875)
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
    @Generated(hash = 1883924084)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1705653685)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMixedNewsWrapDao() : null;
    }

}
