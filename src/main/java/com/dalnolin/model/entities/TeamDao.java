/*
 * Maps Team entities to and from rows of the TEAM table for greenDAO, whose inherited insert,
 * update, load and query code calls these methods. The Properties ordinals, the column order in
 * createTable, the 1-based bind indexes in both bindValues overloads and the cursor offsets in
 * both readEntity overloads all describe the same 37 columns in the same order. Adding, removing
 * or moving a column therefore means changing all of them together. Three converters turn the
 * type, conference and league enum values into TEXT on write and back on read. The DaoSession is
 * handed to each entity as it is attached, and after an insert the generated row id is written
 * back into the entity.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.ConferencePropertyConverter;
import com.dalnolin.model.converters.LeaguePropertyConverter;
import com.dalnolin.model.converters.TeamTypePropertyConverter;
import com.dalnolin.model.property.Conference;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.TeamType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEAM".
 */
public class TeamDao extends AbstractDao<Team, Long> {

    /**
     * Table name greenDAO uses when it builds statements; it must match the quoted "TEAM" literals
     * in createTable and dropTable, which do not read this constant.
     */
    public static final String TABLENAME = "TEAM";

    /**
     * Properties of entity Team.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's index within a Team row, so Id (ordinal 0) is read at
         * cursor offset + 0 and bound at statement index 1. Only Id passes true for the
         * primary-key flag, and its column is "_id" rather than following the upper-case naming of
         * the others.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Alias = new Property(1, String.class, "alias", false, "ALIAS");
        public final static Property AwayTeamColor = new Property(2, Integer.class, "awayTeamColor", false, "AWAY_TEAM_COLOR");
        public final static Property HomeTeamColor = new Property(3, Integer.class, "homeTeamColor", false, "HOME_TEAM_COLOR");
        public final static Property AwayUniformUrl = new Property(4, String.class, "awayUniformUrl", false, "AWAY_UNIFORM_URL");
        public final static Property Division = new Property(5, String.class, "division", false, "DIVISION");
        public final static Property HomeUniformUrl = new Property(6, String.class, "homeUniformUrl", false, "HOME_UNIFORM_URL");
        /**
         * SERVER_ID is declared UNIQUE in createTable, so two rows cannot share the same non-null
         * serverId; SQLite still lets several rows hold NULL there.
         */
        public final static Property ServerId = new Property(7, String.class, "serverId", false, "SERVER_ID");
        public final static Property LogoUrl = new Property(8, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property Logo = new Property(9, String.class, "logo", false, "LOGO");
        public final static Property LogoThumbnail = new Property(10, String.class, "logoThumbnail", false, "LOGO_THUMBNAIL");
        public final static Property VenueCoverUrl = new Property(11, String.class, "venueCoverUrl", false, "VENUE_COVER_URL");
        public final static Property Loses = new Property(12, Integer.class, "loses", false, "LOSES");
        public final static Property Market = new Property(13, String.class, "market", false, "MARKET");
        public final static Property Name = new Property(14, String.class, "name", false, "NAME");
        public final static Property TeamColor = new Property(15, Integer.class, "teamColor", false, "TEAM_COLOR");
        public final static Property Wins = new Property(16, Integer.class, "wins", false, "WINS");
        /**
         * Following is the only property with a primitive type, matching the NOT NULL column and
         * the unconditional bind of 1 or 0; every other non-key column may hold NULL.
         */
        public final static Property Following = new Property(17, boolean.class, "following", false, "FOLLOWING");
        public final static Property ConferenceGb = new Property(18, Float.class, "conferenceGb", false, "CONFERENCE_GB");
        public final static Property ConferenceRank = new Property(19, Integer.class, "conferenceRank", false, "CONFERENCE_RANK");
        public final static Property DivisionGb = new Property(20, Float.class, "divisionGb", false, "DIVISION_GB");
        public final static Property DivisionRank = new Property(21, Integer.class, "divisionRank", false, "DIVISION_RANK");
        public final static Property LeagueGb = new Property(22, Float.class, "leagueGb", false, "LEAGUE_GB");
        public final static Property WinPercentage = new Property(23, Float.class, "winPercentage", false, "WIN_PERCENTAGE");
        public final static Property Streak = new Property(24, String.class, "streak", false, "STREAK");
        public final static Property Last10wins = new Property(25, Integer.class, "last10wins", false, "LAST10WINS");
        public final static Property Last10loses = new Property(26, Integer.class, "last10loses", false, "LAST10LOSES");
        public final static Property PlayoffRecord = new Property(27, Integer.class, "playoffRecord", false, "PLAYOFF_RECORD");
        public final static Property AwayLoses = new Property(28, Integer.class, "awayLoses", false, "AWAY_LOSES");
        public final static Property AwayWins = new Property(29, Integer.class, "awayWins", false, "AWAY_WINS");
        public final static Property HomeLoses = new Property(30, Integer.class, "homeLoses", false, "HOME_LOSES");
        public final static Property HomeWins = new Property(31, Integer.class, "homeWins", false, "HOME_WINS");
        public final static Property Ties = new Property(32, Integer.class, "ties", false, "TIES");
        public final static Property Seed = new Property(33, Integer.class, "seed", false, "SEED");
        /**
         * Type, Conference and League are declared as String because the converters store these
         * enum values as text, so query conditions on these properties compare against the stored
         * strings.
         */
        public final static Property Type = new Property(34, String.class, "type", false, "TYPE");
        public final static Property Conference = new Property(35, String.class, "conference", false, "CONFERENCE");
        public final static Property League = new Property(36, String.class, "league", false, "LEAGUE");
    }

    /**
     * One converter per enum-valued column, shared by both bindValues overloads and both
     * readEntity overloads so that writing and reading use the same mapping.
     */
    private final TeamTypePropertyConverter typeConverter = new TeamTypePropertyConverter();
    private final ConferencePropertyConverter conferenceConverter = new ConferencePropertyConverter();
    private final LeaguePropertyConverter leagueConverter = new LeaguePropertyConverter();

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity hands null to each entity.
     */
    private DaoSession daoSession;


    /**
     * Builds a DAO with no session, leaving daoSession null.
     */
    public TeamDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds a DAO bound to a session, which the base class receives and this class also keeps for
     * attachEntity.
     */
    public TeamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag becomes an optional clause: true yields CREATE TABLE IF NOT EXISTS, so calling
        // this on an existing table does nothing, while false makes that same call fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order fixes each column's position in a full-row cursor, which readEntity
        // depends on. Declaring _id as INTEGER PRIMARY KEY AUTOINCREMENT makes it the SQLite row
        // id, so new rows get increasing ids that are not reused after deletion. FOLLOWING is the
        // only column declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TEAM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ALIAS\" TEXT," + // 1: alias
                "\"AWAY_TEAM_COLOR\" INTEGER," + // 2: awayTeamColor
                "\"HOME_TEAM_COLOR\" INTEGER," + // 3: homeTeamColor
                "\"AWAY_UNIFORM_URL\" TEXT," + // 4: awayUniformUrl
                "\"DIVISION\" TEXT," + // 5: division
                "\"HOME_UNIFORM_URL\" TEXT," + // 6: homeUniformUrl
                "\"SERVER_ID\" TEXT UNIQUE ," + // 7: serverId
                "\"LOGO_URL\" TEXT," + // 8: logoUrl
                "\"LOGO\" TEXT," + // 9: logo
                "\"LOGO_THUMBNAIL\" TEXT," + // 10: logoThumbnail
                "\"VENUE_COVER_URL\" TEXT," + // 11: venueCoverUrl
                "\"LOSES\" INTEGER," + // 12: loses
                "\"MARKET\" TEXT," + // 13: market
                "\"NAME\" TEXT," + // 14: name
                "\"TEAM_COLOR\" INTEGER," + // 15: teamColor
                "\"WINS\" INTEGER," + // 16: wins
                "\"FOLLOWING\" INTEGER NOT NULL ," + // 17: following
                "\"CONFERENCE_GB\" REAL," + // 18: conferenceGb
                "\"CONFERENCE_RANK\" INTEGER," + // 19: conferenceRank
                "\"DIVISION_GB\" REAL," + // 20: divisionGb
                "\"DIVISION_RANK\" INTEGER," + // 21: divisionRank
                "\"LEAGUE_GB\" REAL," + // 22: leagueGb
                "\"WIN_PERCENTAGE\" REAL," + // 23: winPercentage
                "\"STREAK\" TEXT," + // 24: streak
                "\"LAST10WINS\" INTEGER," + // 25: last10wins
                "\"LAST10LOSES\" INTEGER," + // 26: last10loses
                "\"PLAYOFF_RECORD\" INTEGER," + // 27: playoffRecord
                "\"AWAY_LOSES\" INTEGER," + // 28: awayLoses
                "\"AWAY_WINS\" INTEGER," + // 29: awayWins
                "\"HOME_LOSES\" INTEGER," + // 30: homeLoses
                "\"HOME_WINS\" INTEGER," + // 31: homeWins
                "\"TIES\" INTEGER," + // 32: ties
                "\"SEED\" INTEGER," + // 33: seed
                "\"TYPE\" TEXT," + // 34: type
                "\"CONFERENCE\" TEXT," + // 35: conference
                "\"LEAGUE\" TEXT);"); // 36: league
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws; with true it is a no-op.
        // The table name is written inline rather than taken from TABLENAME.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEAM\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity's fields into a prepared insert or update statement through greenDAO's
     * Database abstraction; the SQLiteStatement overload below does the same, and the two must
     * stay in step. The bind index is the property ordinal plus one because statement parameters
     * are 1-based, so Name (ordinal 14) goes to index 15.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Team entity) {
        // Clearing matters when a statement is reused. A null field is skipped rather than bound,
        // so without the clear it would keep the previous entity's value. After clearing, any
        // unbound parameter is NULL in SQLite.
        stmt.clearBindings();

        // A null id leaves index 1 NULL, so on insert SQLite assigns the next AUTOINCREMENT id; a
        // non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(2, alias);
        }
 
        // Integer fields are widened to long for bindLong without changing the value, e.g. -5 is
        // stored as -5 and getInt returns -5 on read.
        Integer awayTeamColor = entity.getAwayTeamColor();
        if (awayTeamColor != null) {
            stmt.bindLong(3, awayTeamColor);
        }
 
        Integer homeTeamColor = entity.getHomeTeamColor();
        if (homeTeamColor != null) {
            stmt.bindLong(4, homeTeamColor);
        }
 
        String awayUniformUrl = entity.getAwayUniformUrl();
        if (awayUniformUrl != null) {
            stmt.bindString(5, awayUniformUrl);
        }
 
        String division = entity.getDivision();
        if (division != null) {
            stmt.bindString(6, division);
        }
 
        String homeUniformUrl = entity.getHomeUniformUrl();
        if (homeUniformUrl != null) {
            stmt.bindString(7, homeUniformUrl);
        }
 
        // Bound like any other text, but because SERVER_ID is UNIQUE, inserting a value another
        // row already holds makes SQLite reject the statement with a constraint violation.
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(8, serverId);
        }
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(9, logoUrl);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(10, logo);
        }
 
        String logoThumbnail = entity.getLogoThumbnail();
        if (logoThumbnail != null) {
            stmt.bindString(11, logoThumbnail);
        }
 
        String venueCoverUrl = entity.getVenueCoverUrl();
        if (venueCoverUrl != null) {
            stmt.bindString(12, venueCoverUrl);
        }
 
        Integer loses = entity.getLoses();
        if (loses != null) {
            stmt.bindLong(13, loses);
        }
 
        String market = entity.getMarket();
        if (market != null) {
            stmt.bindString(14, market);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(15, name);
        }
 
        Integer teamColor = entity.getTeamColor();
        if (teamColor != null) {
            stmt.bindLong(16, teamColor);
        }
 
        Integer wins = entity.getWins();
        if (wins != null) {
            stmt.bindLong(17, wins);
        }
        // No null check here, since the property is a primitive boolean: true binds 1 and false
        // binds 0, and readEntity turns this back into a boolean with getShort != 0.
        stmt.bindLong(18, entity.getFollowing() ? 1L: 0L);
 
        // Float fields are widened to double for bindDouble, which is exact, and getFloat narrows
        // them back on read, so 2.5f is stored as 2.5 and returns as 2.5f.
        Float conferenceGb = entity.getConferenceGb();
        if (conferenceGb != null) {
            stmt.bindDouble(19, conferenceGb);
        }
 
        Integer conferenceRank = entity.getConferenceRank();
        if (conferenceRank != null) {
            stmt.bindLong(20, conferenceRank);
        }
 
        Float divisionGb = entity.getDivisionGb();
        if (divisionGb != null) {
            stmt.bindDouble(21, divisionGb);
        }
 
        Integer divisionRank = entity.getDivisionRank();
        if (divisionRank != null) {
            stmt.bindLong(22, divisionRank);
        }
 
        Float leagueGb = entity.getLeagueGb();
        if (leagueGb != null) {
            stmt.bindDouble(23, leagueGb);
        }
 
        Float winPercentage = entity.getWinPercentage();
        if (winPercentage != null) {
            stmt.bindDouble(24, winPercentage);
        }
 
        String streak = entity.getStreak();
        if (streak != null) {
            stmt.bindString(25, streak);
        }
 
        Integer last10wins = entity.getLast10wins();
        if (last10wins != null) {
            stmt.bindLong(26, last10wins);
        }
 
        Integer last10loses = entity.getLast10loses();
        if (last10loses != null) {
            stmt.bindLong(27, last10loses);
        }
 
        Integer playoffRecord = entity.getPlayoffRecord();
        if (playoffRecord != null) {
            stmt.bindLong(28, playoffRecord);
        }
 
        Integer awayLoses = entity.getAwayLoses();
        if (awayLoses != null) {
            stmt.bindLong(29, awayLoses);
        }
 
        Integer awayWins = entity.getAwayWins();
        if (awayWins != null) {
            stmt.bindLong(30, awayWins);
        }
 
        Integer homeLoses = entity.getHomeLoses();
        if (homeLoses != null) {
            stmt.bindLong(31, homeLoses);
        }
 
        Integer homeWins = entity.getHomeWins();
        if (homeWins != null) {
            stmt.bindLong(32, homeWins);
        }
 
        Integer ties = entity.getTies();
        if (ties != null) {
            stmt.bindLong(33, ties);
        }
 
        Integer seed = entity.getSeed();
        if (seed != null) {
            stmt.bindLong(34, seed);
        }
 
        // An enum field reaches its converter only when non-null; a null enum leaves the column
        // NULL without calling the converter. The converter's string is bound unchanged, so it
        // decides both what is stored and what queries on Properties.Type must compare against.
        TeamType type = entity.getType();
        if (type != null) {
            stmt.bindString(35, typeConverter.convertToDatabaseValue(type));
        }
 
        Conference conference = entity.getConference();
        if (conference != null) {
            stmt.bindString(36, conferenceConverter.convertToDatabaseValue(conference));
        }
 
        League league = entity.getLeague();
        if (league != null) {
            stmt.bindString(37, leagueConverter.convertToDatabaseValue(league));
        }
    }

    /**
     * Same binding as the Database overload, for callers using Android's SQLiteStatement directly;
     * indexes and null handling are identical, so a column change must be applied to both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Team entity) {
        // Cleared for the same reason as in the other overload: a skipped null field would
        // otherwise keep the previous entity's bound value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(2, alias);
        }
 
        Integer awayTeamColor = entity.getAwayTeamColor();
        if (awayTeamColor != null) {
            stmt.bindLong(3, awayTeamColor);
        }
 
        Integer homeTeamColor = entity.getHomeTeamColor();
        if (homeTeamColor != null) {
            stmt.bindLong(4, homeTeamColor);
        }
 
        String awayUniformUrl = entity.getAwayUniformUrl();
        if (awayUniformUrl != null) {
            stmt.bindString(5, awayUniformUrl);
        }
 
        String division = entity.getDivision();
        if (division != null) {
            stmt.bindString(6, division);
        }
 
        String homeUniformUrl = entity.getHomeUniformUrl();
        if (homeUniformUrl != null) {
            stmt.bindString(7, homeUniformUrl);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(8, serverId);
        }
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(9, logoUrl);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(10, logo);
        }
 
        String logoThumbnail = entity.getLogoThumbnail();
        if (logoThumbnail != null) {
            stmt.bindString(11, logoThumbnail);
        }
 
        String venueCoverUrl = entity.getVenueCoverUrl();
        if (venueCoverUrl != null) {
            stmt.bindString(12, venueCoverUrl);
        }
 
        Integer loses = entity.getLoses();
        if (loses != null) {
            stmt.bindLong(13, loses);
        }
 
        String market = entity.getMarket();
        if (market != null) {
            stmt.bindString(14, market);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(15, name);
        }
 
        Integer teamColor = entity.getTeamColor();
        if (teamColor != null) {
            stmt.bindLong(16, teamColor);
        }
 
        Integer wins = entity.getWins();
        if (wins != null) {
            stmt.bindLong(17, wins);
        }
        // Bound unconditionally, so the NOT NULL FOLLOWING column gets a value on every insert
        // made through this overload as well.
        stmt.bindLong(18, entity.getFollowing() ? 1L: 0L);
 
        Float conferenceGb = entity.getConferenceGb();
        if (conferenceGb != null) {
            stmt.bindDouble(19, conferenceGb);
        }
 
        Integer conferenceRank = entity.getConferenceRank();
        if (conferenceRank != null) {
            stmt.bindLong(20, conferenceRank);
        }
 
        Float divisionGb = entity.getDivisionGb();
        if (divisionGb != null) {
            stmt.bindDouble(21, divisionGb);
        }
 
        Integer divisionRank = entity.getDivisionRank();
        if (divisionRank != null) {
            stmt.bindLong(22, divisionRank);
        }
 
        Float leagueGb = entity.getLeagueGb();
        if (leagueGb != null) {
            stmt.bindDouble(23, leagueGb);
        }
 
        Float winPercentage = entity.getWinPercentage();
        if (winPercentage != null) {
            stmt.bindDouble(24, winPercentage);
        }
 
        String streak = entity.getStreak();
        if (streak != null) {
            stmt.bindString(25, streak);
        }
 
        Integer last10wins = entity.getLast10wins();
        if (last10wins != null) {
            stmt.bindLong(26, last10wins);
        }
 
        Integer last10loses = entity.getLast10loses();
        if (last10loses != null) {
            stmt.bindLong(27, last10loses);
        }
 
        Integer playoffRecord = entity.getPlayoffRecord();
        if (playoffRecord != null) {
            stmt.bindLong(28, playoffRecord);
        }
 
        Integer awayLoses = entity.getAwayLoses();
        if (awayLoses != null) {
            stmt.bindLong(29, awayLoses);
        }
 
        Integer awayWins = entity.getAwayWins();
        if (awayWins != null) {
            stmt.bindLong(30, awayWins);
        }
 
        Integer homeLoses = entity.getHomeLoses();
        if (homeLoses != null) {
            stmt.bindLong(31, homeLoses);
        }
 
        Integer homeWins = entity.getHomeWins();
        if (homeWins != null) {
            stmt.bindLong(32, homeWins);
        }
 
        Integer ties = entity.getTies();
        if (ties != null) {
            stmt.bindLong(33, ties);
        }
 
        Integer seed = entity.getSeed();
        if (seed != null) {
            stmt.bindLong(34, seed);
        }
 
        TeamType type = entity.getType();
        if (type != null) {
            stmt.bindString(35, typeConverter.convertToDatabaseValue(type));
        }
 
        Conference conference = entity.getConference();
        if (conference != null) {
            stmt.bindString(36, conferenceConverter.convertToDatabaseValue(conference));
        }
 
        League league = entity.getLeague();
        if (league != null) {
            stmt.bindString(37, leagueConverter.convertToDatabaseValue(league));
        }
    }

    /**
     * Runs the base class's attach step first, then gives the entity this DAO's session through
     * __setDaoSession; that session is null if the one-argument constructor was used.
     */
    @Override
    public final void attachEntity(Team entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column at the given offset, returning null for a NULL _id instead of a
     * number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Team from the row whose _id sits at column offset. With offset 0, league is
     * read from column 36; with offset 5, as when Team columns follow five others in a joined
     * query, id comes from column 5 and league from column 41. The arguments are positional, so
     * their order must match both the Team constructor's parameters and the column order. Each
     * nullable column is checked with isNull first, so NULL becomes null rather than a default
     * number or string.
     */
    @Override
    public Team readEntity(Cursor cursor, int offset) {
        Team entity = new Team( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // alias
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // awayTeamColor
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // homeTeamColor
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // awayUniformUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // division
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // homeUniformUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // serverId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // logoUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // logo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // logoThumbnail
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // venueCoverUrl
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // loses
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // market
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // name
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // teamColor
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // wins
            cursor.getShort(offset + 17) != 0, // following
            cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18), // conferenceGb
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // conferenceRank
            cursor.isNull(offset + 20) ? null : cursor.getFloat(offset + 20), // divisionGb
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // divisionRank
            cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22), // leagueGb
            cursor.isNull(offset + 23) ? null : cursor.getFloat(offset + 23), // winPercentage
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // streak
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // last10wins
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // last10loses
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // playoffRecord
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // awayLoses
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // awayWins
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // homeLoses
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // homeWins
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // ties
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // seed
            cursor.isNull(offset + 34) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 34)), // type
            cursor.isNull(offset + 35) ? null : conferenceConverter.convertToEntityProperty(cursor.getString(offset + 35)), // conference
            cursor.isNull(offset + 36) ? null : leagueConverter.convertToEntityProperty(cursor.getString(offset + 36)) // league
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing Team from the row at offset instead of creating a new
     * instance, so an object already held in memory can be refreshed. Fields whose column is NULL
     * are set to null, not left at their old value.
     */
    @Override
    public void readEntity(Cursor cursor, Team entity, int offset) {
        // The id comes from offset + 0, the same column readKey uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlias(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAwayTeamColor(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setHomeTeamColor(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAwayUniformUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDivision(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHomeUniformUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setServerId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLogoUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLogo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLogoThumbnail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVenueCoverUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLoses(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setMarket(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTeamColor(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setWins(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        // Read without an isNull check because FOLLOWING is NOT NULL; any nonzero stored value
        // reads as true, as in the constructor call above.
        entity.setFollowing(cursor.getShort(offset + 17) != 0);
        entity.setConferenceGb(cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18));
        entity.setConferenceRank(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setDivisionGb(cursor.isNull(offset + 20) ? null : cursor.getFloat(offset + 20));
        entity.setDivisionRank(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setLeagueGb(cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22));
        entity.setWinPercentage(cursor.isNull(offset + 23) ? null : cursor.getFloat(offset + 23));
        entity.setStreak(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLast10wins(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setLast10loses(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setPlayoffRecord(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setAwayLoses(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setAwayWins(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setHomeLoses(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setHomeWins(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setTies(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setSeed(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        // Decoded by the same converters used in bindValues, so an enum written there reads back
        // as the same value as long as the converter's two directions agree.
        entity.setType(cursor.isNull(offset + 34) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setConference(cursor.isNull(offset + 35) ? null : conferenceConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setLeague(cursor.isNull(offset + 36) ? null : leagueConverter.convertToEntityProperty(cursor.getString(offset + 36)));
    }
    
    /**
     * Called after an insert with the row id SQLite returned. Because _id is the INTEGER PRIMARY
     * KEY, it equals that row id, so storing it makes the in-memory entity match its row; a new
     * row with id 42 leaves entity.getId() returning 42.
     */
    @Override
    public final Long updateKeyAfterInsert(Team entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing, and otherwise the entity's possibly null
     * id.
     */
    @Override
    public Long getKey(Team entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so it needs a non-null argument; a Team whose id is
     * still null reports false.
     */
    @Override
    public boolean hasKey(Team entity) {
        return entity.getId() != null;
    }

    /**
     * Reports to greenDAO that Team entities are updateable.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
