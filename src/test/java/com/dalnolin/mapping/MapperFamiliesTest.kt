/*
 * Checks that each family of data mappers turns server maps into greenDAO rows: matches, events,
 * box scores, calendar days, league stats, playoff series, team profiles, news, object-id keyed
 * thread, media, user and comment records, predictions and team standings. Each test gets a fresh
 * in-memory database with two NBA teams already stored, because the mappers link rows to teams by
 * server id. Most tests map raw maps, clear the session's cache, then read the rows back so that
 * the checks see the stored values and not the mapped objects. Several tests map twice to show
 * that a second pass updates rows in place or drops children that the new data no longer holds.
 */
package com.dalnolin.mapping

import android.app.Application
import com.dalnolin.app.AnalyticManager
import com.dalnolin.firebase.extra.MatchIdWrapper
import com.dalnolin.mapping.base.BaseDataMapper
import com.dalnolin.mapping.nba.NBABoxScoreDataMapper
import com.dalnolin.mapping.nba.NBACalendarDataMapper
import com.dalnolin.mapping.nba.NBAEventDataMapper
import com.dalnolin.mapping.nba.NBALeagueStatsDataMapper
import com.dalnolin.mapping.nba.NBAMatchesDataMapper
import com.dalnolin.mapping.nba.NBASeriesDataMapper
import com.dalnolin.mapping.nfl.NFLEventDataMapper
import com.dalnolin.model.entities.DaoMaster
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.NBABoxScoreDao
import com.dalnolin.model.entities.NBABoxScoreType
import com.dalnolin.model.entities.NBACalendarDao
import com.dalnolin.model.entities.NBAEvent
import com.dalnolin.model.entities.NBAEventDao
import com.dalnolin.model.entities.NBALeagueStatsTypeDao
import com.dalnolin.model.entities.NBAMatch
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.entities.NBAPlayoffSeriesDao
import com.dalnolin.model.entities.NFLContentDao
import com.dalnolin.model.entities.NFLEvent
import com.dalnolin.model.entities.NFLMatch
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.ContentType
import com.dalnolin.model.property.EventPointsMadeType
import com.dalnolin.model.property.EventType
import com.dalnolin.model.property.League
import com.dalnolin.model.property.LeagueStatsTypeEnum
import com.dalnolin.model.property.MatchStatus
import com.dalnolin.model.property.MatchType
import com.dalnolin.mapping.nba.NBANewsDataMapper
import com.dalnolin.mapping.nba.NBAPredictionDataMapper
import com.dalnolin.model.entities.Prediction
import com.dalnolin.model.property.PredictionStatus
import com.dalnolin.mapping.nba.NBATeamProfileDataMapper
import com.dalnolin.domain.repository.AuthManager
import com.dalnolin.mapping.base.TeamDataMapper
import com.dalnolin.mapping.parse.CommentDataMapper
import com.dalnolin.mapping.parse.MediaDataMapper
import com.dalnolin.mapping.parse.ThreadDataMapper
import com.dalnolin.mapping.parse.UserDataMapper
import com.dalnolin.model.base.Entity
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.property.Conference
import com.dalnolin.model.property.TeamType
import com.dalnolin.util.Prefs
import com.dalnolin.model.entities.Media
import com.dalnolin.model.entities.team.nba.NBATeamProfileDao
import com.dalnolin.util.Session
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's DalnolinApp is not in the build yet: a plain Application hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapperFamiliesTest {

    /**
     * New for each test; the app-wide Session is also pointed at it.
     */
    private lateinit var session: DaoSession
    /**
     * Stored teams with the server ids "sr-home" and "sr-away", which the match, calendar and
     * other maps name.
     */
    private lateinit var home: Team
    private lateinit var away: Team

    @Before
    fun setUp() {
        // A null database name makes the helper open an in-memory database, so no test sees
        // another's rows.
        val helper = DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), null)
        session = DaoMaster(helper.writableDb).newSession()
        // Player profiles look their team up through the app-wide session.
        Session.init(session)
        home = team("sr-home", League.NBA)
        away = team("sr-away", League.NBA)
    }

    /**
     * Inserted directly so mappers can resolve team ids against them; league is set because team
     * lookups and the standings query filter by it.
     */
    private fun team(serverId: String, league: League): Team = Team().also {
        it.serverId = serverId
        it.league = league
        session.insert(it)
    }

    /**
     * Maps one match; the quarter 2 scores "x" and "-" are not numbers and are stored as the
     * markers -2 and -1. single() requires exactly one mapped match.
     */
    private fun nbaMatch(): NBAMatch = NBAMatchesDataMapper().mapList(session, listOf<Map<String, Any>>(mapOf(
        "sportradar_id" to "m1", "home_team_id" to "sr-home", "away_team_id" to "sr-away",
        "home_team_game_score" to 101L, "away_team_game_score" to 99L, "status" to "closed",
        "date_time" to 1_600_000_000L, "quarter" to 4L, "type" to "playoff", "time" to "0:00",
        "scores" to listOf(
            mapOf("quarter" to 1L, "home_team_value" to 25L, "away_team_value" to 20L),
            mapOf("quarter" to 2L, "home_team_value" to "x", "away_team_value" to "-"))
    )), true).single()

    @Test
    fun matchesMapWithTeamsAndQuarterScores() {
        nbaMatch()
        // Clears greenDAO's identity cache, so the query below loads from the database instead of
        // returning the objects just mapped.
        session.clear()
        val match = session.nbaMatchDao.queryBuilder().where(NBAMatchDao.Properties.SportRadarId.eq("m1")).unique()
        // The team ids in the map were resolved to the stored Team rows.
        assertEquals("sr-home", match.homeTeam!!.serverId)
        assertEquals("sr-away", match.awayTeam!!.serverId)
        assertEquals(101, match.homeTeamGameScore)
        // The strings "closed" and "playoff" map to MatchStatus.CLOSED and MatchType.PLAYOFF.
        assertEquals(MatchStatus.CLOSED, match.status)
        assertEquals(MatchType.PLAYOFF, match.type)
        // date_time is in seconds and is multiplied by 1000: 1_600_000_000 s becomes
        // 1_600_000_000_000 ms.
        assertEquals(DateTime(1_600_000_000_000L), match.dateTime)
        val scores = session.nbaScoreDao.loadAll().sortedBy { it.quarter }
        // Sorted by quarter, so index 0 is quarter 1 (25 and 20) and index 1 holds the markers for
        // the non-numeric values.
        assertEquals(listOf(25, -2), scores.map { it.homeTeamValue })
        assertEquals(listOf(20, -1), scores.map { it.awayTeamValue })

        // A second pass updates the same row instead of adding one.
        nbaMatch()
        // The second pass finds the row by its sportradar_id and updates it, so the count stays 1.
        assertEquals(1, session.nbaMatchDao.count())
    }

    @Test
    fun eventsMapWithContentAndLinksAndStaleEventsGo() {
        val match = nbaMatch()
        // Sets the parent match's local id on each mapped event.
        val setter = BaseDataMapper.MapParentIdSetter<NBAEvent> { it.matchId = match.id; it }
        fun event(cid: String) = mapOf<String, Any>(
            "cid" to cid, "related_team_id" to "sr-home", "type" to "event", "description" to "Dunk",
            "quarter" to 2L, "time" to "5:07", "date_time" to 1_600_000_100L, "event_type" to "twopointmade",
            "content_data" to listOf(mapOf("url" to "https://v/1.mp4", "preview_url" to "https://v/1.jpg", "type" to "video", "size_w" to 640L, "size_h" to 360L)),
            "links" to listOf(mapOf("url" to "https://l/1", "t" to "Recap", "p" to "https://l/1.jpg")))
        // The first pass stores e1 and e2; the second pass sends only e1.
        NBAEventDataMapper().mapList(session, listOf(event("e1"), event("e2")), true, setter, MatchIdWrapper("m1"))
        NBAEventDataMapper().mapList(session, listOf(event("e1")), true, setter, MatchIdWrapper("m1"))
        session.clear()

        // Read back by match, so any event left from the first pass would show up here.
        val events = session.nbaEventDao.queryBuilder().where(NBAEventDao.Properties.MatchId.eq(match.id)).list()
        assertEquals(listOf("e1"), events.map { it.serverId })
        val e = events.single()
        assertEquals(EventType.EVENT, e.type)
        // Minutes are padded to two digits: "5:07" becomes "05:07".
        assertEquals("05:07", e.time)
        // event_type "twopointmade" maps to EventPointsMadeType.TWO_POINT.
        assertEquals(EventPointsMadeType.TWO_POINT, e.eventType)
        assertEquals("sr-home", e.relatedTeam.serverId)
        // The content item's type "video" becomes the event's output content, which also makes
        // isVideo true.
        assertEquals(ContentType.VIDEO, e.outputContent!!.type)
        assertTrue(e.isVideo)
        // A link's "t" key is stored as its text.
        assertEquals("Recap", e.links.single().text)
    }

    @Test
    fun nflContentNoLongerSentIsRemoved() {
        // The NFL match is inserted directly, with only its sportradar id set.
        val m = NFLMatch().also { it.sportRadarId = "nfl1"; session.insert(it) }
        val setter = BaseDataMapper.MapParentIdSetter<NFLEvent> { it.matchId = m.id; it }
        fun event(vararg urls: String) = mapOf<String, Any>("cid" to "n1", "type" to "event", "date_time" to 1L,
            "content_data" to urls.map { mapOf("url" to it, "type" to "photo") })
        // The same event n1 is mapped with two photos, then again with only the second.
        NFLEventDataMapper().mapList(session, listOf(event("https://p/1", "https://p/2")), true, setter, MatchIdWrapper("nfl1"))
        NFLEventDataMapper().mapList(session, listOf(event("https://p/2")), true, setter, MatchIdWrapper("nfl1"))
        // The photo no longer sent is deleted, so only the second URL remains in the whole content
        // table.
        assertEquals(listOf("https://p/2"), session.nflContentDao.queryBuilder().list().map { it.url })
    }

    @Test
    fun boxScoresMapPlayersAndStatValues() {
        val match = nbaMatch()
        // Stat types are known beforehand; a value whose type is unknown is skipped.
        for (name in listOf("points", "minutes")) {
            session.insert(NBABoxScoreType().also { it.type = name })
        }
        // Sets the match's local id on each box score row.
        val setter = BaseDataMapper.MapParentIdSetter<com.dalnolin.model.entities.NBABoxScore> { it.matchId = match.id; it }
        // One player row with three stats; "fouls" has no stored type.
        NBABoxScoreDataMapper().mapList(session, listOf<Map<String, Any>>(mapOf(
            "pid" to "p1", "name" to "A. Player", "tid" to "sr-away", "starter" to true,
            "stats" to listOf(mapOf("t" to "points", "v" to 31L), mapOf("t" to "minutes", "v" to "35:40"), mapOf("t" to "fouls", "v" to 2L))
        )), true, setter, MatchIdWrapper("m1"))
        session.clear()
        val row = session.nbaBoxScoreDao.queryBuilder().where(NBABoxScoreDao.Properties.MatchId.eq(match.id)).unique()
        // The player is created from pid and name, and the team is found from tid.
        assertEquals("p1", row.player.serverId)
        assertEquals("A. Player", row.player.name)
        assertEquals("sr-away", row.team.serverId)
        // Keys are the stat type names, so a skipped stat is simply absent from the map.
        val values = session.nbaBoxScoreValueDao.loadAll().associate { it.boxScoreType.type to it.value }
        assertEquals("31", values["points"])
        // Numbers are stored as strings, "35:40" is stored as "36", and "fouls" is absent because
        // its type was never stored.
        assertEquals(mapOf("points" to "31", "minutes" to "36"), values)
    }

    @Test
    fun calendarDaysMapWithTeams() {
        // A calendar entry links both teams and converts its seconds timestamp.
        NBACalendarDataMapper().mapList(session, listOf<Map<String, Any>>(mapOf(
            "sportradar_id" to "c1", "date_time" to 1_600_000_000L, "home_team_id" to "sr-home", "away_team_id" to "sr-away")), true)
        session.clear()
        val day = session.nbaCalendarDao.queryBuilder().where(NBACalendarDao.Properties.SportRadarId.eq("c1")).unique()
        // Same seconds-to-milliseconds conversion as for matches.
        assertEquals(DateTime(1_600_000_000_000L), day.dateTime)
        assertEquals("sr-away", day.awayTeam.serverId)
    }

    @Test
    fun leagueStatsMapTypesWithPlayerValues() {
        // One stat type with one player value; the player's team is resolved from tid.
        NBALeagueStatsDataMapper().mapList(session, listOf<Map<String, Any>>(mapOf(
            "type" to "points", "players" to listOf(mapOf("pid" to "p9", "name" to "Top Scorer", "score" to 30.5, "tid" to "sr-home")))), true)
        session.clear()
        // The type "points" is stored under the enum name "POINTS", so the query uses the
        // upper-case form.
        val type = session.nbaLeagueStatsTypeDao.queryBuilder().where(NBALeagueStatsTypeDao.Properties.Type.eq("POINTS")).unique()
        assertEquals(LeagueStatsTypeEnum.POINTS, type.type)
        val value = type.values.single()
        // The fractional score 30.5 is stored unchanged.
        assertEquals(30.5, value.value, 0.0)
        assertEquals("Top Scorer", value.player.name)
        assertEquals("sr-home", value.team.serverId)
    }

    @Test
    fun playoffSeriesMapWithTheirGames() {
        // One series with one game; the records and round arrive as Longs.
        NBASeriesDataMapper().mapList(session, listOf<Map<String, Any>>(mapOf(
            "id" to "s1", "date_time" to 1_600_000_000L, "first_team_id" to "sr-home", "first_team_record" to 3L,
            "second_team_id" to "sr-away", "second_team_record" to 1L, "round" to 2L,
            "games" to listOf(mapOf("id" to "g1", "home_points" to 110L, "away_points" to 100L, "date_time" to 1_600_000_000L,
                "home_team" to "sr-home", "away_team" to "sr-away")))), true)
        session.clear()
        val series = session.nbaPlayoffSeriesDao.queryBuilder().where(NBAPlayoffSeriesDao.Properties.SportRadarId.eq("s1")).unique()
        // The Long values 3 and 2 are stored as Ints.
        assertEquals(3, series.firstTeamRecord)
        assertEquals(2, series.round)
        assertEquals("sr-away", series.secondTeam!!.serverId)
        // The games list becomes the series' matches, with points and teams resolved.
        val game = series.matches.single()
        assertEquals(110, game.homePoints)
        assertEquals("sr-home", game.homeTeam.serverId)
    }

    @Test
    fun teamProfileMapsStatisticsPlayersCoachesAndVenue() {
        // Maps a whole team profile in one call; its player profiles need Session.init from setUp
        // to find their team.
        NBATeamProfileDataMapper().mapEntity(session, mapOf<String, Any>(
            "id" to "sr-home", "team_statistics" to hashMapOf<String, Any>("points" to 112L, "rebounds" to 44.5),
            "players" to listOf(mapOf("id" to "pl1", "first_name" to "Ann", "last_name" to "Lee", "full_name" to "Ann Lee",
                "jersey_number" to 7L, "position" to "G",
                "seasons" to listOf(mapOf("seasons_year" to 2020L, "seasons_type" to "REG", "alias" to "HOM")),
                "injuries" to listOf(mapOf("id" to "i1", "desc" to "Ankle", "status" to "Out")))),
            "coaches" to listOf(mapOf("id" to "c1", "first_name" to "Bo", "last_name" to "Ray", "position" to "Head Coach")),
            "venue" to mapOf("id" to "v1", "name" to "Arena", "city" to "Town", "state" to "ST", "address" to "1 Main")
        ), true)
        session.clear()
        val profile = session.nbaTeamProfileDao.queryBuilder().where(NBATeamProfileDao.Properties.ServerId.eq("sr-home")).unique()
        // Statistic values are all stored as doubles: 112L becomes 112.0, while 44.5 stays as it
        // is.
        assertEquals(hashMapOf("points" to 112.0, "rebounds" to 44.5), profile.teamStatistics)
        assertEquals("Arena", profile.venue!!.name)
        // The coach's full name is built from first and last: "Bo" and "Ray" give "Bo Ray".
        assertEquals("Bo Ray", profile.teamCoaches.single().fullName)
        val player = profile.playerProfiles.single()
        assertEquals("Ann", player.firstName)
        assertEquals(7, player.jerseyNumber)
        assertEquals("sr-home", player.team.serverId)
        // The season year Long 2020 is stored as an Int.
        assertEquals(2020, player.seasons.single().seasonYear)
        assertEquals("Ankle", player.injuries.single().description)
    }

    @Test
    fun newsMapWithTeamContentAndLinks() {
        // doMapEntity returns the stored news entity, whose id is used for the read-back below.
        val news = NBANewsDataMapper().doMapEntity(session, mapOf<String, Any>(
            "id" to 77L, "description" to "<b>Big</b> win", "author_name" to "Desk", "author" to "desk", "title" to "Recap",
            "retweet_count" to 3L, "favorite_count" to 9L, "is_cp_acc" to true, "team_id" to "sr-away",
            "datetime" to 1_600_000_000L, "content_url" to "https://n/77",
            "content_data" to listOf(mapOf("url" to "https://n/77.jpg", "type" to "photo")),
            "links" to listOf(mapOf("url" to "https://n/more", "t" to "More"))))
        session.clear()
        val stored = session.nbaNewsEventDao.load(news.id)
        // The numeric id 77L is stored as the string "77".
        assertEquals("77", stored.serverId)
        // Markup is stripped from the description: "<b>Big</b> win" becomes "Big win".
        assertEquals("Big win", stored.description)
        assertEquals(9, stored.favoriteCount)
        assertEquals("sr-away", stored.relatedTeam.serverId)
        // The news item's content type is taken from its content_data entry, here a photo.
        assertEquals(ContentType.PHOTO, stored.contentType)
        assertEquals("https://n/77.jpg", stored.content.single().url)
        assertEquals("More", stored.links.single().text)
    }

    @Test
    fun parseObjectsMapByObjectIdAndUpdateInPlace() {
        val threads = ThreadDataMapper()
        // Mapped with false as the third argument, matched by objectId.
        threads.mapEntity(session, mapOf("objectId" to "th1", "title" to "Game chat", "sourceId" to "m1"), false)
        // The second map for the same objectId renames the thread and leaves sourceId as it was,
        // since that key is missing.
        threads.mapEntity(session, mapOf("objectId" to "th1", "title" to "Renamed"), false)
        val thread = session.threadDao.loadAll().single()
        assertEquals("Renamed", thread.title)
        assertEquals("m1", thread.sourceId)

        // The setter lambda sets the parent comment's id on the media before it is stored.
        val media = MediaDataMapper().mapEntity(session, mapOf("objectId" to "md1", "url" to "https://m/1.gif",
            "type" to "animated_gif", "width" to 320L, "height" to 240L), false,
            { m: Media -> m.commentId = 5L; m }, null, null)
        assertEquals(5L, media.commentId)
        // "animated_gif" maps to ContentType.ANIMATED_GIF, checked on the row loaded from the
        // database.
        assertEquals(ContentType.ANIMATED_GIF, session.mediaDao.load(media.id).type)
    }

    @Test
    fun predictionMapsItsAnswersInOrderAndANewQuestionDropsTheOldOnes() {
        val mapper = NBAPredictionDataMapper()
        // Ties each prediction to the match's server id.
        val setter = BaseDataMapper.MapParentIdSetter<Prediction> { it.matchServerId = "m1"; it }
        // Answer indexes count down, size minus position, so "Yes" gets 2 and "No" gets 1.
        fun prediction(index: Long, vararg answers: Pair<Long, String>) = mapOf<String, Any>(
            "id" to 500L, "index" to index, "current_players" to 12L, "total_players" to 40L, "datetime" to 1_600_000_000L,
            "total_questions" to 3L, "status" to "available", "duration" to 30L, "prize" to 50L, "description" to "Who scores first?",
            "answers" to answers.mapIndexed { i, (id, text) -> mapOf("id" to id, "index" to (answers.size - i).toLong(), "votes" to 2L, "description" to text) })
        // Both maps share prediction id 500; the second has question index 2 and new answers.
        mapper.mapEntity(session, prediction(1, 1L to "Home", 2L to "Away"), true, setter, null, null)
        mapper.mapEntity(session, prediction(2, 3L to "Yes", 4L to "No"), true, setter, null, null)
        session.clear()

        // The second pass updated the same row, and its old answers Home and Away are gone.
        val stored = session.predictionDao.loadAll().single()
        assertEquals(2, stored.indexQuestion)
        assertEquals(PredictionStatus.AVAILABLE, stored.status)
        // Answers come back by ascending index, so "No" (1) comes before "Yes" (2).
        assertEquals(listOf("No", "Yes"), stored.answers.map { it.description })
    }

    @Test
    fun usersAndCommentsMapAsTheCommentsScreenReadsThem() {
        // The comments screen maps the users first, then comments, then replies, through one lookup table.
        fun user(id: String, first: String) = mapOf<String, Any>("objectId" to id, "firstName" to first, "lastName" to "Fan",
            "username" to first.lowercase(), "karmaPoints" to 120, "has_plus_subscription" to true)
        // Users are mapped first so comments can find their authors in the lookup table.
        val users = UserDataMapper().mapList(session, listOf<Map<*, *>>(user("u1", "Ann"), user("u2", "Bo")), false)
        // The lookup is keyed by entity kind, then by objectId.
        val lookup = hashMapOf<String, Map<String, Entity>>("users" to users.associateBy { it.objectId })
        val comments = CommentDataMapper()
        val thread = mapOf("objectId" to "th1", "sourceId" to "ar1")
        // c2 has no author, and the stored keys below show that it is not kept; the list may hold
        // nulls, hence filterNotNull next.
        val posted = comments.mapList(session, listOf<Map<*, *>>(
            mapOf("objectId" to "c1", "createdAt" to "2020-09-13T12:00:00.000Z", "author" to mapOf("objectId" to "u1"),
                "comment" to "Great game", "likesCount" to 4, "likeState" to 1, "popularityFactor" to 2.5, "thread" to thread,
                "media" to listOf(mapOf("objectId" to "md1", "url" to "https://m/1.jpg", "type" to "photo"))),
            mapOf("objectId" to "c2", "createdAt" to "2020-09-13T12:01:00.000Z", "comment" to "No author")), false, lookup)
        // Adds the stored comments so the reply can resolve repliedComment by objectId.
        lookup["comments"] = posted.filterNotNull().associateBy { it.objectId }
        comments.mapList(session, listOf<Map<*, *>>(mapOf("objectId" to "r1", "createdAt" to "2020-09-13T12:05:00.000Z",
            "author" to mapOf("objectId" to "u2"), "repliedAuthor" to mapOf("objectId" to "u1"),
            "repliedComment" to mapOf("objectId" to "c1"), "comment" to "Agreed", "thread" to thread)), false, lookup)
        // A later partial user update keeps what it does not name.
        UserDataMapper().mapEntity(session, mapOf("objectId" to "u1", "karmaPoints" to 150), false)
        session.clear()

        val stored = session.commentDao.loadAll().associateBy { it.objectId }
        // Only c1 and the reply r1 are stored; the authorless c2 is not.
        assertEquals(setOf("c1", "r1"), stored.keys)
        val c1 = stored.getValue("c1")
        assertEquals("Ann Fan", c1.author.fullName)
        // The partial update raised karma from 120 to 150 and kept the name "Ann Fan".
        assertEquals(150, c1.author.karmaPoints)
        assertEquals(true, c1.author.hasPlusSubscription)
        // createdAt is parsed from its ISO-8601 text, compared in milliseconds.
        assertEquals(DateTime.parse("2020-09-13T12:00:00.000Z").millis, c1.createdAt.millis)
        assertEquals(listOf(4, 1), listOf(c1.likesCount, c1.likeState))
        assertEquals(2.5, c1.rating, 0.0)
        assertEquals("ar1", c1.thread.sourceId)
        assertEquals("https://m/1.jpg", c1.media.single().url)
        val r1 = stored.getValue("r1")
        // A reply without likeState stores 0.
        assertEquals(0, r1.likeState)
        assertEquals("c1", r1.repliedComment.objectId)
        // repliedAuthor resolves to user u1 through the lookup.
        assertEquals("Ann", r1.repliedAuthor.firstName)
        // Still two users: the partial update changed u1 instead of adding a row.
        assertEquals(2, session.userDao.count())
    }

    @Test
    fun teamStandingsMapAndReadBackInConferenceOrder() {
        val context = RuntimeEnvironment.getApplication()
        // As the app starts them: following the first teams also stores their league, which
        // analytics records.
        AnalyticManager.init(context)
        Prefs.init(context, AuthManager(context))
        Prefs.get().updateFollowingTeams(setOf("nba-2"), League.NBA)
        // TeamDataMapper takes its league from getLeague, fixed here to NBA.
        val mapper = object : TeamDataMapper() {
            override fun getLeague() = League.NBA
        }
        // loses is 82 - wins and conference_gb is rank - 1.0, so rank 2 with 40 wins gives 42
        // losses and 1.0 games behind.
        fun standing(id: String, name: String, rank: Int, type: String, wins: Int = 40) = mapOf<String, Any>(
            "sportradar_id" to id, "name" to name, "market" to "Town", "alias" to id.uppercase(), "type" to type,
            "conference" to "eastern", "conference_rank" to rank, "conference_gb" to rank - 1.0, "wins" to wins, "loses" to 82 - wins,
            "win_percentage" to wins / 82.0, "streak" to "W2", "team_color" to "FF0000")
        // Two season rows and one all_stars row are mapped in one pass.
        mapper.mapList(session, listOf(standing("nba-1", "Red Birds", 2, "season"), standing("nba-2", "Blue Sky", 1, "season"),
            standing("nba-3", "All Stars", 1, "all_stars")), true)
        // A later standings update rewrites the same row.
        mapper.mapEntity(session, standing("nba-1", "Red Birds", 2, "season", wins = 41), true)
        session.clear()

        // As the standings page reads them: season rows of the league, by conference rank.
        val table = session.teamDao.queryBuilder()
            .where(TeamDao.Properties.Type.eq(TeamType.SEASON), TeamDao.Properties.League.eq(League.NBA))
            .orderRaw(TeamDao.Properties.ConferenceRank.columnName).list()
        // Ordered by conference rank, so nba-2 (rank 1) comes before nba-1 (rank 2); nba-3 is left
        // out because its type is ALL_STARS.
        assertEquals(listOf("nba-2", "nba-1"), table.map { it.serverId })
        val (first, second) = table
        assertEquals(Conference.EASTERN, first.conference)
        // following is set from the followed teams stored in Prefs above, which hold only nba-2.
        assertTrue(first.following)
        assertEquals(false, second.following)
        assertEquals(listOf(41, 41), listOf(second.wins, second.loses))
        // Rank 2 gives a conferenceGb of 2 - 1.0 = 1.
        assertEquals(1f, second.conferenceGb!!, 0f)
        // The logo path is built from the name, lower-cased with spaces turned into underscores:
        // "Red Birds" becomes red_birds.png.
        assertEquals("assets://teams/red_birds.png", second.logoUrl)
        // The six-digit color "FF0000" is stored with full alpha as 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), second.teamColor)
        // "all_stars" maps to TeamType.ALL_STARS.
        assertEquals(TeamType.ALL_STARS, session.teamDao.queryBuilder().where(TeamDao.Properties.ServerId.eq("nba-3")).unique().type)
    }
}
