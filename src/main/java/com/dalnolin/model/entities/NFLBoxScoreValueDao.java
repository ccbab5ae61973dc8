/*
 * Maps NFLBoxScoreValue rows of NFLBOX_SCORE_VALUE, each linking one box score to one box score
 * type through two id columns and carrying a text value. Plain binding and reading follow the same
 * fixed column order as the Properties ordinals. The deep methods load a value together with both
 * related rows in one query: getSelectDeep builds and caches a SELECT that LEFT JOINs both tables,
 * and loadCurrentDeep splits each result row into three consecutive column blocks and hands the
 * related objects to the entity so its getters need no further query. loadDeep,
 * loadAllDeepFromCursor and queryDeep all build on that pair. Every deep method reads daoSession,
 * so it needs the two-argument constructor.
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
 * DAO for table "NFLBOX_SCORE_VALUE".
*/
public class NFLBoxScoreValueDao extends AbstractDao<NFLBoxScoreValue, Long> {

    public static final String TABLENAME = "NFLBOX_SCORE_VALUE";

    /**
     * Properties of entity NFLBoxScoreValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The two link columns back primitive long fields, so they are always bound and never read
         * as null.
         */
        public final static Property BoxScoreId = new Property(1, long.class, "boxScoreId", false, "BOX_SCORE_ID");
        public final static Property BoxScoreTypeId = new Property(2, long.class, "boxScoreTypeId", false, "BOX_SCORE_TYPE_ID");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    }

    /**
     * Used by attachEntity and by every deep method; with the one-argument constructor it stays
     * null and getSelectDeep fails on its first call.
     */
    private DaoSession daoSession;

    public NFLBoxScoreValueDao(DaoConfig config) {
        super(config);
    }
    
    public NFLBoxScoreValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The tables are linked only by column values; no foreign-key constraint is declared, so a
        // value row may point at an id that does not exist.
        db.execSQL("CREATE TABLE " + constraint + "\"NFLBOX_SCORE_VALUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOX_SCORE_ID\" INTEGER NOT NULL ," + // 1: boxScoreId
                "\"BOX_SCORE_TYPE_ID\" INTEGER NOT NULL ," + // 2: boxScoreTypeId
                "\"VALUE\" TEXT);"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NFLBOX_SCORE_VALUE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NFLBoxScoreValue entity) {
        // Clearing first makes a null value become NULL rather than keeping the text bound for the
        // previous row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id lets AUTOINCREMENT assign the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBoxScoreId());
        stmt.bindLong(3, entity.getBoxScoreTypeId());
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, NFLBoxScoreValue entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBoxScoreId());
        stmt.bindLong(3, entity.getBoxScoreTypeId());
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    public final void attachEntity(NFLBoxScoreValue entity) {
        super.attachEntity(entity);
        // Without this the entity has no session, and getBoxScore, getBoxScoreType and the active
        // methods throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NFLBoxScoreValue readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward so that the same code serves plain queries (offset
        // 0) and the first block of a deep row.
        NFLBoxScoreValue entity = new NFLBoxScoreValue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // boxScoreId
            cursor.getLong(offset + 2), // boxScoreTypeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NFLBoxScoreValue entity, int offset) {
        // Refills an existing instance in place, with the same layout as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBoxScoreId(cursor.getLong(offset + 1));
        entity.setBoxScoreTypeId(cursor.getLong(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NFLBoxScoreValue entity, long rowId) {
        // The inserted row id becomes the entity's key, so later update or delete calls address
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NFLBoxScoreValue entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NFLBoxScoreValue entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Built lazily on first use and then reused for every deep query.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Aliases T, T0 and T1 name the value, box score and type tables; the three column
            // lists must stay in this order, because loadCurrentDeep computes its offsets the same
            // way.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getNFLBoxScoreDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getNFLBoxScoreTypeDao().getAllColumns());
            builder.append(" FROM NFLBOX_SCORE_VALUE T");
            // LEFT JOIN keeps a value row even when no matching box score or type exists; the
            // missing side's columns then come back NULL.
            builder.append(" LEFT JOIN NFLBOX_SCORE T0 ON T.\"BOX_SCORE_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN NFLBOX_SCORE_TYPE T1 ON T.\"BOX_SCORE_TYPE_ID\"=T1.\"_id\"");
            // The trailing space lets callers append a clause such as WHERE directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NFLBoxScoreValue loadCurrentDeep(Cursor cursor, boolean lock) {
        // The value's own columns start at offset 0 of the joined row.
        NFLBoxScoreValue entity = loadCurrent(cursor, 0, lock);
        // The value has 4 columns, so the box score block starts at column 4; if NFLBoxScore has n
        // columns, the type block starts at 4+n.
        int offset = getAllColumns().length;

        // When the join found no box score, its key column is NULL and this returns null.
        NFLBoxScore boxScore = loadCurrentOther(daoSession.getNFLBoxScoreDao(), cursor, offset);
         if(boxScore != null) {
            // setBoxScore throws on null, hence the check; it also records the resolved key, so a
            // later getBoxScore returns this object without a query.
            entity.setBoxScore(boxScore);
        }
        // Skips past the box score block to where the type columns begin.
        offset += daoSession.getNFLBoxScoreDao().getAllColumns().length;

        NFLBoxScoreType boxScoreType = loadCurrentOther(daoSession.getNFLBoxScoreTypeDao(), cursor, offset);
         if(boxScoreType != null) {
            entity.setBoxScoreType(boxScoreType);
        }

        return entity;    
    }

    public NFLBoxScoreValue loadDeep(Long key) {
        // Requires a single-column primary key, because the WHERE clause below binds exactly one
        // argument.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends a condition on T's key column with a placeholder, which the key filled in as a
        // string below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No rows yields null; more than one row throws, reporting the actual row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because this single load does not already hold the identity-scope
            // lock, unlike loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Runs on every path, including the early return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NFLBoxScoreValue> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // Sized to the row count up front; an empty cursor yields an empty list without taking any
        // lock.
        List<NFLBoxScoreValue> list = new ArrayList<NFLBoxScoreValue>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and sized for count entries, so
            // each row is loaded with lock false; the finally block releases it even if a row
            // fails to load.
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
     * Closes the cursor whether loading succeeds or throws.
     */
    public List<NFLBoxScoreValue> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NFLBoxScoreValue> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the cached SELECT, so it must start with its own
        // keyword and use the T, T0 and T1 aliases; for example, "WHERE T.\"BOX_SCORE_ID\"=?" with
        // one argument loads every value of one box score.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
