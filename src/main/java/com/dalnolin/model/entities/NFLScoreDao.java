/*
 * Maps NFLScore objects to rows of the NFLSCORE table on top of greenDAO's AbstractDao. The static
 * methods create or drop the table, bindValues writes an entity into statement parameters, and
 * readKey and readEntity rebuild entities from cursor columns; updateKeyAfterInsert copies the new
 * row id back. The "deep" methods add a LEFT JOIN to NFLMATCH so each score is returned with its
 * match already read from the same row. They share one lazily built SELECT prefix and need the
 * DaoSession given to the two-argument constructor.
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
 * DAO for table "NFLSCORE".
*/
public class NFLScoreDao extends AbstractDao<NFLScore, Long> {

    /**
     * createTable, dropTable and getSelectDeep repeat this name as a literal, so renaming the
     * table means changing all of them.
     */
    public static final String TABLENAME = "NFLSCORE";

    /**
     * Properties of entity NFLScore.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor offset in
         * readEntity, and is one less than its bind index in bindValues; only "_id" is the key and
         * only it is a nullable Long.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, long.class, "matchId", false, "MATCH_ID");
        public final static Property Quarter = new Property(2, int.class, "quarter", false, "QUARTER");
        public final static Property HomeTeamValue = new Property(3, int.class, "homeTeamValue", false, "HOME_TEAM_VALUE");
        public final static Property AwayTeamValue = new Property(4, int.class, "awayTeamValue", false, "AWAY_TEAM_VALUE");
    }

    /**
     * Set only by the two-argument constructor; attachEntity passes it to each entity, and the
     * deep-load methods use it to reach NFLMatchDao.
     */
    private DaoSession daoSession;

    public NFLScoreDao(DaoConfig config) {
        super(config);
    }
    
    public NFLScoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists, instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NFLSCORE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATCH_ID\" INTEGER NOT NULL ," + // 1: matchId
                "\"QUARTER\" INTEGER NOT NULL ," + // 2: quarter
                "\"HOME_TEAM_VALUE\" INTEGER NOT NULL ," + // 3: homeTeamValue
                "\"AWAY_TEAM_VALUE\" INTEGER NOT NULL );"); // 4: awayTeamValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NFLSCORE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NFLScore entity) {
        // Clearing first makes any parameter not bound below NULL rather than a value left from
        // the previous entity; for a null id that NULL lets the AUTOINCREMENT key choose the new
        // row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The remaining fields are primitives stored in NOT NULL columns, so they are bound
        // without null checks; the int fields widen to long.
        stmt.bindLong(2, entity.getMatchId());
        stmt.bindLong(3, entity.getQuarter());
        stmt.bindLong(4, entity.getHomeTeamValue());
        stmt.bindLong(5, entity.getAwayTeamValue());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NFLScore entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type; both
        // must keep the column order of createTable.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMatchId());
        stmt.bindLong(3, entity.getQuarter());
        stmt.bindLong(4, entity.getHomeTeamValue());
        stmt.bindLong(5, entity.getAwayTeamValue());
    }

    @Override
    public final void attachEntity(NFLScore entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, the entity receives the session so it can
        // make its own DAO calls.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first because getLong has no way to report a NULL key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NFLScore readEntity(Cursor cursor, int offset) {
        // Reading relative to offset lets the same code read a score whose columns sit inside a
        // wider joined row, as loadCurrentDeep does.
        NFLScore entity = new NFLScore( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // matchId
            cursor.getInt(offset + 2), // quarter
            cursor.getInt(offset + 3), // homeTeamValue
            cursor.getInt(offset + 4) // awayTeamValue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NFLScore entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMatchId(cursor.getLong(offset + 1));
        entity.setQuarter(cursor.getInt(offset + 2));
        entity.setHomeTeamValue(cursor.getInt(offset + 3));
        entity.setAwayTeamValue(cursor.getInt(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NFLScore entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it keeps later updates and deletes of
        // this entity aimed at the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NFLScore entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NFLScore entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    private String selectDeep;

    public String getSelectDeep() {
        // Built once per DAO as SELECT of all T columns then all T0 columns, FROM NFLSCORE T LEFT
        // JOIN NFLMATCH T0 on MATCH_ID; the LEFT JOIN keeps scores whose match row is missing,
        // with NULL T0 columns.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getNFLMatchDao().getAllColumns());
            builder.append(" FROM NFLSCORE T");
            builder.append(" LEFT JOIN NFLMATCH T0 ON T.\"MATCH_ID\"=T0.\"_id\"");
            // The trailing space lets loadDeep and queryDeep append a clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NFLScore loadCurrentDeep(Cursor cursor, boolean lock) {
        NFLScore entity = loadCurrent(cursor, 0, lock);
        // The five NFLScore columns come first, so the match columns start at offset 5.
        int offset = getAllColumns().length;

        NFLMatch match = loadCurrentOther(daoSession.getNFLMatchDao(), cursor, offset);
         // When no match is read, setMatch is skipped and the score keeps only the matchId read
         // from its own column.
         if(match != null) {
            entity.setMatch(match);
        }

        return entity;    
    }

    public NFLScore loadDeep(Long key) {
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a placeholder on T's key column, which keyArray fills with
        // the key as text.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single-row path holds no identity-scope lock of its own.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NFLScore> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<NFLScore> list = new ArrayList<NFLScore>(count);
        
        // An empty cursor returns an empty list without taking the lock.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The lock is taken once for the whole batch and room reserved for count entities,
                // which is why each row is loaded with lock false.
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
    
    public List<NFLScore> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // The cursor is closed even when reading a row throws.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NFLScore> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim, so it must carry its own keyword and qualify columns with T
        // or T0 because both tables have "_id"; for example queryDeep("WHERE T.\"QUARTER\"=?",
        // "4").
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
