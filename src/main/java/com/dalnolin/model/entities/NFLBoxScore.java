package com.dalnolin.model.entities;

import com.dalnolin.model.base.BoxScore;
import com.dalnolin.model.base.SerializableEntity;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

@Entity(active = true)
public class NFLBoxScore extends SerializableEntity implements BoxScore {

    @Id(autoincrement = true)
    private Long id;

    private long matchId;

    private long teamId;

    private long playerId;

    @ToOne(joinProperty = "matchId")
    private NFLMatch match;

    @ToOne(joinProperty = "teamId")
    private Team team;

    @ToOne(joinProperty = "playerId")
    private Player player;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1054787466)
    private transient NFLBoxScoreDao myDao;

    @Generated(hash = 1165452276)
    private transient Long match__resolvedKey;

    @Generated(hash = 274061012)
    private transient Long team__resolvedKey;

    @Generated(hash = 925746301)
    private transient Long player__resolvedKey;

    @Generated(hash = 1355736092)
    public NFLBoxScore(Long id, long matchId, long teamId, long playerId) {
        this.id = id;
        this.matchId = matchId;
        this.teamId = teamId;
        this.playerId = playerId;
    }

    @Generated(hash = 1571227072)
    public NFLBoxScore() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMatchId() {
        return this.matchId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public long getTeamId() {
        return this.teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getPlayerId() {
        return this.playerId;
    }

    public void setPlayerId(long playerId) {
        this.playerId = playerId;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 853337645)
    public NFLMatch getMatch() {
        long __key = this.matchId;
        if (match__resolvedKey == null || !match__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NFLMatchDao targetDao = daoSession.getNFLMatchDao();
            NFLMatch matchNew = targetDao.load(__key);
            synchronized (this) {
                match = matchNew;
                match__resolvedKey = __key;
            }
        }
        return match;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 703851905)
    public void setMatch(@NotNull NFLMatch match) {
        if (match == null) {
            throw new DaoException(
                    "To-one property 'matchId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.match = match;
            matchId = match.getId();
            match__resolvedKey = matchId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1744720653)
    public Team getTeam() {
        long __key = this.teamId;
        if (team__resolvedKey == null || !team__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeamDao targetDao = daoSession.getTeamDao();
            Team teamNew = targetDao.load(__key);
            synchronized (this) {
                team = teamNew;
                team__resolvedKey = __key;
            }
        }
        return team;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2094094497)
    public void setTeam(@NotNull Team team) {
        if (team == null) {
            throw new DaoException(
                    "To-one property 'teamId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.team = team;
            teamId = team.getId();
            team__resolvedKey = teamId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1082540452)
    public Player getPlayer() {
        long __key = this.playerId;
        if (player__resolvedKey == null || !player__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PlayerDao targetDao = daoSession.getPlayerDao();
            Player playerNew = targetDao.load(__key);
            synchronized (this) {
                player = playerNew;
                player__resolvedKey = __key;
            }
        }
        return player;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1537821192)
    public void setPlayer(@NotNull Player player) {
        if (player == null) {
            throw new DaoException(
                    "To-one property 'playerId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.player = player;
            playerId = player.getId();
            player__resolvedKey = playerId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 724500863)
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
    @Generated(hash = 1400301480)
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
    @Generated(hash = 152586368)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2133404129)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNFLBoxScoreDao() : null;
    }

}
