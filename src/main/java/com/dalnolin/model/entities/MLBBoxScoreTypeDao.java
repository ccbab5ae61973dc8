/*
 * Maps MLBBoxScoreType objects to rows of the MLBBOX_SCORE_TYPE table. createTable and dropTable
 * manage the table. bindValues writes id, type, rating and category into statement slots 1 to 4,
 * readEntity reads them back from cursor columns offset+0 to offset+3, and the key methods tie
 * SQLite's row id to the entity's id. The order in Properties, createTable, bindValues and
 * readEntity must stay aligned. Unlike the box score DAO, there are no joins; the session is kept
 * only to hand to attached entities.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MLBBOX_SCORE_TYPE".
*/
public class MLBBoxScoreTypeDao extends AbstractDao<MLBBoxScoreType, Long> {

    public static final String TABLENAME = "MLBBOX_SCORE_TYPE";

    /**
     * Properties of entity MLBBoxScoreType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, matching createTable, the bind slot minus
         * one, and the read offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Rating = new Property(2, int.class, "rating", false, "RATING");
        public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
    }

    /**
     * Set only by the two-argument constructor and passed to entities in attachEntity; with a null
     * session, an entity's delete, refresh and update throw DaoException.
     */
    private DaoSession daoSession;

    public MLBBoxScoreTypeDao(DaoConfig config) {
        super(config);
    }
    
    public MLBBoxScoreTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RATING is NOT NULL because it maps to an int field; TYPE and CATEGORY map to String
        // fields and may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MLBBOX_SCORE_TYPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"RATING\" INTEGER NOT NULL ," + // 2: rating
                "\"CATEGORY\" TEXT);"); // 3: category
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MLBBOX_SCORE_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MLBBoxScoreType entity) {
        // Clearing first makes skipped null fields bind as SQL NULL rather than the previous
        // entity's values; a null id lets SQLite assign the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        stmt.bindLong(3, entity.getRating());
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(4, category);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MLBBoxScoreType entity) {
        // Same binding for a plain SQLiteStatement; keep it identical to the overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        stmt.bindLong(3, entity.getRating());
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(4, category);
        }
    }

    @Override
    public final void attachEntity(MLBBoxScoreType entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MLBBoxScoreType readEntity(Cursor cursor, int offset) {
        // Arguments follow the MLBBoxScoreType constructor order; only the nullable id, type and
        // category columns are checked with isNull.
        MLBBoxScoreType entity = new MLBBoxScoreType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.getInt(offset + 2), // rating
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // category
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MLBBoxScoreType entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRating(cursor.getInt(offset + 2));
        entity.setCategory(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MLBBoxScoreType entity, long rowId) {
        // Stores the inserted row id on the entity so that later update and delete calls target
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MLBBoxScoreType entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MLBBoxScoreType entity) {
        // A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
