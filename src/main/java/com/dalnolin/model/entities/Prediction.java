package com.dalnolin.model.entities;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.PredictionStatusConverter;
import com.dalnolin.model.property.PredictionStatus;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinProperty;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.OrderBy;
import org.greenrobot.greendao.annotation.ToMany;
import org.joda.time.DateTime;

@org.greenrobot.greendao.annotation.Entity(active = true)
public class Prediction extends SerializableEntity implements Entity {

    @Id(autoincrement = true)
    private Long id;

    private Long predictionId;

    @NotNull
    private String matchServerId;

    private int currentPlayers;

    private int totalPlayers;

    private String description;

    private int duration;

    private int indexQuestion;

    private int totalQuestions;

    private int prize;

    @Convert(converter = PredictionStatusConverter.class, columnType = String.class)
    private PredictionStatus status;

    @Convert(converter = DateTimePropertyConverter.class, columnType = Long.class)
    private DateTime dateTime;

    @ToMany(joinProperties = {
            @JoinProperty(name = "predictionId", referencedName = "predictionId")
    })
    @OrderBy("index ASC")
    private List<PredictionAnswer> answers;

    @ToMany(joinProperties = {
            @JoinProperty(name = "predictionId", referencedName = "predictionId")
    })
    private List<MyAnswerPredictions> myAnwers;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 820779761)
    private transient PredictionDao myDao;

    @Generated(hash = 780242504)
    public Prediction(Long id, Long predictionId, String matchServerId, int currentPlayers, int totalPlayers, String description, int duration, int indexQuestion, int totalQuestions, int prize, PredictionStatus status, DateTime dateTime) {
        this.id = id;
        this.predictionId = predictionId;
        this.matchServerId = matchServerId;
        this.currentPlayers = currentPlayers;
        this.totalPlayers = totalPlayers;
        this.description = description;
        this.duration = duration;
        this.indexQuestion = indexQuestion;
        this.totalQuestions = totalQuestions;
        this.prize = prize;
        this.status = status;
        this.dateTime = dateTime;
    }

    @Generated(hash = 1402329275)
    public Prediction() {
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

    public String getMatchServerId() {
        return this.matchServerId;
    }

    public void setMatchServerId(String matchServerId) {
        this.matchServerId = matchServerId;
    }

    public int getCurrentPlayers() {
        return this.currentPlayers;
    }

    public void setCurrentPlayers(int currentPlayers) {
        this.currentPlayers = currentPlayers;
    }

    public int getTotalPlayers() {
        return this.totalPlayers;
    }

    public void setTotalPlayers(int totalPlayers) {
        this.totalPlayers = totalPlayers;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getIndexQuestion() {
        return this.indexQuestion;
    }

    public void setIndexQuestion(int indexQuestion) {
        this.indexQuestion = indexQuestion;
    }

    public int getTotalQuestions() {
        return this.totalQuestions;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public int getPrize() {
        return this.prize;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public PredictionStatus getStatus() {
        return this.status;
    }

    public void setStatus(PredictionStatus status) {
        this.status = status;
    }

    public DateTime getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1044942321)
    public List<PredictionAnswer> getAnswers() {
        if (answers == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PredictionAnswerDao targetDao = daoSession.getPredictionAnswerDao();
            List<PredictionAnswer> answersNew = targetDao._queryPrediction_Answers(predictionId);
            synchronized (this) {
                if (answers == null) {
                    answers = answersNew;
                }
            }
        }
        return answers;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1354050261)
    public synchronized void resetAnswers() {
        answers = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1110991072)
    public List<MyAnswerPredictions> getMyAnwers() {
        if (myAnwers == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MyAnswerPredictionsDao targetDao = daoSession.getMyAnswerPredictionsDao();
            List<MyAnswerPredictions> myAnwersNew = targetDao._queryPrediction_MyAnwers(predictionId);
            synchronized (this) {
                if (myAnwers == null) {
                    myAnwers = myAnwersNew;
                }
            }
        }
        return myAnwers;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 989428426)
    public synchronized void resetMyAnwers() {
        myAnwers = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1828100886)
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
    @Generated(hash = 1742727118)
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
    @Generated(hash = 1321325289)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 477725963)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPredictionDao() : null;
    }

}
