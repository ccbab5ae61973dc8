/*
 * Maps NBABoxScoreValue objects to rows of the NBABOX_SCORE_VALUE table; each value is a piece of
 * text tied to one box score and one box score type. bindValues and readEntity convert between
 * fields and columns in the order fixed by Properties and createTable, and SQLite's new row id is
 * written back after insert. The deep methods build one LEFT JOIN over the box score and box score
 * type tables. They then split each result row by column offset into the value and its two related
 * objects and attach those through the entity's to-one setters. These methods rely on the session
 * passed to the two-argument constructor.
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
 * DAO for table "NBABOX_SCORE_VALUE".
*/
public class NBABoxScoreValueDao extends AbstractDao<NBABoxScoreValue, Long> {

    public static final String TABLENAME = "NBABOX_SCORE_VALUE";

    /**
     * Properties of entity NBABoxScoreValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is the column position within a cursor row, and ordinal plus one is the bind
         * index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * BoxScoreId and BoxScoreTypeId hold the _id of rows in NBABOX_SCORE and
         * NBABOX_SCORE_TYPE; the deep join below matches on them.
         */
        public final static Property BoxScoreId = new Property(1, long.class, "boxScoreId", false, "BOX_SCORE_ID");
        public final static Property BoxScoreTypeId = new Property(2, long.class, "boxScoreTypeId", false, "BOX_SCORE_TYPE_ID");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    }

    /**
     * Stays null with the one-argument constructor; getSelectDeep and loadCurrentDeep dereference
     * it, and attached entities then cannot resolve getBoxScore or getBoxScoreType.
     */
    private DaoSession daoSession;

    public NBABoxScoreValueDao(DaoConfig config) {
        super(config);
    }
    
    public NBABoxScoreValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both link columns are NOT NULL, matching the primitive long fields; VALUE is nullable
        // TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"NBABOX_SCORE_VALUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOX_SCORE_ID\" INTEGER NOT NULL ," + // 1: boxScoreId
                "\"BOX_SCORE_TYPE_ID\" INTEGER NOT NULL ," + // 2: boxScoreTypeId
                "\"VALUE\" TEXT);"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NBABOX_SCORE_VALUE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NBABoxScoreValue entity) {
        // Clearing matters because statements are reused, so skipped parameters must be NULL
        // rather than the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so AUTOINCREMENT picks the new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBoxScoreId());
        stmt.bindLong(3, entity.getBoxScoreTypeId());
 
        String value = entity.getValue();
        // A null value leaves parameter 4 NULL, and readEntity maps NULL back to null.
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NBABoxScoreValue entity) {
        // These are the same bindings for a raw Android SQLiteStatement; keep both variants
        // identical.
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
    public final void attachEntity(NBABoxScoreValue entity) {
        // Giving the session to the entity enables its lazy getBoxScore and getBoxScoreType
        // lookups as well as its delete, refresh and update.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NBABoxScoreValue readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so the same code serves plain rows at offset 0
        // and the start of a joined row.
        NBABoxScoreValue entity = new NBABoxScoreValue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // boxScoreId
            cursor.getLong(offset + 2), // boxScoreTypeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NBABoxScoreValue entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBoxScoreId(cursor.getLong(offset + 1));
        entity.setBoxScoreTypeId(cursor.getLong(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NBABoxScoreValue entity, long rowId) {
        // Stores SQLite's new row id so that later update, delete and relation lookups use that
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NBABoxScoreValue entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NBABoxScoreValue entity) {
        // Expects a non-null entity, unlike getKey.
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
            // Column groups go value, box score, type; loadCurrentDeep reads the row with offsets
            // in this same order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getNBABoxScoreDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getNBABoxScoreTypeDao().getAllColumns());
            // LEFT JOIN keeps value rows whose box score or type row is missing; the joined
            // columns are then NULL.
            builder.append(" FROM NBABOX_SCORE_VALUE T");
            builder.append(" LEFT JOIN NBABOX_SCORE T0 ON T.\"BOX_SCORE_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN NBABOX_SCORE_TYPE T1 ON T.\"BOX_SCORE_TYPE_ID\"=T1.\"_id\"");
            // The trailing space lets a WHERE clause be appended directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NBABoxScoreValue loadCurrentDeep(Cursor cursor, boolean lock) {
        // Value columns come first. With four of them, the box score columns start at offset 4,
        // and the type columns start at 4 plus NBABoxScoreDao's seven columns, which is 11.
        NBABoxScoreValue entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        NBABoxScore boxScore = loadCurrentOther(daoSession.getNBABoxScoreDao(), cursor, offset);
         // setBoxScore throws DaoException on null, so a null result leaves the relation to be
         // resolved lazily. A non-null one also updates boxScoreId and marks the key resolved, so
         // getBoxScore does not query again.
         if(boxScore != null) {
            entity.setBoxScore(boxScore);
        }
        offset += daoSession.getNBABoxScoreDao().getAllColumns().length;

        NBABoxScoreType boxScoreType = loadCurrentOther(daoSession.getNBABoxScoreTypeDao(), cursor, offset);
         // The type works the same way: setBoxScoreType copies its id into boxScoreTypeId and
         // records it as resolved.
         if(boxScoreType != null) {
            entity.setBoxScoreType(boxScoreType);
        }

        return entity;    
    }

    public NBABoxScoreValue loadDeep(Long key) {
        // Deep loading supports only a single primary key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        // The SQL becomes the cached join followed by WHERE T."_id"=?, with the key bound as a
        // string.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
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
            // lock is true because this single load does not already hold the identity scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NBABoxScoreValue> loadAllDeepFromCursor(Cursor cursor) {
        // An empty cursor returns an empty list without locking the identity scope.
        int count = cursor.getCount();
        List<NBABoxScoreValue> list = new ArrayList<NBABoxScoreValue>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // Locks once for the whole batch and reserves room for every row, so each row is
                // loaded with lock false; the finally block below always unlocks.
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
    
    public List<NBABoxScoreValue> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NBABoxScoreValue> queryDeep(String where, String... selectionArg) {
        // The where text follows the join's trailing space directly, so it must begin with its own
        // keyword such as WHERE. It should qualify columns with aliases like T, since every table
        // has _id, and ? placeholders take selectionArg in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
