/*
 * Maps MLBMatchPlayer entities to and from the MLBMATCH_PLAYER table for greenDAO, and adds deep
 * loading that fetches the linked Player and Team in one joined query. Writes bind the eleven
 * fields to statement parameters, and reads rebuild entities from cursor columns starting at a
 * given offset. getSelectDeep builds the joined SELECT once, and loadDeep and queryDeep add a
 * filter to it. Each row read passes through loadCurrentDeep, which splits it into the three
 * entities. Deep loading needs the DAO to be built with a session, since it reaches the Player and
 * Team DAOs through it.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "MLBMATCH_PLAYER".
*/
public class MLBMatchPlayerDao extends AbstractDao<MLBMatchPlayer, Long> {

    public static final String TABLENAME = "MLBMATCH_PLAYER";

    /**
     * Properties of entity MLBMatchPlayer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give each column's position in createTable, in statement bindings (ordinal plus
         * one) and in cursor reads relative to the offset. The three foreign ids are boxed, so
         * they can be NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, Long.class, "matchId", false, "MATCH_ID");
        public final static Property PlayerId = new Property(2, Long.class, "playerId", false, "PLAYER_ID");
        public final static Property TeamId = new Property(3, Long.class, "teamId", false, "TEAM_ID");
        public final static Property Avg = new Property(4, float.class, "avg", false, "AVG");
        public final static Property Bats = new Property(5, int.class, "bats", false, "BATS");
        public final static Property Era = new Property(6, float.class, "era", false, "ERA");
        public final static Property Hits = new Property(7, int.class, "hits", false, "HITS");
        public final static Property Wins = new Property(8, int.class, "wins", false, "WINS");
        public final static Property Loses = new Property(9, int.class, "loses", false, "LOSES");
        public final static Property Saves = new Property(10, int.class, "saves", false, "SAVES");
    }

    /**
     * Needed for attaching entities and by every deep-load method, which reads the Player and Team
     * DAOs from it.
     */
    private DaoSession daoSession;

    public MLBMatchPlayerDao(DaoConfig config) {
        super(config);
    }
    
    public MLBMatchPlayerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four id columns allow NULL. The seven statistic columns are NOT NULL, matching the
        // primitive fields that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"MLBMATCH_PLAYER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATCH_ID\" INTEGER," + // 1: matchId
                "\"PLAYER_ID\" INTEGER," + // 2: playerId
                "\"TEAM_ID\" INTEGER," + // 3: teamId
                "\"AVG\" REAL NOT NULL ," + // 4: avg
                "\"BATS\" INTEGER NOT NULL ," + // 5: bats
                "\"ERA\" REAL NOT NULL ," + // 6: era
                "\"HITS\" INTEGER NOT NULL ," + // 7: hits
                "\"WINS\" INTEGER NOT NULL ," + // 8: wins
                "\"LOSES\" INTEGER NOT NULL ," + // 9: loses
                "\"SAVES\" INTEGER NOT NULL );"); // 10: saves
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MLBMATCH_PLAYER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MLBMatchPlayer entity) {
        // Clearing first keeps a null id or foreign key from inheriting an earlier entity's value,
        // because unbound parameters are NULL. A null id lets SQLite assign _id on insert. Floats
        // go through bindDouble for the REAL columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindLong(2, matchId);
        }
 
        Long playerId = entity.getPlayerId();
        if (playerId != null) {
            stmt.bindLong(3, playerId);
        }
 
        Long teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindLong(4, teamId);
        }
        stmt.bindDouble(5, entity.getAvg());
        stmt.bindLong(6, entity.getBats());
        stmt.bindDouble(7, entity.getEra());
        stmt.bindLong(8, entity.getHits());
        stmt.bindLong(9, entity.getWins());
        stmt.bindLong(10, entity.getLoses());
        stmt.bindLong(11, entity.getSaves());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MLBMatchPlayer entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindLong(2, matchId);
        }
 
        Long playerId = entity.getPlayerId();
        if (playerId != null) {
            stmt.bindLong(3, playerId);
        }
 
        Long teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindLong(4, teamId);
        }
        stmt.bindDouble(5, entity.getAvg());
        stmt.bindLong(6, entity.getBats());
        stmt.bindDouble(7, entity.getEra());
        stmt.bindLong(8, entity.getHits());
        stmt.bindLong(9, entity.getWins());
        stmt.bindLong(10, entity.getLoses());
        stmt.bindLong(11, entity.getSaves());
    }

    @Override
    public final void attachEntity(MLBMatchPlayer entity) {
        super.attachEntity(entity);
        // Without this, the entity's delete, refresh, update and lazy getPlayer and getTeam throw
        // for lack of a session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MLBMatchPlayer readEntity(Cursor cursor, int offset) {
        // Nullable id columns are tested with isNull first. The statistic columns are read
        // directly because the table forbids NULL in them.
        MLBMatchPlayer entity = new MLBMatchPlayer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // matchId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // playerId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // teamId
            cursor.getFloat(offset + 4), // avg
            cursor.getInt(offset + 5), // bats
            cursor.getFloat(offset + 6), // era
            cursor.getInt(offset + 7), // hits
            cursor.getInt(offset + 8), // wins
            cursor.getInt(offset + 9), // loses
            cursor.getInt(offset + 10) // saves
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MLBMatchPlayer entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMatchId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPlayerId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTeamId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAvg(cursor.getFloat(offset + 4));
        entity.setBats(cursor.getInt(offset + 5));
        entity.setEra(cursor.getFloat(offset + 6));
        entity.setHits(cursor.getInt(offset + 7));
        entity.setWins(cursor.getInt(offset + 8));
        entity.setLoses(cursor.getInt(offset + 9));
        entity.setSaves(cursor.getInt(offset + 10));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MLBMatchPlayer entity, long rowId) {
        // Hands the row id SQLite assigned back to the entity, so it has its key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MLBMatchPlayer entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MLBMatchPlayer entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Cached text of the joined SELECT, built once per DAO by getSelectDeep.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Columns come out in three blocks: the match-player columns under alias T, then every
            // Player column under T0, then every Team column under T1. loadCurrentDeep relies on
            // this order to find each block.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getPlayerDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(" FROM MLBMATCH_PLAYER T");
            // LEFT JOINs keep a match player whose PLAYER_ID or TEAM_ID is NULL or matches no row.
            builder.append(" LEFT JOIN PLAYER T0 ON T.\"PLAYER_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"TEAM_ID\"=T1.\"_id\"");
            // The trailing space lets callers append WHERE directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public MLBMatchPlayer loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the match player from column 0. With lock true, the identity scope is locked
        // around this read. loadAllDeepFromCursor passes false because it already holds the lock.
        MLBMatchPlayer entity = loadCurrent(cursor, 0, lock);
        // Player columns start right after this entity's own eleven, so offset is 11 here. Team
        // columns start at 11 plus the Player DAO's column count.
        int offset = getAllColumns().length;

        Player player = loadCurrentOther(daoSession.getPlayerDao(), cursor, offset);
        // setPlayer also records the player's id as the resolved key, so a later getPlayer returns
        // this object without another load. setTeam works the same way.
        entity.setPlayer(player);
        offset += daoSession.getPlayerDao().getAllColumns().length;

        Team team = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setTeam(team);

        return entity;    
    }

    public MLBMatchPlayer loadDeep(Long key) {
        // The WHERE clause below binds a single key value, so this needs exactly one primary key
        // column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds T."_id"=? for the key column, filled by the key's string form.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null. A first row that is not also the last means the key matched more
            // than one row, which throws. The finally closes the cursor on every path.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<MLBMatchPlayer> loadAllDeepFromCursor(Cursor cursor) {
        // An empty cursor skips the loop and the locking and returns an empty list.
        int count = cursor.getCount();
        List<MLBMatchPlayer> list = new ArrayList<MLBMatchPlayer>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and given room for count
            // entries. Unlock sits in finally, so an exception while reading cannot leave it
            // locked.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor even when loading throws, so the caller must not use it afterwards.
     */
    public List<MLBMatchPlayer> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MLBMatchPlayer> queryDeep(String where, String... selectionArg) {
        // where is appended as-is after the SELECT, so it must begin with its own clause keyword
        // such as WHERE. It refers to columns through the aliases T, T0 and T1, and selectionArg
        // fills its ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
