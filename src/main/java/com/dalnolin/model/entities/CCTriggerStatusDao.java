/*
 * Maps CCTriggerStatus objects to rows of the CCTRIGGER_STATUS table for greenDAO's AbstractDao,
 * which calls the hooks here: bindValues fills insert and update statements, readKey and
 * readEntity turn cursor rows back into objects, and updateKeyAfterInsert copies the generated row
 * id into the entity. Property ordinals 0 to 3, cursor offsets offset+0 to offset+3, statement
 * indices 1 to 4 and the createTable column list all follow one column order, so a column change
 * must be made in all of them together.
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
 * DAO for table "CCTRIGGER_STATUS".
*/
public class CCTriggerStatusDao extends AbstractDao<CCTriggerStatus, Long> {

    public static final String TABLENAME = "CCTRIGGER_STATUS";

    /**
     * Properties of entity CCTriggerStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each entry gives ordinal, Java type, field name, primary-key flag and column name, and
         * the ordinal matches the column position read by readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Alias = new Property(1, String.class, "alias", false, "ALIAS");
        public final static Property AdditionalId = new Property(2, String.class, "additionalId", false, "ADDITIONAL_ID");
        public final static Property Synced = new Property(3, boolean.class, "synced", false, "SYNCED");
    }

    /**
     * Stays null when the single-argument constructor is used, so attached entities then get no
     * DAO and their delete, refresh and update throw DaoException.
     */
    private DaoSession daoSession;

    public CCTriggerStatusDao(DaoConfig config) {
        super(config);
    }
    
    public CCTriggerStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CCTRIGGER_STATUS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ALIAS\" TEXT," + // 1: alias
                "\"ADDITIONAL_ID\" TEXT," + // 2: additionalId
                "\"SYNCED\" INTEGER NOT NULL );"); // 3: synced
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CCTRIGGER_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CCTriggerStatus entity) {
        // Statements are reused across rows, so old bindings are cleared first; a null field is
        // then skipped and its parameter stays SQL NULL, which lets AUTOINCREMENT assign _id on
        // insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(2, alias);
        }
 
        String additionalId = entity.getAdditionalId();
        if (additionalId != null) {
            stmt.bindString(3, additionalId);
        }
        // The NOT NULL SYNCED column is always bound, true as 1 and false as 0.
        stmt.bindLong(4, entity.getSynced() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both must
     * stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CCTriggerStatus entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(2, alias);
        }
 
        String additionalId = entity.getAdditionalId();
        if (additionalId != null) {
            stmt.bindString(3, additionalId);
        }
        stmt.bindLong(4, entity.getSynced() ? 1L: 0L);
    }

    @Override
    public final void attachEntity(CCTriggerStatus entity) {
        super.attachEntity(entity);
        // Hands the entity this DAO's session, possibly null, so its active methods can reach the
        // database.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so with offset 0
        // the key is read from column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CCTriggerStatus readEntity(Cursor cursor, int offset) {
        // Any nonzero SYNCED value reads as true, matching the 1 or 0 written by bindValues.
        CCTriggerStatus entity = new CCTriggerStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // alias
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // additionalId
            cursor.getShort(offset + 3) != 0 // synced
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CCTriggerStatus entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlias(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdditionalId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSynced(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(CCTriggerStatus entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it makes hasKey true, so later update
        // and delete find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CCTriggerStatus entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CCTriggerStatus entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
