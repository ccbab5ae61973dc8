/*
 * Maps MLBTeamVenue objects to and from rows of the MLBTEAM_VENUE SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id held in the "_id" column. createTable and dropTable manage the
 * schema, bindValues copies an entity's fields into a prepared statement, and readKey and the two
 * readEntity methods turn cursor columns back into fields. The Properties ordinals (0 to 6), the
 * column order in createTable, the cursor offsets and the statement bind positions (ordinal plus
 * one) all describe one column order, so they must change together. attachEntity passes this DAO's
 * session to each entity it handles, which is what lets the entity's own delete, refresh and
 * update work.
 */
package com.dalnolin.model.entities.team.mlb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.entities.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MLBTEAM_VENUE".
*/
public class MLBTeamVenueDao extends AbstractDao<MLBTeamVenue, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "MLBTEAM_VENUE";

    /**
     * Properties of entity MLBTeamVenue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in a row read by this DAO; Id is the only
         * property flagged as primary key and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        public final static Property TeamId = new Property(2, String.class, "teamId", false, "TEAM_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property City = new Property(5, String.class, "city", false, "CITY");
        public final static Property State = new Property(6, String.class, "state", false, "STATE");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * so attachEntity gives entities no DAO and their delete, refresh and update throw
     * DaoException.
     */
    private DaoSession daoSession;

    public MLBTeamVenueDao(DaoConfig config) {
        super(config);
    }
    
    public MLBTeamVenueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so a repeated
        // call leaves an existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SERVER_ID is UNIQUE, so inserting a second row with the same non-null serverId fails
        // with a constraint error, while SQLite still allows several rows whose SERVER_ID is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MLBTEAM_VENUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" TEXT UNIQUE ," + // 1: serverId
                "\"TEAM_ID\" TEXT," + // 2: teamId
                "\"NAME\" TEXT," + // 3: name
                "\"ADDRESS\" TEXT," + // 4: address
                "\"CITY\" TEXT," + // 5: city
                "\"STATE\" TEXT);"); // 6: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MLBTEAM_VENUE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MLBTeamVenue entity) {
        // Bindings are cleared first because null fields are skipped below rather than bound; a
        // skipped position then holds NULL instead of a value left over from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are one-based, one past the column ordinal; a null id leaves "_id"
            // NULL so AUTOINCREMENT assigns a fresh key on insert.
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(3, teamId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(6, city);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; both must
     * stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MLBTeamVenue entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(3, teamId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(6, city);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
    }

    @Override
    public final void attachEntity(MLBTeamVenue entity) {
        super.attachEntity(entity);
        // The session is passed after the base attach so the entity gets the DAO its own delete,
        // refresh and update go through.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key can be read
        // from a wider joined row as well as from a plain one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MLBTeamVenue readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull so a SQL NULL becomes a Java null instead of whatever
        // value the cursor reports for it.
        MLBTeamVenue entity = new MLBTeamVenue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // teamId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // city
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // state
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MLBTeamVenue entity, int offset) {
        // Overwrites all seven fields of an existing instance in place, using the same offsets as
        // the constructor-based overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTeamId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setState(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MLBTeamVenue entity, long rowId) {
        // Because "_id" is an INTEGER PRIMARY KEY, SQLite's row id returned by the insert is the
        // new "_id" value, so it becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MLBTeamVenue entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MLBTeamVenue entity) {
        // Unlike getKey, this expects a non-null entity; an entity with a null id counts as not
        // yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
