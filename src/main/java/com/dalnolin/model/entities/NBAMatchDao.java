/*
 * Converts NBAMatch objects to and from rows of the NBAMATCH SQLite table on top of greenDAO's
 * AbstractDao. Properties fixes the column order as ordinals 0 to 16, and createTable, both
 * bindValues methods and both readEntity methods all follow that order, so a column change must be
 * made in each of them together. attachEntity hands the session to every match it attaches, which
 * the match's lazy team getters and its delete, refresh and update methods need. Deep loading
 * builds one SELECT that joins TEAM twice, for home and away, and reads the match and both teams
 * from each cursor row in that order.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.MatchStatusPropertyConverter;
import com.dalnolin.model.converters.MatchTypeConverter;
import com.dalnolin.model.property.MatchStatus;
import com.dalnolin.model.property.MatchType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.joda.time.DateTime;

/** 
 * DAO for table "NBAMATCH".
*/
public class NBAMatchDao extends AbstractDao<NBAMatch, Long> {

    /**
     * The quoted table name in createTable, dropTable and the FROM clause of getSelectDeep must
     * match this value.
     */
    public static final String TABLENAME = "NBAMATCH";

    /**
     * Properties of entity NBAMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that the readEntity methods add to their cursor
         * offset; this is the only property marked as primary key, and its column is "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AwayTeamGameScore = new Property(1, Integer.class, "awayTeamGameScore", false, "AWAY_TEAM_GAME_SCORE");
        public final static Property BroadcastNetwork = new Property(2, String.class, "broadcastNetwork", false, "BROADCAST_NETWORK");
        public final static Property BroadcastSatellite = new Property(3, String.class, "broadcastSatellite", false, "BROADCAST_SATELLITE");
        /**
         * Its type is Long, not DateTime, because the column holds the converter's long value, so
         * query conditions on this property need that long.
         */
        public final static Property DateTime = new Property(4, Long.class, "dateTime", false, "DATE_TIME");
        public final static Property HomeTeamGameScore = new Property(5, Integer.class, "homeTeamGameScore", false, "HOME_TEAM_GAME_SCORE");
        public final static Property Quarter = new Property(6, Integer.class, "quarter", false, "QUARTER");
        /**
         * A primitive type here goes with a NOT NULL column, and the binding code always writes
         * it.
         */
        public final static Property CommentsCount = new Property(7, int.class, "commentsCount", false, "COMMENTS_COUNT");
        public final static Property SportRadarId = new Property(8, String.class, "sportRadarId", false, "SPORT_RADAR_ID");
        /**
         * Status and Type hold the strings their converters produce, so conditions on them must
         * compare against converted strings.
         */
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property Type = new Property(10, String.class, "type", false, "TYPE");
        public final static Property Time = new Property(11, String.class, "time", false, "TIME");
        public final static Property VenueCoverUrl = new Property(12, String.class, "venueCoverUrl", false, "VENUE_COVER_URL");
        /**
         * These two foreign keys are the columns that getSelectDeep joins TEAM on.
         */
        public final static Property HomeTeamId = new Property(13, Long.class, "homeTeamId", false, "HOME_TEAM_ID");
        public final static Property AwayTeamId = new Property(14, Long.class, "awayTeamId", false, "AWAY_TEAM_ID");
        public final static Property ClickerAwayLocalScore = new Property(15, long.class, "clickerAwayLocalScore", false, "CLICKER_AWAY_LOCAL_SCORE");
        public final static Property ClickerHomeLocalScore = new Property(16, long.class, "clickerHomeLocalScore", false, "CLICKER_HOME_LOCAL_SCORE");
    }

    /**
     * The binding and reading paths share these converters, so a value read back is the
     * converter's inverse of the one written.
     */
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    private final MatchStatusPropertyConverter statusConverter = new MatchStatusPropertyConverter();
    private final MatchTypeConverter typeConverter = new MatchTypeConverter();
    /**
     * This stays null after the one-argument constructor; the deep-loading methods call
     * daoSession.getTeamDao(), so they need the two-argument constructor.
     */
    private DaoSession daoSession;

    public NBAMatchDao(DaoConfig config) {
        super(config);
    }
    
    public NBAMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix goes into both the table and the index statements, so with ifNotExists set
        // createTable can run against an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order; only primitive fields are NOT NULL, and SPORT_RADAR_ID
        // is UNIQUE, so a second row with the same non-null value fails on insert while several
        // NULLs are allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"NBAMATCH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AWAY_TEAM_GAME_SCORE\" INTEGER," + // 1: awayTeamGameScore
                "\"BROADCAST_NETWORK\" TEXT," + // 2: broadcastNetwork
                "\"BROADCAST_SATELLITE\" TEXT," + // 3: broadcastSatellite
                "\"DATE_TIME\" INTEGER," + // 4: dateTime
                "\"HOME_TEAM_GAME_SCORE\" INTEGER," + // 5: homeTeamGameScore
                "\"QUARTER\" INTEGER," + // 6: quarter
                "\"COMMENTS_COUNT\" INTEGER NOT NULL ," + // 7: commentsCount
                "\"SPORT_RADAR_ID\" TEXT UNIQUE ," + // 8: sportRadarId
                "\"STATUS\" TEXT," + // 9: status
                "\"TYPE\" TEXT," + // 10: type
                "\"TIME\" TEXT," + // 11: time
                "\"VENUE_COVER_URL\" TEXT," + // 12: venueCoverUrl
                "\"HOME_TEAM_ID\" INTEGER," + // 13: homeTeamId
                "\"AWAY_TEAM_ID\" INTEGER," + // 14: awayTeamId
                "\"CLICKER_AWAY_LOCAL_SCORE\" INTEGER NOT NULL ," + // 15: clickerAwayLocalScore
                "\"CLICKER_HOME_LOCAL_SCORE\" INTEGER NOT NULL );"); // 16: clickerHomeLocalScore
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_NBAMATCH_DATE_TIME ON \"NBAMATCH\"" +
                " (\"DATE_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named; SQLite removes the DATE_TIME index together with its table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NBAMATCH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NBAMatch entity) {
        // Null fields are skipped, not bound, so clearing first makes each skipped slot NULL
        // instead of the previous row's value on a reused statement.
        stmt.clearBindings();
 
        // Slots are the ordinal plus one because SQLite binding is 1-based, e.g. sportRadarId with
        // ordinal 8 goes to slot 9; an unset id stays NULL so AUTOINCREMENT assigns one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer awayTeamGameScore = entity.getAwayTeamGameScore();
        if (awayTeamGameScore != null) {
            stmt.bindLong(2, awayTeamGameScore);
        }
 
        String broadcastNetwork = entity.getBroadcastNetwork();
        if (broadcastNetwork != null) {
            stmt.bindString(3, broadcastNetwork);
        }
 
        String broadcastSatellite = entity.getBroadcastSatellite();
        if (broadcastSatellite != null) {
            stmt.bindString(4, broadcastSatellite);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            // The converter turns the DateTime into the long stored in the INTEGER column.
            stmt.bindLong(5, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        Integer homeTeamGameScore = entity.getHomeTeamGameScore();
        if (homeTeamGameScore != null) {
            stmt.bindLong(6, homeTeamGameScore);
        }
 
        Integer quarter = entity.getQuarter();
        if (quarter != null) {
            stmt.bindLong(7, quarter);
        }
        // commentsCount is primitive, so it is bound without a null check, matching its NOT NULL
        // column.
        stmt.bindLong(8, entity.getCommentsCount());
 
        String sportRadarId = entity.getSportRadarId();
        if (sportRadarId != null) {
            stmt.bindString(9, sportRadarId);
        }
 
        MatchStatus status = entity.getStatus();
        if (status != null) {
            // The enum is stored as the string the status converter returns, not by ordinal.
            stmt.bindString(10, statusConverter.convertToDatabaseValue(status));
        }
 
        MatchType type = entity.getType();
        if (type != null) {
            stmt.bindString(11, typeConverter.convertToDatabaseValue(type));
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(12, time);
        }
 
        String venueCoverUrl = entity.getVenueCoverUrl();
        if (venueCoverUrl != null) {
            stmt.bindString(13, venueCoverUrl);
        }
 
        Long homeTeamId = entity.getHomeTeamId();
        if (homeTeamId != null) {
            stmt.bindLong(14, homeTeamId);
        }
 
        Long awayTeamId = entity.getAwayTeamId();
        if (awayTeamId != null) {
            stmt.bindLong(15, awayTeamId);
        }
        // Both local clicker scores are primitives and always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(16, entity.getClickerAwayLocalScore());
        stmt.bindLong(17, entity.getClickerHomeLocalScore());
    }

    /**
     * Same slots and rules as the DatabaseStatement version for Android's SQLiteStatement; the two
     * bodies must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, NBAMatch entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer awayTeamGameScore = entity.getAwayTeamGameScore();
        if (awayTeamGameScore != null) {
            stmt.bindLong(2, awayTeamGameScore);
        }
 
        String broadcastNetwork = entity.getBroadcastNetwork();
        if (broadcastNetwork != null) {
            stmt.bindString(3, broadcastNetwork);
        }
 
        String broadcastSatellite = entity.getBroadcastSatellite();
        if (broadcastSatellite != null) {
            stmt.bindString(4, broadcastSatellite);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(5, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        Integer homeTeamGameScore = entity.getHomeTeamGameScore();
        if (homeTeamGameScore != null) {
            stmt.bindLong(6, homeTeamGameScore);
        }
 
        Integer quarter = entity.getQuarter();
        if (quarter != null) {
            stmt.bindLong(7, quarter);
        }
        stmt.bindLong(8, entity.getCommentsCount());
 
        String sportRadarId = entity.getSportRadarId();
        if (sportRadarId != null) {
            stmt.bindString(9, sportRadarId);
        }
 
        MatchStatus status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, statusConverter.convertToDatabaseValue(status));
        }
 
        MatchType type = entity.getType();
        if (type != null) {
            stmt.bindString(11, typeConverter.convertToDatabaseValue(type));
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(12, time);
        }
 
        String venueCoverUrl = entity.getVenueCoverUrl();
        if (venueCoverUrl != null) {
            stmt.bindString(13, venueCoverUrl);
        }
 
        Long homeTeamId = entity.getHomeTeamId();
        if (homeTeamId != null) {
            stmt.bindLong(14, homeTeamId);
        }
 
        Long awayTeamId = entity.getAwayTeamId();
        if (awayTeamId != null) {
            stmt.bindLong(15, awayTeamId);
        }
        stmt.bindLong(16, entity.getClickerAwayLocalScore());
        stmt.bindLong(17, entity.getClickerHomeLocalScore());
    }

    @Override
    public final void attachEntity(NBAMatch entity) {
        // The base class runs first, then the session is handed over so the match can resolve its
        // teams and run its own delete, refresh and update.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so a NULL id there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NBAMatch readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, which lets a match be read from part of
        // a wider row; loadCurrentDeep reads the match block at offset 0.
        NBAMatch entity = new NBAMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // awayTeamGameScore
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // broadcastNetwork
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // broadcastSatellite
            cursor.isNull(offset + 4) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 4)), // dateTime
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // homeTeamGameScore
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // quarter
            cursor.getInt(offset + 7), // commentsCount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sportRadarId
            cursor.isNull(offset + 9) ? null : statusConverter.convertToEntityProperty(cursor.getString(offset + 9)), // status
            cursor.isNull(offset + 10) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 10)), // type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // venueCoverUrl
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // homeTeamId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // awayTeamId
            cursor.getLong(offset + 15), // clickerAwayLocalScore
            cursor.getLong(offset + 16) // clickerHomeLocalScore
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NBAMatch entity, int offset) {
        // Overwrites an existing instance in place; the cached team objects are not touched here,
        // but getHomeTeam and getAwayTeam compare the id with their resolved key and reload when
        // it differs.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAwayTeamGameScore(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setBroadcastNetwork(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBroadcastSatellite(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDateTime(cursor.isNull(offset + 4) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 4)));
        entity.setHomeTeamGameScore(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setQuarter(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCommentsCount(cursor.getInt(offset + 7));
        entity.setSportRadarId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : statusConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setType(cursor.isNull(offset + 10) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVenueCoverUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHomeTeamId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setAwayTeamId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setClickerAwayLocalScore(cursor.getLong(offset + 15));
        entity.setClickerHomeLocalScore(cursor.getLong(offset + 16));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NBAMatch entity, long rowId) {
        // The row id SQLite returns from the insert is the new "_id", which is written back so the
        // entity now has a key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NBAMatch entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NBAMatch entity) {
        // An entity counts as keyed only once its id is set.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Filled on the first call to getSelectDeep and reused afterwards.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Aliases are T for the match, T0 for the home team and T1 for the away team; the
            // column blocks follow that order, which loadCurrentDeep depends on.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(" FROM NBAMATCH T");
            // LEFT JOIN keeps a match whose team id is null or points to no TEAM row; those team
            // columns then come back NULL.
            builder.append(" LEFT JOIN TEAM T0 ON T.\"HOME_TEAM_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"AWAY_TEAM_ID\"=T1.\"_id\"");
            // The trailing space lets loadDeep and queryDeep append their clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NBAMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        // The match block starts at column 0; lock is true only when loadDeep reads a single row.
        NBAMatch entity = loadCurrent(cursor, 0, lock);
        // The home team block begins right after the 17 match columns, and the away team block
        // begins after the home block, e.g. at 17 + N if TEAM has N columns.
        int offset = getAllColumns().length;

        Team homeTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        // setHomeTeam also copies the team's id into homeTeamId, null when the team is null, and
        // marks it resolved, so getHomeTeam does not query again.
        entity.setHomeTeam(homeTeam);
        offset += daoSession.getTeamDao().getAllColumns().length;

        Team awayTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setAwayTeam(awayTeam);

        return entity;    
    }

    public NBAMatch loadDeep(Long key) {
        // The base class checks that the entity has exactly one primary key column before building
        // a key-equality clause.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds the key-equals condition on the match alias T, and the key is bound as its string
        // form.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // An empty result returns null; a result with more than one row throws with the row
            // count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NBAMatch> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count up front.
        int count = cursor.getCount();
        List<NBAMatch> list = new ArrayList<NBAMatch>(count);
        
        // An empty cursor returns an empty list without locking the identity scope.
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole loop and given room for every row, which is
            // why each row is read with lock set to false; unlock runs in finally.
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
     * Closes the cursor even if reading a row throws.
     */
    public List<NBAMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NBAMatch> queryDeep(String where, String... selectionArg) {
        // The argument is appended right after the select, so it must begin with its own keyword
        // and use the T, T0 and T1 aliases, e.g. queryDeep("WHERE T.\"SPORT_RADAR_ID\" = ?",
        // value); the arguments fill its ? placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
