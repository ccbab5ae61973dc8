/*
 * Maps MLBBoxScoreValue objects to rows of the MLBBOX_SCORE_VALUE table: it creates and drops the
 * table, binds entity fields into statements, and rebuilds entities from cursor columns.
 * Properties, createTable, both bindValues overloads and both readEntity overloads rely on the
 * same column positions, so they must change together. The deep methods run one LEFT JOIN query
 * across the box-score and box-score-type tables and split each row by column offsets, so the
 * related objects arrive already attached.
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
 * DAO for table "MLBBOX_SCORE_VALUE".
*/
public class MLBBoxScoreValueDao extends AbstractDao<MLBBoxScoreValue, Long> {

    public static final String TABLENAME = "MLBBOX_SCORE_VALUE";

    /**
     * Properties of entity MLBBoxScoreValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. bindValues uses it plus one because statement
         * parameters count from 1, and readEntity adds it to the cursor offset. Only Id is marked
         * as primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BoxScoreId = new Property(1, long.class, "boxScoreId", false, "BOX_SCORE_ID");
        public final static Property BoxScoreTypeId = new Property(2, long.class, "boxScoreTypeId", false, "BOX_SCORE_TYPE_ID");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    }

    /**
     * Set only by the two-argument constructor and handed to each attached entity; the deep-load
     * methods dereference it, so they need a DAO built with a session.
     */
    private DaoSession daoSession;

    public MLBBoxScoreValueDao(DaoConfig config) {
        super(config);
    }
    
    public MLBBoxScoreValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MLBBOX_SCORE_VALUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOX_SCORE_ID\" INTEGER NOT NULL ," + // 1: boxScoreId
                "\"BOX_SCORE_TYPE_ID\" INTEGER NOT NULL ," + // 2: boxScoreTypeId
                "\"VALUE\" TEXT);"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MLBBOX_SCORE_VALUE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MLBBoxScoreValue entity) {
        // Null fields are skipped below, so resetting every parameter to NULL first keeps a reused
        // statement from carrying over a value bound earlier.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key assigns a new id on insert;
        // updateKeyAfterInsert then writes that id back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Both foreign keys are primitive longs in NOT NULL columns, so they are always bound,
        // unlike id and value.
        stmt.bindLong(2, entity.getBoxScoreId());
        stmt.bindLong(3, entity.getBoxScoreTypeId());
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the Android statement type; any column change
     * must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MLBBoxScoreValue entity) {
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
    public final void attachEntity(MLBBoxScoreValue entity) {
        // Giving the entity the session after the base attach makes its lazy getBoxScore and
        // getBoxScoreType, and its delete, refresh and update, work instead of throwing
        // DaoException.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row. It is 0 for a plain query and
        // nonzero when the row is part of a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MLBBoxScoreValue readEntity(Cursor cursor, int offset) {
        // The two foreign-key columns are read without a null check because they map to primitive
        // longs; a NULL id or value becomes null.
        MLBBoxScoreValue entity = new MLBBoxScoreValue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // boxScoreId
            cursor.getLong(offset + 2), // boxScoreTypeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MLBBoxScoreValue entity, int offset) {
        // Fills an existing instance in the same column order, so an entity can be reloaded in
        // place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBoxScoreId(cursor.getLong(offset + 1));
        entity.setBoxScoreTypeId(cursor.getLong(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MLBBoxScoreValue entity, long rowId) {
        // Stores the SQLite row id as the entity's key, so an entity inserted with a null id comes
        // back carrying its new one.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MLBBoxScoreValue entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MLBBoxScoreValue entity) {
        // Unlike getKey, this does not accept a null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    private String selectDeep;

    public String getSelectDeep() {
        // Built once and cached for this DAO instance.
        if (selectDeep == null) {
            // Column order T, T0, T1 fixes the offsets that loadCurrentDeep reads. The trailing
            // space lets a WHERE clause be appended directly.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMLBBoxScoreDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getMLBBoxScoreTypeDao().getAllColumns());
            builder.append(" FROM MLBBOX_SCORE_VALUE T");
            // LEFT JOIN keeps a value row even when its box score or type row is missing; those
            // columns then come back NULL.
            builder.append(" LEFT JOIN MLBBOX_SCORE T0 ON T.\"BOX_SCORE_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN MLBBOX_SCORE_TYPE T1 ON T.\"BOX_SCORE_TYPE_ID\"=T1.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public MLBBoxScoreValue loadCurrentDeep(Cursor cursor, boolean lock) {
        // Example: this table has 4 columns, so the box-score columns start at index 4 and the
        // type columns start at 4 plus the box-score DAO's column count.
        MLBBoxScoreValue entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        MLBBoxScore boxScore = loadCurrentOther(daoSession.getMLBBoxScoreDao(), cursor, offset);
         // setBoxScore throws DaoException on null. So when the join found no box score the
         // relation stays unresolved, and getBoxScore loads it on first access.
         if(boxScore != null) {
            entity.setBoxScore(boxScore);
        }
        offset += daoSession.getMLBBoxScoreDao().getAllColumns().length;

        MLBBoxScoreType boxScoreType = loadCurrentOther(daoSession.getMLBBoxScoreTypeDao(), cursor, offset);
         if(boxScoreType != null) {
            entity.setBoxScoreType(boxScoreType);
        }

        return entity;    
    }

    public MLBBoxScoreValue loadDeep(Long key) {
        // Requires exactly one primary-key column. A null key returns null before any query runs.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."_id"=? to the shared select; the key fills that placeholder in its string
        // form.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null, and more than one row gives IllegalStateException. The finally
            // block closes the cursor in every case.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because no identity-scope lock is held yet, unlike in the list
            // loader.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<MLBBoxScoreValue> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count up front. An empty cursor returns it empty without
        // touching the identity scope.
        int count = cursor.getCount();
        List<MLBBoxScoreValue> list = new ArrayList<MLBBoxScoreValue>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The scope lock is taken once for the whole loop, so each row passes lock false.
                // The finally releases the lock even if a row fails to load; the cursor itself is
                // left open.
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
    
    public List<MLBBoxScoreValue> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Closes the cursor whether loading succeeds or throws.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MLBBoxScoreValue> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the select's trailing space, so it must begin with a
        // clause such as WHERE and refer to this table as alias T. selectionArg fills its ?
        // placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
