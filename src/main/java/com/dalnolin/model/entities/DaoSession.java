/*
 * Builds one greenDAO session over a single Database. For each entity DAO, the constructor copies
 * the shared DaoConfig from the caller's map, gives the copy an identity scope of the requested
 * type, builds the DAO around the copy, and registers the DAO under its entity class. That whole
 * sequence must finish before the session is used, because the getters and the inherited
 * entity-class lookups only return what the constructor stored. The DaoConfig copies are the state
 * shared between the DAOs and this class. Each DAO caches loaded entities in its copy's identity
 * scope, and clear() empties those caches without touching the database.
 */
package com.dalnolin.model.entities;

import com.dalnolin.model.entities.player.PlayerInjury;
import com.dalnolin.model.entities.player.PlayerInjuryDao;
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfile;
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfileDao;
import com.dalnolin.model.entities.player.mlb.MLBPlayerSeason;
import com.dalnolin.model.entities.player.mlb.MLBPlayerSeasonDao;
import com.dalnolin.model.entities.player.nba.NBAPlayerProfile;
import com.dalnolin.model.entities.player.nba.NBAPlayerProfileDao;
import com.dalnolin.model.entities.player.nba.NBAPlayerSeason;
import com.dalnolin.model.entities.player.nba.NBAPlayerSeasonDao;
import com.dalnolin.model.entities.player.nba.NBAPlayerStatisticValue;
import com.dalnolin.model.entities.player.nba.NBAPlayerStatisticValueDao;
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfile;
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfileDao;
import com.dalnolin.model.entities.player.nfl.NFLPlayerSeason;
import com.dalnolin.model.entities.player.nfl.NFLPlayerSeasonDao;
import com.dalnolin.model.entities.stories.Story;
import com.dalnolin.model.entities.stories.StoryDao;
import com.dalnolin.model.entities.stories.StoryData;
import com.dalnolin.model.entities.stories.StoryDataDao;
import com.dalnolin.model.entities.team.mlb.MLBTeamCalendar;
import com.dalnolin.model.entities.team.mlb.MLBTeamCalendarDao;
import com.dalnolin.model.entities.team.mlb.MLBTeamCoach;
import com.dalnolin.model.entities.team.mlb.MLBTeamCoachDao;
import com.dalnolin.model.entities.team.mlb.MLBTeamProfile;
import com.dalnolin.model.entities.team.mlb.MLBTeamProfileDao;
import com.dalnolin.model.entities.team.mlb.MLBTeamVenue;
import com.dalnolin.model.entities.team.mlb.MLBTeamVenueDao;
import com.dalnolin.model.entities.team.nba.NBATeamCalendar;
import com.dalnolin.model.entities.team.nba.NBATeamCalendarDao;
import com.dalnolin.model.entities.team.nba.NBATeamCoach;
import com.dalnolin.model.entities.team.nba.NBATeamCoachDao;
import com.dalnolin.model.entities.team.nba.NBATeamProfile;
import com.dalnolin.model.entities.team.nba.NBATeamProfileDao;
import com.dalnolin.model.entities.team.nba.NBATeamVenue;
import com.dalnolin.model.entities.team.nba.NBATeamVenueDao;
import com.dalnolin.model.entities.team.nfl.NFLTeamCalendar;
import com.dalnolin.model.entities.team.nfl.NFLTeamCalendarDao;
import com.dalnolin.model.entities.team.nfl.NFLTeamCoach;
import com.dalnolin.model.entities.team.nfl.NFLTeamCoachDao;
import com.dalnolin.model.entities.team.nfl.NFLTeamProfile;
import com.dalnolin.model.entities.team.nfl.NFLTeamProfileDao;
import com.dalnolin.model.entities.team.nfl.NFLTeamVenue;
import com.dalnolin.model.entities.team.nfl.NFLTeamVenueDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each DAO has one private DaoConfig copy, kept here as well as inside the DAO so that clear()
     * can reach every identity scope. Each copy is assigned once in the constructor and never
     * replaced. The copy holds the table metadata taken from the caller's template plus the
     * identity scope this session owns. So two sessions built from the same map each get their own
     * caches over the same tables.
     */
    private final DaoConfig achievementDaoConfig;
    private final DaoConfig bettingDaoConfig;
    private final DaoConfig cCTriggerStatusDaoConfig;
    private final DaoConfig cPUserValueDaoConfig;
    private final DaoConfig commentDaoConfig;
    private final DaoConfig commonNewsContentDaoConfig;
    private final DaoConfig commonNewsEventDaoConfig;
    private final DaoConfig commonNewsLinkDaoConfig;
    private final DaoConfig instantArticleDaoConfig;
    private final DaoConfig instantArticleLikeDaoConfig;
    private final DaoConfig mLBBoxScoreDaoConfig;
    private final DaoConfig mLBBoxScoreTypeDaoConfig;
    private final DaoConfig mLBBoxScoreValueDaoConfig;
    private final DaoConfig mLBCalendarDaoConfig;
    private final DaoConfig mLBContentDaoConfig;
    private final DaoConfig mLBEventDaoConfig;
    private final DaoConfig mLBLeagueStatsTypeDaoConfig;
    private final DaoConfig mLBLeagueStatsValueDaoConfig;
    private final DaoConfig mLBLinkDaoConfig;
    private final DaoConfig mLBMatchDaoConfig;
    private final DaoConfig mLBMatchPlayerDaoConfig;
    private final DaoConfig mLBNewsContentDaoConfig;
    private final DaoConfig mLBNewsEventDaoConfig;
    private final DaoConfig mLBNewsLinkDaoConfig;
    private final DaoConfig mLBPitchDaoConfig;
    private final DaoConfig mLBPlayoffSeriesDaoConfig;
    private final DaoConfig mLBScoreDaoConfig;
    private final DaoConfig mLBSeriesGameDaoConfig;
    private final DaoConfig mediaDaoConfig;
    private final DaoConfig mixedNewsWrapDaoConfig;
    private final DaoConfig myAnswerPredictionsDaoConfig;
    private final DaoConfig nBABoxScoreDaoConfig;
    private final DaoConfig nBABoxScoreTypeDaoConfig;
    private final DaoConfig nBABoxScoreValueDaoConfig;
    private final DaoConfig nBACalendarDaoConfig;
    private final DaoConfig nBAContentDaoConfig;
    private final DaoConfig nBAEventDaoConfig;
    private final DaoConfig nBALeagueStatsTypeDaoConfig;
    private final DaoConfig nBALeagueStatsValueDaoConfig;
    private final DaoConfig nBALinkDaoConfig;
    private final DaoConfig nBAMatchDaoConfig;
    private final DaoConfig nBAMatchUpDaoConfig;
    private final DaoConfig nBANewsContentDaoConfig;
    private final DaoConfig nBANewsEventDaoConfig;
    private final DaoConfig nBANewsLinkDaoConfig;
    private final DaoConfig nBAPlayoffSeriesDaoConfig;
    private final DaoConfig nBAScoreDaoConfig;
    private final DaoConfig nBASeriesGameDaoConfig;
    private final DaoConfig nFLBoxScoreDaoConfig;
    private final DaoConfig nFLBoxScoreTypeDaoConfig;
    private final DaoConfig nFLBoxScoreValueDaoConfig;
    private final DaoConfig nFLCalendarDaoConfig;
    private final DaoConfig nFLContentDaoConfig;
    private final DaoConfig nFLEventDaoConfig;
    private final DaoConfig nFLLeagueStatsTypeDaoConfig;
    private final DaoConfig nFLLeagueStatsValueDaoConfig;
    private final DaoConfig nFLLinkDaoConfig;
    private final DaoConfig nFLMatchDaoConfig;
    private final DaoConfig nFLMatchUpDaoConfig;
    private final DaoConfig nFLNewsContentDaoConfig;
    private final DaoConfig nFLNewsEventDaoConfig;
    private final DaoConfig nFLNewsLinkDaoConfig;
    private final DaoConfig nFLPlayoffSeriesDaoConfig;
    private final DaoConfig nFLScoreDaoConfig;
    private final DaoConfig nFLSeriesGameDaoConfig;
    private final DaoConfig olympicCalendarDaoConfig;
    private final DaoConfig olympicContentDaoConfig;
    private final DaoConfig olympicEventDaoConfig;
    private final DaoConfig olympicLinkDaoConfig;
    private final DaoConfig olympicMatchDaoConfig;
    private final DaoConfig olympicMatchUpDaoConfig;
    private final DaoConfig olympicNewsContentDaoConfig;
    private final DaoConfig olympicNewsEventDaoConfig;
    private final DaoConfig olympicNewsLinkDaoConfig;
    private final DaoConfig olympicScoreDaoConfig;
    private final DaoConfig playerDaoConfig;
    private final DaoConfig predictionDaoConfig;
    private final DaoConfig predictionAnswerDaoConfig;
    private final DaoConfig teamDaoConfig;
    private final DaoConfig threadDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userBetDaoConfig;
    private final DaoConfig venueDaoConfig;
    private final DaoConfig videoDaoConfig;
    /**
     * The configs from here down belong to entities imported from the player, stories and team
     * subpackages. They follow exactly the same clone, scope, construct, register and clear steps
     * as the same-package configs above, so an entity's package makes no difference to how this
     * class treats it.
     */
    private final DaoConfig playerInjuryDaoConfig;
    private final DaoConfig mLBPlayerProfileDaoConfig;
    private final DaoConfig mLBPlayerSeasonDaoConfig;
    private final DaoConfig nBAPlayerProfileDaoConfig;
    private final DaoConfig nBAPlayerSeasonDaoConfig;
    private final DaoConfig nBAPlayerStatisticValueDaoConfig;
    private final DaoConfig nFLPlayerProfileDaoConfig;
    private final DaoConfig nFLPlayerSeasonDaoConfig;
    private final DaoConfig storyDaoConfig;
    private final DaoConfig storyDataDaoConfig;
    private final DaoConfig mLBTeamCalendarDaoConfig;
    private final DaoConfig mLBTeamCoachDaoConfig;
    private final DaoConfig mLBTeamProfileDaoConfig;
    private final DaoConfig mLBTeamVenueDaoConfig;
    private final DaoConfig nBATeamCalendarDaoConfig;
    private final DaoConfig nBATeamCoachDaoConfig;
    private final DaoConfig nBATeamProfileDaoConfig;
    private final DaoConfig nBATeamVenueDaoConfig;
    private final DaoConfig nFLTeamCalendarDaoConfig;
    private final DaoConfig nFLTeamCoachDaoConfig;
    private final DaoConfig nFLTeamProfileDaoConfig;
    private final DaoConfig nFLTeamVenueDaoConfig;

    /**
     * Each entity's DAO is created once in the constructor and returned unchanged by the getters
     * below. Every caller of a given getter on this session therefore shares one DAO object and so
     * one identity scope. Because the fields are final and assigned in the constructor body, a
     * getter never returns null once construction has finished normally.
     */
    private final AchievementDao achievementDao;
    private final BettingDao bettingDao;
    private final CCTriggerStatusDao cCTriggerStatusDao;
    private final CPUserValueDao cPUserValueDao;
    private final CommentDao commentDao;
    private final CommonNewsContentDao commonNewsContentDao;
    private final CommonNewsEventDao commonNewsEventDao;
    private final CommonNewsLinkDao commonNewsLinkDao;
    private final InstantArticleDao instantArticleDao;
    private final InstantArticleLikeDao instantArticleLikeDao;
    private final MLBBoxScoreDao mLBBoxScoreDao;
    private final MLBBoxScoreTypeDao mLBBoxScoreTypeDao;
    private final MLBBoxScoreValueDao mLBBoxScoreValueDao;
    private final MLBCalendarDao mLBCalendarDao;
    private final MLBContentDao mLBContentDao;
    private final MLBEventDao mLBEventDao;
    private final MLBLeagueStatsTypeDao mLBLeagueStatsTypeDao;
    private final MLBLeagueStatsValueDao mLBLeagueStatsValueDao;
    private final MLBLinkDao mLBLinkDao;
    private final MLBMatchDao mLBMatchDao;
    private final MLBMatchPlayerDao mLBMatchPlayerDao;
    private final MLBNewsContentDao mLBNewsContentDao;
    private final MLBNewsEventDao mLBNewsEventDao;
    private final MLBNewsLinkDao mLBNewsLinkDao;
    private final MLBPitchDao mLBPitchDao;
    private final MLBPlayoffSeriesDao mLBPlayoffSeriesDao;
    private final MLBScoreDao mLBScoreDao;
    private final MLBSeriesGameDao mLBSeriesGameDao;
    private final MediaDao mediaDao;
    private final MixedNewsWrapDao mixedNewsWrapDao;
    private final MyAnswerPredictionsDao myAnswerPredictionsDao;
    private final NBABoxScoreDao nBABoxScoreDao;
    private final NBABoxScoreTypeDao nBABoxScoreTypeDao;
    private final NBABoxScoreValueDao nBABoxScoreValueDao;
    private final NBACalendarDao nBACalendarDao;
    private final NBAContentDao nBAContentDao;
    private final NBAEventDao nBAEventDao;
    private final NBALeagueStatsTypeDao nBALeagueStatsTypeDao;
    private final NBALeagueStatsValueDao nBALeagueStatsValueDao;
    private final NBALinkDao nBALinkDao;
    private final NBAMatchDao nBAMatchDao;
    private final NBAMatchUpDao nBAMatchUpDao;
    private final NBANewsContentDao nBANewsContentDao;
    private final NBANewsEventDao nBANewsEventDao;
    private final NBANewsLinkDao nBANewsLinkDao;
    private final NBAPlayoffSeriesDao nBAPlayoffSeriesDao;
    private final NBAScoreDao nBAScoreDao;
    private final NBASeriesGameDao nBASeriesGameDao;
    private final NFLBoxScoreDao nFLBoxScoreDao;
    private final NFLBoxScoreTypeDao nFLBoxScoreTypeDao;
    private final NFLBoxScoreValueDao nFLBoxScoreValueDao;
    private final NFLCalendarDao nFLCalendarDao;
    private final NFLContentDao nFLContentDao;
    private final NFLEventDao nFLEventDao;
    private final NFLLeagueStatsTypeDao nFLLeagueStatsTypeDao;
    private final NFLLeagueStatsValueDao nFLLeagueStatsValueDao;
    private final NFLLinkDao nFLLinkDao;
    private final NFLMatchDao nFLMatchDao;
    private final NFLMatchUpDao nFLMatchUpDao;
    private final NFLNewsContentDao nFLNewsContentDao;
    private final NFLNewsEventDao nFLNewsEventDao;
    private final NFLNewsLinkDao nFLNewsLinkDao;
    private final NFLPlayoffSeriesDao nFLPlayoffSeriesDao;
    private final NFLScoreDao nFLScoreDao;
    private final NFLSeriesGameDao nFLSeriesGameDao;
    private final OlympicCalendarDao olympicCalendarDao;
    private final OlympicContentDao olympicContentDao;
    private final OlympicEventDao olympicEventDao;
    private final OlympicLinkDao olympicLinkDao;
    private final OlympicMatchDao olympicMatchDao;
    private final OlympicMatchUpDao olympicMatchUpDao;
    private final OlympicNewsContentDao olympicNewsContentDao;
    private final OlympicNewsEventDao olympicNewsEventDao;
    private final OlympicNewsLinkDao olympicNewsLinkDao;
    private final OlympicScoreDao olympicScoreDao;
    private final PlayerDao playerDao;
    private final PredictionDao predictionDao;
    private final PredictionAnswerDao predictionAnswerDao;
    private final TeamDao teamDao;
    private final ThreadDao threadDao;
    private final UserDao userDao;
    private final UserBetDao userBetDao;
    private final VenueDao venueDao;
    private final VideoDao videoDao;
    /**
     * PlayerInjuryDao and the DAOs after it are the imported subpackage types. Adding an entity
     * means adding a matching entry in each of the seven places this class lists DAOs: the config
     * field, the DAO field, the clone-and-scope block, the construction, the registration, the
     * clear() call and the getter.
     */
    private final PlayerInjuryDao playerInjuryDao;
    private final MLBPlayerProfileDao mLBPlayerProfileDao;
    private final MLBPlayerSeasonDao mLBPlayerSeasonDao;
    private final NBAPlayerProfileDao nBAPlayerProfileDao;
    private final NBAPlayerSeasonDao nBAPlayerSeasonDao;
    private final NBAPlayerStatisticValueDao nBAPlayerStatisticValueDao;
    private final NFLPlayerProfileDao nFLPlayerProfileDao;
    private final NFLPlayerSeasonDao nFLPlayerSeasonDao;
    private final StoryDao storyDao;
    private final StoryDataDao storyDataDao;
    private final MLBTeamCalendarDao mLBTeamCalendarDao;
    private final MLBTeamCoachDao mLBTeamCoachDao;
    private final MLBTeamProfileDao mLBTeamProfileDao;
    private final MLBTeamVenueDao mLBTeamVenueDao;
    private final NBATeamCalendarDao nBATeamCalendarDao;
    private final NBATeamCoachDao nBATeamCoachDao;
    private final NBATeamProfileDao nBATeamProfileDao;
    private final NBATeamVenueDao nBATeamVenueDao;
    private final NFLTeamCalendarDao nFLTeamCalendarDao;
    private final NFLTeamCoachDao nFLTeamCoachDao;
    private final NFLTeamProfileDao nFLTeamProfileDao;
    private final NFLTeamVenueDao nFLTeamVenueDao;

    /**
     * Expects daoConfigMap to hold a template DaoConfig for every DAO class used below. If a key
     * is missing, get returns null and the following clone() throws NullPointerException, which
     * aborts construction. The type argument sets caching for the whole session: with
     * IdentityScopeType.Session each DAO keeps loaded entities by key, and with
     * IdentityScopeType.None no cache is created. The templates in the map are only read and
     * copied here, never given a scope themselves.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Passes the database to AbstractDaoSession, which keeps it for its session-level helpers
        // such as runInTx. The DAO configs come separately from the map argument.
        super(db);

        // clone() gives this session its own DaoConfig instead of the template, so the identity
        // scope set up on the next line belongs to this session alone. Scoping the template
        // directly would put the cache inside the object the caller's map holds.
        achievementDaoConfig = daoConfigMap.get(AchievementDao.class).clone();
        // initIdentityScope reads the type. For IdentityScopeType.None it leaves the copy without
        // a scope. For IdentityScopeType.Session it creates one: a long-keyed scope when the
        // entity's primary key is numeric, otherwise an object-keyed scope. This call must run
        // before the DAO is constructed below, because AbstractDao takes its identity scope from
        // the config when it is built. A DAO created before this call would run without a cache
        // for its whole life.
        achievementDaoConfig.initIdentityScope(type);

        // Every block repeats the same two steps for one DAO class. The blocks do not depend on
        // each other, so their order among themselves is free. Within each block, clone must come
        // first and initIdentityScope second, both on the same copy.
        bettingDaoConfig = daoConfigMap.get(BettingDao.class).clone();
        bettingDaoConfig.initIdentityScope(type);

        cCTriggerStatusDaoConfig = daoConfigMap.get(CCTriggerStatusDao.class).clone();
        cCTriggerStatusDaoConfig.initIdentityScope(type);

        cPUserValueDaoConfig = daoConfigMap.get(CPUserValueDao.class).clone();
        cPUserValueDaoConfig.initIdentityScope(type);

        commentDaoConfig = daoConfigMap.get(CommentDao.class).clone();
        commentDaoConfig.initIdentityScope(type);

        commonNewsContentDaoConfig = daoConfigMap.get(CommonNewsContentDao.class).clone();
        commonNewsContentDaoConfig.initIdentityScope(type);

        commonNewsEventDaoConfig = daoConfigMap.get(CommonNewsEventDao.class).clone();
        commonNewsEventDaoConfig.initIdentityScope(type);

        commonNewsLinkDaoConfig = daoConfigMap.get(CommonNewsLinkDao.class).clone();
        commonNewsLinkDaoConfig.initIdentityScope(type);

        instantArticleDaoConfig = daoConfigMap.get(InstantArticleDao.class).clone();
        instantArticleDaoConfig.initIdentityScope(type);

        instantArticleLikeDaoConfig = daoConfigMap.get(InstantArticleLikeDao.class).clone();
        instantArticleLikeDaoConfig.initIdentityScope(type);

        // With IdentityScopeType.Session, loading the same MLBBoxScore key twice through this
        // session's DAO returns one Java object both times, so a field changed on the first result
        // also shows on the second. With IdentityScopeType.None, each load builds a fresh object
        // from the database row.
        mLBBoxScoreDaoConfig = daoConfigMap.get(MLBBoxScoreDao.class).clone();
        mLBBoxScoreDaoConfig.initIdentityScope(type);

        mLBBoxScoreTypeDaoConfig = daoConfigMap.get(MLBBoxScoreTypeDao.class).clone();
        mLBBoxScoreTypeDaoConfig.initIdentityScope(type);

        mLBBoxScoreValueDaoConfig = daoConfigMap.get(MLBBoxScoreValueDao.class).clone();
        mLBBoxScoreValueDaoConfig.initIdentityScope(type);

        mLBCalendarDaoConfig = daoConfigMap.get(MLBCalendarDao.class).clone();
        mLBCalendarDaoConfig.initIdentityScope(type);

        mLBContentDaoConfig = daoConfigMap.get(MLBContentDao.class).clone();
        mLBContentDaoConfig.initIdentityScope(type);

        mLBEventDaoConfig = daoConfigMap.get(MLBEventDao.class).clone();
        mLBEventDaoConfig.initIdentityScope(type);

        mLBLeagueStatsTypeDaoConfig = daoConfigMap.get(MLBLeagueStatsTypeDao.class).clone();
        mLBLeagueStatsTypeDaoConfig.initIdentityScope(type);

        mLBLeagueStatsValueDaoConfig = daoConfigMap.get(MLBLeagueStatsValueDao.class).clone();
        mLBLeagueStatsValueDaoConfig.initIdentityScope(type);

        mLBLinkDaoConfig = daoConfigMap.get(MLBLinkDao.class).clone();
        mLBLinkDaoConfig.initIdentityScope(type);

        mLBMatchDaoConfig = daoConfigMap.get(MLBMatchDao.class).clone();
        mLBMatchDaoConfig.initIdentityScope(type);

        mLBMatchPlayerDaoConfig = daoConfigMap.get(MLBMatchPlayerDao.class).clone();
        mLBMatchPlayerDaoConfig.initIdentityScope(type);

        mLBNewsContentDaoConfig = daoConfigMap.get(MLBNewsContentDao.class).clone();
        mLBNewsContentDaoConfig.initIdentityScope(type);

        mLBNewsEventDaoConfig = daoConfigMap.get(MLBNewsEventDao.class).clone();
        mLBNewsEventDaoConfig.initIdentityScope(type);

        mLBNewsLinkDaoConfig = daoConfigMap.get(MLBNewsLinkDao.class).clone();
        mLBNewsLinkDaoConfig.initIdentityScope(type);

        mLBPitchDaoConfig = daoConfigMap.get(MLBPitchDao.class).clone();
        mLBPitchDaoConfig.initIdentityScope(type);

        mLBPlayoffSeriesDaoConfig = daoConfigMap.get(MLBPlayoffSeriesDao.class).clone();
        mLBPlayoffSeriesDaoConfig.initIdentityScope(type);

        mLBScoreDaoConfig = daoConfigMap.get(MLBScoreDao.class).clone();
        mLBScoreDaoConfig.initIdentityScope(type);

        mLBSeriesGameDaoConfig = daoConfigMap.get(MLBSeriesGameDao.class).clone();
        mLBSeriesGameDaoConfig.initIdentityScope(type);

        mediaDaoConfig = daoConfigMap.get(MediaDao.class).clone();
        mediaDaoConfig.initIdentityScope(type);

        mixedNewsWrapDaoConfig = daoConfigMap.get(MixedNewsWrapDao.class).clone();
        mixedNewsWrapDaoConfig.initIdentityScope(type);

        myAnswerPredictionsDaoConfig = daoConfigMap.get(MyAnswerPredictionsDao.class).clone();
        myAnswerPredictionsDaoConfig.initIdentityScope(type);

        nBABoxScoreDaoConfig = daoConfigMap.get(NBABoxScoreDao.class).clone();
        nBABoxScoreDaoConfig.initIdentityScope(type);

        nBABoxScoreTypeDaoConfig = daoConfigMap.get(NBABoxScoreTypeDao.class).clone();
        nBABoxScoreTypeDaoConfig.initIdentityScope(type);

        nBABoxScoreValueDaoConfig = daoConfigMap.get(NBABoxScoreValueDao.class).clone();
        nBABoxScoreValueDaoConfig.initIdentityScope(type);

        // For an entity with a Long primary key, the scope created here stores entries by the
        // primitive key value. An entity with a non-numeric key gets the object-keyed variant
        // instead. Either way, callers go through the DAO and use the same methods.
        nBACalendarDaoConfig = daoConfigMap.get(NBACalendarDao.class).clone();
        nBACalendarDaoConfig.initIdentityScope(type);

        nBAContentDaoConfig = daoConfigMap.get(NBAContentDao.class).clone();
        nBAContentDaoConfig.initIdentityScope(type);

        nBAEventDaoConfig = daoConfigMap.get(NBAEventDao.class).clone();
        nBAEventDaoConfig.initIdentityScope(type);

        nBALeagueStatsTypeDaoConfig = daoConfigMap.get(NBALeagueStatsTypeDao.class).clone();
        nBALeagueStatsTypeDaoConfig.initIdentityScope(type);

        nBALeagueStatsValueDaoConfig = daoConfigMap.get(NBALeagueStatsValueDao.class).clone();
        nBALeagueStatsValueDaoConfig.initIdentityScope(type);

        nBALinkDaoConfig = daoConfigMap.get(NBALinkDao.class).clone();
        nBALinkDaoConfig.initIdentityScope(type);

        nBAMatchDaoConfig = daoConfigMap.get(NBAMatchDao.class).clone();
        nBAMatchDaoConfig.initIdentityScope(type);

        nBAMatchUpDaoConfig = daoConfigMap.get(NBAMatchUpDao.class).clone();
        nBAMatchUpDaoConfig.initIdentityScope(type);

        nBANewsContentDaoConfig = daoConfigMap.get(NBANewsContentDao.class).clone();
        nBANewsContentDaoConfig.initIdentityScope(type);

        nBANewsEventDaoConfig = daoConfigMap.get(NBANewsEventDao.class).clone();
        nBANewsEventDaoConfig.initIdentityScope(type);

        nBANewsLinkDaoConfig = daoConfigMap.get(NBANewsLinkDao.class).clone();
        nBANewsLinkDaoConfig.initIdentityScope(type);

        nBAPlayoffSeriesDaoConfig = daoConfigMap.get(NBAPlayoffSeriesDao.class).clone();
        nBAPlayoffSeriesDaoConfig.initIdentityScope(type);

        nBAScoreDaoConfig = daoConfigMap.get(NBAScoreDao.class).clone();
        nBAScoreDaoConfig.initIdentityScope(type);

        nBASeriesGameDaoConfig = daoConfigMap.get(NBASeriesGameDao.class).clone();
        nBASeriesGameDaoConfig.initIdentityScope(type);

        nFLBoxScoreDaoConfig = daoConfigMap.get(NFLBoxScoreDao.class).clone();
        nFLBoxScoreDaoConfig.initIdentityScope(type);

        nFLBoxScoreTypeDaoConfig = daoConfigMap.get(NFLBoxScoreTypeDao.class).clone();
        nFLBoxScoreTypeDaoConfig.initIdentityScope(type);

        nFLBoxScoreValueDaoConfig = daoConfigMap.get(NFLBoxScoreValueDao.class).clone();
        nFLBoxScoreValueDaoConfig.initIdentityScope(type);

        nFLCalendarDaoConfig = daoConfigMap.get(NFLCalendarDao.class).clone();
        nFLCalendarDaoConfig.initIdentityScope(type);

        nFLContentDaoConfig = daoConfigMap.get(NFLContentDao.class).clone();
        nFLContentDaoConfig.initIdentityScope(type);

        nFLEventDaoConfig = daoConfigMap.get(NFLEventDao.class).clone();
        nFLEventDaoConfig.initIdentityScope(type);

        nFLLeagueStatsTypeDaoConfig = daoConfigMap.get(NFLLeagueStatsTypeDao.class).clone();
        nFLLeagueStatsTypeDaoConfig.initIdentityScope(type);

        nFLLeagueStatsValueDaoConfig = daoConfigMap.get(NFLLeagueStatsValueDao.class).clone();
        nFLLeagueStatsValueDaoConfig.initIdentityScope(type);

        nFLLinkDaoConfig = daoConfigMap.get(NFLLinkDao.class).clone();
        nFLLinkDaoConfig.initIdentityScope(type);

        nFLMatchDaoConfig = daoConfigMap.get(NFLMatchDao.class).clone();
        nFLMatchDaoConfig.initIdentityScope(type);

        nFLMatchUpDaoConfig = daoConfigMap.get(NFLMatchUpDao.class).clone();
        nFLMatchUpDaoConfig.initIdentityScope(type);

        nFLNewsContentDaoConfig = daoConfigMap.get(NFLNewsContentDao.class).clone();
        nFLNewsContentDaoConfig.initIdentityScope(type);

        nFLNewsEventDaoConfig = daoConfigMap.get(NFLNewsEventDao.class).clone();
        nFLNewsEventDaoConfig.initIdentityScope(type);

        nFLNewsLinkDaoConfig = daoConfigMap.get(NFLNewsLinkDao.class).clone();
        nFLNewsLinkDaoConfig.initIdentityScope(type);

        nFLPlayoffSeriesDaoConfig = daoConfigMap.get(NFLPlayoffSeriesDao.class).clone();
        nFLPlayoffSeriesDaoConfig.initIdentityScope(type);

        nFLScoreDaoConfig = daoConfigMap.get(NFLScoreDao.class).clone();
        nFLScoreDaoConfig.initIdentityScope(type);

        nFLSeriesGameDaoConfig = daoConfigMap.get(NFLSeriesGameDao.class).clone();
        nFLSeriesGameDaoConfig.initIdentityScope(type);

        olympicCalendarDaoConfig = daoConfigMap.get(OlympicCalendarDao.class).clone();
        olympicCalendarDaoConfig.initIdentityScope(type);

        olympicContentDaoConfig = daoConfigMap.get(OlympicContentDao.class).clone();
        olympicContentDaoConfig.initIdentityScope(type);

        olympicEventDaoConfig = daoConfigMap.get(OlympicEventDao.class).clone();
        olympicEventDaoConfig.initIdentityScope(type);

        olympicLinkDaoConfig = daoConfigMap.get(OlympicLinkDao.class).clone();
        olympicLinkDaoConfig.initIdentityScope(type);

        olympicMatchDaoConfig = daoConfigMap.get(OlympicMatchDao.class).clone();
        olympicMatchDaoConfig.initIdentityScope(type);

        olympicMatchUpDaoConfig = daoConfigMap.get(OlympicMatchUpDao.class).clone();
        olympicMatchUpDaoConfig.initIdentityScope(type);

        olympicNewsContentDaoConfig = daoConfigMap.get(OlympicNewsContentDao.class).clone();
        olympicNewsContentDaoConfig.initIdentityScope(type);

        olympicNewsEventDaoConfig = daoConfigMap.get(OlympicNewsEventDao.class).clone();
        olympicNewsEventDaoConfig.initIdentityScope(type);

        olympicNewsLinkDaoConfig = daoConfigMap.get(OlympicNewsLinkDao.class).clone();
        olympicNewsLinkDaoConfig.initIdentityScope(type);

        olympicScoreDaoConfig = daoConfigMap.get(OlympicScoreDao.class).clone();
        olympicScoreDaoConfig.initIdentityScope(type);

        // This config serves the same-package Player entity. The per-league player profile and
        // season types further down have configs of their own, so scoping or clearing one never
        // touches the others.
        playerDaoConfig = daoConfigMap.get(PlayerDao.class).clone();
        playerDaoConfig.initIdentityScope(type);

        predictionDaoConfig = daoConfigMap.get(PredictionDao.class).clone();
        predictionDaoConfig.initIdentityScope(type);

        predictionAnswerDaoConfig = daoConfigMap.get(PredictionAnswerDao.class).clone();
        predictionAnswerDaoConfig.initIdentityScope(type);

        teamDaoConfig = daoConfigMap.get(TeamDao.class).clone();
        teamDaoConfig.initIdentityScope(type);

        threadDaoConfig = daoConfigMap.get(ThreadDao.class).clone();
        threadDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userBetDaoConfig = daoConfigMap.get(UserBetDao.class).clone();
        userBetDaoConfig.initIdentityScope(type);

        venueDaoConfig = daoConfigMap.get(VenueDao.class).clone();
        venueDaoConfig.initIdentityScope(type);

        videoDaoConfig = daoConfigMap.get(VideoDao.class).clone();
        videoDaoConfig.initIdentityScope(type);

        // From this block on, the keys are DAO classes imported from the player, stories and team
        // subpackages. The map is looked up by Class object, so each template must be stored under
        // exactly these imported classes. A class with the same simple name in another package
        // would not match.
        playerInjuryDaoConfig = daoConfigMap.get(PlayerInjuryDao.class).clone();
        playerInjuryDaoConfig.initIdentityScope(type);

        mLBPlayerProfileDaoConfig = daoConfigMap.get(MLBPlayerProfileDao.class).clone();
        mLBPlayerProfileDaoConfig.initIdentityScope(type);

        mLBPlayerSeasonDaoConfig = daoConfigMap.get(MLBPlayerSeasonDao.class).clone();
        mLBPlayerSeasonDaoConfig.initIdentityScope(type);

        nBAPlayerProfileDaoConfig = daoConfigMap.get(NBAPlayerProfileDao.class).clone();
        nBAPlayerProfileDaoConfig.initIdentityScope(type);

        nBAPlayerSeasonDaoConfig = daoConfigMap.get(NBAPlayerSeasonDao.class).clone();
        nBAPlayerSeasonDaoConfig.initIdentityScope(type);

        nBAPlayerStatisticValueDaoConfig = daoConfigMap.get(NBAPlayerStatisticValueDao.class).clone();
        nBAPlayerStatisticValueDaoConfig.initIdentityScope(type);

        nFLPlayerProfileDaoConfig = daoConfigMap.get(NFLPlayerProfileDao.class).clone();
        nFLPlayerProfileDaoConfig.initIdentityScope(type);

        nFLPlayerSeasonDaoConfig = daoConfigMap.get(NFLPlayerSeasonDao.class).clone();
        nFLPlayerSeasonDaoConfig.initIdentityScope(type);

        storyDaoConfig = daoConfigMap.get(StoryDao.class).clone();
        storyDaoConfig.initIdentityScope(type);

        storyDataDaoConfig = daoConfigMap.get(StoryDataDao.class).clone();
        storyDataDaoConfig.initIdentityScope(type);

        mLBTeamCalendarDaoConfig = daoConfigMap.get(MLBTeamCalendarDao.class).clone();
        mLBTeamCalendarDaoConfig.initIdentityScope(type);

        mLBTeamCoachDaoConfig = daoConfigMap.get(MLBTeamCoachDao.class).clone();
        mLBTeamCoachDaoConfig.initIdentityScope(type);

        mLBTeamProfileDaoConfig = daoConfigMap.get(MLBTeamProfileDao.class).clone();
        mLBTeamProfileDaoConfig.initIdentityScope(type);

        mLBTeamVenueDaoConfig = daoConfigMap.get(MLBTeamVenueDao.class).clone();
        mLBTeamVenueDaoConfig.initIdentityScope(type);

        nBATeamCalendarDaoConfig = daoConfigMap.get(NBATeamCalendarDao.class).clone();
        nBATeamCalendarDaoConfig.initIdentityScope(type);

        nBATeamCoachDaoConfig = daoConfigMap.get(NBATeamCoachDao.class).clone();
        nBATeamCoachDaoConfig.initIdentityScope(type);

        nBATeamProfileDaoConfig = daoConfigMap.get(NBATeamProfileDao.class).clone();
        nBATeamProfileDaoConfig.initIdentityScope(type);

        nBATeamVenueDaoConfig = daoConfigMap.get(NBATeamVenueDao.class).clone();
        nBATeamVenueDaoConfig.initIdentityScope(type);

        nFLTeamCalendarDaoConfig = daoConfigMap.get(NFLTeamCalendarDao.class).clone();
        nFLTeamCalendarDaoConfig.initIdentityScope(type);

        nFLTeamCoachDaoConfig = daoConfigMap.get(NFLTeamCoachDao.class).clone();
        nFLTeamCoachDaoConfig.initIdentityScope(type);

        nFLTeamProfileDaoConfig = daoConfigMap.get(NFLTeamProfileDao.class).clone();
        nFLTeamProfileDaoConfig.initIdentityScope(type);

        // This is the last config set up, and only after it do the constructions begin. Reordering
        // blocks within this section does no harm, but moving a construction above its own block
        // would leave that DAO unscoped.
        nFLTeamVenueDaoConfig = daoConfigMap.get(NFLTeamVenueDao.class).clone();
        nFLTeamVenueDaoConfig.initIdentityScope(type);

        // Each DAO is built from its own scoped copy plus this session, so the DAO can reach the
        // session and, through the public getters, any other DAO. Construction must come after
        // super(db) and after the config blocks. It must also come before registerDao, which
        // stores the DAO reference as it is at that moment.
        achievementDao = new AchievementDao(achievementDaoConfig, this);
        bettingDao = new BettingDao(bettingDaoConfig, this);
        cCTriggerStatusDao = new CCTriggerStatusDao(cCTriggerStatusDaoConfig, this);
        cPUserValueDao = new CPUserValueDao(cPUserValueDaoConfig, this);
        commentDao = new CommentDao(commentDaoConfig, this);
        commonNewsContentDao = new CommonNewsContentDao(commonNewsContentDaoConfig, this);
        commonNewsEventDao = new CommonNewsEventDao(commonNewsEventDaoConfig, this);
        commonNewsLinkDao = new CommonNewsLinkDao(commonNewsLinkDaoConfig, this);
        instantArticleDao = new InstantArticleDao(instantArticleDaoConfig, this);
        instantArticleLikeDao = new InstantArticleLikeDao(instantArticleLikeDaoConfig, this);
        mLBBoxScoreDao = new MLBBoxScoreDao(mLBBoxScoreDaoConfig, this);
        mLBBoxScoreTypeDao = new MLBBoxScoreTypeDao(mLBBoxScoreTypeDaoConfig, this);
        mLBBoxScoreValueDao = new MLBBoxScoreValueDao(mLBBoxScoreValueDaoConfig, this);
        mLBCalendarDao = new MLBCalendarDao(mLBCalendarDaoConfig, this);
        mLBContentDao = new MLBContentDao(mLBContentDaoConfig, this);
        mLBEventDao = new MLBEventDao(mLBEventDaoConfig, this);
        mLBLeagueStatsTypeDao = new MLBLeagueStatsTypeDao(mLBLeagueStatsTypeDaoConfig, this);
        mLBLeagueStatsValueDao = new MLBLeagueStatsValueDao(mLBLeagueStatsValueDaoConfig, this);
        mLBLinkDao = new MLBLinkDao(mLBLinkDaoConfig, this);
        mLBMatchDao = new MLBMatchDao(mLBMatchDaoConfig, this);
        mLBMatchPlayerDao = new MLBMatchPlayerDao(mLBMatchPlayerDaoConfig, this);
        mLBNewsContentDao = new MLBNewsContentDao(mLBNewsContentDaoConfig, this);
        mLBNewsEventDao = new MLBNewsEventDao(mLBNewsEventDaoConfig, this);
        mLBNewsLinkDao = new MLBNewsLinkDao(mLBNewsLinkDaoConfig, this);
        mLBPitchDao = new MLBPitchDao(mLBPitchDaoConfig, this);
        mLBPlayoffSeriesDao = new MLBPlayoffSeriesDao(mLBPlayoffSeriesDaoConfig, this);
        mLBScoreDao = new MLBScoreDao(mLBScoreDaoConfig, this);
        mLBSeriesGameDao = new MLBSeriesGameDao(mLBSeriesGameDaoConfig, this);
        mediaDao = new MediaDao(mediaDaoConfig, this);
        mixedNewsWrapDao = new MixedNewsWrapDao(mixedNewsWrapDaoConfig, this);
        myAnswerPredictionsDao = new MyAnswerPredictionsDao(myAnswerPredictionsDaoConfig, this);
        nBABoxScoreDao = new NBABoxScoreDao(nBABoxScoreDaoConfig, this);
        nBABoxScoreTypeDao = new NBABoxScoreTypeDao(nBABoxScoreTypeDaoConfig, this);
        nBABoxScoreValueDao = new NBABoxScoreValueDao(nBABoxScoreValueDaoConfig, this);
        nBACalendarDao = new NBACalendarDao(nBACalendarDaoConfig, this);
        nBAContentDao = new NBAContentDao(nBAContentDaoConfig, this);
        nBAEventDao = new NBAEventDao(nBAEventDaoConfig, this);
        nBALeagueStatsTypeDao = new NBALeagueStatsTypeDao(nBALeagueStatsTypeDaoConfig, this);
        nBALeagueStatsValueDao = new NBALeagueStatsValueDao(nBALeagueStatsValueDaoConfig, this);
        nBALinkDao = new NBALinkDao(nBALinkDaoConfig, this);
        nBAMatchDao = new NBAMatchDao(nBAMatchDaoConfig, this);
        nBAMatchUpDao = new NBAMatchUpDao(nBAMatchUpDaoConfig, this);
        nBANewsContentDao = new NBANewsContentDao(nBANewsContentDaoConfig, this);
        nBANewsEventDao = new NBANewsEventDao(nBANewsEventDaoConfig, this);
        nBANewsLinkDao = new NBANewsLinkDao(nBANewsLinkDaoConfig, this);
        nBAPlayoffSeriesDao = new NBAPlayoffSeriesDao(nBAPlayoffSeriesDaoConfig, this);
        nBAScoreDao = new NBAScoreDao(nBAScoreDaoConfig, this);
        nBASeriesGameDao = new NBASeriesGameDao(nBASeriesGameDaoConfig, this);
        nFLBoxScoreDao = new NFLBoxScoreDao(nFLBoxScoreDaoConfig, this);
        nFLBoxScoreTypeDao = new NFLBoxScoreTypeDao(nFLBoxScoreTypeDaoConfig, this);
        nFLBoxScoreValueDao = new NFLBoxScoreValueDao(nFLBoxScoreValueDaoConfig, this);
        nFLCalendarDao = new NFLCalendarDao(nFLCalendarDaoConfig, this);
        nFLContentDao = new NFLContentDao(nFLContentDaoConfig, this);
        nFLEventDao = new NFLEventDao(nFLEventDaoConfig, this);
        nFLLeagueStatsTypeDao = new NFLLeagueStatsTypeDao(nFLLeagueStatsTypeDaoConfig, this);
        nFLLeagueStatsValueDao = new NFLLeagueStatsValueDao(nFLLeagueStatsValueDaoConfig, this);
        nFLLinkDao = new NFLLinkDao(nFLLinkDaoConfig, this);
        nFLMatchDao = new NFLMatchDao(nFLMatchDaoConfig, this);
        nFLMatchUpDao = new NFLMatchUpDao(nFLMatchUpDaoConfig, this);
        nFLNewsContentDao = new NFLNewsContentDao(nFLNewsContentDaoConfig, this);
        nFLNewsEventDao = new NFLNewsEventDao(nFLNewsEventDaoConfig, this);
        nFLNewsLinkDao = new NFLNewsLinkDao(nFLNewsLinkDaoConfig, this);
        nFLPlayoffSeriesDao = new NFLPlayoffSeriesDao(nFLPlayoffSeriesDaoConfig, this);
        nFLScoreDao = new NFLScoreDao(nFLScoreDaoConfig, this);
        nFLSeriesGameDao = new NFLSeriesGameDao(nFLSeriesGameDaoConfig, this);
        olympicCalendarDao = new OlympicCalendarDao(olympicCalendarDaoConfig, this);
        olympicContentDao = new OlympicContentDao(olympicContentDaoConfig, this);
        olympicEventDao = new OlympicEventDao(olympicEventDaoConfig, this);
        olympicLinkDao = new OlympicLinkDao(olympicLinkDaoConfig, this);
        olympicMatchDao = new OlympicMatchDao(olympicMatchDaoConfig, this);
        olympicMatchUpDao = new OlympicMatchUpDao(olympicMatchUpDaoConfig, this);
        olympicNewsContentDao = new OlympicNewsContentDao(olympicNewsContentDaoConfig, this);
        olympicNewsEventDao = new OlympicNewsEventDao(olympicNewsEventDaoConfig, this);
        olympicNewsLinkDao = new OlympicNewsLinkDao(olympicNewsLinkDaoConfig, this);
        olympicScoreDao = new OlympicScoreDao(olympicScoreDaoConfig, this);
        playerDao = new PlayerDao(playerDaoConfig, this);
        predictionDao = new PredictionDao(predictionDaoConfig, this);
        predictionAnswerDao = new PredictionAnswerDao(predictionAnswerDaoConfig, this);
        teamDao = new TeamDao(teamDaoConfig, this);
        threadDao = new ThreadDao(threadDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        userBetDao = new UserBetDao(userBetDaoConfig, this);
        venueDao = new VenueDao(venueDaoConfig, this);
        videoDao = new VideoDao(videoDaoConfig, this);
        // The subpackage DAOs are built the same way and receive the same session object as every
        // other DAO, so all of them belong to this one session.
        playerInjuryDao = new PlayerInjuryDao(playerInjuryDaoConfig, this);
        mLBPlayerProfileDao = new MLBPlayerProfileDao(mLBPlayerProfileDaoConfig, this);
        mLBPlayerSeasonDao = new MLBPlayerSeasonDao(mLBPlayerSeasonDaoConfig, this);
        nBAPlayerProfileDao = new NBAPlayerProfileDao(nBAPlayerProfileDaoConfig, this);
        nBAPlayerSeasonDao = new NBAPlayerSeasonDao(nBAPlayerSeasonDaoConfig, this);
        nBAPlayerStatisticValueDao = new NBAPlayerStatisticValueDao(nBAPlayerStatisticValueDaoConfig, this);
        nFLPlayerProfileDao = new NFLPlayerProfileDao(nFLPlayerProfileDaoConfig, this);
        nFLPlayerSeasonDao = new NFLPlayerSeasonDao(nFLPlayerSeasonDaoConfig, this);
        storyDao = new StoryDao(storyDaoConfig, this);
        storyDataDao = new StoryDataDao(storyDataDaoConfig, this);
        mLBTeamCalendarDao = new MLBTeamCalendarDao(mLBTeamCalendarDaoConfig, this);
        mLBTeamCoachDao = new MLBTeamCoachDao(mLBTeamCoachDaoConfig, this);
        mLBTeamProfileDao = new MLBTeamProfileDao(mLBTeamProfileDaoConfig, this);
        mLBTeamVenueDao = new MLBTeamVenueDao(mLBTeamVenueDaoConfig, this);
        nBATeamCalendarDao = new NBATeamCalendarDao(nBATeamCalendarDaoConfig, this);
        nBATeamCoachDao = new NBATeamCoachDao(nBATeamCoachDaoConfig, this);
        nBATeamProfileDao = new NBATeamProfileDao(nBATeamProfileDaoConfig, this);
        nBATeamVenueDao = new NBATeamVenueDao(nBATeamVenueDaoConfig, this);
        nFLTeamCalendarDao = new NFLTeamCalendarDao(nFLTeamCalendarDaoConfig, this);
        nFLTeamCoachDao = new NFLTeamCoachDao(nFLTeamCoachDaoConfig, this);
        nFLTeamProfileDao = new NFLTeamProfileDao(nFLTeamProfileDaoConfig, this);
        nFLTeamVenueDao = new NFLTeamVenueDao(nFLTeamVenueDaoConfig, this);

        // registerDao stores the pair of entity class and DAO in the session's internal map.
        // Inherited generic methods such as insert(entity), update(entity), delete(entity),
        // load(Class, key) and queryBuilder(Class) find the DAO through that map. An entity class
        // left out here could still be used through its getter, but those generic methods would
        // find no DAO for it. Registering the same class twice would keep only the later DAO.
        registerDao(Achievement.class, achievementDao);
        registerDao(Betting.class, bettingDao);
        registerDao(CCTriggerStatus.class, cCTriggerStatusDao);
        registerDao(CPUserValue.class, cPUserValueDao);
        registerDao(Comment.class, commentDao);
        registerDao(CommonNewsContent.class, commonNewsContentDao);
        registerDao(CommonNewsEvent.class, commonNewsEventDao);
        registerDao(CommonNewsLink.class, commonNewsLinkDao);
        registerDao(InstantArticle.class, instantArticleDao);
        registerDao(InstantArticleLike.class, instantArticleLikeDao);
        registerDao(MLBBoxScore.class, mLBBoxScoreDao);
        registerDao(MLBBoxScoreType.class, mLBBoxScoreTypeDao);
        registerDao(MLBBoxScoreValue.class, mLBBoxScoreValueDao);
        registerDao(MLBCalendar.class, mLBCalendarDao);
        registerDao(MLBContent.class, mLBContentDao);
        registerDao(MLBEvent.class, mLBEventDao);
        registerDao(MLBLeagueStatsType.class, mLBLeagueStatsTypeDao);
        registerDao(MLBLeagueStatsValue.class, mLBLeagueStatsValueDao);
        registerDao(MLBLink.class, mLBLinkDao);
        registerDao(MLBMatch.class, mLBMatchDao);
        registerDao(MLBMatchPlayer.class, mLBMatchPlayerDao);
        registerDao(MLBNewsContent.class, mLBNewsContentDao);
        registerDao(MLBNewsEvent.class, mLBNewsEventDao);
        registerDao(MLBNewsLink.class, mLBNewsLinkDao);
        registerDao(MLBPitch.class, mLBPitchDao);
        registerDao(MLBPlayoffSeries.class, mLBPlayoffSeriesDao);
        registerDao(MLBScore.class, mLBScoreDao);
        registerDao(MLBSeriesGame.class, mLBSeriesGameDao);
        registerDao(Media.class, mediaDao);
        registerDao(MixedNewsWrap.class, mixedNewsWrapDao);
        registerDao(MyAnswerPredictions.class, myAnswerPredictionsDao);
        registerDao(NBABoxScore.class, nBABoxScoreDao);
        registerDao(NBABoxScoreType.class, nBABoxScoreTypeDao);
        registerDao(NBABoxScoreValue.class, nBABoxScoreValueDao);
        registerDao(NBACalendar.class, nBACalendarDao);
        registerDao(NBAContent.class, nBAContentDao);
        registerDao(NBAEvent.class, nBAEventDao);
        registerDao(NBALeagueStatsType.class, nBALeagueStatsTypeDao);
        registerDao(NBALeagueStatsValue.class, nBALeagueStatsValueDao);
        registerDao(NBALink.class, nBALinkDao);
        registerDao(NBAMatch.class, nBAMatchDao);
        registerDao(NBAMatchUp.class, nBAMatchUpDao);
        registerDao(NBANewsContent.class, nBANewsContentDao);
        registerDao(NBANewsEvent.class, nBANewsEventDao);
        registerDao(NBANewsLink.class, nBANewsLinkDao);
        registerDao(NBAPlayoffSeries.class, nBAPlayoffSeriesDao);
        registerDao(NBAScore.class, nBAScoreDao);
        registerDao(NBASeriesGame.class, nBASeriesGameDao);
        registerDao(NFLBoxScore.class, nFLBoxScoreDao);
        registerDao(NFLBoxScoreType.class, nFLBoxScoreTypeDao);
        registerDao(NFLBoxScoreValue.class, nFLBoxScoreValueDao);
        registerDao(NFLCalendar.class, nFLCalendarDao);
        registerDao(NFLContent.class, nFLContentDao);
        registerDao(NFLEvent.class, nFLEventDao);
        registerDao(NFLLeagueStatsType.class, nFLLeagueStatsTypeDao);
        registerDao(NFLLeagueStatsValue.class, nFLLeagueStatsValueDao);
        registerDao(NFLLink.class, nFLLinkDao);
        registerDao(NFLMatch.class, nFLMatchDao);
        registerDao(NFLMatchUp.class, nFLMatchUpDao);
        registerDao(NFLNewsContent.class, nFLNewsContentDao);
        registerDao(NFLNewsEvent.class, nFLNewsEventDao);
        registerDao(NFLNewsLink.class, nFLNewsLinkDao);
        registerDao(NFLPlayoffSeries.class, nFLPlayoffSeriesDao);
        registerDao(NFLScore.class, nFLScoreDao);
        registerDao(NFLSeriesGame.class, nFLSeriesGameDao);
        registerDao(OlympicCalendar.class, olympicCalendarDao);
        registerDao(OlympicContent.class, olympicContentDao);
        registerDao(OlympicEvent.class, olympicEventDao);
        registerDao(OlympicLink.class, olympicLinkDao);
        registerDao(OlympicMatch.class, olympicMatchDao);
        registerDao(OlympicMatchUp.class, olympicMatchUpDao);
        registerDao(OlympicNewsContent.class, olympicNewsContentDao);
        registerDao(OlympicNewsEvent.class, olympicNewsEventDao);
        registerDao(OlympicNewsLink.class, olympicNewsLinkDao);
        registerDao(OlympicScore.class, olympicScoreDao);
        registerDao(Player.class, playerDao);
        registerDao(Prediction.class, predictionDao);
        registerDao(PredictionAnswer.class, predictionAnswerDao);
        registerDao(Team.class, teamDao);
        // Thread is not imported, so Java resolves the name to a type called Thread in this
        // package before java.lang.Thread. The key registered here is therefore that entity class,
        // not the platform thread class.
        registerDao(Thread.class, threadDao);
        registerDao(User.class, userDao);
        registerDao(UserBet.class, userBetDao);
        registerDao(Venue.class, venueDao);
        registerDao(Video.class, videoDao);
        registerDao(PlayerInjury.class, playerInjuryDao);
        registerDao(MLBPlayerProfile.class, mLBPlayerProfileDao);
        registerDao(MLBPlayerSeason.class, mLBPlayerSeasonDao);
        registerDao(NBAPlayerProfile.class, nBAPlayerProfileDao);
        registerDao(NBAPlayerSeason.class, nBAPlayerSeasonDao);
        registerDao(NBAPlayerStatisticValue.class, nBAPlayerStatisticValueDao);
        registerDao(NFLPlayerProfile.class, nFLPlayerProfileDao);
        registerDao(NFLPlayerSeason.class, nFLPlayerSeasonDao);
        // For example, session.insert(story) with a Story instance looks up Story.class, finds the
        // StoryDao registered here, and delegates to it. With scoping on, that DAO then caches the
        // inserted entity under its new key in the Story scope.
        registerDao(Story.class, storyDao);
        registerDao(StoryData.class, storyDataDao);
        registerDao(MLBTeamCalendar.class, mLBTeamCalendarDao);
        registerDao(MLBTeamCoach.class, mLBTeamCoachDao);
        registerDao(MLBTeamProfile.class, mLBTeamProfileDao);
        registerDao(MLBTeamVenue.class, mLBTeamVenueDao);
        registerDao(NBATeamCalendar.class, nBATeamCalendarDao);
        registerDao(NBATeamCoach.class, nBATeamCoachDao);
        registerDao(NBATeamProfile.class, nBATeamProfileDao);
        registerDao(NBATeamVenue.class, nBATeamVenueDao);
        registerDao(NFLTeamCalendar.class, nFLTeamCalendarDao);
        registerDao(NFLTeamCoach.class, nFLTeamCoachDao);
        registerDao(NFLTeamProfile.class, nFLTeamProfileDao);
        registerDao(NFLTeamVenue.class, nFLTeamVenueDao);
    }
    
    /**
     * Empties the identity scope of every DAO in this session. The database, the DAOs and the
     * configs stay as they are, so the session remains usable. For example, with
     * IdentityScopeType.Session: load Team key 7 and get object A, call clear(), then load key 7
     * again and get a new object B. A is no longer tracked, so later edits to A appear in B only
     * if A is written back and B is refreshed from the database.
     */
    public void clear() {
        // Under IdentityScopeType.None the configs were given no scope, clearIdentityScope does
        // nothing for them, and clear() then has no effect. The calls do not depend on one
        // another's order.
        achievementDaoConfig.clearIdentityScope();
        bettingDaoConfig.clearIdentityScope();
        cCTriggerStatusDaoConfig.clearIdentityScope();
        cPUserValueDaoConfig.clearIdentityScope();
        commentDaoConfig.clearIdentityScope();
        commonNewsContentDaoConfig.clearIdentityScope();
        commonNewsEventDaoConfig.clearIdentityScope();
        commonNewsLinkDaoConfig.clearIdentityScope();
        instantArticleDaoConfig.clearIdentityScope();
        instantArticleLikeDaoConfig.clearIdentityScope();
        mLBBoxScoreDaoConfig.clearIdentityScope();
        mLBBoxScoreTypeDaoConfig.clearIdentityScope();
        mLBBoxScoreValueDaoConfig.clearIdentityScope();
        mLBCalendarDaoConfig.clearIdentityScope();
        mLBContentDaoConfig.clearIdentityScope();
        mLBEventDaoConfig.clearIdentityScope();
        mLBLeagueStatsTypeDaoConfig.clearIdentityScope();
        mLBLeagueStatsValueDaoConfig.clearIdentityScope();
        mLBLinkDaoConfig.clearIdentityScope();
        mLBMatchDaoConfig.clearIdentityScope();
        mLBMatchPlayerDaoConfig.clearIdentityScope();
        mLBNewsContentDaoConfig.clearIdentityScope();
        mLBNewsEventDaoConfig.clearIdentityScope();
        mLBNewsLinkDaoConfig.clearIdentityScope();
        mLBPitchDaoConfig.clearIdentityScope();
        mLBPlayoffSeriesDaoConfig.clearIdentityScope();
        mLBScoreDaoConfig.clearIdentityScope();
        mLBSeriesGameDaoConfig.clearIdentityScope();
        mediaDaoConfig.clearIdentityScope();
        mixedNewsWrapDaoConfig.clearIdentityScope();
        myAnswerPredictionsDaoConfig.clearIdentityScope();
        nBABoxScoreDaoConfig.clearIdentityScope();
        nBABoxScoreTypeDaoConfig.clearIdentityScope();
        nBABoxScoreValueDaoConfig.clearIdentityScope();
        nBACalendarDaoConfig.clearIdentityScope();
        nBAContentDaoConfig.clearIdentityScope();
        nBAEventDaoConfig.clearIdentityScope();
        nBALeagueStatsTypeDaoConfig.clearIdentityScope();
        nBALeagueStatsValueDaoConfig.clearIdentityScope();
        nBALinkDaoConfig.clearIdentityScope();
        nBAMatchDaoConfig.clearIdentityScope();
        nBAMatchUpDaoConfig.clearIdentityScope();
        nBANewsContentDaoConfig.clearIdentityScope();
        nBANewsEventDaoConfig.clearIdentityScope();
        nBANewsLinkDaoConfig.clearIdentityScope();
        nBAPlayoffSeriesDaoConfig.clearIdentityScope();
        nBAScoreDaoConfig.clearIdentityScope();
        nBASeriesGameDaoConfig.clearIdentityScope();
        nFLBoxScoreDaoConfig.clearIdentityScope();
        nFLBoxScoreTypeDaoConfig.clearIdentityScope();
        nFLBoxScoreValueDaoConfig.clearIdentityScope();
        nFLCalendarDaoConfig.clearIdentityScope();
        nFLContentDaoConfig.clearIdentityScope();
        nFLEventDaoConfig.clearIdentityScope();
        nFLLeagueStatsTypeDaoConfig.clearIdentityScope();
        nFLLeagueStatsValueDaoConfig.clearIdentityScope();
        nFLLinkDaoConfig.clearIdentityScope();
        nFLMatchDaoConfig.clearIdentityScope();
        nFLMatchUpDaoConfig.clearIdentityScope();
        nFLNewsContentDaoConfig.clearIdentityScope();
        nFLNewsEventDaoConfig.clearIdentityScope();
        nFLNewsLinkDaoConfig.clearIdentityScope();
        nFLPlayoffSeriesDaoConfig.clearIdentityScope();
        nFLScoreDaoConfig.clearIdentityScope();
        nFLSeriesGameDaoConfig.clearIdentityScope();
        olympicCalendarDaoConfig.clearIdentityScope();
        olympicContentDaoConfig.clearIdentityScope();
        olympicEventDaoConfig.clearIdentityScope();
        olympicLinkDaoConfig.clearIdentityScope();
        olympicMatchDaoConfig.clearIdentityScope();
        olympicMatchUpDaoConfig.clearIdentityScope();
        olympicNewsContentDaoConfig.clearIdentityScope();
        olympicNewsEventDaoConfig.clearIdentityScope();
        olympicNewsLinkDaoConfig.clearIdentityScope();
        olympicScoreDaoConfig.clearIdentityScope();
        playerDaoConfig.clearIdentityScope();
        predictionDaoConfig.clearIdentityScope();
        predictionAnswerDaoConfig.clearIdentityScope();
        teamDaoConfig.clearIdentityScope();
        threadDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        userBetDaoConfig.clearIdentityScope();
        venueDaoConfig.clearIdentityScope();
        videoDaoConfig.clearIdentityScope();
        // The subpackage configs are cleared in the same pass. A DAO whose config was missing from
        // this list would keep returning cached objects after clear() while the rest loaded fresh
        // ones.
        playerInjuryDaoConfig.clearIdentityScope();
        mLBPlayerProfileDaoConfig.clearIdentityScope();
        mLBPlayerSeasonDaoConfig.clearIdentityScope();
        nBAPlayerProfileDaoConfig.clearIdentityScope();
        nBAPlayerSeasonDaoConfig.clearIdentityScope();
        nBAPlayerStatisticValueDaoConfig.clearIdentityScope();
        nFLPlayerProfileDaoConfig.clearIdentityScope();
        nFLPlayerSeasonDaoConfig.clearIdentityScope();
        storyDaoConfig.clearIdentityScope();
        storyDataDaoConfig.clearIdentityScope();
        mLBTeamCalendarDaoConfig.clearIdentityScope();
        mLBTeamCoachDaoConfig.clearIdentityScope();
        mLBTeamProfileDaoConfig.clearIdentityScope();
        mLBTeamVenueDaoConfig.clearIdentityScope();
        nBATeamCalendarDaoConfig.clearIdentityScope();
        nBATeamCoachDaoConfig.clearIdentityScope();
        nBATeamProfileDaoConfig.clearIdentityScope();
        nBATeamVenueDaoConfig.clearIdentityScope();
        nFLTeamCalendarDaoConfig.clearIdentityScope();
        nFLTeamCoachDaoConfig.clearIdentityScope();
        nFLTeamProfileDaoConfig.clearIdentityScope();
        nFLTeamVenueDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor. No getter creates or rebuilds a DAO, so repeated
     * calls give the same object, bound to this session's identity scope for that entity. A DAO
     * from another session built over the same map shares the database but not this cache.
     */
    public AchievementDao getAchievementDao() {
        return achievementDao;
    }

    public BettingDao getBettingDao() {
        return bettingDao;
    }

    public CCTriggerStatusDao getCCTriggerStatusDao() {
        return cCTriggerStatusDao;
    }

    public CPUserValueDao getCPUserValueDao() {
        return cPUserValueDao;
    }

    public CommentDao getCommentDao() {
        return commentDao;
    }

    public CommonNewsContentDao getCommonNewsContentDao() {
        return commonNewsContentDao;
    }

    public CommonNewsEventDao getCommonNewsEventDao() {
        return commonNewsEventDao;
    }

    public CommonNewsLinkDao getCommonNewsLinkDao() {
        return commonNewsLinkDao;
    }

    public InstantArticleDao getInstantArticleDao() {
        return instantArticleDao;
    }

    public InstantArticleLikeDao getInstantArticleLikeDao() {
        return instantArticleLikeDao;
    }

    /**
     * The league-prefixed getters are plain accessors like the rest. Each returns the DAO
     * registered for the matching entity class, so getMLBBoxScoreDao() and the inherited
     * getDao(MLBBoxScore.class) reach the same object.
     */
    public MLBBoxScoreDao getMLBBoxScoreDao() {
        return mLBBoxScoreDao;
    }

    public MLBBoxScoreTypeDao getMLBBoxScoreTypeDao() {
        return mLBBoxScoreTypeDao;
    }

    public MLBBoxScoreValueDao getMLBBoxScoreValueDao() {
        return mLBBoxScoreValueDao;
    }

    public MLBCalendarDao getMLBCalendarDao() {
        return mLBCalendarDao;
    }

    public MLBContentDao getMLBContentDao() {
        return mLBContentDao;
    }

    public MLBEventDao getMLBEventDao() {
        return mLBEventDao;
    }

    public MLBLeagueStatsTypeDao getMLBLeagueStatsTypeDao() {
        return mLBLeagueStatsTypeDao;
    }

    public MLBLeagueStatsValueDao getMLBLeagueStatsValueDao() {
        return mLBLeagueStatsValueDao;
    }

    public MLBLinkDao getMLBLinkDao() {
        return mLBLinkDao;
    }

    public MLBMatchDao getMLBMatchDao() {
        return mLBMatchDao;
    }

    public MLBMatchPlayerDao getMLBMatchPlayerDao() {
        return mLBMatchPlayerDao;
    }

    public MLBNewsContentDao getMLBNewsContentDao() {
        return mLBNewsContentDao;
    }

    public MLBNewsEventDao getMLBNewsEventDao() {
        return mLBNewsEventDao;
    }

    public MLBNewsLinkDao getMLBNewsLinkDao() {
        return mLBNewsLinkDao;
    }

    public MLBPitchDao getMLBPitchDao() {
        return mLBPitchDao;
    }

    public MLBPlayoffSeriesDao getMLBPlayoffSeriesDao() {
        return mLBPlayoffSeriesDao;
    }

    public MLBScoreDao getMLBScoreDao() {
        return mLBScoreDao;
    }

    public MLBSeriesGameDao getMLBSeriesGameDao() {
        return mLBSeriesGameDao;
    }

    public MediaDao getMediaDao() {
        return mediaDao;
    }

    public MixedNewsWrapDao getMixedNewsWrapDao() {
        return mixedNewsWrapDao;
    }

    public MyAnswerPredictionsDao getMyAnswerPredictionsDao() {
        return myAnswerPredictionsDao;
    }

    /**
     * The NBA group mirrors the MLB group, except that it has a MatchUp DAO and no MatchPlayer or
     * Pitch DAO. The accessors only return the stored field, so any difference between groups
     * comes from which DAOs the constructor builds.
     */
    public NBABoxScoreDao getNBABoxScoreDao() {
        return nBABoxScoreDao;
    }

    public NBABoxScoreTypeDao getNBABoxScoreTypeDao() {
        return nBABoxScoreTypeDao;
    }

    public NBABoxScoreValueDao getNBABoxScoreValueDao() {
        return nBABoxScoreValueDao;
    }

    public NBACalendarDao getNBACalendarDao() {
        return nBACalendarDao;
    }

    public NBAContentDao getNBAContentDao() {
        return nBAContentDao;
    }

    public NBAEventDao getNBAEventDao() {
        return nBAEventDao;
    }

    public NBALeagueStatsTypeDao getNBALeagueStatsTypeDao() {
        return nBALeagueStatsTypeDao;
    }

    public NBALeagueStatsValueDao getNBALeagueStatsValueDao() {
        return nBALeagueStatsValueDao;
    }

    public NBALinkDao getNBALinkDao() {
        return nBALinkDao;
    }

    public NBAMatchDao getNBAMatchDao() {
        return nBAMatchDao;
    }

    public NBAMatchUpDao getNBAMatchUpDao() {
        return nBAMatchUpDao;
    }

    public NBANewsContentDao getNBANewsContentDao() {
        return nBANewsContentDao;
    }

    public NBANewsEventDao getNBANewsEventDao() {
        return nBANewsEventDao;
    }

    public NBANewsLinkDao getNBANewsLinkDao() {
        return nBANewsLinkDao;
    }

    public NBAPlayoffSeriesDao getNBAPlayoffSeriesDao() {
        return nBAPlayoffSeriesDao;
    }

    public NBAScoreDao getNBAScoreDao() {
        return nBAScoreDao;
    }

    public NBASeriesGameDao getNBASeriesGameDao() {
        return nBASeriesGameDao;
    }

    /**
     * The NFL accessors cover the same set as the NBA ones, MatchUp included. Like every getter
     * here, they return final fields, so they need no null check at any point after construction.
     */
    public NFLBoxScoreDao getNFLBoxScoreDao() {
        return nFLBoxScoreDao;
    }

    public NFLBoxScoreTypeDao getNFLBoxScoreTypeDao() {
        return nFLBoxScoreTypeDao;
    }

    public NFLBoxScoreValueDao getNFLBoxScoreValueDao() {
        return nFLBoxScoreValueDao;
    }

    public NFLCalendarDao getNFLCalendarDao() {
        return nFLCalendarDao;
    }

    public NFLContentDao getNFLContentDao() {
        return nFLContentDao;
    }

    public NFLEventDao getNFLEventDao() {
        return nFLEventDao;
    }

    public NFLLeagueStatsTypeDao getNFLLeagueStatsTypeDao() {
        return nFLLeagueStatsTypeDao;
    }

    public NFLLeagueStatsValueDao getNFLLeagueStatsValueDao() {
        return nFLLeagueStatsValueDao;
    }

    public NFLLinkDao getNFLLinkDao() {
        return nFLLinkDao;
    }

    public NFLMatchDao getNFLMatchDao() {
        return nFLMatchDao;
    }

    public NFLMatchUpDao getNFLMatchUpDao() {
        return nFLMatchUpDao;
    }

    public NFLNewsContentDao getNFLNewsContentDao() {
        return nFLNewsContentDao;
    }

    public NFLNewsEventDao getNFLNewsEventDao() {
        return nFLNewsEventDao;
    }

    public NFLNewsLinkDao getNFLNewsLinkDao() {
        return nFLNewsLinkDao;
    }

    public NFLPlayoffSeriesDao getNFLPlayoffSeriesDao() {
        return nFLPlayoffSeriesDao;
    }

    public NFLScoreDao getNFLScoreDao() {
        return nFLScoreDao;
    }

    public NFLSeriesGameDao getNFLSeriesGameDao() {
        return nFLSeriesGameDao;
    }

    /**
     * The Olympic group is smaller than the league groups. The constructor builds no box score,
     * league stats, playoff series or series game DAOs for it, so there is no accessor for them
     * either.
     */
    public OlympicCalendarDao getOlympicCalendarDao() {
        return olympicCalendarDao;
    }

    public OlympicContentDao getOlympicContentDao() {
        return olympicContentDao;
    }

    public OlympicEventDao getOlympicEventDao() {
        return olympicEventDao;
    }

    public OlympicLinkDao getOlympicLinkDao() {
        return olympicLinkDao;
    }

    public OlympicMatchDao getOlympicMatchDao() {
        return olympicMatchDao;
    }

    public OlympicMatchUpDao getOlympicMatchUpDao() {
        return olympicMatchUpDao;
    }

    public OlympicNewsContentDao getOlympicNewsContentDao() {
        return olympicNewsContentDao;
    }

    public OlympicNewsEventDao getOlympicNewsEventDao() {
        return olympicNewsEventDao;
    }

    public OlympicNewsLinkDao getOlympicNewsLinkDao() {
        return olympicNewsLinkDao;
    }

    public OlympicScoreDao getOlympicScoreDao() {
        return olympicScoreDao;
    }

    /**
     * Returns the DAO for the same-package Player entity. The league-specific player profile and
     * season DAOs have their own getters further down and their own caches.
     */
    public PlayerDao getPlayerDao() {
        return playerDao;
    }

    public PredictionDao getPredictionDao() {
        return predictionDao;
    }

    public PredictionAnswerDao getPredictionAnswerDao() {
        return predictionAnswerDao;
    }

    public TeamDao getTeamDao() {
        return teamDao;
    }

    /**
     * Returns the DAO registered for the Thread entity class resolved in the constructor. Calling
     * it does not start or touch any java.lang.Thread.
     */
    public ThreadDao getThreadDao() {
        return threadDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserBetDao getUserBetDao() {
        return userBetDao;
    }

    public VenueDao getVenueDao() {
        return venueDao;
    }

    public VideoDao getVideoDao() {
        return videoDao;
    }

    /**
     * From here on, the getters return the DAOs of the imported subpackage entities. They behave
     * the same as the ones above. To reach these DAOs, callers use these methods or the inherited
     * getDao with the imported class.
     */
    public PlayerInjuryDao getPlayerInjuryDao() {
        return playerInjuryDao;
    }

    public MLBPlayerProfileDao getMLBPlayerProfileDao() {
        return mLBPlayerProfileDao;
    }

    public MLBPlayerSeasonDao getMLBPlayerSeasonDao() {
        return mLBPlayerSeasonDao;
    }

    public NBAPlayerProfileDao getNBAPlayerProfileDao() {
        return nBAPlayerProfileDao;
    }

    public NBAPlayerSeasonDao getNBAPlayerSeasonDao() {
        return nBAPlayerSeasonDao;
    }

    public NBAPlayerStatisticValueDao getNBAPlayerStatisticValueDao() {
        return nBAPlayerStatisticValueDao;
    }

    public NFLPlayerProfileDao getNFLPlayerProfileDao() {
        return nFLPlayerProfileDao;
    }

    public NFLPlayerSeasonDao getNFLPlayerSeasonDao() {
        return nFLPlayerSeasonDao;
    }

    /**
     * StoryDao and StoryDataDao are separate DAOs with separate scopes, and clear() empties both.
     * Nothing in this class links a Story to its StoryData.
     */
    public StoryDao getStoryDao() {
        return storyDao;
    }

    public StoryDataDao getStoryDataDao() {
        return storyDataDao;
    }

    /**
     * The team-subpackage getters return one DAO per league for each of calendar, coach, profile
     * and venue. These are distinct from the same-package TeamDao and VenueDao and from
     * getMLBCalendarDao and its peers, and each has its own DaoConfig copy and cache.
     */
    public MLBTeamCalendarDao getMLBTeamCalendarDao() {
        return mLBTeamCalendarDao;
    }

    public MLBTeamCoachDao getMLBTeamCoachDao() {
        return mLBTeamCoachDao;
    }

    public MLBTeamProfileDao getMLBTeamProfileDao() {
        return mLBTeamProfileDao;
    }

    public MLBTeamVenueDao getMLBTeamVenueDao() {
        return mLBTeamVenueDao;
    }

    public NBATeamCalendarDao getNBATeamCalendarDao() {
        return nBATeamCalendarDao;
    }

    public NBATeamCoachDao getNBATeamCoachDao() {
        return nBATeamCoachDao;
    }

    public NBATeamProfileDao getNBATeamProfileDao() {
        return nBATeamProfileDao;
    }

    public NBATeamVenueDao getNBATeamVenueDao() {
        return nBATeamVenueDao;
    }

    public NFLTeamCalendarDao getNFLTeamCalendarDao() {
        return nFLTeamCalendarDao;
    }

    public NFLTeamCoachDao getNFLTeamCoachDao() {
        return nFLTeamCoachDao;
    }

    public NFLTeamProfileDao getNFLTeamProfileDao() {
        return nFLTeamProfileDao;
    }

    /**
     * Like the other getters, this one only returns the field, so the DAO stays valid for the life
     * of the session. That includes after clear(), which keeps the DAO and only empties its scope.
     */
    public NFLTeamVenueDao getNFLTeamVenueDao() {
        return nFLTeamVenueDao;
    }

}
