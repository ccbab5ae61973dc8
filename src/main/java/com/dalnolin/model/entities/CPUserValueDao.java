/*
 * Maps CPUserValue objects to rows of the CPUSER_VALUE table for greenDAO's AbstractDao, which
 * drives the hooks here: bindValues for inserts and updates, readKey and readEntity for cursor
 * rows, and updateKeyAfterInsert for the generated id. The createdAt DateTime passes through a
 * DateTimePropertyConverter in both directions and is stored in an INTEGER column, while the other
 * fields are stored as they are. Property ordinals, cursor offsets, statement indices and the
 * createTable column list share one column order.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.DateTimePropertyConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.joda.time.DateTime;

/** 
 * DAO for table "CPUSER_VALUE".
*/
public class CPUserValueDao extends AbstractDao<CPUserValue, Long> {

    public static final String TABLENAME = "CPUSER_VALUE";

    /**
     * Properties of entity CPUserValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Value = new Property(2, int.class, "value", false, "VALUE");
        /**
         * Carries the column type Long rather than DateTime, matching the value actually stored in
         * CREATED_AT.
         */
        public final static Property CreatedAt = new Property(3, Long.class, "createdAt", false, "CREATED_AT");
    }

    /**
     * One converter per DAO, used on every write and read of createdAt and only given non-null
     * values by the code below.
     */
    private final DateTimePropertyConverter createdAtConverter = new DateTimePropertyConverter();
    /**
     * Null when the single-argument constructor is used, in which case attached entities get no
     * DAO for their active methods.
     */
    private DaoSession daoSession;

    public CPUserValueDao(DaoConfig config) {
        super(config);
    }
    
    public CPUserValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // VALUE is NOT NULL because it maps a primitive int, while USER_ID and CREATED_AT accept
        // NULL for unset fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CPUSER_VALUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"VALUE\" INTEGER NOT NULL ," + // 2: value
                "\"CREATED_AT\" INTEGER);"); // 3: createdAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CPUSER_VALUE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CPUserValue entity) {
        // Statements are reused, so earlier bindings are cleared; any null field left unbound
        // below is then written as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        // value is a primitive and is always bound, so 0 is stored as 0, not NULL.
        stmt.bindLong(3, entity.getValue());
 
        DateTime createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            // A null createdAt is skipped rather than passed to the converter, leaving the column
            // NULL.
            stmt.bindLong(4, createdAtConverter.convertToDatabaseValue(createdAt));
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement; keep both in step
     * when columns change.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CPUserValue entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        stmt.bindLong(3, entity.getValue());
 
        DateTime createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(4, createdAtConverter.convertToDatabaseValue(createdAt));
        }
    }

    @Override
    public final void attachEntity(CPUserValue entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session, possibly null, so its delete, refresh and update
        // can work.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; _id sits at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CPUserValue readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first so a NULL userId or createdAt comes back
        // as null, and the converter only sees stored numbers.
        CPUserValue entity = new CPUserValue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.getInt(offset + 2), // value
            cursor.isNull(offset + 3) ? null : createdAtConverter.convertToEntityProperty(cursor.getLong(offset + 3)) // createdAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CPUserValue entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setValue(cursor.getInt(offset + 2));
        // Refills an existing object in place, reading the same four columns with the same null
        // handling as the constructor path.
        entity.setCreatedAt(cursor.isNull(offset + 3) ? null : createdAtConverter.convertToEntityProperty(cursor.getLong(offset + 3)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CPUserValue entity, long rowId) {
        // Copies the SQLite row id into the entity so hasKey turns true and later update and
        // delete target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CPUserValue entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CPUserValue entity) {
        // A null id marks an entity that has not been inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update() to write changes back to existing rows.
        return true;
    }
    
}
