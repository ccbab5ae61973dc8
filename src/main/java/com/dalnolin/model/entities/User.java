package com.dalnolin.model.entities;

import com.dalnolin.model.base.ParseEntity;
import com.dalnolin.model.base.SerializableEntity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(active = true)
public class User extends SerializableEntity implements ParseEntity {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String objectId;

    private String facebookId;

    private String parsedfacebookId;

    private String email;

    private String avatarUrl;

    private String firstName;

    private String lastName;

    private String username;

    private Integer karmaPoints;

    @JsonProperty("has_plus_subscription")
    private Boolean hasPlusSubscription;

    /** The user's rank on a leaderboard page, as the server sends it; not stored. */
    @Transient
    @JsonProperty("place")
    private int place;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1265117140)
    private transient UserDao myDao;

    @Generated(hash = 1683853405)
    public User(Long id, String objectId, String facebookId, String parsedfacebookId, String email, String avatarUrl, String firstName, String lastName, String username, Integer karmaPoints, Boolean hasPlusSubscription) {
        this.id = id;
        this.objectId = objectId;
        this.facebookId = facebookId;
        this.parsedfacebookId = parsedfacebookId;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.firstName = firstName;
        this.lastName = lastName;
        this.username = username;
        this.karmaPoints = karmaPoints;
        this.hasPlusSubscription = hasPlusSubscription;
    }

    @Generated(hash = 672261534)
    public User() {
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

    public String getFacebookId() {
        return this.facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getParsedfacebookId() {
        return this.parsedfacebookId;
    }

    public void setParsedfacebookId(String parsedfacebookId) {
        this.parsedfacebookId = parsedfacebookId;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getKarmaPoints() {
        return this.karmaPoints;
    }

    public void setKarmaPoints(Integer karmaPoints) {
        this.karmaPoints = karmaPoints;
    }

    public Boolean getHasPlusSubscription() {
        return this.hasPlusSubscription;
    }

    public void setHasPlusSubscription(Boolean hasPlusSubscription) {
        this.hasPlusSubscription = hasPlusSubscription;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 663341932)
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
    @Generated(hash = 1464074428)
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
    @Generated(hash = 96371347)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1039013474)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserDao() : null;
    }

    public int getPlace() {
        return place;
    }

    /** First and last name, either one left out when missing. */
    public String getFullName() {
        StringBuilder name = new StringBuilder();
        if (firstName != null) {
            name.append(firstName);
        }
        if (lastName != null && !lastName.isEmpty()) {
            name.append(name.length() > 0 ? " " : "").append(lastName);
        }
        return name.toString();
    }
}
