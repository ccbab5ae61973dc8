/*
 * Exercises the app's presenters and BettingRepositoryImpl against StandInServer through
 * RestProvider's client, checking what reaches each fake view and the local database. Before every
 * test, startBackend fixes the flavor to Prod, starts the server and installs RestStandIn. It also
 * builds the AuthManager that Prefs is initialised with, creates a database session for Session
 * and installs a fresh default EventBus with the OpenSubscribers index. Results that arrive
 * asynchronously are captured by anonymous views or by outcome() and polled with waitUntil for up
 * to ten seconds.
 */
package com.dalnolin.rest

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import com.dalnolin.app.OpenSubscribers
import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.app.comments.CommentsPresenter
import com.dalnolin.app.comments.CommentsSourceType
import com.dalnolin.app.comments.CommentsView
import com.dalnolin.app.betting.domain.BettingRepositoryImpl
import com.dalnolin.app.betting.domain.SubmitBettingException
import com.dalnolin.app.leaderboards.page.LeadersPagePresenter
import com.dalnolin.app.leaderboards.page.LeadersPageView
import com.dalnolin.app.profile.history.ItemWrap
import com.dalnolin.app.profile.history.bets.BettingHistoryPresenter
import com.dalnolin.app.profile.history.bets.BettingHistoryView
import com.dalnolin.app.profile.history.bets.BettingWrap
import com.dalnolin.common.AppSchedulers
import com.dalnolin.domain.repository.AuthManager
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.model.entities.DaoMaster
import com.dalnolin.model.entities.Comment
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.User
import com.dalnolin.model.entities.UserBet
import com.dalnolin.model.property.LeaderType
import com.dalnolin.rest.body.BetRequestBody
import com.dalnolin.rest.response.ReportResponse
import com.dalnolin.standin.StandInServer
import com.dalnolin.standin.rest.RestStandIn
import com.dalnolin.start.StartStandIns
import com.dalnolin.system.Flavor
import com.dalnolin.system.FlavorConfig
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rx.Single
import java.util.ArrayList

/**
 * The app's REST callers against the local backend stand-in, reached through RestProvider's
 * client with the URLs of the code unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestBackendTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var session: DaoSession
    private lateinit var authManager: AuthManager

    @Before
    fun startBackend() {
        Flavor.flavorConfig = FlavorConfig.Prod
        StandInServer.start()
        RestStandIn.install()
        authManager = AuthManager(context)
        Prefs.init(context, authManager)
        // The session is opened with a null database name and installed in Session for code that
        // reads the shared session; bets() passes it directly instead.
        session = DaoMaster.newDevSession(context, null)
        Session.init(session)
        // Reflection clears EventBus's cached default instance, because installDefaultEventBus
        // throws when a default already exists; without this, every test after the first would
        // fail in setup.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        EventBus.builder().addIndex(OpenSubscribers).installDefaultEventBus()
    }

    /**
     * Subscribes once and blocks the test thread, polling for up to 10 s until either callback
     * fills the result. Both success and error come back as a Result, so tests can assert on
     * refusals as well as on returned values.
     */
    private fun <T> Single<T>.outcome(): Result<T> {
        var result: Result<T>? = null
        subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        StartStandIns.waitUntil(10_000) { result != null }
        return result!!
    }

    /**
     * Gives empty bodies to the BaseMvpView calls about progress and keyboard, so each test's
     * anonymous view implements only its screen's own methods.
     */
    private abstract class NoAlerts : BaseMvpView {
        override fun showProgressAlert() {}
        override fun hideProgressAlert() {}
        override fun hideKeyboard() {}
        override fun showKeyboard(focusedView: View) {}
    }

    /** The stored sign-in that Prefs reads (setting it through Prefs also tells the push module, not set up here). */
    private fun logIn(userId: String) {
        // commit() writes synchronously, so the id is in place before any presenter or repository
        // reads it through Prefs.
        context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString(Prefs.KEY_USER_PARSE_OBJECT_ID, userId).commit()
    }

    /**
     * Builds a new repository on each call, wired to the REST client, FirebaseManager, this test's
     * session and its auth manager.
     */
    private fun bets() = BettingRepositoryImpl(RestProvider.getRest(), FirebaseManager, session, authManager, AppSchedulers())

    @Test
    fun leadersPageShowsTheMonthsRankingAndTheUsersOwnRow() {
        logIn("u3")
        var shown: List<User>? = null
        var mine: User? = null
        // The presenter reports only through view callbacks, so the anonymous view copies each
        // list and the user's own row into the locals above.
        val presenter = LeadersPagePresenter(LeaderType.ALL)
        presenter.attachView(object : NoAlerts(), LeadersPageView {
            override fun showListLeaders(list: ArrayList<User>) { shown = list.toList() }
            override fun showMyUser(myUser: User) { mine = myUser }
            override fun paginationEnable(enable: Boolean) {}
            override fun showMyFrame(visible: Boolean) {}
            override fun showRefresh() {}
            override fun hideRefresh() {}
            override fun showMessage(message: String) {}
        })
        StartStandIns.waitUntil(10_000) { shown != null }
        // u3's points are older than a month: last, yet pinned as the user's own row.
        assertEquals(listOf("u2", "u1", "u3"), shown!!.map { it.objectId })
        assertEquals(3, mine!!.place)
        // After one load of three users, the presenter is expected to report that everything is
        // loaded.
        assertTrue(presenter.isAllLoad)
        presenter.onDestroy()
    }

    @Test
    fun aSubmittedBetIsStoredAndShownInTheBettingHistory() {
        logIn("u1")
        // The request carries user u1, no team, type total_under, match nba-match-06 and a stake
        // of 50; getOrThrow rethrows a failure, so the test stops there.
        val bet = bets().submitBet(BetRequestBody("u1", null, "total_under", "nba-match-06", "50")).outcome().getOrThrow()
        assertEquals("nba-match-06", bet.gameId)
        // The string type total_under must map to the TOTAL_UNDER enum in the stored row; single()
        // fails if the match has zero stored bets or more than one.
        assertEquals(UserBet.BetType.TOTAL_UNDER, session.userBetDao.loadAll().single { it.matchServerId == "nba-match-06" }.type)

        // The history page asks for bets placed before the second preceding its refresh.
        Thread.sleep(1100)
        var history: List<ItemWrap<BettingWrap>>? = null
        val presenter = BettingHistoryPresenter()
        presenter.attachView(object : NoAlerts(), BettingHistoryView {
            override fun showHistoryList(list: List<ItemWrap<BettingWrap>>) { history = list.toList() }
            override fun showPagination(pagination: Boolean) {}
            override fun showProgress(visible: Boolean) {}
        })
        StartStandIns.waitUntil(10_000) { history != null }
        // A day header, then the bet.
        assertEquals(listOf(true, false), history!!.take(2).map { it.header })
        // history[1] is the row after the day header, identified by the game id of its wrapped bet
        // entity.
        assertEquals("nba-match-06", history!![1].obj.betEntity.gameId)
        presenter.onDestroy()
    }

    @Test
    fun aRefusedBetReachesTheScreenAsTheServersMessage() {
        // A stake of 100000 is refused: outcome() turns the error into a failed Result, and
        // exceptionOrNull extracts the exception for the type check.
        val refused = bets().submitBet(BetRequestBody("u1", "nba-team-phx", "spread", "nba-match-06", "100000")).outcome().exceptionOrNull()
        assertTrue(refused is SubmitBettingException)
        // The repository carries the server's text through as the exception message that the
        // screen would show.
        assertEquals("Not enough points", refused!!.message)
    }

    @Test
    fun aCommentAndItsReplyPostedOnTheCommentsScreenAreReadBackFromTheServer() {
        logIn("u1")
        var shown: List<Comment> = emptyList()
        val presenter = CommentsPresenter(context, "https://news.example/ar1", null, CommentsSourceType.NEWS)
        // The first load is stored before the list attaches: the presenter posts its change event inside
        // the storing transaction, and under the test host a read on another thread can run before it commits.
        presenter.loadComments()
        // Polls the DAO row count rather than the view, since no view is attached yet at this
        // point.
        StartStandIns.waitUntil(10_000) { session.commentDao.count() > 0 }
        presenter.attachView(object : NoAlerts(), CommentsView {
            override fun setData(data: List<Comment>) { shown = data.toList() }
            override fun startLoginActivity() {}
            override fun setPaginationEnabled(enabled: Boolean) {}
            override fun scrollToComment(comment: Comment) {}
            override fun showKeyboard() {}
            override fun resetReply() {}
            override fun resetInputFields() {}
            override fun smoothScrollToComment(commentObjectId: String) {}
            override fun animateListToFullAlpha() {}
            override fun showCommentImage() {}
            override fun hideCommentImage() {}
            override fun updateCanPostEnable(imageUri: Uri?) {}
            override fun prepareForReply(reply: Comment) {}
            override fun hideRefreshing() {}
            override fun askReportComment(comment: Comment) {}
            override fun askRemoveReportComment(reportResponse: ReportResponse) {}
            override fun hideDeleteImageButton() {}
            override fun showStopSpamCommentsAlert() {}
        })
        StartStandIns.waitUntil(10_000) { shown.isNotEmpty() }
        // Passing null as the reply target posts a top-level comment; the second call passes the
        // posted comment so the new one becomes its reply.
        presenter.sendCommentRequest("Nice one", null)
        StartStandIns.waitUntil(10_000) { shown.any { it.text == "Nice one" } }
        // The comment is taken from the view's list, so its server objectId can later be matched
        // against the reply's parent after the reload.
        val posted = shown.first { it.text == "Nice one" }
        presenter.sendCommentRequest("Thanks", posted)
        StartStandIns.waitUntil(10_000) { shown.any { it.text == "Thanks" } }

        // Forget them locally: a full reload brings both back from the server, the reply under its comment.
        session.commentDao.deleteAll()
        // shown is cleared so that the following wait can only pass on data delivered by the
        // reload.
        shown = emptyList()
        presenter.loadComments()
        StartStandIns.waitUntil(10_000) { shown.any { it.text == "Thanks" } }
        // After the reload, the two new comments come first, with the reply right after its
        // parent, followed by the three comments already held on the server.
        assertEquals(listOf("Nice one", "Thanks", "Defense won that one.", "Agreed.", "What a finish."), shown.map { it.text })
        // After a full reload from the server, the reply still points to the posted comment
        // through its repliedComment objectId.
        assertEquals(posted.objectId, shown[1].repliedComment.objectId)
        presenter.onDestroy()
    }
}
