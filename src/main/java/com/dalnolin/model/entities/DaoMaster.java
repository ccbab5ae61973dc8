/*
 * Defines the SQLite schema at version 144 and acts as the entry point that hands out DAO sessions
 * for it. Two static methods create or drop the tables by calling each listed DAO's own static
 * createTable or dropTable, so the DAOs own the SQL and this class only sequences the calls. The
 * OpenHelper classes link Android's open, create and upgrade lifecycle to those two methods. The
 * constructor registers each DAO class in the inherited daoConfigMap, which newSession passes to
 * every DaoSession it builds. A caller first opens a Database through a helper, then constructs a
 * DaoMaster on it, then asks for sessions, and newDevSession performs all three steps in one call.
 */
package com.dalnolin.model.entities;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalnolin.model.entities.player.PlayerInjuryDao;
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfileDao;
import com.dalnolin.model.entities.player.mlb.MLBPlayerSeasonDao;
import com.dalnolin.model.entities.player.nba.NBAPlayerProfileDao;
import com.dalnolin.model.entities.player.nba.NBAPlayerSeasonDao;
import com.dalnolin.model.entities.player.nba.NBAPlayerStatisticValueDao;
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfileDao;
import com.dalnolin.model.entities.player.nfl.NFLPlayerSeasonDao;
import com.dalnolin.model.entities.stories.StoryDao;
import com.dalnolin.model.entities.stories.StoryDataDao;
import com.dalnolin.model.entities.team.mlb.MLBTeamCalendarDao;
import com.dalnolin.model.entities.team.mlb.MLBTeamCoachDao;
import com.dalnolin.model.entities.team.mlb.MLBTeamProfileDao;
import com.dalnolin.model.entities.team.mlb.MLBTeamVenueDao;
import com.dalnolin.model.entities.team.nba.NBATeamCalendarDao;
import com.dalnolin.model.entities.team.nba.NBATeamCoachDao;
import com.dalnolin.model.entities.team.nba.NBATeamProfileDao;
import com.dalnolin.model.entities.team.nba.NBATeamVenueDao;
import com.dalnolin.model.entities.team.nfl.NFLTeamCalendarDao;
import com.dalnolin.model.entities.team.nfl.NFLTeamCoachDao;
import com.dalnolin.model.entities.team.nfl.NFLTeamProfileDao;
import com.dalnolin.model.entities.team.nfl.NFLTeamVenueDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 144): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to AbstractDaoMaster, so the version recorded in the
     * database file is compared against this number on every open. Raising it from 143 to 144
     * makes Android call onUpgrade on the next open, and with DevOpenHelper that wipes every
     * listed table. Change this only together with the schema that the DAOs define.
     */
    public static final int SCHEMA_VERSION = 144;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call delegates the table's DDL to that DAO. With ifNotExists false a table that
        // already exists makes the statement fail, which is why onCreate only passes false, since
        // it runs on a fresh file. A new entity must be added here, in dropAllTables and in the
        // constructor together. If it is missing here its table is never created, and if it is
        // missing from the constructor no DAO for it exists in a session.
        AchievementDao.createTable(db, ifNotExists);
        BettingDao.createTable(db, ifNotExists);
        CCTriggerStatusDao.createTable(db, ifNotExists);
        CPUserValueDao.createTable(db, ifNotExists);
        CommentDao.createTable(db, ifNotExists);
        CommonNewsContentDao.createTable(db, ifNotExists);
        CommonNewsEventDao.createTable(db, ifNotExists);
        CommonNewsLinkDao.createTable(db, ifNotExists);
        InstantArticleDao.createTable(db, ifNotExists);
        InstantArticleLikeDao.createTable(db, ifNotExists);
        MLBBoxScoreDao.createTable(db, ifNotExists);
        MLBBoxScoreTypeDao.createTable(db, ifNotExists);
        MLBBoxScoreValueDao.createTable(db, ifNotExists);
        MLBCalendarDao.createTable(db, ifNotExists);
        MLBContentDao.createTable(db, ifNotExists);
        MLBEventDao.createTable(db, ifNotExists);
        MLBLeagueStatsTypeDao.createTable(db, ifNotExists);
        MLBLeagueStatsValueDao.createTable(db, ifNotExists);
        MLBLinkDao.createTable(db, ifNotExists);
        MLBMatchDao.createTable(db, ifNotExists);
        MLBMatchPlayerDao.createTable(db, ifNotExists);
        MLBNewsContentDao.createTable(db, ifNotExists);
        MLBNewsEventDao.createTable(db, ifNotExists);
        MLBNewsLinkDao.createTable(db, ifNotExists);
        MLBPitchDao.createTable(db, ifNotExists);
        MLBPlayoffSeriesDao.createTable(db, ifNotExists);
        MLBScoreDao.createTable(db, ifNotExists);
        MLBSeriesGameDao.createTable(db, ifNotExists);
        MediaDao.createTable(db, ifNotExists);
        MixedNewsWrapDao.createTable(db, ifNotExists);
        MyAnswerPredictionsDao.createTable(db, ifNotExists);
        NBABoxScoreDao.createTable(db, ifNotExists);
        NBABoxScoreTypeDao.createTable(db, ifNotExists);
        NBABoxScoreValueDao.createTable(db, ifNotExists);
        NBACalendarDao.createTable(db, ifNotExists);
        NBAContentDao.createTable(db, ifNotExists);
        NBAEventDao.createTable(db, ifNotExists);
        NBALeagueStatsTypeDao.createTable(db, ifNotExists);
        NBALeagueStatsValueDao.createTable(db, ifNotExists);
        NBALinkDao.createTable(db, ifNotExists);
        NBAMatchDao.createTable(db, ifNotExists);
        NBAMatchUpDao.createTable(db, ifNotExists);
        NBANewsContentDao.createTable(db, ifNotExists);
        NBANewsEventDao.createTable(db, ifNotExists);
        NBANewsLinkDao.createTable(db, ifNotExists);
        NBAPlayoffSeriesDao.createTable(db, ifNotExists);
        NBAScoreDao.createTable(db, ifNotExists);
        NBASeriesGameDao.createTable(db, ifNotExists);
        NFLBoxScoreDao.createTable(db, ifNotExists);
        NFLBoxScoreTypeDao.createTable(db, ifNotExists);
        NFLBoxScoreValueDao.createTable(db, ifNotExists);
        NFLCalendarDao.createTable(db, ifNotExists);
        NFLContentDao.createTable(db, ifNotExists);
        NFLEventDao.createTable(db, ifNotExists);
        NFLLeagueStatsTypeDao.createTable(db, ifNotExists);
        NFLLeagueStatsValueDao.createTable(db, ifNotExists);
        NFLLinkDao.createTable(db, ifNotExists);
        NFLMatchDao.createTable(db, ifNotExists);
        NFLMatchUpDao.createTable(db, ifNotExists);
        NFLNewsContentDao.createTable(db, ifNotExists);
        NFLNewsEventDao.createTable(db, ifNotExists);
        NFLNewsLinkDao.createTable(db, ifNotExists);
        NFLPlayoffSeriesDao.createTable(db, ifNotExists);
        NFLScoreDao.createTable(db, ifNotExists);
        NFLSeriesGameDao.createTable(db, ifNotExists);
        OlympicCalendarDao.createTable(db, ifNotExists);
        OlympicContentDao.createTable(db, ifNotExists);
        OlympicEventDao.createTable(db, ifNotExists);
        OlympicLinkDao.createTable(db, ifNotExists);
        OlympicMatchDao.createTable(db, ifNotExists);
        OlympicMatchUpDao.createTable(db, ifNotExists);
        OlympicNewsContentDao.createTable(db, ifNotExists);
        OlympicNewsEventDao.createTable(db, ifNotExists);
        OlympicNewsLinkDao.createTable(db, ifNotExists);
        OlympicScoreDao.createTable(db, ifNotExists);
        PlayerDao.createTable(db, ifNotExists);
        PredictionDao.createTable(db, ifNotExists);
        PredictionAnswerDao.createTable(db, ifNotExists);
        TeamDao.createTable(db, ifNotExists);
        ThreadDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        UserBetDao.createTable(db, ifNotExists);
        VenueDao.createTable(db, ifNotExists);
        VideoDao.createTable(db, ifNotExists);
        // From here the DAOs come from the player, stories and team subpackages through explicit
        // imports, while the ones above resolve from this package. Any new subpackage DAO needs
        // both an import and a line in each of the three lists.
        PlayerInjuryDao.createTable(db, ifNotExists);
        MLBPlayerProfileDao.createTable(db, ifNotExists);
        MLBPlayerSeasonDao.createTable(db, ifNotExists);
        NBAPlayerProfileDao.createTable(db, ifNotExists);
        NBAPlayerSeasonDao.createTable(db, ifNotExists);
        NBAPlayerStatisticValueDao.createTable(db, ifNotExists);
        NFLPlayerProfileDao.createTable(db, ifNotExists);
        NFLPlayerSeasonDao.createTable(db, ifNotExists);
        StoryDao.createTable(db, ifNotExists);
        StoryDataDao.createTable(db, ifNotExists);
        MLBTeamCalendarDao.createTable(db, ifNotExists);
        MLBTeamCoachDao.createTable(db, ifNotExists);
        MLBTeamProfileDao.createTable(db, ifNotExists);
        MLBTeamVenueDao.createTable(db, ifNotExists);
        NBATeamCalendarDao.createTable(db, ifNotExists);
        NBATeamCoachDao.createTable(db, ifNotExists);
        NBATeamProfileDao.createTable(db, ifNotExists);
        NBATeamVenueDao.createTable(db, ifNotExists);
        NFLTeamCalendarDao.createTable(db, ifNotExists);
        NFLTeamCoachDao.createTable(db, ifNotExists);
        NFLTeamProfileDao.createTable(db, ifNotExists);
        NFLTeamVenueDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Each DAO drops only its own table, and the ifExists flag decides whether dropping a
        // table that is absent is tolerated. DevOpenHelper passes true because an older file may
        // lack tables that were added since, and a plain drop of a missing table would fail the
        // upgrade partway through.
        AchievementDao.dropTable(db, ifExists);
        BettingDao.dropTable(db, ifExists);
        CCTriggerStatusDao.dropTable(db, ifExists);
        CPUserValueDao.dropTable(db, ifExists);
        CommentDao.dropTable(db, ifExists);
        CommonNewsContentDao.dropTable(db, ifExists);
        CommonNewsEventDao.dropTable(db, ifExists);
        CommonNewsLinkDao.dropTable(db, ifExists);
        InstantArticleDao.dropTable(db, ifExists);
        InstantArticleLikeDao.dropTable(db, ifExists);
        MLBBoxScoreDao.dropTable(db, ifExists);
        MLBBoxScoreTypeDao.dropTable(db, ifExists);
        MLBBoxScoreValueDao.dropTable(db, ifExists);
        MLBCalendarDao.dropTable(db, ifExists);
        MLBContentDao.dropTable(db, ifExists);
        MLBEventDao.dropTable(db, ifExists);
        MLBLeagueStatsTypeDao.dropTable(db, ifExists);
        MLBLeagueStatsValueDao.dropTable(db, ifExists);
        MLBLinkDao.dropTable(db, ifExists);
        MLBMatchDao.dropTable(db, ifExists);
        MLBMatchPlayerDao.dropTable(db, ifExists);
        MLBNewsContentDao.dropTable(db, ifExists);
        MLBNewsEventDao.dropTable(db, ifExists);
        MLBNewsLinkDao.dropTable(db, ifExists);
        MLBPitchDao.dropTable(db, ifExists);
        MLBPlayoffSeriesDao.dropTable(db, ifExists);
        MLBScoreDao.dropTable(db, ifExists);
        MLBSeriesGameDao.dropTable(db, ifExists);
        MediaDao.dropTable(db, ifExists);
        MixedNewsWrapDao.dropTable(db, ifExists);
        MyAnswerPredictionsDao.dropTable(db, ifExists);
        NBABoxScoreDao.dropTable(db, ifExists);
        NBABoxScoreTypeDao.dropTable(db, ifExists);
        NBABoxScoreValueDao.dropTable(db, ifExists);
        NBACalendarDao.dropTable(db, ifExists);
        NBAContentDao.dropTable(db, ifExists);
        NBAEventDao.dropTable(db, ifExists);
        NBALeagueStatsTypeDao.dropTable(db, ifExists);
        NBALeagueStatsValueDao.dropTable(db, ifExists);
        NBALinkDao.dropTable(db, ifExists);
        NBAMatchDao.dropTable(db, ifExists);
        NBAMatchUpDao.dropTable(db, ifExists);
        NBANewsContentDao.dropTable(db, ifExists);
        NBANewsEventDao.dropTable(db, ifExists);
        NBANewsLinkDao.dropTable(db, ifExists);
        NBAPlayoffSeriesDao.dropTable(db, ifExists);
        NBAScoreDao.dropTable(db, ifExists);
        NBASeriesGameDao.dropTable(db, ifExists);
        NFLBoxScoreDao.dropTable(db, ifExists);
        NFLBoxScoreTypeDao.dropTable(db, ifExists);
        NFLBoxScoreValueDao.dropTable(db, ifExists);
        NFLCalendarDao.dropTable(db, ifExists);
        NFLContentDao.dropTable(db, ifExists);
        NFLEventDao.dropTable(db, ifExists);
        NFLLeagueStatsTypeDao.dropTable(db, ifExists);
        NFLLeagueStatsValueDao.dropTable(db, ifExists);
        NFLLinkDao.dropTable(db, ifExists);
        NFLMatchDao.dropTable(db, ifExists);
        NFLMatchUpDao.dropTable(db, ifExists);
        NFLNewsContentDao.dropTable(db, ifExists);
        NFLNewsEventDao.dropTable(db, ifExists);
        NFLNewsLinkDao.dropTable(db, ifExists);
        NFLPlayoffSeriesDao.dropTable(db, ifExists);
        NFLScoreDao.dropTable(db, ifExists);
        NFLSeriesGameDao.dropTable(db, ifExists);
        OlympicCalendarDao.dropTable(db, ifExists);
        OlympicContentDao.dropTable(db, ifExists);
        OlympicEventDao.dropTable(db, ifExists);
        OlympicLinkDao.dropTable(db, ifExists);
        OlympicMatchDao.dropTable(db, ifExists);
        OlympicMatchUpDao.dropTable(db, ifExists);
        OlympicNewsContentDao.dropTable(db, ifExists);
        OlympicNewsEventDao.dropTable(db, ifExists);
        OlympicNewsLinkDao.dropTable(db, ifExists);
        OlympicScoreDao.dropTable(db, ifExists);
        PlayerDao.dropTable(db, ifExists);
        PredictionDao.dropTable(db, ifExists);
        PredictionAnswerDao.dropTable(db, ifExists);
        TeamDao.dropTable(db, ifExists);
        ThreadDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        UserBetDao.dropTable(db, ifExists);
        VenueDao.dropTable(db, ifExists);
        VideoDao.dropTable(db, ifExists);
        // Subpackage DAOs are dropped in the same relative position as in createAllTables, which
        // keeps the two lists easy to compare when an entity is added or removed.
        PlayerInjuryDao.dropTable(db, ifExists);
        MLBPlayerProfileDao.dropTable(db, ifExists);
        MLBPlayerSeasonDao.dropTable(db, ifExists);
        NBAPlayerProfileDao.dropTable(db, ifExists);
        NBAPlayerSeasonDao.dropTable(db, ifExists);
        NBAPlayerStatisticValueDao.dropTable(db, ifExists);
        NFLPlayerProfileDao.dropTable(db, ifExists);
        NFLPlayerSeasonDao.dropTable(db, ifExists);
        StoryDao.dropTable(db, ifExists);
        StoryDataDao.dropTable(db, ifExists);
        MLBTeamCalendarDao.dropTable(db, ifExists);
        MLBTeamCoachDao.dropTable(db, ifExists);
        MLBTeamProfileDao.dropTable(db, ifExists);
        MLBTeamVenueDao.dropTable(db, ifExists);
        NBATeamCalendarDao.dropTable(db, ifExists);
        NBATeamCoachDao.dropTable(db, ifExists);
        NBATeamProfileDao.dropTable(db, ifExists);
        NBATeamVenueDao.dropTable(db, ifExists);
        NFLTeamCalendarDao.dropTable(db, ifExists);
        NFLTeamCoachDao.dropTable(db, ifExists);
        NFLTeamProfileDao.dropTable(db, ifExists);
        NFLTeamVenueDao.dropTable(db, ifExists);
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Passes straight through to OpenHelper, which fixes the version at SCHEMA_VERSION, so
         * callers choose only the file name and, in the second form, a cursor factory.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come before onCreate, because createAllTables runs with ifNotExists
            // false and would fail on any table still present. Passing true here lets tables that
            // never existed in the old schema be skipped rather than stopping the upgrade.
            dropAllTables(db, true);
            // Recreates every table empty through the shared onCreate, so after an upgrade the
            // file holds the current schema and no data.
            onCreate(db);
        }
    }

    /**
     * Base helper that ties the database file to SCHEMA_VERSION and builds the tables when the
     * file is new, while leaving the upgrade behaviour to subclasses. DevOpenHelper is the
     * subclass that wipes and rebuilds, and any subclass that must keep data across a version
     * change has to override onUpgrade with its own migration.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The version is not a parameter, so every helper built from this class opens the file
            // expecting the current schema and triggers create or upgrade against it.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Logs the schema version being created, which tells apart a fresh create from the
            // upgrade message that DevOpenHelper logs.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** Creates a new DAO master for a given SQLiteDatabase. */
    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android SQLiteDatabase in greenDAO's StandardDatabase adapter, so both
        // constructors share the registration code that follows.
        this(new StandardDatabase(db));
    }

    /** Creates a new DAO master for a given database. */
    public DaoMaster(Database db) {
        // The superclass keeps db and the schema version, and each registerDaoClass call adds a
        // config for that DAO class to daoConfigMap. Sessions build their DAOs only from this map,
        // so a DAO whose table exists but is absent from this list cannot be used through a
        // session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AchievementDao.class);
        registerDaoClass(BettingDao.class);
        registerDaoClass(CCTriggerStatusDao.class);
        registerDaoClass(CPUserValueDao.class);
        registerDaoClass(CommentDao.class);
        registerDaoClass(CommonNewsContentDao.class);
        registerDaoClass(CommonNewsEventDao.class);
        registerDaoClass(CommonNewsLinkDao.class);
        registerDaoClass(InstantArticleDao.class);
        registerDaoClass(InstantArticleLikeDao.class);
        registerDaoClass(MLBBoxScoreDao.class);
        registerDaoClass(MLBBoxScoreTypeDao.class);
        registerDaoClass(MLBBoxScoreValueDao.class);
        registerDaoClass(MLBCalendarDao.class);
        registerDaoClass(MLBContentDao.class);
        registerDaoClass(MLBEventDao.class);
        registerDaoClass(MLBLeagueStatsTypeDao.class);
        registerDaoClass(MLBLeagueStatsValueDao.class);
        registerDaoClass(MLBLinkDao.class);
        registerDaoClass(MLBMatchDao.class);
        registerDaoClass(MLBMatchPlayerDao.class);
        registerDaoClass(MLBNewsContentDao.class);
        registerDaoClass(MLBNewsEventDao.class);
        registerDaoClass(MLBNewsLinkDao.class);
        registerDaoClass(MLBPitchDao.class);
        registerDaoClass(MLBPlayoffSeriesDao.class);
        registerDaoClass(MLBScoreDao.class);
        registerDaoClass(MLBSeriesGameDao.class);
        registerDaoClass(MediaDao.class);
        registerDaoClass(MixedNewsWrapDao.class);
        registerDaoClass(MyAnswerPredictionsDao.class);
        registerDaoClass(NBABoxScoreDao.class);
        registerDaoClass(NBABoxScoreTypeDao.class);
        registerDaoClass(NBABoxScoreValueDao.class);
        registerDaoClass(NBACalendarDao.class);
        registerDaoClass(NBAContentDao.class);
        registerDaoClass(NBAEventDao.class);
        registerDaoClass(NBALeagueStatsTypeDao.class);
        registerDaoClass(NBALeagueStatsValueDao.class);
        registerDaoClass(NBALinkDao.class);
        registerDaoClass(NBAMatchDao.class);
        registerDaoClass(NBAMatchUpDao.class);
        registerDaoClass(NBANewsContentDao.class);
        registerDaoClass(NBANewsEventDao.class);
        registerDaoClass(NBANewsLinkDao.class);
        registerDaoClass(NBAPlayoffSeriesDao.class);
        registerDaoClass(NBAScoreDao.class);
        registerDaoClass(NBASeriesGameDao.class);
        registerDaoClass(NFLBoxScoreDao.class);
        registerDaoClass(NFLBoxScoreTypeDao.class);
        registerDaoClass(NFLBoxScoreValueDao.class);
        registerDaoClass(NFLCalendarDao.class);
        registerDaoClass(NFLContentDao.class);
        registerDaoClass(NFLEventDao.class);
        registerDaoClass(NFLLeagueStatsTypeDao.class);
        registerDaoClass(NFLLeagueStatsValueDao.class);
        registerDaoClass(NFLLinkDao.class);
        registerDaoClass(NFLMatchDao.class);
        registerDaoClass(NFLMatchUpDao.class);
        registerDaoClass(NFLNewsContentDao.class);
        registerDaoClass(NFLNewsEventDao.class);
        registerDaoClass(NFLNewsLinkDao.class);
        registerDaoClass(NFLPlayoffSeriesDao.class);
        registerDaoClass(NFLScoreDao.class);
        registerDaoClass(NFLSeriesGameDao.class);
        registerDaoClass(OlympicCalendarDao.class);
        registerDaoClass(OlympicContentDao.class);
        registerDaoClass(OlympicEventDao.class);
        registerDaoClass(OlympicLinkDao.class);
        registerDaoClass(OlympicMatchDao.class);
        registerDaoClass(OlympicMatchUpDao.class);
        registerDaoClass(OlympicNewsContentDao.class);
        registerDaoClass(OlympicNewsEventDao.class);
        registerDaoClass(OlympicNewsLinkDao.class);
        registerDaoClass(OlympicScoreDao.class);
        registerDaoClass(PlayerDao.class);
        registerDaoClass(PredictionDao.class);
        registerDaoClass(PredictionAnswerDao.class);
        registerDaoClass(TeamDao.class);
        registerDaoClass(ThreadDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(UserBetDao.class);
        registerDaoClass(VenueDao.class);
        registerDaoClass(VideoDao.class);
        // Registration of the subpackage DAOs mirrors their position in createAllTables and
        // dropAllTables.
        registerDaoClass(PlayerInjuryDao.class);
        registerDaoClass(MLBPlayerProfileDao.class);
        registerDaoClass(MLBPlayerSeasonDao.class);
        registerDaoClass(NBAPlayerProfileDao.class);
        registerDaoClass(NBAPlayerSeasonDao.class);
        registerDaoClass(NBAPlayerStatisticValueDao.class);
        registerDaoClass(NFLPlayerProfileDao.class);
        registerDaoClass(NFLPlayerSeasonDao.class);
        registerDaoClass(StoryDao.class);
        registerDaoClass(StoryDataDao.class);
        registerDaoClass(MLBTeamCalendarDao.class);
        registerDaoClass(MLBTeamCoachDao.class);
        registerDaoClass(MLBTeamProfileDao.class);
        registerDaoClass(MLBTeamVenueDao.class);
        registerDaoClass(NBATeamCalendarDao.class);
        registerDaoClass(NBATeamCoachDao.class);
        registerDaoClass(NBATeamProfileDao.class);
        registerDaoClass(NBATeamVenueDao.class);
        registerDaoClass(NFLTeamCalendarDao.class);
        registerDaoClass(NFLTeamCoachDao.class);
        registerDaoClass(NFLTeamProfileDao.class);
        registerDaoClass(NFLTeamVenueDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope; IdentityScopeType.None turns off the
        // per-session entity cache, so each load builds a new object. Every session shares this
        // master's db and daoConfigMap.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Shortcut that opens or creates the named file through DevOpenHelper, so any change to
     * SCHEMA_VERSION erases all stored data on the next call. The helper is not returned, so the
     * caller holds only the session and cannot reach the helper afterwards.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file and runs onCreate or onUpgrade first when they are needed,
        // so the tables match SCHEMA_VERSION before DaoMaster registers its DAOs against them.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // Returns a session with the default Session identity scope.
        return daoMaster.newSession();
    }
}
