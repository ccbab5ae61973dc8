/*
 * Maps NFLBoxScoreType objects to rows of the NFLBOX_SCORE_TYPE table through greenDAO's
 * AbstractDao. Column order is fixed by the ordinals in Properties: bindValues writes the fields
 * to statement slots 1 to 5 in that order, and both readEntity methods read them back from cursor
 * columns offset+0 to offset+4. The _id column is the key, filled in after an insert by
 * updateKeyAfterInsert. attachEntity hands this DAO's session to each entity it manages, which the
 * entity's delete, refresh and update methods need.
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
 * DAO for table "NFLBOX_SCORE_TYPE".
*/
public class NFLBoxScoreTypeDao extends AbstractDao<NFLBoxScoreType, Long> {

    public static final String TABLENAME = "NFLBOX_SCORE_TYPE";

    /**
     * Properties of entity NFLBoxScoreType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor column offset and is one less than the bind slot, so
         * reordering these breaks bindValues and readEntity together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Rating = new Property(2, int.class, "rating", false, "RATING");
        public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
        public final static Property CategoryRating = new Property(4, int.class, "categoryRating", false, "CATEGORY_RATING");
    }

    /**
     * Stays null when the one-argument constructor is used, and entities attached by such a DAO
     * then throw DaoException from their delete, refresh and update.
     */
    private DaoSession daoSession;

    public NFLBoxScoreTypeDao(DaoConfig config) {
        super(config);
    }
    
    public NFLBoxScoreTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RATING and CATEGORY_RATING are NOT NULL because they back primitive int fields, while
        // TYPE and CATEGORY are nullable text.
        db.execSQL("CREATE TABLE " + constraint + "\"NFLBOX_SCORE_TYPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"RATING\" INTEGER NOT NULL ," + // 2: rating
                "\"CATEGORY\" TEXT," + // 3: category
                "\"CATEGORY_RATING\" INTEGER NOT NULL );"); // 4: categoryRating
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NFLBOX_SCORE_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NFLBoxScoreType entity) {
        // The statement is reused across rows, so without clearing, a null type or category would
        // keep the previous row's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so the column gets NULL and AUTOINCREMENT chooses the key
            // on insert.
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
        stmt.bindLong(5, entity.getCategoryRating());
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, NFLBoxScoreType entity) {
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
        stmt.bindLong(5, entity.getCategoryRating());
    }

    @Override
    public final void attachEntity(NFLBoxScoreType entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session so its own delete, refresh and update can find the
        // DAO.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NFLBoxScoreType readEntity(Cursor cursor, int offset) {
        // The offset lets this row sit inside a wider joined row; with offset 4, type is read from
        // column 5 and categoryRating from column 8.
        NFLBoxScoreType entity = new NFLBoxScoreType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.getInt(offset + 2), // rating
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // category
            cursor.getInt(offset + 4) // categoryRating
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NFLBoxScoreType entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column layout as
        // the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRating(cursor.getInt(offset + 2));
        entity.setCategory(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategoryRating(cursor.getInt(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NFLBoxScoreType entity, long rowId) {
        // The row id returned by the insert becomes the entity's key; a row id of 7 sets id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NFLBoxScoreType entity) {
        // A null entity yields a null key here, whereas hasKey below dereferences its argument and
        // so needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NFLBoxScoreType entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
