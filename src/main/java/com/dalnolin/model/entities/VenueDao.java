/*
 * Maps Venue objects to rows of the SQLite table VENUE and back for greenDAO. Each ordinal in
 * Properties is also that column's position in createTable and its cursor offset in readEntity,
 * and one more than its bind index in bindValues. Inserts bind the fields and then store the
 * generated row id in the entity. Loaded venues are built from cursor rows and then attached,
 * which links them to this DAO's session so their own delete, refresh and update calls work.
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
 * DAO for table "VENUE".
*/
public class VenueDao extends AbstractDao<Venue, Long> {

    public static final String TABLENAME = "VENUE";

    /**
     * Properties of entity Venue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is the primary key, stored as _id; the other four ordinals follow the column order in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, String.class, "matchId", false, "MATCH_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property City = new Property(3, String.class, "city", false, "CITY");
        public final static Property State = new Property(4, String.class, "state", false, "STATE");
    }

    /**
     * Stays null with the config-only constructor; attached venues then get no DAO and their
     * delete, refresh and update throw DaoException.
     */
    private DaoSession daoSession;

    public VenueDao(DaoConfig config) {
        super(config);
    }
    
    public VenueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, "IF NOT EXISTS " is placed before the table name, so an
        // existing table is left alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MATCH_ID is UNIQUE: a second row with the same non-null matchId is rejected, while any
        // number of rows may have NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"VENUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATCH_ID\" TEXT UNIQUE ," + // 1: matchId
                "\"NAME\" TEXT," + // 2: name
                "\"CITY\" TEXT," + // 3: city
                "\"STATE\" TEXT);"); // 4: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VENUE\"";
        db.execSQL(sql);
    }

    /**
     * Binds id, matchId, name, city and state to parameters 1 to 5; the SQLiteStatement overload
     * below must bind the same indexes.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Venue entity) {
        // After clearing, each field skipped for being null is bound as NULL; a null id lets
        // SQLite assign a new _id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindString(2, matchId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, applied to a raw Android statement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Venue entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindString(2, matchId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
    }

    @Override
    public final void attachEntity(Venue entity) {
        super.attachEntity(entity);
        // Venue.__setDaoSession looks up the VenueDao from this session, and that DAO is what its
        // delete, refresh and update methods call.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Columns are read starting at offset; for example, with offset 2 the id is column 2 and state
     * is column 6. SQL NULL becomes null.
     */
    @Override
    public Venue readEntity(Cursor cursor, int offset) {
        Venue entity = new Venue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // matchId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // state
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Venue entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMatchId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Venue entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Venue entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Venue entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
