/*
 * Maps NFLMatch entities to rows of the 22-column NFLMATCH SQLite table through the greenDAO
 * AbstractDao hooks. The Properties ordinals, the column order in createTable, the 1-based bind
 * slots in both bindValues overloads and the 0-based cursor reads in readEntity all follow one
 * shared order, so a column change has to be made in every one of them. Joda DateTime, MatchStatus
 * and MatchType values pass through the three converter fields on both the write and read paths.
 * The deep methods build one SELECT that LEFT JOINs TEAM twice, for home and away, and then split
 * each joined row by column counts. The deep methods and attachEntity depend on the DaoSession
 * given to the two-argument constructor.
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
 * DAO for table "NFLMATCH".
*/
public class NFLMatchDao extends AbstractDao<NFLMatch, Long> {

    /**
     * The quoted table name in createTable, dropTable and the FROM clause of getSelectDeep is
     * written out separately, so it must be kept equal to this constant by hand.
     */
    public static final String TABLENAME = "NFLMATCH";

    /**
     * Properties of entity NFLMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property ordinal is the entity's cursor column index relative to the read offset,
         * and ordinal + 1 is its bind slot. For example, Quarter at ordinal 6 is read at offset +
         * 6 and bound to slot 7. Id is the only property flagged as primary key, and it maps to
         * the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AwayTeamGameScore = new Property(1, Integer.class, "awayTeamGameScore", false, "AWAY_TEAM_GAME_SCORE");
        public final static Property BroadcastNetwork = new Property(2, String.class, "broadcastNetwork", false, "BROADCAST_NETWORK");
        public final static Property BroadcastSatellite = new Property(3, String.class, "broadcastSatellite", false, "BROADCAST_SATELLITE");
        /**
         * The column holds a Long, but the entity field is a Joda DateTime; dateTimeConverter
         * translates between the two in both directions.
         */
        public final static Property DateTime = new Property(4, Long.class, "dateTime", false, "DATE_TIME");
        public final static Property HomeTeamGameScore = new Property(5, Integer.class, "homeTeamGameScore", false, "HOME_TEAM_GAME_SCORE");
        public final static Property Quarter = new Property(6, Integer.class, "quarter", false, "QUARTER");
        /**
         * A primitive int type matches the NOT NULL column. It is bound without a null check and
         * read without an isNull check, so it can never come back as null.
         */
        public final static Property CommentsCount = new Property(7, int.class, "commentsCount", false, "COMMENTS_COUNT");
        public final static Property SportRadarId = new Property(8, String.class, "sportRadarId", false, "SPORT_RADAR_ID");
        /**
         * Status and Type are stored as TEXT produced by their converters. A stored string must
         * therefore be something the converter can turn back into the enum-like type when a row is
         * read.
         */
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property Type = new Property(10, String.class, "type", false, "TYPE");
        public final static Property Time = new Property(11, String.class, "time", false, "TIME");
        public final static Property VenueCoverUrl = new Property(12, String.class, "venueCoverUrl", false, "VENUE_COVER_URL");
        public final static Property Down = new Property(13, Integer.class, "down", false, "DOWN");
        public final static Property Side = new Property(14, String.class, "side", false, "SIDE");
        public final static Property BallPossession = new Property(15, String.class, "ballPossession", false, "BALL_POSSESSION");
        public final static Property Yfd = new Property(16, Integer.class, "yfd", false, "YFD");
        public final static Property Yards = new Property(17, Integer.class, "yards", false, "YARDS");
        public final static Property HomeTeamId = new Property(18, Long.class, "homeTeamId", false, "HOME_TEAM_ID");
        public final static Property AwayTeamId = new Property(19, Long.class, "awayTeamId", false, "AWAY_TEAM_ID");
        /**
         * The two clicker scores are primitive longs in NOT NULL columns, handled like
         * commentsCount: they are always bound and always read.
         */
        public final static Property ClickerAwayLocalScore = new Property(20, long.class, "clickerAwayLocalScore", false, "CLICKER_AWAY_LOCAL_SCORE");
        public final static Property ClickerHomeLocalScore = new Property(21, long.class, "clickerHomeLocalScore", false, "CLICKER_HOME_LOCAL_SCORE");
    }

    /**
     * One converter of each kind per DAO, shared by bindValues and readEntity. Whatever
     * convertToDatabaseValue writes must round-trip through convertToEntityProperty.
     */
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    private final MatchStatusPropertyConverter statusConverter = new MatchStatusPropertyConverter();
    private final MatchTypeConverter typeConverter = new MatchTypeConverter();

    /**
     * Stays null when the one-argument constructor is used. getSelectDeep, loadCurrentDeep and
     * attachEntity read it, so deep loading needs the two-argument constructor.
     */
    private DaoSession daoSession;

    public NFLMatchDao(DaoConfig config) {
        super(config);
    }
    
    public NFLMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same optional prefix is applied to both the table and the index statements, so a
        // repeated call with true leaves existing objects untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Properties ordinals. SPORT_RADAR_ID is UNIQUE, so
        // inserting a second row with the same non-null value fails with a constraint error, while
        // SQLite lets several rows hold NULL there. _id is AUTOINCREMENT, so a row inserted
        // without an id gets a fresh rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"NFLMATCH\" (" + //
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
                "\"DOWN\" INTEGER," + // 13: down
                "\"SIDE\" TEXT," + // 14: side
                "\"BALL_POSSESSION\" TEXT," + // 15: ballPossession
                "\"YFD\" INTEGER," + // 16: yfd
                "\"YARDS\" INTEGER," + // 17: yards
                "\"HOME_TEAM_ID\" INTEGER," + // 18: homeTeamId
                "\"AWAY_TEAM_ID\" INTEGER," + // 19: awayTeamId
                "\"CLICKER_AWAY_LOCAL_SCORE\" INTEGER NOT NULL ," + // 20: clickerAwayLocalScore
                "\"CLICKER_HOME_LOCAL_SCORE\" INTEGER NOT NULL );"); // 21: clickerHomeLocalScore
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_NFLMATCH_DATE_TIME ON \"NFLMATCH\"" +
                " (\"DATE_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NFLMATCH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NFLMatch entity) {
        // The statement is reused, and null fields below are skipped rather than bound. Clearing
        // first makes every skipped slot NULL; without it, a slot would keep the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, slot 1 stays NULL, and SQLite assigns a new key for the INTEGER PRIMARY
        // KEY column.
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
            // DateTime (ordinal 4) goes to slot 5 as the Long produced by the converter, matching
            // the INTEGER column read back with getLong.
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
        // Bound unconditionally because the getter returns a primitive and the column is NOT NULL.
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
 
        Integer down = entity.getDown();
        if (down != null) {
            stmt.bindLong(14, down);
        }
 
        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(15, side);
        }
 
        String ballPossession = entity.getBallPossession();
        if (ballPossession != null) {
            stmt.bindString(16, ballPossession);
        }
 
        Integer yfd = entity.getYfd();
        if (yfd != null) {
            stmt.bindLong(17, yfd);
        }
 
        Integer yards = entity.getYards();
        if (yards != null) {
            stmt.bindLong(18, yards);
        }
 
        Long homeTeamId = entity.getHomeTeamId();
        if (homeTeamId != null) {
            stmt.bindLong(19, homeTeamId);
        }
 
        Long awayTeamId = entity.getAwayTeamId();
        if (awayTeamId != null) {
            stmt.bindLong(20, awayTeamId);
        }
        // Ordinals 20 and 21 map to the last two slots, 21 and 22. Both are primitives, so they
        // are bound without null checks.
        stmt.bindLong(21, entity.getClickerAwayLocalScore());
        stmt.bindLong(22, entity.getClickerHomeLocalScore());
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's own SQLiteStatement. The
     * two overloads must stay in step, slot for slot.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, NFLMatch entity) {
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
 
        Integer down = entity.getDown();
        if (down != null) {
            stmt.bindLong(14, down);
        }
 
        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(15, side);
        }
 
        String ballPossession = entity.getBallPossession();
        if (ballPossession != null) {
            stmt.bindString(16, ballPossession);
        }
 
        Integer yfd = entity.getYfd();
        if (yfd != null) {
            stmt.bindLong(17, yfd);
        }
 
        Integer yards = entity.getYards();
        if (yards != null) {
            stmt.bindLong(18, yards);
        }
 
        Long homeTeamId = entity.getHomeTeamId();
        if (homeTeamId != null) {
            stmt.bindLong(19, homeTeamId);
        }
 
        Long awayTeamId = entity.getAwayTeamId();
        if (awayTeamId != null) {
            stmt.bindLong(20, awayTeamId);
        }
        stmt.bindLong(21, entity.getClickerAwayLocalScore());
        stmt.bindLong(22, entity.getClickerHomeLocalScore());
    }

    /**
     * After the base class attaches the entity, the entity is handed this DAO's session so it can
     * reach other DAOs through it.
     */
    @Override
    public final void attachEntity(NFLMatch entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at the given offset. A NULL there
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NFLMatch readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, each at offset + ordinal. On a plain SELECT
        // the offset is 0, while other callers may place this block further along in a wider row.
        NFLMatch entity = new NFLMatch( //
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
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // down
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // side
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ballPossession
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // yfd
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // yards
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // homeTeamId
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // awayTeamId
            cursor.getLong(offset + 20), // clickerAwayLocalScore
            cursor.getLong(offset + 21) // clickerHomeLocalScore
        );
        // Each nullable column comes back as null only when the cursor reports SQL NULL. The three
        // primitive columns are read directly instead.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NFLMatch entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor-based readEntity.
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
        entity.setDown(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setSide(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBallPossession(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setYfd(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setYards(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setHomeTeamId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setAwayTeamId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setClickerAwayLocalScore(cursor.getLong(offset + 20));
        entity.setClickerHomeLocalScore(cursor.getLong(offset + 21));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NFLMatch entity, long rowId) {
        // rowId is the SQLite row id of the new row. Writing it into the entity makes hasKey true,
        // so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NFLMatch entity) {
        // Accepts null and returns null, whereas hasKey below dereferences the entity and needs a
        // non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NFLMatch entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh NFLMatch rows.
        return true;
    }

    /**
     * The deep SELECT text, built once on first use and reused by loadDeep and queryDeep.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // The column order is NFLMATCH (alias T), then home team (T0), then away team (T1);
            // loadCurrentDeep reads the row by exactly this layout.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(" FROM NFLMATCH T");
            // LEFT JOINs keep a match whose team id is NULL or has no TEAM row; in that case the
            // T0 or T1 columns are all NULL.
            builder.append(" LEFT JOIN TEAM T0 ON T.\"HOME_TEAM_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"AWAY_TEAM_ID\"=T1.\"_id\"");
            // The trailing space lets callers append "WHERE ..." directly. Conditions should
            // qualify columns with T, T0 or T1, since both tables have an "_id" column.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row: the match block starts at 0, and each team block starts where the
     * previous block ends.
     */
    public NFLMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        NFLMatch entity = loadCurrent(cursor, 0, lock);
        // The home team block starts right after the 22 NFLMATCH columns, so offset is 22 here.
        // The away block then starts at 22 plus TeamDao's column count.
        int offset = getAllColumns().length;

        Team homeTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setHomeTeam(homeTeam);
        offset += daoSession.getTeamDao().getAllColumns().length;

        Team awayTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setAwayTeam(awayTeam);

        return entity;    
    }
    
    public NFLMatch loadDeep(Long key) {
        // Throws unless the entity has exactly one primary key column; here that is Id.
        assertSinglePk();
        // A null key returns null without running any query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test with a ? placeholder on T's primary key column, which the single
        // entry of keyArray fills as a string.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null. A second row gives IllegalStateException carrying the row count,
            // so exactly one joined row is required.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes true so loadCurrent takes the identity-scope lock itself, since nothing here
            // holds it.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Runs on every path, including the early null return and the exception, so the cursor
            // is always closed.
            cursor.close();
        }
    }
    
    
    /** Reads all available rows from the given cursor and returns a list of new NFLMatch objects. */
    public List<NFLMatch> loadAllDeepFromCursor(Cursor cursor) {
        // Presizes the list to the row count. An empty cursor skips the block below and returns an
        // empty list without touching identityScope.
        int count = cursor.getCount();
        List<NFLMatch> list = new ArrayList<NFLMatch>(count);
        
        if (cursor.moveToFirst()) {
            // The lock is taken once for the whole loop, and room for count entries is reserved up
            // front. That is why loadCurrentDeep is called with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor whether loading succeeds or throws, so the cursor must not be used after
     * this call.
     */
    public List<NFLMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NFLMatch> queryDeep(String where, String... selectionArg) {
        // The where text is appended straight after the trailing space of the deep SELECT.
        // selectionArg values fill its ? placeholders in order, and the cursor is closed by
        // loadDeepAllAndCloseCursor.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
