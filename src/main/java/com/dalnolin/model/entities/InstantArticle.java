package com.dalnolin.model.entities;

import com.dalnolin.model.base.BaseEventEntity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.entities.stories.Story;
import com.dalnolin.model.property.League;
import com.dalnolin.rest.response.LeagueDeserializer;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Transient;
import org.joda.time.DateTime;

@Entity(active = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class InstantArticle extends SerializableEntity implements BaseEventEntity {

    public static final String TYPE_INSTANT_ARTICLE = "instant_article";
    public static final String TYPE_MODERATED_POST = "moderated_post";

    @Nullable
    @Transient
    private Story story;
    @Id
    @JsonIgnore
    private Long id;

    @JsonProperty(value = "id")
    private String serverId;

    @JsonProperty(value = "authors")
    private String author;

    @JsonProperty(value = "title")
    private String description;

    @JsonProperty(value = "content_html")
    private String contentHtml;

    private String cover;

    @JsonProperty(value = "created")
    private Long created;

    private String category;

    private Long updated;

    @JsonProperty(value = "date_time")
    private String dateTime;
    @JsonProperty(value = "header_ad")
    private String headerAd;

    private String source;

    @JsonDeserialize(using = LeagueDeserializer.class)
    private League league;

    @JsonProperty(value = "daily_discussion")
    private boolean dailyDiscussion;

    @JsonProperty(value = "categories")
    @Transient
    private List<String> categoriesList;

    private String type;

    @Transient
    @JsonProperty(value = "page_id")
    private String pageId;

    @Transient
    @JsonProperty(value = "post_description")
    private String postDescription;

    private String storyId;
    private String playerServerId;

    @Index
    private boolean isAll;
    @Index
    private boolean isPopular;
    @Index
    private boolean isFavorite;

    private int allCustomOrder = -1;
    private int popularCustomOrder = -1;
    private int favoriteCustomOrder = -1;
    private int playerCustomOrder = -1;
    private Long likeInfoId;

    @ToOne(joinProperty = "likeInfoId")
    private InstantArticleLike likeInfo;
    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1601742087)
    private transient InstantArticleDao myDao;

    @Generated(hash = 832596974)
    private transient Long likeInfo__resolvedKey;

    public InstantArticle() {
    }

    public InstantArticle(Long id) {
        this.id = id;
    }

    public void setStory(@Nullable Story story) {
        this.story = story;
    }

    @Nullable
    public Story getStory() {
        return story;
    }

    @Generated(hash = 2028077488)
    public InstantArticle(Long id, String serverId, String author, String description,
                          String contentHtml, String cover, Long created, String category,
                          Long updated, String dateTime, String headerAd, String source, League league,
                          boolean dailyDiscussion, String type, String postDescription, String pageId,
                          String storyId, String playerServerId, int allCustomOrder, int popularCustomOrder,
                          int favoriteCustomOrder, int playerCustomOrder, boolean isAll, boolean isPopular,
                          boolean isFavorite, Long likeInfoId) {
        this.id = id;
        this.serverId = serverId;
        this.author = author;
        this.description = description;
        this.contentHtml = contentHtml;
        this.cover = cover;
        this.created = created;
        this.category = category;
        this.updated = updated;
        this.dateTime = dateTime;
        this.headerAd = headerAd;
        this.source = source;
        this.league = league;
        this.dailyDiscussion = dailyDiscussion;
        this.type = type;
        this.postDescription = postDescription;
        this.pageId = pageId;
        this.storyId = storyId;
        this.playerServerId = playerServerId;
        this.allCustomOrder = allCustomOrder;
        this.popularCustomOrder = popularCustomOrder;
        this.favoriteCustomOrder = favoriteCustomOrder;
        this.playerCustomOrder = playerCustomOrder;
        this.isAll = isAll;
        this.isPopular = isPopular;
        this.isFavorite = isFavorite;
        this.likeInfoId = likeInfoId;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isDailyDiscussion() {
        return dailyDiscussion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPostDescription() {
        return postDescription;
    }

    public void setPostDescription(String postDescription) {
        this.postDescription = postDescription;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getContentUrl() {
        return "";
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public DateTime getJodaCreated() {
        return new DateTime(created * 1000);
    }

    public Long getUpdated() {
        return updated;
    }

    public void setUpdated(Long updated) {
        this.updated = updated;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getHeaderAd() {
        return headerAd;
    }

    public void setHeaderAd(String headerAd) {
        this.headerAd = headerAd;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public boolean isHasCover() {
        return cover != null && !cover.isEmpty();
    }

    public void handleCategories() {
        if (categoriesList == null || categoriesList.isEmpty()) {
            category = "";
            return;
        }
        final ArrayList<String> categories = new ArrayList<>();
        for (final String category : categoriesList) {
            categories.add(category.toLowerCase());
        }
        if (categories.contains("nba") || categories.contains("cavs") || categories.contains("cavaliers") || categories.contains("nba game time")) {
            category = "nba";
        } else if (categories.contains("nfl") || categories.contains("nfl game time")) {
            category = "nfl";
        } else if (categories.contains("mlb") || categories.contains("mlb game time")) {
            category = "mlb";
        } else if (categories.contains("mini-editorials") || categories.contains("editorials")) {
            category = "all";
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null)
            throw new DaoException("Entity is detached from DAO context");
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void update() {
        if (myDao == null)
            throw new DaoException("Entity is detached from DAO context");
        myDao.update(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @org.greenrobot.greendao.annotation.Generated(hash = 1942634586)
    public void refresh() {
        if (myDao == null)
            throw new DaoException("Entity is detached from DAO context");
        myDao.refresh(this);
    }

    public boolean getDailyDiscussion() {
        return this.dailyDiscussion;
    }

    public void setDailyDiscussion(boolean dailyDiscussion) {
        this.dailyDiscussion = dailyDiscussion;
    }

    public boolean getIsPopular() {
        return this.isPopular;
    }

    public void setIsPopular(boolean isPopular) {
        this.isPopular = isPopular;
    }

    public boolean getIsFavorite() {
        return this.isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean getIsAll() {
        return this.isAll;
    }

    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }

    public int getAllCustomOrder() {
        return this.allCustomOrder;
    }

    public void setAllCustomOrder(int allCustomOrder) {
        this.allCustomOrder = allCustomOrder;
    }

    public int getPopularCustomOrder() {
        return this.popularCustomOrder;
    }

    public void setPopularCustomOrder(int popularCustomOrder) {
        this.popularCustomOrder = popularCustomOrder;
    }

    public int getFavoriteCustomOrder() {
        return this.favoriteCustomOrder;
    }

    public void setFavoriteCustomOrder(int favoriteCustomOrder) {
        this.favoriteCustomOrder = favoriteCustomOrder;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getPlayerServerId() {
        return playerServerId;
    }

    public void setPlayerServerId(String playerServerId) {
        this.playerServerId = playerServerId;
    }

    public int getPlayerCustomOrder() {
        return this.playerCustomOrder;
    }

    public void setPlayerCustomOrder(int playerCustomOrder) {
        this.playerCustomOrder = playerCustomOrder;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated(hash = 610156269)
    public InstantArticleLike getLikeInfo() {
        Long __key = this.likeInfoId;
        if (likeInfo__resolvedKey == null || !likeInfo__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            InstantArticleLikeDao targetDao = daoSession.getInstantArticleLikeDao();
            InstantArticleLike likeInfoNew = targetDao.load(__key);
            synchronized (this) {
                likeInfo = likeInfoNew;
                likeInfo__resolvedKey = __key;
            }
        }
        return likeInfo;
    }

    public Long getLikeInfoId() {
        return likeInfoId;
    }

    public void setLikeInfoId(Long id) {
        this.likeInfoId = id;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1214500249)
    public void setLikeInfo(InstantArticleLike likeInfo) {
        synchronized (this) {
            this.likeInfo = likeInfo;
            likeInfoId = likeInfo == null ? null : likeInfo.getId();
            likeInfo__resolvedKey = likeInfoId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 32483538)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getInstantArticleDao() : null;
    }
}
