package com.dalnolin.model.entities;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SerializableEntity;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

@org.greenrobot.greendao.annotation.Entity(active = true)
public class MLBMatchPlayer extends SerializableEntity implements Entity {

    @Id(autoincrement = true)
    private Long id;

    private Long matchId;

    private Long playerId;

    private Long teamId;

    private float avg;

    private int bats;

    private float era;

    private int hits;

    private int wins;

    private int loses;

    private int saves;

    @ToOne(joinProperty = "playerId")
    private Player player;

    @ToOne(joinProperty = "teamId")
    private Team team;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1412998633)
    private transient MLBMatchPlayerDao myDao;

    @Generated(hash = 1257101655)
    private transient Long player__resolvedKey;

    @Generated(hash = 1147596207)
    private transient Long team__resolvedKey;

    @Generated(hash = 966562107)
    public MLBMatchPlayer(Long id, Long matchId, Long playerId, Long teamId, float avg, int bats, float era, int hits, int wins, int loses, int saves) {
        this.id = id;
        this.matchId = matchId;
        this.playerId = playerId;
        this.teamId = teamId;
        this.avg = avg;
        this.bats = bats;
        this.era = era;
        this.hits = hits;
        this.wins = wins;
        this.loses = loses;
        this.saves = saves;
    }

    @Generated(hash = 927033251)
    public MLBMatchPlayer() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMatchId() {
        return this.matchId;
    }

    public void setMatchId(Long matchId) {
        this.matchId = matchId;
    }

    public Long getPlayerId() {
        return this.playerId;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public Long getTeamId() {
        return this.teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public float getAvg() {
        return this.avg;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public int getBats() {
        return this.bats;
    }

    public void setBats(int bats) {
        this.bats = bats;
    }

    public float getEra() {
        return this.era;
    }

    public void setEra(float era) {
        this.era = era;
    }

    public int getHits() {
        return this.hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getWins() {
        return this.wins;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }

    public int getLoses() {
        return this.loses;
    }

    public void setLoses(int loses) {
        this.loses = loses;
    }

    public int getSaves() {
        return this.saves;
    }

    public void setSaves(int saves) {
        this.saves = saves;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1028021390)
    public Player getPlayer() {
        Long __key = this.playerId;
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
    @Generated(hash = 644437794)
    public void setPlayer(Player player) {
        synchronized (this) {
            this.player = player;
            playerId = player == null ? null : player.getId();
            player__resolvedKey = playerId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 869099638)
    public Team getTeam() {
        Long __key = this.teamId;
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
    @Generated(hash = 685925338)
    public void setTeam(Team team) {
        synchronized (this) {
            this.team = team;
            teamId = team == null ? null : team.getId();
            team__resolvedKey = teamId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 2147407871)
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
    @Generated(hash = 1041937758)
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
    @Generated(hash = 1573494272)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 48837835)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMLBMatchPlayerDao() : null;
    }

}
