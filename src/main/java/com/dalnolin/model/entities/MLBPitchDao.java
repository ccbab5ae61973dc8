/*
 * Maps MLBPitch objects to rows of the MLBPITCH table and back for greenDAO. Property ordinals,
 * CREATE TABLE columns, 1-based bind positions and cursor offsets all follow one order and must
 * change together. Entities read through a session-aware instance get the session so their active
 * methods reach this DAO. A lazily built, cached query lists the pitches stored for one match id.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "MLBPITCH".
*/
public class MLBPitchDao extends AbstractDao<MLBPitch, Long> {

    public static final String TABLENAME = "MLBPITCH";

    /**
     * Properties of entity MLBPitch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, Long.class, "matchId", false, "MATCH_ID");
        /**
         * Ordinal 2 maps to the column named INDEX; the CREATE TABLE statement quotes every name,
         * which lets this SQL keyword serve as a column name.
         */
        public final static Property Index = new Property(2, int.class, "index", false, "INDEX");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Zone = new Property(4, int.class, "zone", false, "ZONE");
    }

    private DaoSession daoSession;

    private Query<MLBPitch> mLBMatch_PitchesQuery;

    public MLBPitchDao(DaoConfig config) {
        super(config);
    }
    
    public MLBPitchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the table is only created if absent, so repeated setup does not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MLBPITCH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATCH_ID\" INTEGER," + // 1: matchId
                "\"INDEX\" INTEGER NOT NULL ," + // 2: index
                "\"TYPE\" TEXT," + // 3: type
                "\"ZONE\" INTEGER NOT NULL );"); // 4: zone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MLBPITCH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MLBPitch entity) {
        // Cleared first because the statement is reused; skipped null fields then bind as NULL
        // rather than keeping an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // matchId is a Long, so null stays unbound and is stored as NULL, which MATCH_ID allows.
        Long matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindLong(2, matchId);
        }
        // index and zone are primitive ints and are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getIndex());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        stmt.bindLong(5, entity.getZone());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MLBPitch entity) {
        // Mirrors the DatabaseStatement overload above; keep both in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindLong(2, matchId);
        }
        stmt.bindLong(3, entity.getIndex());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        stmt.bindLong(5, entity.getZone());
    }

    @Override
    public final void attachEntity(MLBPitch entity) {
        super.attachEntity(entity);
        // Passes the session on so the entity's delete, refresh and update methods can run.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MLBPitch readEntity(Cursor cursor, int offset) {
        // With offset 0 and row (3, 10, 1, "curve", 5) this yields id 3, matchId 10, index 1, type
        // "curve", zone 5.
        MLBPitch entity = new MLBPitch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // matchId
            cursor.getInt(offset + 2), // index
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.getInt(offset + 4) // zone
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MLBPitch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // matchId is checked with isNull because getLong on a NULL column gives 0, not null; index
        // and zone need no check since their columns are NOT NULL.
        entity.setMatchId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZone(cursor.getInt(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MLBPitch entity, long rowId) {
        // The row id returned by the insert equals the new _id, so it becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MLBPitch entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MLBPitch entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "Pitches" to-many relationship of MLBMatch. */
    public List<MLBPitch> _queryMLBMatch_Pitches(Long matchId) {
        // Builds the shared query once under the DAO's lock; later calls reuse it.
        synchronized (this) {
            if (mLBMatch_PitchesQuery == null) {
                QueryBuilder<MLBPitch> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0 for the match id set below.
                queryBuilder.where(Properties.MatchId.eq(null));
                mLBMatch_PitchesQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy of the cached query, so setParameter here cannot clash
        // with another thread's call.
        Query<MLBPitch> query = mLBMatch_PitchesQuery.forCurrentThread();
        query.setParameter(0, matchId);
        return query.list();
    }

}
