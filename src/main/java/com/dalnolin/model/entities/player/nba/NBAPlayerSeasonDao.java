/*
 * Maps NBAPlayerSeason objects to the five-column NBAPLAYER_SEASON table through greenDAO's
 * AbstractDao, keyed by the auto-incremented _id. Columns are addressed by position, so the
 * Properties ordinals, createTable, both bindValues overloads and both readEntity methods must
 * list them in the same order. seasonYear is a primitive int, so its column is NOT NULL and it is
 * always bound and read without a null check. A cached query lists seasons by playerServerId, and
 * attachEntity hands the DaoSession to each loaded entity.
 */
package com.dalnolin.model.entities.player.nba;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.entities.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "NBAPLAYER_SEASON".
*/
public class NBAPlayerSeasonDao extends AbstractDao<NBAPlayerSeason, Long> {

    public static final String TABLENAME = "NBAPLAYER_SEASON";

    /**
     * Properties of entity NBAPlayerSeason.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's cursor index from offset 0 and one less than its bind index
         * in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PlayerServerId = new Property(1, String.class, "playerServerId", false, "PLAYER_SERVER_ID");
        public final static Property SeasonType = new Property(2, String.class, "seasonType", false, "SEASON_TYPE");
        /**
         * int.class rather than Integer, so the column can't hold NULL and maps to 0 or more on
         * the Java side only as an int.
         */
        public final static Property SeasonYear = new Property(3, int.class, "seasonYear", false, "SEASON_YEAR");
        public final static Property TeamAlias = new Property(4, String.class, "teamAlias", false, "TEAM_ALIAS");
    }

    /**
     * Stays null with the one-argument constructor; attachEntity passes it on to entities.
     */
    private DaoSession daoSession;

    /**
     * Built on first use by _queryNBAPlayerProfile_Seasons and reused with a new parameter per
     * call.
     */
    private Query<NBAPlayerSeason> nBAPlayerProfile_SeasonsQuery;

    public NBAPlayerSeasonDao(DaoConfig config) {
        super(config);
    }
    
    public NBAPlayerSeasonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SEASON_YEAR is NOT NULL to match the primitive field; the other text columns accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NBAPLAYER_SEASON\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PLAYER_SERVER_ID\" TEXT," + // 1: playerServerId
                "\"SEASON_TYPE\" TEXT," + // 2: seasonType
                "\"SEASON_YEAR\" INTEGER NOT NULL ," + // 3: seasonYear
                "\"TEAM_ALIAS\" TEXT);"); // 4: teamAlias
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NBAPLAYER_SEASON\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NBAPlayerSeason entity) {
        // Clearing is needed because null fields below are skipped, and a reused statement would
        // otherwise keep an earlier entity's value there; skipped indexes bind as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String playerServerId = entity.getPlayerServerId();
        if (playerServerId != null) {
            stmt.bindString(2, playerServerId);
        }
 
        String seasonType = entity.getSeasonType();
        if (seasonType != null) {
            stmt.bindString(3, seasonType);
        }
        // Bound without a null check, since a primitive int is never null; a default-constructed
        // entity stores 0.
        stmt.bindLong(4, entity.getSeasonYear());
 
        String teamAlias = entity.getTeamAlias();
        if (teamAlias != null) {
            stmt.bindString(5, teamAlias);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NBAPlayerSeason entity) {
        // Same bindings as the DatabaseStatement overload for a plain Android SQLiteStatement;
        // keep both in step when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String playerServerId = entity.getPlayerServerId();
        if (playerServerId != null) {
            stmt.bindString(2, playerServerId);
        }
 
        String seasonType = entity.getSeasonType();
        if (seasonType != null) {
            stmt.bindString(3, seasonType);
        }
        stmt.bindLong(4, entity.getSeasonYear());
 
        String teamAlias = entity.getTeamAlias();
        if (teamAlias != null) {
            stmt.bindString(5, teamAlias);
        }
    }

    @Override
    public final void attachEntity(NBAPlayerSeason entity) {
        super.attachEntity(entity);
        // Gives the entity its session so getStatisticValues, delete, refresh and update can reach
        // their DAOs.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The _id column at the start of the row slice; SQL NULL becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NBAPlayerSeason readEntity(Cursor cursor, int offset) {
        // Builds a new entity from five columns starting at offset; isNull checks turn SQL NULL
        // into Java null for the object columns.
        NBAPlayerSeason entity = new NBAPlayerSeason( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // playerServerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // seasonType
            cursor.getInt(offset + 3), // seasonYear
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // teamAlias
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NBAPlayerSeason entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPlayerServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSeasonType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Read without isNull because the column is NOT NULL and the field is an int.
        entity.setSeasonYear(cursor.getInt(offset + 3));
        entity.setTeamAlias(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NBAPlayerSeason entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, the insert's rowid is the _id, so this gives the
        // stored entity its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NBAPlayerSeason entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NBAPlayerSeason entity) {
        // A null id means the entity has no row yet; on insert SQLite assigns one.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "seasons" to-many relationship of NBAPlayerProfile. */
    public List<NBAPlayerSeason> _queryNBAPlayerProfile_Seasons(String playerServerId) {
        // Guards only the first build of the shared query, not its execution.
        synchronized (this) {
            if (nBAPlayerProfile_SeasonsQuery == null) {
                QueryBuilder<NBAPlayerSeason> queryBuilder = queryBuilder();
                // The null is a placeholder that setParameter(0, ...) replaces with the
                // playerServerId on each call.
                queryBuilder.where(Properties.PlayerServerId.eq(null));
                nBAPlayerProfile_SeasonsQuery = queryBuilder.build();
            }
        }
        // A per-thread copy lets concurrent callers set different parameters without interfering.
        Query<NBAPlayerSeason> query = nBAPlayerProfile_SeasonsQuery.forCurrentThread();
        query.setParameter(0, playerServerId);
        return query.list();
    }

}
