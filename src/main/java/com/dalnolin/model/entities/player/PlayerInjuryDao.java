/*
 * Maps PlayerInjury objects to rows of the PLAYER_INJURY SQLite table for greenDAO's AbstractDao,
 * keyed by a Long id stored in the _id column. The Properties ordinals, the CREATE TABLE column
 * order, the bind indices (ordinal plus one) and the cursor offsets in readEntity all describe the
 * same six columns and must change together. Writes go through bindValues, and after an insert
 * updateKeyAfterInsert copies the new row id back into the entity. Loaded entities get the DAO's
 * session through attachEntity, which their active delete, refresh and update methods need. The
 * three relation queries look up injuries by the player's server id, each building and caching its
 * query on first use.
 */
package com.dalnolin.model.entities.player;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.entities.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "PLAYER_INJURY".
*/
public class PlayerInjuryDao extends AbstractDao<PlayerInjury, Long> {

    /**
     * Matches the quoted table name that createTable and dropTable write out on their own, so a
     * rename has to touch all three.
     */
    public static final String TABLENAME = "PLAYER_INJURY";

    /**
     * Properties of entity PlayerInjury.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 are the cursor offsets used in readEntity and the column order in
         * createTable; statements bind each one at ordinal plus one because SQLite parameters
         * start at 1. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        public final static Property PlayerServerId = new Property(2, String.class, "playerServerId", false, "PLAYER_SERVER_ID");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property PracticeStatus = new Property(4, String.class, "practiceStatus", false, "PRACTICE_STATUS");
        public final static Property GameStatus = new Property(5, String.class, "gameStatus", false, "GAME_STATUS");
    }

    /**
     * Set only by the two-argument constructor and handed to each entity in attachEntity; with the
     * one-argument constructor it stays null, so attached entities get no DAO and their delete,
     * refresh and update throw DaoException.
     */
    private DaoSession daoSession;

    /**
     * Each relation query is built on first use and then reused; the three hold the same SQL but
     * are cached in separate fields.
     */
    private Query<PlayerInjury> mLBPlayerProfile_InjuriesQuery;
    private Query<PlayerInjury> nBAPlayerProfile_InjuriesQuery;
    private Query<PlayerInjury> nFLPlayerProfile_InjuriesQuery;

    public PlayerInjuryDao(DaoConfig config) {
        super(config);
    }
    
    public PlayerInjuryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PLAYER_INJURY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" TEXT UNIQUE ," + // 1: serverId
                "\"PLAYER_SERVER_ID\" TEXT," + // 2: playerServerId
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"PRACTICE_STATUS\" TEXT," + // 4: practiceStatus
                "\"GAME_STATUS\" TEXT);"); // 5: gameStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAYER_INJURY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PlayerInjury entity) {
        // The statement is reused across entities, and a null field skips its bind, so clearing
        // first is what makes that column NULL instead of carrying the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which lets the INTEGER PRIMARY KEY AUTOINCREMENT
        // column pick the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        String playerServerId = entity.getPlayerServerId();
        if (playerServerId != null) {
            stmt.bindString(3, playerServerId);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String practiceStatus = entity.getPracticeStatus();
        if (practiceStatus != null) {
            stmt.bindString(5, practiceStatus);
        }
 
        String gameStatus = entity.getGameStatus();
        if (gameStatus != null) {
            stmt.bindString(6, gameStatus);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PlayerInjury entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement type;
        // a column change has to be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        String playerServerId = entity.getPlayerServerId();
        if (playerServerId != null) {
            stmt.bindString(3, playerServerId);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String practiceStatus = entity.getPracticeStatus();
        if (practiceStatus != null) {
            stmt.bindString(5, practiceStatus);
        }
 
        String gameStatus = entity.getGameStatus();
        if (gameStatus != null) {
            stmt.bindString(6, gameStatus);
        }
    }

    @Override
    public final void attachEntity(PlayerInjury entity) {
        super.attachEntity(entity);
        // Passing the session is what lets an entity loaded or inserted through this DAO call its
        // own delete, refresh and update.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's block of columns; offset lets that block start
        // later in a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PlayerInjury readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL id stays null instead of being read
        // as 0 by getLong.
        PlayerInjury entity = new PlayerInjury( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // playerServerId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // practiceStatus
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // gameStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlayerInjury entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlayerServerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPracticeStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGameStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(PlayerInjury entity, long rowId) {
        // After an insert the generated row id becomes the entity's id, so hasKey turns true and
        // later update, refresh or delete can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PlayerInjury entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayerInjury entity) {
        // Unlike getKey, this dereferences the entity directly, so it must not be null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "injuries" to-many relationship of MLBPlayerProfile. */
    public List<PlayerInjury> _queryMLBPlayerProfile_Injuries(String playerServerId) {
        // Locking on the DAO lets only one thread build and store the shared query; eq(null) only
        // reserves parameter 0 for the value set below.
        synchronized (this) {
            if (mLBPlayerProfile_InjuriesQuery == null) {
                QueryBuilder<PlayerInjury> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PlayerServerId.eq(null));
                mLBPlayerProfile_InjuriesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the query, so setting parameter 0
        // cannot change the value another thread has set on its copy.
        Query<PlayerInjury> query = mLBPlayerProfile_InjuriesQuery.forCurrentThread();
        query.setParameter(0, playerServerId);
        // Returns every PlayerInjury whose PLAYER_SERVER_ID equals the argument;
        // MLBPlayerProfile.getInjuries passes the profile's serverId here.
        return query.list();
    }

    /** Internal query to resolve the "injuries" to-many relationship of NBAPlayerProfile. */
    public List<PlayerInjury> _queryNBAPlayerProfile_Injuries(String playerServerId) {
        // Same lazy build and per-thread parameter as the MLB query, but cached in its own field.
        synchronized (this) {
            if (nBAPlayerProfile_InjuriesQuery == null) {
                QueryBuilder<PlayerInjury> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PlayerServerId.eq(null));
                nBAPlayerProfile_InjuriesQuery = queryBuilder.build();
            }
        }
        Query<PlayerInjury> query = nBAPlayerProfile_InjuriesQuery.forCurrentThread();
        query.setParameter(0, playerServerId);
        return query.list();
    }

    /** Internal query to resolve the "injuries" to-many relationship of NFLPlayerProfile. */
    public List<PlayerInjury> _queryNFLPlayerProfile_Injuries(String playerServerId) {
        // Same lazy build and per-thread parameter as the MLB query, but cached in its own field.
        synchronized (this) {
            if (nFLPlayerProfile_InjuriesQuery == null) {
                QueryBuilder<PlayerInjury> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PlayerServerId.eq(null));
                nFLPlayerProfile_InjuriesQuery = queryBuilder.build();
            }
        }
        Query<PlayerInjury> query = nFLPlayerProfile_InjuriesQuery.forCurrentThread();
        query.setParameter(0, playerServerId);
        return query.list();
    }

}
