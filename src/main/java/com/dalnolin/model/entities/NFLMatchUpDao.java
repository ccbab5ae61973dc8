/*
 * Maps NFLMatchUp objects to rows of NFLMATCH_UP for greenDAO's AbstractDao, keeping Properties
 * ordinals, CREATE TABLE order and 1-based bind indexes in agreement. The deep methods read a
 * match-up and its NFLMatch in one query: getSelectDeep builds a LEFT JOIN select, loadCurrentDeep
 * splits each joined row into both entities, and loadDeep, loadAllDeepFromCursor and queryDeep
 * drive it for one key, a cursor, or a raw clause. These deep paths use daoSession, so they need
 * the DAO built with a session.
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
 * DAO for table "NFLMATCH_UP".
*/
public class NFLMatchUpDao extends AbstractDao<NFLMatchUp, Long> {

    public static final String TABLENAME = "NFLMATCH_UP";

    /**
     * Properties of entity NFLMatchUp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, long.class, "matchId", false, "MATCH_ID");
        public final static Property HomeTeamValue = new Property(2, float.class, "homeTeamValue", false, "HOME_TEAM_VALUE");
        public final static Property AwayTeamValue = new Property(3, float.class, "awayTeamValue", false, "AWAY_TEAM_VALUE");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        /**
         * Ordinal 5 is the last column, so a row from this DAO spans six cursor positions;
         * loadCurrentDeep relies on that count to find the joined match columns.
         */
        public final static Property Rating = new Property(5, int.class, "rating", false, "RATING");
    }

    private DaoSession daoSession;

    public NFLMatchUpDao(DaoConfig config) {
        super(config);
    }
    
    public NFLMatchUpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NFLMATCH_UP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATCH_ID\" INTEGER NOT NULL ," + // 1: matchId
                "\"HOME_TEAM_VALUE\" REAL NOT NULL ," + // 2: homeTeamValue
                "\"AWAY_TEAM_VALUE\" REAL NOT NULL ," + // 3: awayTeamValue
                "\"TYPE\" TEXT," + // 4: type
                "\"RATING\" INTEGER NOT NULL );"); // 5: rating
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NFLMATCH_UP\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NFLMatchUp entity) {
        // Clears the previous entity's values so that an unbound type is written as NULL rather
        // than a stale string.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMatchId());
        // Floats are widened to double for binding and narrowed back with getFloat on read.
        stmt.bindDouble(3, entity.getHomeTeamValue());
        stmt.bindDouble(4, entity.getAwayTeamValue());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        stmt.bindLong(6, entity.getRating());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NFLMatchUp entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMatchId());
        stmt.bindDouble(3, entity.getHomeTeamValue());
        stmt.bindDouble(4, entity.getAwayTeamValue());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        stmt.bindLong(6, entity.getRating());
    }

    @Override
    public final void attachEntity(NFLMatchUp entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session, which its getMatch relation and its delete, refresh
        // and update calls require.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NFLMatchUp readEntity(Cursor cursor, int offset) {
        // Positions are offset plus ordinal, so the same code reads a plain row at offset 0 or a
        // joined row's own leading columns. Only id and type are checked for NULL; the other
        // columns are NOT NULL.
        NFLMatchUp entity = new NFLMatchUp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // matchId
            cursor.getFloat(offset + 2), // homeTeamValue
            cursor.getFloat(offset + 3), // awayTeamValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.getInt(offset + 5) // rating
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NFLMatchUp entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMatchId(cursor.getLong(offset + 1));
        entity.setHomeTeamValue(cursor.getFloat(offset + 2));
        entity.setAwayTeamValue(cursor.getFloat(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRating(cursor.getInt(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NFLMatchUp entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NFLMatchUp entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NFLMatchUp entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Lists the match-up's own columns under alias T first, then the match's columns under
            // T0, so match columns start right after this DAO's column count.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getNFLMatchDao().getAllColumns());
            builder.append(" FROM NFLMATCH_UP T");
            builder.append(" LEFT JOIN NFLMATCH T0 ON T.\"MATCH_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NFLMatchUp loadCurrentDeep(Cursor cursor, boolean lock) {
        // lock tells loadCurrent whether to lock the identity scope itself; callers that already
        // hold the lock pass false.
        NFLMatchUp entity = loadCurrent(cursor, 0, lock);
        // Example: NFLMATCH_UP has six columns, so the NFLMatch columns begin at cursor position
        // 6.
        int offset = getAllColumns().length;

        NFLMatch match = loadCurrentOther(daoSession.getNFLMatchDao(), cursor, offset);
         // With the LEFT JOIN, a match-up whose MATCH_ID has no NFLMATCH row may yield null here;
         // skipping it avoids setMatch, which rejects null. Setting it also marks the relation
         // resolved, so getMatch does not query again.
         if(match != null) {
            entity.setMatch(match);
        }

        return entity;    
    }

    public NFLMatchUp loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test on the primary key with a ? placeholder bound from keyArray; for
        // key 12 the clause is T."_id"=? with argument "12".
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row means no match-up with that id; more than one row means the key matched
            // several rows, which is treated as an error.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Locks the identity scope for this single load; the finally block closes the cursor
            // on every path, including the throw above.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NFLMatchUp> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count; an empty cursor skips the locking and returns an
        // empty list.
        int count = cursor.getCount();
        List<NFLMatchUp> list = new ArrayList<NFLMatchUp>(count);
        
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole loop and room reserved for count entries,
            // which is why each row is loaded with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks in finally so a row that fails to load does not leave the identity scope
                // locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<NFLMatchUp> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NFLMatchUp> queryDeep(String where, String... selectionArg) {
        // where is appended as-is after the join, so it must be a clause valid there, such as
        // WHERE T."RATING" > ?, referring to columns through the aliases T and T0; selectionArg
        // fills its ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
