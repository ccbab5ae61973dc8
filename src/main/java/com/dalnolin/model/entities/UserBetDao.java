/*
 * Maps UserBet objects to the USER_BET table. The BetType enum is stored as text through a
 * BettingTypePropertyConverter, and the other fields are stored as plain TEXT. The two bindValues
 * overloads write an entity into statement parameters 1 to 5, converting the type on the way. The
 * two readEntity methods rebuild an entity from a cursor at a given offset, converting the stored
 * text back to BetType. updateKeyAfterInsert copies SQLite's new row id into the entity, and
 * attachEntity gives the entity this DAO's session for its own delete, refresh and update calls.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.BettingTypePropertyConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_BET".
*/
public class UserBetDao extends AbstractDao<UserBet, Long> {

    public static final String TABLENAME = "USER_BET";

    /**
     * Properties of entity UserBet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as String because the column holds the converter's text, not the enum, so a
         * query on Type has to compare against that text.
         */
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property TeamServerId = new Property(2, String.class, "teamServerId", false, "TEAM_SERVER_ID");
        public final static Property MatchServerId = new Property(3, String.class, "matchServerId", false, "MATCH_SERVER_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
    }

    /**
     * One converter per DAO instance, used in both directions: convertToDatabaseValue when binding
     * and convertToEntityProperty when reading.
     */
    private final BettingTypePropertyConverter typeConverter = new BettingTypePropertyConverter();
    private DaoSession daoSession;

    public UserBetDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The one-argument constructor leaves daoSession null, so entities attached through such a DAO
     * stay detached, and their delete, refresh and update throw DaoException.
     */
    public UserBetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE is TEXT to hold the converted enum. No column is NOT NULL, so every field may be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"TEAM_SERVER_ID\" TEXT," + // 2: teamServerId
                "\"MATCH_SERVER_ID\" TEXT," + // 3: matchServerId
                "\"USER_ID\" TEXT);"); // 4: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BET\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserBet entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null type is left unbound and stored as NULL; the converter is called only for
        // non-null values.
        UserBet.BetType type = entity.getType();
        if (type != null) {
            stmt.bindString(2, typeConverter.convertToDatabaseValue(type));
        }
 
        String teamServerId = entity.getTeamServerId();
        if (teamServerId != null) {
            stmt.bindString(3, teamServerId);
        }
 
        String matchServerId = entity.getMatchServerId();
        if (matchServerId != null) {
            stmt.bindString(4, matchServerId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
    }

    /**
     * Same steps as the DatabaseStatement overload, for Android's own statement class; both must
     * change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserBet entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        UserBet.BetType type = entity.getType();
        if (type != null) {
            stmt.bindString(2, typeConverter.convertToDatabaseValue(type));
        }
 
        String teamServerId = entity.getTeamServerId();
        if (teamServerId != null) {
            stmt.bindString(3, teamServerId);
        }
 
        String matchServerId = entity.getMatchServerId();
        if (matchServerId != null) {
            stmt.bindString(4, matchServerId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
    }

    @Override
    public final void attachEntity(UserBet entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserBet readEntity(Cursor cursor, int offset) {
        // The converter runs only on a non-null column, so a NULL TYPE reads back as a null type
        // without going through the converter.
        UserBet entity = new UserBet( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 1)), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // teamServerId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // matchServerId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserBet entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Same null rule as the constructor path: NULL in TYPE sets type to null.
        entity.setType(cursor.isNull(offset + 1) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setTeamServerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMatchServerId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserBet entity, long rowId) {
        // Stores the row id SQLite assigned, so a UserBet inserted with a null id can afterwards
        // be updated or deleted by id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserBet entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBet entity) {
        // Needs a non-null entity, unlike getKey; a null id means the bet has not been inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
