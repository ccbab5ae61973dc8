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
public class NBABoxScore extends SerializableEntity implements BoxScore {

    @Id(autoincrement = true)
    private Long id;

    private long matchId;

    private long teamId;

    private long playerId;

    private int quarter;

    private boolean starter;

    private boolean onCourt;

    @ToOne(joinProperty = "matchId")
    private NBAMatch match;

    @ToOne(joinProperty = "teamId")
    private Team team;

    @ToOne(joinProperty = "playerId")
    private Player player;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 383908097)
    private transient NBABoxScoreDao myDao;

    @Generated(hash = 1018239122)
    private transient Long match__resolvedKey;

    @Generated(hash = 177607901)
    private transient Long team__resolvedKey;

    @Generated(hash = 327534187)
    private transient Long player__resolvedKey;

    @Generated(hash = 1294667697)
    public NBABoxScore(Long id, long matchId, long teamId, long playerId, int quarter, boolean starter, boolean onCourt) {
        this.id = id;
        this.matchId = matchId;
        this.teamId = teamId;
        this.playerId = playerId;
        this.quarter = quarter;
        this.starter = starter;
        this.onCourt = onCourt;
    }

    @Generated(hash = 1972910923)
    public NBABoxScore() {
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

    public int getQuarter() {
        return this.quarter;
    }

    public void setQuarter(int quarter) {
        this.quarter = quarter;
    }

    public boolean getStarter() {
        return this.starter;
    }

    public void setStarter(boolean starter) {
        this.starter = starter;
    }

    public boolean getOnCourt() {
        return this.onCourt;
    }

    public void setOnCourt(boolean onCourt) {
        this.onCourt = onCourt;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1260035403)
    public NBAMatch getMatch() {
        long __key = this.matchId;
        if (match__resolvedKey == null || !match__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBAMatchDao targetDao = daoSession.getNBAMatchDao();
            NBAMatch matchNew = targetDao.load(__key);
            synchronized (this) {
                match = matchNew;
                match__resolvedKey = __key;
            }
        }
        return match;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1345689319)
    public void setMatch(@NotNull NBAMatch match) {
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
    @Generated(hash = 2101186820)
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
    @Generated(hash = 1712495272)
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
    @Generated(hash = 1680753586)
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
    @Generated(hash = 2130790430)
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
    @Generated(hash = 1366123753)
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
    @Generated(hash = 1247843260)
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
    @Generated(hash = 1935289622)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1535192055)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNBABoxScoreDao() : null;
    }

}
