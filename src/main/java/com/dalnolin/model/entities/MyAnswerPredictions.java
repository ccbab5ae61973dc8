package com.dalnolin.model.entities;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.converters.AnswerTypeConverter;
import com.dalnolin.model.property.AnswerType;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@org.greenrobot.greendao.annotation.Entity(active = true)
public class MyAnswerPredictions extends SerializableEntity implements Entity {

    @Id(autoincrement = true)
    private Long id;

    private Long predictionId;

    private Integer answerId;

    private String gameId;

    private String userId;

    @Convert(converter = AnswerTypeConverter.class, columnType = String.class)
    private AnswerType type;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 573536506)
    private transient MyAnswerPredictionsDao myDao;

    @Generated(hash = 1549108606)
    public MyAnswerPredictions(Long id, Long predictionId, Integer answerId, String gameId, String userId, AnswerType type) {
        this.id = id;
        this.predictionId = predictionId;
        this.answerId = answerId;
        this.gameId = gameId;
        this.userId = userId;
        this.type = type;
    }

    @Generated(hash = 1096202928)
    public MyAnswerPredictions() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPredictionId() {
        return this.predictionId;
    }

    public void setPredictionId(Long predictionId) {
        this.predictionId = predictionId;
    }

    public Integer getAnswerId() {
        return this.answerId;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public String getGameId() {
        return this.gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AnswerType getType() {
        return this.type;
    }

    public void setType(AnswerType type) {
        this.type = type;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 2067169788)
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
    @Generated(hash = 664218802)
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
    @Generated(hash = 1493288963)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 295424856)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMyAnswerPredictionsDao() : null;
    }

}
