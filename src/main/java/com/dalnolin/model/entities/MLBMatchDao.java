/*
 * Maps MLBMatch entities to and from the MLBMATCH SQLite table through greenDAO, and builds the
 * schema for that table. Writes go through the bindValues methods, which put entity fields into a
 * prepared statement in column order. Reads go through readEntity, which rebuilds fields from
 * cursor columns at the same positions. The deep-load methods join the match row with its two
 * teams, seven player references and venue in one query, then split the wide cursor row back into
 * separate objects by column offset. Deep loading needs the DaoSession from the two-argument
 * constructor, since it is the only source of the other DAOs.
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
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.joda.time.DateTime;

/**
 * DAO for table "MLBMATCH".
 */
public class MLBMatchDao extends AbstractDao<MLBMatch, Long> {

    /**
     * Table name used by greenDAO; the SQL strings below spell the same name out by hand, so a
     * rename must touch both.
     */
    public static final String TABLENAME = "MLBMATCH";

    /**
     * Properties of entity MLBMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column ordinal, which doubles as the cursor offset
         * in readEntity; the statement bind index is always one higher, so Id is offset 0 and bind
         * index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AwayTeamGameScore = new Property(1, Integer.class, "awayTeamGameScore", false, "AWAY_TEAM_GAME_SCORE");
        public final static Property BroadcastNetwork = new Property(2, String.class, "broadcastNetwork", false, "BROADCAST_NETWORK");
        public final static Property BroadcastSatellite = new Property(3, String.class, "broadcastSatellite", false, "BROADCAST_SATELLITE");
        public final static Property DateTime = new Property(4, Long.class, "dateTime", false, "DATE_TIME");
        public final static Property HomeTeamGameScore = new Property(5, Integer.class, "homeTeamGameScore", false, "HOME_TEAM_GAME_SCORE");
        public final static Property Quarter = new Property(6, Integer.class, "quarter", false, "QUARTER");
        /**
         * Properties typed with a primitive class (int or long) map to NOT NULL columns and are
         * bound and read without null checks, unlike the boxed ones.
         */
        public final static Property CommentsCount = new Property(7, int.class, "commentsCount", false, "COMMENTS_COUNT");
        public final static Property SportRadarId = new Property(8, String.class, "sportRadarId", false, "SPORT_RADAR_ID");
        /**
         * Status and Type are enums on the entity but String columns here, and DateTime above is a
         * Long column; the converter fields below translate between the two forms.
         */
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property Type = new Property(10, String.class, "type", false, "TYPE");
        public final static Property Time = new Property(11, String.class, "time", false, "TIME");
        public final static Property VenueCoverUrl = new Property(12, String.class, "venueCoverUrl", false, "VENUE_COVER_URL");
        public final static Property HomeTeamId = new Property(13, Long.class, "homeTeamId", false, "HOME_TEAM_ID");
        public final static Property AwayTeamId = new Property(14, Long.class, "awayTeamId", false, "AWAY_TEAM_ID");
        public final static Property AwayErrors = new Property(15, int.class, "awayErrors", false, "AWAY_ERRORS");
        public final static Property AwayHits = new Property(16, int.class, "awayHits", false, "AWAY_HITS");
        public final static Property HomeErrors = new Property(17, int.class, "homeErrors", false, "HOME_ERRORS");
        public final static Property HomeHits = new Property(18, int.class, "homeHits", false, "HOME_HITS");
        public final static Property Balls = new Property(19, int.class, "balls", false, "BALLS");
        public final static Property Bases = new Property(20, String.class, "bases", false, "BASES");
        public final static Property Half = new Property(21, String.class, "half", false, "HALF");
        public final static Property Outs = new Property(22, int.class, "outs", false, "OUTS");
        public final static Property Strikes = new Property(23, int.class, "strikes", false, "STRIKES");
        public final static Property PitcherId = new Property(24, Long.class, "pitcherId", false, "PITCHER_ID");
        public final static Property AwayStarterPitcherId = new Property(25, Long.class, "awayStarterPitcherId", false, "AWAY_STARTER_PITCHER_ID");
        public final static Property HomeStarterPitcherId = new Property(26, Long.class, "homeStarterPitcherId", false, "HOME_STARTER_PITCHER_ID");
        public final static Property LoosePitcherId = new Property(27, Long.class, "loosePitcherId", false, "LOOSE_PITCHER_ID");
        public final static Property WinPitcherId = new Property(28, Long.class, "winPitcherId", false, "WIN_PITCHER_ID");
        public final static Property BatterId = new Property(29, Long.class, "batterId", false, "BATTER_ID");
        public final static Property SavedPitcherId = new Property(30, Long.class, "savedPitcherId", false, "SAVED_PITCHER_ID");
        public final static Property VenueId = new Property(31, Long.class, "venueId", false, "VENUE_ID");
        /**
         * The two clicker scores are primitive long columns, so a new row stores whatever the
         * entity holds, which is 0 unless it was set.
         */
        public final static Property ClickerAwayLocalScore = new Property(32, long.class, "clickerAwayLocalScore", false, "CLICKER_AWAY_LOCAL_SCORE");
        public final static Property ClickerHomeLocalScore = new Property(33, long.class, "clickerHomeLocalScore", false, "CLICKER_HOME_LOCAL_SCORE");
    }

    /**
     * One converter instance of each kind is shared by both bindValues overloads and both
     * readEntity overloads, so writes and reads use the same mapping.
     */
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    private final MatchStatusPropertyConverter statusConverter = new MatchStatusPropertyConverter();
    private final MatchTypeConverter typeConverter = new MatchTypeConverter();

    /**
     * Stays null when the one-argument constructor is used; attachEntity then passes null to
     * entities, and every deep-load method fails because each one calls through this field.
     */
    private DaoSession daoSession;

    /**
     * Caches the joined SELECT prefix built by getSelectDeep; it is built on first use and then
     * reused, because the column lists it is made from do not change while the DAO exists.
     */
    private String selectDeep;

    /**
     * Builds a DAO without a session, which supports plain loads and saves only; the deep-load
     * methods need the other constructor.
     */
    public MLBMatchDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session both in the superclass and in a local field, because the deep-load code
     * below needs the typed getters for TeamDao, MLBMatchPlayerDao and VenueDao.
     */
    public MLBMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for both CREATE TABLE and CREATE INDEX, so with ifNotExists
        // false a second call fails on the table before it reaches the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, the bind indexes and the cursor
        // offsets; SPORT_RADAR_ID is UNIQUE, so inserting a second row with the same non-null
        // value fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"MLBMATCH\" (" + //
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
                "\"AWAY_ERRORS\" INTEGER NOT NULL ," + // 15: awayErrors
                "\"AWAY_HITS\" INTEGER NOT NULL ," + // 16: awayHits
                "\"HOME_ERRORS\" INTEGER NOT NULL ," + // 17: homeErrors
                "\"HOME_HITS\" INTEGER NOT NULL ," + // 18: homeHits
                "\"BALLS\" INTEGER NOT NULL ," + // 19: balls
                "\"BASES\" TEXT," + // 20: bases
                "\"HALF\" TEXT," + // 21: half
                "\"OUTS\" INTEGER NOT NULL ," + // 22: outs
                "\"STRIKES\" INTEGER NOT NULL ," + // 23: strikes
                "\"PITCHER_ID\" INTEGER," + // 24: pitcherId
                "\"AWAY_STARTER_PITCHER_ID\" INTEGER," + // 25: awayStarterPitcherId
                "\"HOME_STARTER_PITCHER_ID\" INTEGER," + // 26: homeStarterPitcherId
                "\"LOOSE_PITCHER_ID\" INTEGER," + // 27: loosePitcherId
                "\"WIN_PITCHER_ID\" INTEGER," + // 28: winPitcherId
                "\"BATTER_ID\" INTEGER," + // 29: batterId
                "\"SAVED_PITCHER_ID\" INTEGER," + // 30: savedPitcherId
                "\"VENUE_ID\" INTEGER," + // 31: venueId
                "\"CLICKER_AWAY_LOCAL_SCORE\" INTEGER NOT NULL ," + // 32: clickerAwayLocalScore
                "\"CLICKER_HOME_LOCAL_SCORE\" INTEGER NOT NULL );"); // 33: clickerHomeLocalScore
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MLBMATCH_DATE_TIME ON \"MLBMATCH\"" +
                " (\"DATE_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error from SQLite; the
        // DATE_TIME index is removed along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MLBMATCH\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column of one entity into a greenDAO DatabaseStatement; bind index N holds the
     * column with ordinal N-1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MLBMatch entity) {
        // Statements are reused across entities, so without clearing, a null field would keep the
        // value bound for the previous entity instead of becoming SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the column gets NULL and SQLite picks the next
        // AUTOINCREMENT key on insert; updateKeyAfterInsert then copies that key back.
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
            // The DateTime is turned into a long by the converter and kept in an INTEGER column,
            // which is also what the DATE_TIME index sorts on.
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
        // Primitive-backed fields like commentsCount are always bound, which matches the NOT NULL
        // constraint on their columns.
        stmt.bindLong(8, entity.getCommentsCount());
 
        String sportRadarId = entity.getSportRadarId();
        if (sportRadarId != null) {
            stmt.bindString(9, sportRadarId);
        }
 
        MatchStatus status = entity.getStatus();
        if (status != null) {
            // The enum is written as the String the converter returns; readEntity relies on the
            // same converter to turn that String back.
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
        // Indexes 16 to 20 are NOT NULL primitive columns, bound in a row with no checks.
        stmt.bindLong(16, entity.getAwayErrors());
        stmt.bindLong(17, entity.getAwayHits());
        stmt.bindLong(18, entity.getHomeErrors());
        stmt.bindLong(19, entity.getHomeHits());
        stmt.bindLong(20, entity.getBalls());
 
        String bases = entity.getBases();
        if (bases != null) {
            stmt.bindString(21, bases);
        }
 
        String half = entity.getHalf();
        if (half != null) {
            stmt.bindString(22, half);
        }
        stmt.bindLong(23, entity.getOuts());
        stmt.bindLong(24, entity.getStrikes());
 
        Long pitcherId = entity.getPitcherId();
        if (pitcherId != null) {
            stmt.bindLong(25, pitcherId);
        }
 
        Long awayStarterPitcherId = entity.getAwayStarterPitcherId();
        if (awayStarterPitcherId != null) {
            stmt.bindLong(26, awayStarterPitcherId);
        }
 
        Long homeStarterPitcherId = entity.getHomeStarterPitcherId();
        if (homeStarterPitcherId != null) {
            stmt.bindLong(27, homeStarterPitcherId);
        }
 
        Long loosePitcherId = entity.getLoosePitcherId();
        if (loosePitcherId != null) {
            stmt.bindLong(28, loosePitcherId);
        }
 
        Long winPitcherId = entity.getWinPitcherId();
        if (winPitcherId != null) {
            stmt.bindLong(29, winPitcherId);
        }
 
        Long batterId = entity.getBatterId();
        if (batterId != null) {
            stmt.bindLong(30, batterId);
        }
 
        Long savedPitcherId = entity.getSavedPitcherId();
        if (savedPitcherId != null) {
            stmt.bindLong(31, savedPitcherId);
        }
 
        Long venueId = entity.getVenueId();
        if (venueId != null) {
            stmt.bindLong(32, venueId);
        }
        // The last two binds close the 34-column list; adding a column means updating both
        // bindValues overloads, both readEntity methods, createTable and Properties together.
        stmt.bindLong(33, entity.getClickerAwayLocalScore());
        stmt.bindLong(34, entity.getClickerHomeLocalScore());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two bodies must stay identical or the two statement paths would write different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MLBMatch entity) {
        // Cleared for the same reason as the other overload, so unbound nullable fields become
        // NULL and not the previous entity's values.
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
        stmt.bindLong(16, entity.getAwayErrors());
        stmt.bindLong(17, entity.getAwayHits());
        stmt.bindLong(18, entity.getHomeErrors());
        stmt.bindLong(19, entity.getHomeHits());
        stmt.bindLong(20, entity.getBalls());
 
        String bases = entity.getBases();
        if (bases != null) {
            stmt.bindString(21, bases);
        }
 
        String half = entity.getHalf();
        if (half != null) {
            stmt.bindString(22, half);
        }
        stmt.bindLong(23, entity.getOuts());
        stmt.bindLong(24, entity.getStrikes());
 
        Long pitcherId = entity.getPitcherId();
        if (pitcherId != null) {
            stmt.bindLong(25, pitcherId);
        }
 
        Long awayStarterPitcherId = entity.getAwayStarterPitcherId();
        if (awayStarterPitcherId != null) {
            stmt.bindLong(26, awayStarterPitcherId);
        }
 
        Long homeStarterPitcherId = entity.getHomeStarterPitcherId();
        if (homeStarterPitcherId != null) {
            stmt.bindLong(27, homeStarterPitcherId);
        }
 
        Long loosePitcherId = entity.getLoosePitcherId();
        if (loosePitcherId != null) {
            stmt.bindLong(28, loosePitcherId);
        }
 
        Long winPitcherId = entity.getWinPitcherId();
        if (winPitcherId != null) {
            stmt.bindLong(29, winPitcherId);
        }
 
        Long batterId = entity.getBatterId();
        if (batterId != null) {
            stmt.bindLong(30, batterId);
        }
 
        Long savedPitcherId = entity.getSavedPitcherId();
        if (savedPitcherId != null) {
            stmt.bindLong(31, savedPitcherId);
        }
 
        Long venueId = entity.getVenueId();
        if (venueId != null) {
            stmt.bindLong(32, venueId);
        }
        stmt.bindLong(33, entity.getClickerAwayLocalScore());
        stmt.bindLong(34, entity.getClickerHomeLocalScore());
    }

    /**
     * Calls the superclass first so the entity is set up there, then hands it the session so the
     * entity can reach related DAOs on its own.
     */
    @Override
    public final void attachEntity(MLBMatch entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the _id column at offset 0 of the window the caller chose; a NULL there yields
     * null and not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MLBMatch readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 34 consecutive columns starting at offset, in Properties order;
        // nullable columns are checked with isNull first, while the NOT NULL primitive columns are
        // read straight, which relies on the schema constraints.
        MLBMatch entity = new MLBMatch( //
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
            cursor.getInt(offset + 15), // awayErrors
            cursor.getInt(offset + 16), // awayHits
            cursor.getInt(offset + 17), // homeErrors
            cursor.getInt(offset + 18), // homeHits
            cursor.getInt(offset + 19), // balls
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // bases
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // half
            cursor.getInt(offset + 22), // outs
            cursor.getInt(offset + 23), // strikes
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // pitcherId
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // awayStarterPitcherId
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // homeStarterPitcherId
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // loosePitcherId
            cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28), // winPitcherId
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // batterId
            cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30), // savedPitcherId
            cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31), // venueId
            cursor.getLong(offset + 32), // clickerAwayLocalScore
            cursor.getLong(offset + 33) // clickerHomeLocalScore
        );
        // The entity is returned as built; any caching or session attachment is left to the
        // caller.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MLBMatch entity, int offset) {
        // Refills an existing entity in place from the same 34 column positions that the
        // constructor path above uses, so the two readEntity methods must agree offset by offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAwayTeamGameScore(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setBroadcastNetwork(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBroadcastSatellite(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A NULL DATE_TIME becomes a null DateTime; otherwise the stored long goes back through
        // the same converter used on write.
        entity.setDateTime(cursor.isNull(offset + 4) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 4)));
        entity.setHomeTeamGameScore(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setQuarter(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        // Primitive columns are read without a null check, so they depend on the NOT NULL
        // constraints in createTable.
        entity.setCommentsCount(cursor.getInt(offset + 7));
        entity.setSportRadarId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Status and type are read as Strings and turned into enums by the same converters that
        // bindValues uses.
        entity.setStatus(cursor.isNull(offset + 9) ? null : statusConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setType(cursor.isNull(offset + 10) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVenueCoverUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHomeTeamId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setAwayTeamId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setAwayErrors(cursor.getInt(offset + 15));
        entity.setAwayHits(cursor.getInt(offset + 16));
        entity.setHomeErrors(cursor.getInt(offset + 17));
        entity.setHomeHits(cursor.getInt(offset + 18));
        entity.setBalls(cursor.getInt(offset + 19));
        entity.setBases(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHalf(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOuts(cursor.getInt(offset + 22));
        entity.setStrikes(cursor.getInt(offset + 23));
        entity.setPitcherId(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setAwayStarterPitcherId(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setHomeStarterPitcherId(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setLoosePitcherId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setWinPitcherId(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
        entity.setBatterId(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setSavedPitcherId(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
        entity.setVenueId(cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31));
        // The clicker scores are read with getLong, matching their long property type and the full
        // 64-bit range of the stored INTEGER.
        entity.setClickerAwayLocalScore(cursor.getLong(offset + 32));
        entity.setClickerHomeLocalScore(cursor.getLong(offset + 33));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MLBMatch entity, long rowId) {
        // After an insert the new SQLite row id becomes the entity's id, so a later update or
        // delete targets that row; with id 7 from the database, the entity's id becomes 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MLBMatch entity) {
        // A null entity gives a null key, not an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MLBMatch entity) {
        // Needs a non-null entity; true only once an id exists, such as after insert through
        // updateKeyAfterInsert or after a read.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Lets the DAO update rows in place, through the bindValues paths.
        return true;
    }
    
    /**
     * Builds a SELECT prefix with no WHERE clause, joining this table with every referenced table;
     * the column lists are in the exact order loadCurrentDeep reads them.
     */
    public String getSelectDeep() {
        // Lazy build with no lock; two threads racing here would each build the same string, so
        // the outcome is the same.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // T0 and T1 both come from TeamDao: T0 is joined on HOME_TEAM_ID and T1 on
            // AWAY_TEAM_ID, matching the home-then-away order in loadCurrentDeep.
            SqlUtils.appendColumns(builder, "T0", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            // Aliases T2 to T8 are seven copies of the MLBMatchPlayer columns, one per player
            // reference, in the same order as the joins and as the offsets in loadCurrentDeep.
            SqlUtils.appendColumns(builder, "T2", daoSession.getMLBMatchPlayerDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T3", daoSession.getMLBMatchPlayerDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T4", daoSession.getMLBMatchPlayerDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T5", daoSession.getMLBMatchPlayerDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T6", daoSession.getMLBMatchPlayerDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T7", daoSession.getMLBMatchPlayerDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T8", daoSession.getMLBMatchPlayerDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T9", daoSession.getVenueDao().getAllColumns());
            // The main table is aliased T, so WHERE clauses passed to queryDeep must write
            // T."COLUMN"; every joined table also has an "_id" column, so a bare _id is ambiguous.
            builder.append(" FROM MLBMATCH T");
            // LEFT JOIN keeps a match row even when a referenced id is NULL or has no matching
            // row; the joined columns are then all NULL.
            builder.append(" LEFT JOIN TEAM T0 ON T.\"HOME_TEAM_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"AWAY_TEAM_ID\"=T1.\"_id\"");
            // Each player reference is a separate join on the same MLBMATCH_PLAYER table, so one
            // match row can carry up to seven different player rows.
            builder.append(" LEFT JOIN MLBMATCH_PLAYER T2 ON T.\"PITCHER_ID\"=T2.\"_id\"");
            builder.append(" LEFT JOIN MLBMATCH_PLAYER T3 ON T.\"AWAY_STARTER_PITCHER_ID\"=T3.\"_id\"");
            builder.append(" LEFT JOIN MLBMATCH_PLAYER T4 ON T.\"HOME_STARTER_PITCHER_ID\"=T4.\"_id\"");
            builder.append(" LEFT JOIN MLBMATCH_PLAYER T5 ON T.\"LOOSE_PITCHER_ID\"=T5.\"_id\"");
            builder.append(" LEFT JOIN MLBMATCH_PLAYER T6 ON T.\"WIN_PITCHER_ID\"=T6.\"_id\"");
            builder.append(" LEFT JOIN MLBMATCH_PLAYER T7 ON T.\"BATTER_ID\"=T7.\"_id\"");
            builder.append(" LEFT JOIN MLBMATCH_PLAYER T8 ON T.\"SAVED_PITCHER_ID\"=T8.\"_id\"");
            builder.append(" LEFT JOIN VENUE T9 ON T.\"VENUE_ID\"=T9.\"_id\"");
            // The trailing space lets callers append "WHERE ..." straight after the prefix, as
            // loadDeep and queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Splits one wide cursor row into the match and its ten related objects, walking a column
     * offset through the blocks laid out by getSelectDeep.
     */
    public MLBMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        // The match columns come first at offset 0; lock is passed on to the superclass, which
        // uses it to choose whether to lock the identity scope for this one row.
        MLBMatch entity = loadCurrent(cursor, 0, lock);
        // Related blocks start right after the match's 34 columns; with n Team columns, the home
        // team starts at 34, the away team at 34 + n, and the first player block at 34 + 2n.
        int offset = getAllColumns().length;

        Team team0 = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setHomeTeam(team0);
        // The offset must grow by exactly the size of each block just read, or every later object
        // would be built from the wrong columns.
        offset += daoSession.getTeamDao().getAllColumns().length;

        Team team1 = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setAwayTeam(team1);
        offset += daoSession.getTeamDao().getAllColumns().length;

        MLBMatchPlayer pitcher = loadCurrentOther(daoSession.getMLBMatchPlayerDao(), cursor, offset);
        entity.setPitcher(pitcher);
        offset += daoSession.getMLBMatchPlayerDao().getAllColumns().length;

        MLBMatchPlayer awayStarterPitcher = loadCurrentOther(daoSession.getMLBMatchPlayerDao(), cursor, offset);
        entity.setAwayStarterPitcher(awayStarterPitcher);
        offset += daoSession.getMLBMatchPlayerDao().getAllColumns().length;

        MLBMatchPlayer homeStarterPitcher = loadCurrentOther(daoSession.getMLBMatchPlayerDao(), cursor, offset);
        entity.setHomeStarterPitcher(homeStarterPitcher);
        offset += daoSession.getMLBMatchPlayerDao().getAllColumns().length;

        MLBMatchPlayer loosePitcher = loadCurrentOther(daoSession.getMLBMatchPlayerDao(), cursor, offset);
        entity.setLoosePitcher(loosePitcher);
        offset += daoSession.getMLBMatchPlayerDao().getAllColumns().length;

        MLBMatchPlayer winPitcher = loadCurrentOther(daoSession.getMLBMatchPlayerDao(), cursor, offset);
        entity.setWinPitcher(winPitcher);
        offset += daoSession.getMLBMatchPlayerDao().getAllColumns().length;

        MLBMatchPlayer batter = loadCurrentOther(daoSession.getMLBMatchPlayerDao(), cursor, offset);
        entity.setBatter(batter);
        offset += daoSession.getMLBMatchPlayerDao().getAllColumns().length;

        MLBMatchPlayer savedPitcher = loadCurrentOther(daoSession.getMLBMatchPlayerDao(), cursor, offset);
        entity.setSavedPitcher(savedPitcher);
        offset += daoSession.getMLBMatchPlayerDao().getAllColumns().length;

        // The venue block is last, so the offset is not moved on after it.
        Venue venue = loadCurrentOther(daoSession.getVenueDao(), cursor, offset);
        entity.setVenue(venue);

        return entity;    
    }

    /**
     * Loads one match and all its references by primary key in a single joined query.
     */
    public MLBMatch loadDeep(Long key) {
        // Deep loading by key is only defined for a single-column primary key; _id is the only key
        // column here.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a String bind argument for the single "?" that appendColumnsEqValue
        // adds for the T key column.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // An empty result returns null; a result with more than one row is an error rather
            // than a choice of the first row.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // On a key match, a second row would mean the joins fanned out, so the count is
                // reported in the exception.
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock as true, since no outer caller holds the identity scope lock for this
            // single read.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new MLBMatch objects. */
    public List<MLBMatch> loadAllDeepFromCursor(Cursor cursor) {
        // Reads every row of the cursor into a list; the cursor stays open, and closing it is the
        // caller's job.
        int count = cursor.getCount();
        List<MLBMatch> list = new ArrayList<MLBMatch>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole batch, not once per row; an empty cursor
            // skips the lock and returns an empty list.
            if (identityScope != null) {
                identityScope.lock();
                // Makes room for count entries ahead of time, so a large result does not grow the
                // scope row by row.
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Passes lock as false, because the scope is already locked above and locking
                    // again per row would be redundant.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlock sits in finally, so an exception while reading a row does not leave the
                // identity scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // The list holds one entity per cursor row, in cursor order.
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but takes ownership of the cursor and closes it even if
     * reading throws.
     */
    public List<MLBMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MLBMatch> queryDeep(String where, String... selectionArg) {
        // The where text is appended to the prefix as it stands, so it must begin with a clause
        // keyword such as WHERE or ORDER BY and use the T aliases; values should go in
        // selectionArg as "?" bindings, not into the string.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
