/*
 * Drives the betting list, the FAQ and the push-result dialog under Robolectric and checks what
 * they show. Each test builds its activity and then polls through waitUntil. Each attempt advances
 * the main looper's clock by 100 ms, so delayed posts run until the expected views or rows appear.
 * The screen helper sets NBA as the current league in Prefs before opening one fixed match. The
 * bet test first stores a user and marks it logged in so a balance can load.
 */
package com.dalnolin.betting

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.dalnolin.R
import com.dalnolin.app.betting.BettingFaqActivity
import com.dalnolin.app.betting.history.BettingListActivity
import com.dalnolin.app.main.MainActivity
import com.dalnolin.model.entities.User
import com.dalnolin.model.property.League
import com.dalnolin.start.StartStandIns
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.velsarix.android.PushSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// A game's betting screen, its FAQ and the result of a bet's push.
@RunWith(RobolectricTestRunner::class)
class BettingTest {

    /**
     * The application Robolectric built, used for intents and for reading the activity it was
     * asked to start next.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The NBA scores' betting button: the game of the current league. */
    private fun screen(): BettingListActivity {
        Prefs.get().currentLeague = League.NBA
        return Robolectric.buildActivity(BettingListActivity::class.java, BettingListActivity.newIntent(app, "nba-match-06")).setup().get()
    }

    /** Waits on the main looper, its clock running (the screens post delayed work). */
    private fun waitUntil(done: () -> Boolean) = StartStandIns.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * The !! throws if the id is absent under root, so a missing view fails the test at once
     * instead of reading as empty text.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    // The score card's intent opens the three panels and the balance; a bet within the balance is
    // placed and the balance drops, one over it is refused with the server's message.
    @Test
    fun betsWithinTheBalanceArePlacedAndOneOverItIsRefused() {
        Session.get().userDao.insert(User().apply { objectId = "u1" })
        Prefs.get().setLoggedObjectId("u1")
        val screen = screen()
        val balance = screen.findViewById<TextView>(R.id.balanceCps)!!
        val panels = listOf(R.id.moneyLineContainer, R.id.spreadContainer, R.id.totalContainer)
        // Panels and balance appear after loading, so this waits until the balance and all three
        // panel fragments' views are showing.
        waitUntil { balance.isShown && panels.all { screen.supportFragmentManager.findFragmentById(it)?.view?.isShown == true } }
        val (moneyLine, spread, total) = panels.map { screen.supportFragmentManager.findFragmentById(it)!!.requireView() }
        assertEquals(listOf("Money line", "Spread", "Total"), listOf(moneyLine, spread, total).map { text(it, R.id.bettingType) })
        assertEquals(listOf("Harbor Hawks", "Desert Flames"), listOf(text(moneyLine, R.id.awayTitle), text(moneyLine, R.id.homeTitle)))
        // Reads the first run of digits in the balance text; for example, "500 CPs" gives 500.
        fun points() = Regex("\\d+").find(balance.text)!!.value.toInt()
        val before = points()

        // Within one panel, picks the home side, types the amount, then submits, in that order.
        fun bet(panel: View, amount: String) {
            panel.findViewById<View>(R.id.homeTeamButton)!!.performClick()
            panel.findViewById<EditText>(R.id.inputCps)!!.setText(amount)
            panel.findViewById<View>(R.id.submitButton)!!.performClick()
        }
        bet(moneyLine, "50")
        // Waits for both the home success marker and a balance lower than the start by exactly 50.
        waitUntil { moneyLine.findViewById<View>(R.id.successHomePoints)!!.isShown && points() == before - 50 }

        // One point above the starting balance, which also exceeds the 50-lower balance left by
        // the first bet, so this bet must be refused.
        bet(spread, (before + 1).toString())
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("Not enough points", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text)
        // The refused bet leaves the balance where the first bet put it.
        assertEquals(before - 50, points())
    }

    // The betting screen's menu opens the FAQ, whose text comes from the backend under the toolbar.
    @Test
    fun theMenuOpensTheBettingFaq() {
        val screen = screen()
        // Calls the menu listener directly with the toolbar's FAQ item, without opening the menu.
        screen.onMenuItemClick(screen.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.faq_item))
        // Robolectric only records the start request, so the recorded intent is used to build the
        // FAQ activity.
        val intent = shadowOf(screen).nextStartedActivity
        val faq = Robolectric.buildActivity(BettingFaqActivity::class.java, intent).setup().get()
        val text = faq.findViewById<TextView>(R.id.faq)!!
        waitUntil { text.text.isNotEmpty() }
        assertTrue(text.text.startsWith("Bets use points"))
        // The text's top at or below the toolbar's bottom shows the FAQ text is not drawn under
        // the toolbar.
        assertTrue(text.top >= faq.findViewById<View>(R.id.toolbar)!!.bottom)
    }

    // An opened betting push shows the bet's result over the screen it opens.
    @Test
    fun aBettingPushShowsTheResult() {
        // A plain activity is set up, and the wait holds until the teams table has the away team's
        // row, so the push's team ids can resolve.
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        waitUntil { Session.get().teamDao.loadAll().any { it.serverId == "nba-team-lal" } }
        // The meta JSON marks a betting push; the other fields carry the bet type, prize, stake
        // and both team ids.
        PushSDK.onNotificationOpened(mapOf("meta" to "{\"betting\": true}", "bet_type" to "spread", "prize" to "120",
            "points" to "50", "home_team_id" to "nba-team-mia", "away_team_id" to "nba-team-lal"), "")
        // Opening the push starts MainActivity through the application; that recorded intent
        // builds the screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { (main.supportFragmentManager.findFragmentByTag("betting_dialog") as? DialogFragment)?.view?.findViewById<TextView>(R.id.message)?.text?.isNotEmpty() == true }
        val dialog = (main.supportFragmentManager.findFragmentByTag("betting_dialog") as DialogFragment).requireView()
        assertEquals(listOf("Spread", "You won", "+120 CPs", "Your bet on Canyon Stars at Coral Suns won!"),
            listOf(R.id.betType, R.id.resultStatus, R.id.resultCount, R.id.message).map { text(dialog, it) })
        val status = dialog.findViewById<View>(R.id.resultStatus)!!
        // The result status sits below the bet-type label rather than over it.
        assertTrue(status.top >= dialog.findViewById<View>(R.id.betType)!!.bottom)
    }
}
