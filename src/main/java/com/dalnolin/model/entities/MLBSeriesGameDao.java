/*
 * Maps MLBSeriesGame objects to rows of the MLBSERIES_GAME table through greenDAO's AbstractDao,
 * with the Properties ordinals fixing one column order that createTable, both bindValues overloads
 * and both readEntity overloads share. Writes bind each non-null field at its 1-based parameter
 * index and leave the rest as SQL NULL, reads turn NULL columns back into null, and the date-time
 * column passes through DateTimePropertyConverter both ways. Entities that are loaded or attached
 * receive the DaoSession so their relations can be resolved later. The deep methods build one
 * SELECT that left-joins the home team, the away team and the playoff series, so all four objects
 * are read from a single cursor row; they need the constructor that takes a DaoSession.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.DateTimePropertyConverter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.joda.time.DateTime;

/** 
 * DAO for table "MLBSERIES_GAME".
*/
public class MLBSeriesGameDao extends AbstractDao<MLBSeriesGame, Long> {

    public static final String TABLENAME = "MLBSERIES_GAME";

    /**
     * Properties of entity MLBSeriesGame.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position and must match the createTable order and the
         * cursor offsets used in readEntity; the true flag marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SeriesId = new Property(1, Long.class, "seriesId", false, "SERIES_ID");
        public final static Property SportRadarId = new Property(2, String.class, "sportRadarId", false, "SPORT_RADAR_ID");
        /**
         * The column holds a Long, while the entity holds a joda DateTime; dateTimeConverter
         * converts between the two on every bind and read.
         */
        public final static Property DateTime = new Property(3, Long.class, "dateTime", false, "DATE_TIME");
        public final static Property HomeTeamId = new Property(4, Long.class, "homeTeamId", false, "HOME_TEAM_ID");
        public final static Property AwayTeamId = new Property(5, Long.class, "awayTeamId", false, "AWAY_TEAM_ID");
        public final static Property HomePoints = new Property(6, Integer.class, "homePoints", false, "HOME_POINTS");
        public final static Property AwayPoints = new Property(7, Integer.class, "awayPoints", false, "AWAY_POINTS");
    }

    /**
     * A single converter instance serves both bindValues overloads and both readEntity overloads
     * for column 3.
     */
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    /**
     * Stays null when the config-only constructor is used, in which case attachEntity hands
     * entities a null session and the deep methods fail when they dereference it.
     */
    private DaoSession daoSession;

    /**
     * A query template for games by series id, built lazily on first use and then reused for the
     * life of this DAO.
     */
    private Query<MLBSeriesGame> mLBPlayoffSeries_MatchesQuery;

    public MLBSeriesGameDao(DaoConfig config) {
        super(config);
    }
    
    public MLBSeriesGameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this against an existing table does nothing; without it,
        // SQLite rejects the statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because SPORT_RADAR_ID is UNIQUE, inserting a second game with the same non-null
        // sportRadarId fails the constraint, while SQLite still allows several NULLs.
        db.execSQL("CREATE TABLE " + constraint + "\"MLBSERIES_GAME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERIES_ID\" INTEGER," + // 1: seriesId
                "\"SPORT_RADAR_ID\" TEXT UNIQUE ," + // 2: sportRadarId
                "\"DATE_TIME\" INTEGER," + // 3: dateTime
                "\"HOME_TEAM_ID\" INTEGER," + // 4: homeTeamId
                "\"AWAY_TEAM_ID\" INTEGER," + // 5: awayTeamId
                "\"HOME_POINTS\" INTEGER," + // 6: homePoints
                "\"AWAY_POINTS\" INTEGER);"); // 7: awayPoints
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MLBSERIES_GAME\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MLBSeriesGame entity) {
        // The statement is reused across entities and a null field skips its bind, so without this
        // reset the previous entity's value would stay in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are the property ordinal plus one, for example SportRadarId with
            // ordinal 2 binds at index 3.
            stmt.bindLong(1, id);
        }
 
        Long seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindLong(2, seriesId);
        }
 
        String sportRadarId = entity.getSportRadarId();
        if (sportRadarId != null) {
            stmt.bindString(3, sportRadarId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            // A null DateTime skips the converter entirely and leaves index 4 NULL.
            stmt.bindLong(4, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        Long homeTeamId = entity.getHomeTeamId();
        if (homeTeamId != null) {
            stmt.bindLong(5, homeTeamId);
        }
 
        Long awayTeamId = entity.getAwayTeamId();
        if (awayTeamId != null) {
            stmt.bindLong(6, awayTeamId);
        }
 
        Integer homePoints = entity.getHomePoints();
        if (homePoints != null) {
            // The Integer is widened to long for binding; readEntity reads it back with getInt.
            stmt.bindLong(7, homePoints);
        }
 
        Integer awayPoints = entity.getAwayPoints();
        if (awayPoints != null) {
            stmt.bindLong(8, awayPoints);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MLBSeriesGame entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindLong(2, seriesId);
        }
 
        String sportRadarId = entity.getSportRadarId();
        if (sportRadarId != null) {
            stmt.bindString(3, sportRadarId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(4, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        Long homeTeamId = entity.getHomeTeamId();
        if (homeTeamId != null) {
            stmt.bindLong(5, homeTeamId);
        }
 
        Long awayTeamId = entity.getAwayTeamId();
        if (awayTeamId != null) {
            stmt.bindLong(6, awayTeamId);
        }
 
        Integer homePoints = entity.getHomePoints();
        if (homePoints != null) {
            stmt.bindLong(7, homePoints);
        }
 
        Integer awayPoints = entity.getAwayPoints();
        if (awayPoints != null) {
            stmt.bindLong(8, awayPoints);
        }
    }

    @Override
    public final void attachEntity(MLBSeriesGame entity) {
        super.attachEntity(entity);
        // The session lets the entity reach its own DAO and related DAOs; with the config-only
        // constructor this is null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor: 0 for a plain query, and larger
        // when the row also holds joined columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MLBSeriesGame readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinals; the isNull checks keep missing values null
        // instead of the zero the primitive getters would produce.
        MLBSeriesGame entity = new MLBSeriesGame( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // seriesId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sportRadarId
            cursor.isNull(offset + 3) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 3)), // dateTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // homeTeamId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // awayTeamId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // homePoints
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // awayPoints
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MLBSeriesGame entity, int offset) {
        // Fills an existing instance from the cursor instead of creating one, using the same
        // column offsets and null handling as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeriesId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSportRadarId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDateTime(cursor.isNull(offset + 3) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 3)));
        entity.setHomeTeamId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setAwayTeamId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setHomePoints(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAwayPoints(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MLBSeriesGame entity, long rowId) {
        // _id is the INTEGER PRIMARY KEY, so the SQLite row id returned by the insert is the new
        // key and is written back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MLBSeriesGame entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MLBSeriesGame entity) {
        // Unlike getKey, this dereferences the entity without a null check; a null id means the
        // row has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "matches" to-many relationship of MLBPlayoffSeries. */
    public List<MLBSeriesGame> _queryMLBPlayoffSeries_Matches(Long seriesId) {
        // Only the lazy build is synchronized so that exactly one template is created;
        // forCurrentThread then gives each thread its own copy, so concurrent setParameter calls
        // don't interfere.
        synchronized (this) {
            if (mLBPlayoffSeries_MatchesQuery == null) {
                QueryBuilder<MLBSeriesGame> queryBuilder = queryBuilder();
                // The null only reserves parameter 0; each call fills it with setParameter, so
                // seriesId 7 lists the games whose SERIES_ID is 7.
                queryBuilder.where(Properties.SeriesId.eq(null));
                mLBPlayoffSeries_MatchesQuery = queryBuilder.build();
            }
        }
        Query<MLBSeriesGame> query = mLBPlayoffSeries_MatchesQuery.forCurrentThread();
        query.setParameter(0, seriesId);
        return query.list();
    }

    /**
     * The deep SELECT prefix, cached after its first build.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Column groups are appended in the order T, T0, T1, T2, and loadCurrentDeep walks the
            // cursor in that same order; changing one without the other misreads the columns.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getMLBPlayoffSeriesDao().getAllColumns());
            builder.append(" FROM MLBSERIES_GAME T");
            // LEFT JOIN keeps games whose team or series id is null or has no matching row; the
            // joined columns are then NULL.
            builder.append(" LEFT JOIN TEAM T0 ON T.\"HOME_TEAM_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"AWAY_TEAM_ID\"=T1.\"_id\"");
            builder.append(" LEFT JOIN MLBPLAYOFF_SERIES T2 ON T.\"SERIES_ID\"=T2.\"_id\"");
            // The trailing space lets loadDeep and queryDeep append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public MLBSeriesGame loadCurrentDeep(Cursor cursor, boolean lock) {
        // The game's columns start at 0, and each later group starts where the previous one ends:
        // with 8 game columns, the home team starts at 8, and the away team at 8 plus the TEAM
        // column count.
        MLBSeriesGame entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        Team homeTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setHomeTeam(homeTeam);
        offset += daoSession.getTeamDao().getAllColumns().length;

        Team awayTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setAwayTeam(awayTeam);
        offset += daoSession.getTeamDao().getAllColumns().length;

        MLBPlayoffSeries series = loadCurrentOther(daoSession.getMLBPlayoffSeriesDao(), cursor, offset);
        entity.setSeries(series);

        return entity;    
    }

    public MLBSeriesGame loadDeep(Long key) {
        // A single-column primary key is required because exactly one key value is bound below.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends a key condition on alias T with a placeholder, filled by keyArray as a string
        // argument.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null, more than one row throws, and exactly one row is turned into the
            // entity and its joined objects.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock=true because no identity-scope lock is held here, unlike in
            // loadAllDeepFromCursor, which holds it and passes false.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<MLBSeriesGame> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count; an empty cursor fails moveToFirst and returns the
        // empty list without touching the identity scope.
        int count = cursor.getCount();
        List<MLBSeriesGame> list = new ArrayList<MLBSeriesGame>(count);
        
        if (cursor.moveToFirst()) {
            // The scope stays locked across the whole loop and has room reserved for count
            // entries; the finally block unlocks it even if a row fails to load.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor even when loading throws, because loadAllDeepFromCursor leaves it open.
     */
    public List<MLBSeriesGame> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MLBSeriesGame> queryDeep(String where, String... selectionArg) {
        // where is appended as-is after the deep SELECT, so it must begin with its own clause
        // keyword and use the aliases T, T0, T1 and T2, for example queryDeep("WHERE
        // T.\"SERIES_ID\"=?", "7").
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
