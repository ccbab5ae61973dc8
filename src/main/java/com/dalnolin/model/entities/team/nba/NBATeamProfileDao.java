/*
 * Maps NBATeamProfile objects to the NBATEAM_PROFILE table, storing the team statistics map as one
 * TEXT column through TeamStatisticsPropertyConverter and the venue link as the VENUE_ID integer.
 * AbstractDao drives the bind and read methods for ordinary inserts, updates and loads, while the
 * deep methods add a LEFT JOIN to NBATEAM_VENUE so a profile and its venue come back from one
 * query. The deep path runs getSelectDeep, then loadDeep or queryDeep, then loadCurrentDeep for
 * each row, which reads the profile columns first, then the venue columns after them, and stores
 * the venue through setVenue. The deep methods and attachEntity use the DaoSession that only the
 * two-argument constructor sets.
 */
package com.dalnolin.model.entities.team.nba;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.TeamStatisticsPropertyConverter;
import com.dalnolin.model.entities.DaoSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "NBATEAM_PROFILE".
*/
public class NBATeamProfileDao extends AbstractDao<NBATeamProfile, Long> {

    public static final String TABLENAME = "NBATEAM_PROFILE";

    /**
     * Properties of entity NBATeamProfile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        /**
         * Typed String because the column holds the converter's text form, not the HashMap the
         * entity exposes.
         */
        public final static Property TeamStatistics = new Property(2, String.class, "teamStatistics", false, "TEAM_STATISTICS");
        /**
         * Holds the _id of the NBATEAM_VENUE row that getSelectDeep joins on.
         */
        public final static Property VenueId = new Property(3, Long.class, "venueId", false, "VENUE_ID");
    }

    /**
     * One converter per DAO, used both when binding (map to text) and when reading (text to map);
     * a null map or a NULL column never reaches it.
     */
    private final TeamStatisticsPropertyConverter teamStatisticsConverter = new TeamStatisticsPropertyConverter();
    /**
     * Null with the one-argument constructor; getSelectDeep and loadCurrentDeep dereference it, so
     * the deep methods need the two-argument constructor.
     */
    private DaoSession daoSession;

    public NBATeamProfileDao(DaoConfig config) {
        super(config);
    }
    
    public NBATeamProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets schema setup run again on an existing database without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NBATEAM_PROFILE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" TEXT UNIQUE ," + // 1: serverId
                "\"TEAM_STATISTICS\" TEXT," + // 2: teamStatistics
                "\"VENUE_ID\" INTEGER);"); // 3: venueId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NBATEAM_PROFILE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NBATeamProfile entity) {
        // Clearing first turns any field skipped below into NULL instead of the value left on this
        // reused statement by the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        HashMap<String, Double> teamStatistics = entity.getTeamStatistics();
        if (teamStatistics != null) {
            // An empty map still goes through the converter; only a null map leaves the column
            // NULL.
            stmt.bindString(3, teamStatisticsConverter.convertToDatabaseValue(teamStatistics));
        }
 
        Long venueId = entity.getVenueId();
        if (venueId != null) {
            // A null venueId leaves the column NULL, so the deep join finds no venue for this
            // profile.
            stmt.bindLong(4, venueId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NBATeamProfile entity) {
        // Mirror of the DatabaseStatement overload; keep the indexes and conversion identical in
        // both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        HashMap<String, Double> teamStatistics = entity.getTeamStatistics();
        if (teamStatistics != null) {
            stmt.bindString(3, teamStatisticsConverter.convertToDatabaseValue(teamStatistics));
        }
 
        Long venueId = entity.getVenueId();
        if (venueId != null) {
            stmt.bindLong(4, venueId);
        }
    }

    @Override
    public final void attachEntity(NBATeamProfile entity) {
        super.attachEntity(entity);
        // Gives the profile the session needed by getVenue, getTeamCoaches, getPlayerProfiles and
        // its own delete, refresh and update.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset allows reading the key from a joined cursor where the profile columns start
        // later.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NBATeamProfile readEntity(Cursor cursor, int offset) {
        // Reads four consecutive columns from offset, checking isNull before converting so a NULL
        // statistics column yields a null map; loadCurrentDeep uses the same column count to find
        // where the venue columns begin.
        NBATeamProfile entity = new NBATeamProfile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverId
            cursor.isNull(offset + 2) ? null : teamStatisticsConverter.convertToEntityProperty(cursor.getString(offset + 2)), // teamStatistics
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // venueId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NBATeamProfile entity, int offset) {
        // Updates an existing profile in place for refresh without touching the cached venue or
        // lists; if venueId changed, getVenue sees a key mismatch and reloads the venue on next
        // access.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTeamStatistics(cursor.isNull(offset + 2) ? null : teamStatisticsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setVenueId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NBATeamProfile entity, long rowId) {
        // The rowid of an INTEGER PRIMARY KEY table equals _id, so the key produced by the insert
        // is written back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NBATeamProfile entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NBATeamProfile entity) {
        // A null id marks a profile not yet inserted; the entity itself must be non-null here.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Cached SELECT ... FROM ... LEFT JOIN prefix shared by every deep query, built once by
     * getSelectDeep.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Profile columns use alias T and come first, venue columns use T0 and follow;
            // loadCurrentDeep depends on this order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getNBATeamVenueDao().getAllColumns());
            builder.append(" FROM NBATEAM_PROFILE T");
            // LEFT JOIN keeps profiles whose VENUE_ID is NULL or matches no venue; their T0
            // columns then come back NULL.
            builder.append(" LEFT JOIN NBATEAM_VENUE T0 ON T.\"VENUE_ID\"=T0.\"_id\"");
            // The trailing space lets loadDeep and queryDeep append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NBATeamProfile loadCurrentDeep(Cursor cursor, boolean lock) {
        // lock tells loadCurrent whether to lock the identity scope itself; loadAllDeepFromCursor
        // passes false because it already holds the lock for the whole batch.
        NBATeamProfile entity = loadCurrent(cursor, 0, lock);
        // Venue columns begin right after the profile's; with four profile columns, the venue's
        // columns start at cursor index 4.
        int offset = getAllColumns().length;

        NBATeamVenue venue = loadCurrentOther(daoSession.getNBATeamVenueDao(), cursor, offset);
        // setVenue also sets venueId and the resolved key from the venue, so a later getVenue
        // returns this object without another query.
        entity.setVenue(venue);

        return entity;    
    }

    public NBATeamProfile loadDeep(Long key) {
        // Deep load by key works only with a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the T-qualified "_id"=? condition so the key binds as the only argument.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes string arguments, so the Long key is passed in its decimal text form.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row means no profile with that key and returns null; a second row means the key
            // was not unique and raises IllegalStateException.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // true because this single-row load takes the identity-scope lock itself.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closed on every path, including the early null return and the exception above.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NBATeamProfile> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count; an empty cursor skips the loop and returns an empty
        // list without touching the identity scope.
        int count = cursor.getCount();
        List<NBATeamProfile> list = new ArrayList<NBATeamProfile>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // Locking once for the whole batch and reserving room for count entries avoids a
                // lock per row, which is why loadCurrentDeep gets false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally keeps a failing row from leaving the scope locked; the
                // cursor itself is not closed here.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<NBATeamProfile> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // The cursor is closed even when reading throws, unlike loadAllDeepFromCursor, which
            // leaves closing to its caller.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NBATeamProfile> queryDeep(String where, String... selectionArg) {
        // where is appended right after the prefix's trailing space, so it must begin with WHERE
        // or another clause and name columns through T for the profile or T0 for the venue, such
        // as queryDeep("WHERE T.\"SERVER_ID\"=?", id).
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
