package com.dalnolin.model.entities;

import com.dalnolin.model.base.LeagueStatsValue;
import com.dalnolin.model.base.SerializableEntity;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

@Entity(active = true)
public class NBALeagueStatsValue extends SerializableEntity implements LeagueStatsValue<NBALeagueStatsType> {

    @Id(autoincrement = true)
    private Long id;

    private long leagueStatsTypeId;

    private long playerId;

    private long teamId;

    private double value;

    @ToOne(joinProperty = "teamId")
    private Team team;

    @ToOne(joinProperty = "playerId")
    private Player player;

    @ToOne(joinProperty = "leagueStatsTypeId")
    private NBALeagueStatsType leagueStatsType;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1433587375)
    private transient NBALeagueStatsValueDao myDao;

    @Generated(hash = 544278206)
    private transient Long team__resolvedKey;

    @Generated(hash = 787260832)
    private transient Long player__resolvedKey;

    @Generated(hash = 1308175049)
    private transient Long leagueStatsType__resolvedKey;

    @Generated(hash = 1486163115)
    public NBALeagueStatsValue(Long id, long leagueStatsTypeId, long playerId, long teamId, double value) {
        this.id = id;
        this.leagueStatsTypeId = leagueStatsTypeId;
        this.playerId = playerId;
        this.teamId = teamId;
        this.value = value;
    }

    @Generated(hash = 906693861)
    public NBALeagueStatsValue() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getLeagueStatsTypeId() {
        return this.leagueStatsTypeId;
    }

    public void setLeagueStatsTypeId(long leagueStatsTypeId) {
        this.leagueStatsTypeId = leagueStatsTypeId;
    }

    public long getPlayerId() {
        return this.playerId;
    }

    public void setPlayerId(long playerId) {
        this.playerId = playerId;
    }

    public long getTeamId() {
        return this.teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public double getValue() {
        return this.value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1473938279)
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
    @Generated(hash = 1291159755)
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
    @Generated(hash = 1497833593)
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
    @Generated(hash = 1114123221)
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

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 978497296)
    public NBALeagueStatsType getLeagueStatsType() {
        long __key = this.leagueStatsTypeId;
        if (leagueStatsType__resolvedKey == null || !leagueStatsType__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NBALeagueStatsTypeDao targetDao = daoSession.getNBALeagueStatsTypeDao();
            NBALeagueStatsType leagueStatsTypeNew = targetDao.load(__key);
            synchronized (this) {
                leagueStatsType = leagueStatsTypeNew;
                leagueStatsType__resolvedKey = __key;
            }
        }
        return leagueStatsType;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 561882300)
    public void setLeagueStatsType(@NotNull NBALeagueStatsType leagueStatsType) {
        if (leagueStatsType == null) {
            throw new DaoException(
                    "To-one property 'leagueStatsTypeId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.leagueStatsType = leagueStatsType;
            leagueStatsTypeId = leagueStatsType.getId();
            leagueStatsType__resolvedKey = leagueStatsTypeId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1623226673)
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
    @Generated(hash = 1113154631)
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
    @Generated(hash = 1123496142)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1726498876)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNBALeagueStatsValueDao() : null;
    }

}
