/*
 * Maps NFLLeagueStatsType entities to rows of the NFLLEAGUE_STATS_TYPE table through greenDAO's
 * AbstractDao. The Properties ordinals 0–2 fix one column order that createTable declares,
 * bindValues writes at statement positions 1–3 and readEntity reads at cursor offset+0 to +2, so
 * all of these must change together. The type enum is stored as TEXT through
 * LeagueStatsTypePropertyConverter, with a null type kept as SQL NULL both ways. attachEntity
 * passes this DAO's session to each entity so its delete, refresh, update and values calls can
 * reach the database.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.LeagueStatsTypePropertyConverter;
import com.dalnolin.model.property.LeagueStatsTypeEnum;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NFLLEAGUE_STATS_TYPE".
*/
public class NFLLeagueStatsTypeDao extends AbstractDao<NFLLeagueStatsType, Long> {

    public static final String TABLENAME = "NFLLEAGUE_STATS_TYPE";

    /**
     * Properties of entity NFLLeagueStatsType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as String because the enum is persisted in its converted text form, not as the
         * enum object.
         */
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Rating = new Property(2, int.class, "rating", false, "RATING");
    }

    /**
     * One converter instance is reused for every bind and every read.
     */
    private final LeagueStatsTypePropertyConverter typeConverter = new LeagueStatsTypePropertyConverter();
    /**
     * Set only by the two-argument constructor; with the one-argument form it stays null and
     * attachEntity leaves entities detached.
     */
    private DaoSession daoSession;

    public NFLLeagueStatsTypeDao(DaoConfig config) {
        super(config);
    }
    
    public NFLLeagueStatsTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NFLLEAGUE_STATS_TYPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"RATING\" INTEGER NOT NULL );"); // 2: rating
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NFLLEAGUE_STATS_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NFLLeagueStatsType entity) {
        // Clearing first matters because null fields are skipped below; without it a value bound
        // for an earlier entity could remain in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 as NULL, so on insert SQLite's AUTOINCREMENT chooses the
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        LeagueStatsTypeEnum type = entity.getType();
        if (type != null) {
            stmt.bindString(2, typeConverter.convertToDatabaseValue(type));
        }
        // Rating is a primitive int, so it is always bound; the RATING column is NOT NULL.
        stmt.bindLong(3, entity.getRating());
    }

    /**
     * Same binding as the DatabaseStatement overload; the two must stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, NFLLeagueStatsType entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        LeagueStatsTypeEnum type = entity.getType();
        if (type != null) {
            stmt.bindString(2, typeConverter.convertToDatabaseValue(type));
        }
        stmt.bindLong(3, entity.getRating());
    }

    @Override
    public final void attachEntity(NFLLeagueStatsType entity) {
        super.attachEntity(entity);
        // The base attach runs first, then the entity receives the session it needs for lazy
        // relations and active-entity calls.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NFLLeagueStatsType readEntity(Cursor cursor, int offset) {
        // Argument order matches the constructor's (id, type, rating) and the column offsets.
        NFLLeagueStatsType entity = new NFLLeagueStatsType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 1)), // type
            cursor.getInt(offset + 2) // rating
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NFLLeagueStatsType entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setRating(cursor.getInt(offset + 2));
     }
    
    /**
     * Copies the new row id into the entity, e.g. inserting with id null and rowId 7 sets id to 7
     * and returns 7.
     */
    @Override
    public final Long updateKeyAfterInsert(NFLLeagueStatsType entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NFLLeagueStatsType entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NFLLeagueStatsType entity) {
        // False for an entity whose id is still null, such as one not yet inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
