package com.dalnolin.rest

import android.app.Application
import com.dalnolin.rest.body.BetRequestBody
import com.dalnolin.rest.body.CommentsFilterBody
import com.dalnolin.standin.StandInServer
import com.dalnolin.standin.rest.RestStandIn
import com.dalnolin.system.Flavor
import com.dalnolin.system.FlavorConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The REST layer against the local backend stand-in: RestProvider's client reaches it through
 * the stand-in setting, with the URLs of the code unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestBackendTest {

    private val rest: Rest
        get() = RestProvider.getRest()

    private fun now() = System.currentTimeMillis() / 1000

    @Before
    fun startBackend() {
        Flavor.flavorConfig = FlavorConfig.Prod
        StandInServer.start()
        RestStandIn.install()
    }

    private fun balance(userId: String): Long =
        rest.getPointsChart(userId, userId, RestProvider.createHash(userId), now() - 86400, now())
            .toBlocking().first().last().value

    private fun refusal(call: () -> Unit): HttpException {
        try {
            call()
        } catch (e: RuntimeException) {
            return (e.cause as? HttpException ?: e as? HttpException) ?: throw e
        }
        fail("no refusal")
        throw IllegalStateException()
    }

    @Test
    fun leadersPageRanksUsersByThePointsOfThePeriod() {
        val hash = RestProvider.createHash("com.dalnolin")
        val all = rest.getLeadersBoards("u3", "com.dalnolin", hash, "all", "all", 0, 2).toBlocking().first()
        assertEquals(3, all.count)
        assertEquals(listOf("u2", "u1"), all.leaders.map { it.objectId })
        assertEquals("u3", all.myUser!!.objectId)

        // only bets count on the betting board; u2 won one
        val betting = rest.getLeadersBoards("u3", "com.dalnolin", hash, "month", "betting", 0, 20).toBlocking().first()
        assertEquals("u2", betting.leaders.first().objectId)
        assertEquals(190, betting.leaders.first().karmaPoints)

        val refused = refusal { rest.getLeadersBoards("u3", "com.dalnolin", "forged", "all", "all", 0, 2).toBlocking().first() }
        assertEquals(403, refused.code())
    }

    @Test
    fun aBetTakesItsStakeAndIsReadBackInTheHistory() {
        val before = balance("u1")
        val bet = rest.postBetting(BetRequestBody("u1", null, "total_under", "g1", "50")).toBlocking().value()
        assertEquals("over_under", bet.betType)
        assertEquals(-218.5, bet.condition, 0.0)
        assertEquals(before - 50, balance("u1"))

        assertEquals(listOf("g1"), rest.getMyBettingHistory("u1", now(), 20).toBlocking().value().map { it.gameId })
        assertEquals(1, rest.getMyBettingForGames("u1", "g1,g2").toBlocking().value().size)
        assertTrue(rest.getMyBettingForGames("u1", "g2").toBlocking().value().isEmpty())
    }

    @Test
    fun refusedBetsAndReferralsAreAnsweredWithBadRequest() {
        val overBalance = refusal { rest.postBetting(BetRequestBody("u1", "t1", "spread", "g1", "100000")).toBlocking().value() }
        assertEquals(400, overBalance.code())
        assertTrue(overBalance.response()!!.errorBody()!!.string().contains("Not enough points"))

        val started = refusal { rest.postBetting(BetRequestBody("u1", "t5", "money_line", "g3", "10")).toBlocking().value() }
        assertTrue(started.response()!!.errorBody()!!.string().contains("Game started"))

        // a referral counts once: the referrer gains its points, a repeat is refused
        val referrer = balance("u2")
        rest.postReferral(ReferralRequestBody("u3", "u2", "g1")).await()
        assertEquals(referrer + 200, balance("u2"))
        assertEquals(400, refusal { rest.postReferral(ReferralRequestBody("u3", "u2", "g1")).await() }.code())
    }

    @Test
    fun aPostedCommentAndReplyAreReadBackInTheirThread() {
        val text = "text/plain".toMediaType()
        val sent = rest.sendComment("th1".toRequestBody(text), "u1".toRequestBody(text), "Nice one".toRequestBody(text), null)
            .toBlocking().value()["result"]!!
        val id = sent["objectId"] as String
        rest.sendReply("th1".toRequestBody(text), "u2".toRequestBody(text), "Thanks".toRequestBody(text),
            id.toRequestBody(text), null, null).toBlocking().value()

        @Suppress("UNCHECKED_CAST")
        val result = rest.comments(CommentsFilterBody("ar1", "news", "u1", null, null, 20)).toBlocking().first()["result"] as Map<String, List<Map<String, Any>>>
        assertEquals(id, result["comments"]!!.first()["objectId"])
        assertEquals("Thanks", result["replies"]!!.first { (it["repliedComment"] as Map<*, *>)["objectId"] == id }["comment"])

        // older than the new comment: the two comments of the data file
        @Suppress("UNCHECKED_CAST")
        val older = rest.comments(CommentsFilterBody("ar1", "news", "u1", null, id, 20)).toBlocking().first()["result"] as Map<String, List<Map<String, Any>>>
        assertEquals(listOf("c2", "c1"), older["comments"]!!.map { it["objectId"] })
    }
}
