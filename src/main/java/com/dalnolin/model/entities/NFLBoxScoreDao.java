/*
 * Maps NFLBoxScore objects to the NFLBOX_SCORE table, where each row links a match, a team and a
 * player by id. Binding and reading use column positions 0 to 3; the three foreign keys are
 * primitive longs backed by NOT NULL columns, so only the id can be null. The deep-load methods
 * share one cached SELECT that left-joins the NFLMATCH, TEAM and PLAYER rows. loadCurrentDeep
 * reads those groups by column offset in the same order.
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
 * DAO for table "NFLBOX_SCORE".
*/
public class NFLBoxScoreDao extends AbstractDao<NFLBoxScore, Long> {

    /**
     * Matches the literal table name in createTable, dropTable and the FROM clause of
     * getSelectDeep.
     */
    public static final String TABLENAME = "NFLBOX_SCORE";

    /**
     * Properties of entity NFLBoxScore.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * long.class marks these as primitive, matching the NOT NULL columns created below.
         */
        public final static Property MatchId = new Property(1, long.class, "matchId", false, "MATCH_ID");
        public final static Property TeamId = new Property(2, long.class, "teamId", false, "TEAM_ID");
        public final static Property PlayerId = new Property(3, long.class, "playerId", false, "PLAYER_ID");
    }

    /**
     * Only the two-argument constructor sets this; attachEntity and every deep-load method read
     * it.
     */
    private DaoSession daoSession;

    public NFLBoxScoreDao(DaoConfig config) {
        super(config);
    }
    
    public NFLBoxScoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated creation into a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three foreign-key columns are NOT NULL, so every insert carries a match, team and
        // player id.
        db.execSQL("CREATE TABLE " + constraint + "\"NFLBOX_SCORE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATCH_ID\" INTEGER NOT NULL ," + // 1: matchId
                "\"TEAM_ID\" INTEGER NOT NULL ," + // 2: teamId
                "\"PLAYER_ID\" INTEGER NOT NULL );"); // 3: playerId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NFLBOX_SCORE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NFLBoxScore entity) {
        // Clears values left from the previous use of this reused statement; only the id may stay
        // unbound, letting SQLite assign it on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields cannot be null and are bound without checks; a box score whose match id
        // was never set is written with 0.
        stmt.bindLong(2, entity.getMatchId());
        stmt.bindLong(3, entity.getTeamId());
        stmt.bindLong(4, entity.getPlayerId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NFLBoxScore entity) {
        // Same binding as the overload above, for the platform SQLiteStatement; both must stay in
        // step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMatchId());
        stmt.bindLong(3, entity.getTeamId());
        stmt.bindLong(4, entity.getPlayerId());
    }

    @Override
    public final void attachEntity(NFLBoxScore entity) {
        super.attachEntity(entity);
        // Lets the entity resolve its relations and run delete, refresh and update through this
        // session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NFLBoxScore readEntity(Cursor cursor, int offset) {
        // Only the id is checked for NULL; the other three NOT NULL columns are read straight into
        // longs at offset + 1 to offset + 3.
        NFLBoxScore entity = new NFLBoxScore( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // matchId
            cursor.getLong(offset + 2), // teamId
            cursor.getLong(offset + 3) // playerId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NFLBoxScore entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMatchId(cursor.getLong(offset + 1));
        entity.setTeamId(cursor.getLong(offset + 2));
        entity.setPlayerId(cursor.getLong(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NFLBoxScore entity, long rowId) {
        // Copies SQLite's rowId into the entity, since _id is the INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NFLBoxScore entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NFLBoxScore entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Cached after the first call. Column groups run box score (T), match (T0), team (T1),
            // player (T2), the order loadCurrentDeep relies on; the trailing space lets a WHERE
            // clause follow.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getNFLMatchDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getPlayerDao().getAllColumns());
            builder.append(" FROM NFLBOX_SCORE T");
            // LEFT JOIN keeps a box score whose match, team or player row is missing, with that
            // group's columns NULL.
            builder.append(" LEFT JOIN NFLMATCH T0 ON T.\"MATCH_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"TEAM_ID\"=T1.\"_id\"");
            builder.append(" LEFT JOIN PLAYER T2 ON T.\"PLAYER_ID\"=T2.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NFLBoxScore loadCurrentDeep(Cursor cursor, boolean lock) {
        NFLBoxScore entity = loadCurrent(cursor, 0, lock);
        // The box score has 4 columns, so the match group starts at offset 4 and each next group
        // starts after the previous DAO's column count.
        int offset = getAllColumns().length;

        NFLMatch match = loadCurrentOther(daoSession.getNFLMatchDao(), cursor, offset);
         // The check is needed because setMatch throws DaoException on null; a missing joined row
         // leaves the relation to be loaded later by getMatch.
         if(match != null) {
            entity.setMatch(match);
        }
        offset += daoSession.getNFLMatchDao().getAllColumns().length;

        Team team = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
         if(team != null) {
            entity.setTeam(team);
        }
        offset += daoSession.getTeamDao().getAllColumns().length;

        Player player = loadCurrentOther(daoSession.getPlayerDao(), cursor, offset);
         if(player != null) {
            entity.setPlayer(player);
        }

        return entity;    
    }

    public NFLBoxScore loadDeep(Long key) {
        // Requires a single primary-key column, because the WHERE clause binds one value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // Returns null when nothing matches and throws when more than one row comes back.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true since, unlike the list loader below, no identity-scope lock is held
            // yet.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NFLBoxScore> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<NFLBoxScore> list = new ArrayList<NFLBoxScore>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // Locked once for all rows with room reserved for count entries, so each row is
                // read with lock false, and the lock is released in finally even if a row fails.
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
    
    public List<NFLBoxScore> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // The cursor is closed whether or not reading succeeds.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NFLBoxScore> queryDeep(String where, String... selectionArg) {
        // where is appended to the deep SELECT and may refer to the aliases T, T0, T1 and T2;
        // selectionArg fills its placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
