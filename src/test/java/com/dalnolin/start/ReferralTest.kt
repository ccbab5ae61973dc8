package com.dalnolin.start

import com.dalnolin.app.DalnolinApp
import com.dalnolin.rest.RestProvider
import com.dalnolin.standin.StandInServer
import com.dalnolin.standin.rest.RestStandIn
import com.dalnolin.util.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicInteger

// A pending referral is posted when the logged user's id is written (a login) and then
// forgotten; the backend's 400 for a repeat drops it; referring yourself drops it without a request.
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    @After
    fun backendBack() {
        RestStandIn.install()
    }

    private fun history(userId: String) =
        RestProvider.getRest().getTransactionsHistory(userId, Long.MAX_VALUE, 100).toBlocking().first().results.size

    @Test
    fun aPendingReferralIsSentOnLoginAndDroppedWhenRefusedOrOwn() {
        val prefs = Prefs.get()
        val referrerBefore = history("u2")
        prefs.setReferralUserId("u2")
        prefs.setReferralMatchId("g1")
        prefs.setLoggedObjectId("u1")
        StartStandIns.waitUntil { prefs.referralUserId == null }
        assertNull(prefs.referralMatchId)
        assertEquals(referrerBefore + 1, history("u2"))

        // u1 is already referred: the backend answers 400 and the referral is dropped uncounted
        val otherBefore = history("u3")
        prefs.setReferralUserId("u3")
        DalnolinApp.checkAndTriggeredReferralLink()
        StartStandIns.waitUntil { prefs.referralUserId == null }
        assertEquals(otherBefore, history("u3"))

        // your own link: no request (a backend failure here would have kept it)
        val requests = AtomicInteger()
        StandInServer.route("server.example") { exchange ->
            // Other sends of the app (or an earlier test's) may reach the route too: referrals count.
            if (StandInServer.path(exchange).startsWith("/referrals")) requests.incrementAndGet()
            StandInServer.send(exchange, 500, "{}")
        }
        prefs.setReferralUserId("u1")
        DalnolinApp.checkAndTriggeredReferralLink()
        StartStandIns.waitUntil { prefs.referralUserId == null }
        assertEquals(0, requests.get())
    }
}
