/*
 * Shows one match screen: it reads the launch extras, lets the base comments screen set up the
 * layout, then wires the score toolbar, a sliding live-match panel, a tab pager and a predictions
 * header. The match presenter sends data to showMatch, which calls onMatchUpdate to refresh the
 * header views and the keep-screen-on flag and to choose between the NEWS and STREAM pager
 * adapters. The predictions presenter drives PredictionsView, which sits in row 0 of the comments
 * list, so each of its state changes also redraws that row. Subclasses supply the league and the
 * pager adapter, and the companion picks the subclass by league.
 */
package com.dalnolin.app.match.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.ActivityResultProvider
import com.dalnolin.app.base.activitymodules.OnlineStatusModule
import com.dalnolin.app.comments.BaseCommentsActivity
import com.dalnolin.app.comments.CommentsSourceType
import com.dalnolin.app.login.LoginActivity
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.match.widget.live.LiveMatchView
import com.dalnolin.app.predictions.PredictionsMvpView
import com.dalnolin.app.predictions.PredictionsPresenter
import com.dalnolin.app.teams.TeamInfoActivity
import com.dalnolin.app.widget.prediction.PredictionsView
import com.dalnolin.databinding.ActivityStreamBinding
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.Prediction
import com.dalnolin.model.property.League
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.Session
import com.dalnolin.util.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.HIDDEN

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

@Suppress("LeakingThis")
abstract class MatchActivity : BaseCommentsActivity(), ActivityResultProvider, PredictionsMvpView,
    MatchMvpView {
    /**
     * Read from the "matchServerId" extra. When it is empty, showMatch fills it from the match's
     * sportRadarId, and getSourceId passes it to both presenters.
     */
    var matchServerId: String? = null

    /**
     * Defaults to 0 when the extra is absent, and is replaced by the id of each match passed to
     * showMatch.
     */
    var matchId: Long? = null

    var streamElementId: String? = null

    /**
     * Null until the first createPagerAdapter call. initNewsPager and initStreamPager check it so
     * the pager is not rebuilt needlessly.
     */
    var adapter: FragmentAdapter? = null
    private lateinit var binding: ActivityStreamBinding
    private var fromPush = false

    /**
     * Built in initActivity, so onResume and onMatchUpdate depend on initActivity having run.
     */
    lateinit var liveMatchView: LiveMatchView

    @InjectPresenter
    lateinit var predictionPresenter: PredictionsPresenter

    private lateinit var predictionsView: PredictionsView

    /**
     * A one-shot request from the "prediction" extra to open the panel on the first resume.
     */
    private var showPrediction = false

    /**
     * This reads getSourceId, so matchServerId has to be set first; onCreate assigns it before
     * calling super.onCreate.
     */
    @ProvidePresenter
    fun providePredictionPresenter(): PredictionsPresenter {
        return PredictionsPresenter(getSourceId(), getLeague())
    }

    @InjectPresenter
    lateinit var streamPresenter: MatchPresenter

    @ProvidePresenter
    fun createMatchPresenter(): MatchPresenter {
        return MatchPresenter(getSourceId(), getLeague())
    }


    /**
     * Extras are read before super.onCreate so that overrides called during the base setup already
     * see them. binding is assigned only in bindView, so the base onCreate must call it before the
     * code below touches binding, or the lateinit access throws.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        matchServerId = intent.getStringExtra("matchServerId")
        matchId = intent.getLongExtra(EXTRA_MATCH_ID, 0)
        streamElementId = intent.getStringExtra(EXTRA_STREAM_ELEMENT_ID)
        fromPush = intent.getBooleanExtra("fromPush", false)
        showPrediction = intent.getBooleanExtra("prediction", false)
        registerLifecycleListener(OnlineStatusModule())

        super.onCreate(savedInstanceState)
        // Tapping a team in the score header loads that team by id from the local DAO and opens
        // its info screen.
        binding.toolbarScore.teamClickListener = { id: Long ->
            AnalyticManager.track("team_in_match_header_click")
            val team = Session.get().teamDao.load(id)
            startActivity(TeamInfoActivity.intent(this@MatchActivity, team))
        }
        predictionsView = PredictionsView(context)
        // Answers chosen in the predictions widget go straight to the predictions presenter by
        // answer id.
        predictionsView.answerClickListener = { id: Int ->
            predictionPresenter.onClickAnswer(
                id
            )
        }
        initActivity()
    }

    /**
     * When the screen was launched with the prediction flag, the first resume expands the panel
     * and sets the live view to 1f, the offset a fully opened panel reports. The flag is then
     * cleared, so later resumes leave the panel alone.
     */
    override fun onResume() {
        super.onResume()
        if (showPrediction) {
            showPrediction = false
            liveMatchView.setVisibilityStatus(1f)
            binding.slidingUpPanelLayout.panelState = EXPANDED
        }
    }

    /**
     * Back first collapses an expanded panel and stops there, so only a second press leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.slidingUpPanelLayout.panelState === EXPANDED) {
            binding.slidingUpPanelLayout.panelState = COLLAPSED
            return
        }
        // With fromPush set, MainActivity is started with NEW_TASK and CLEAR_TOP and this screen
        // finishes, instead of popping back.
        if (fromPush) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else {
            if (isPaused) return
            super.onBackPressed()
        }
    }

    /**
     * Falls back to an empty string while no server id is known.
     */
    override fun getSourceId(): String {
        return matchServerId ?: ""
    }

    /**
     * Called for each match from showMatch. Fragments that implement MatchStateInterface get the
     * new status, and the screen stays awake only while the match is live. The pager is built on
     * demand: a future match gets the NEWS adapter when the pager has no pages; any other match
     * gets STREAM while the pager is empty or has fewer than four pages. Example: a future match
     * builds NEWS at page 0, and once it goes live, a NEWS adapter under four pages gives way to
     * STREAM at page 1.
     */
    fun onMatchUpdate(match: Match) {
        if (binding.viewPager == null) {
            return
        }
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is MatchStateInterface) {
                (fragment as MatchStateInterface).onMatchStateChanged(match.status)
            }
        }
        if (DalnolinUtils.isLive(match)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        binding.toolbarScore.setMatch(match)
        liveMatchView.setModel(match)

        // The panel is revealed in collapsed form once a match is known, and its peek height is
        // reset from liveMatchViewHeight on every update.
        if (binding.slidingUpPanelLayout.panelState === HIDDEN) {
            binding.slidingUpPanelLayout.panelState = COLLAPSED
        }
        binding.slidingUpPanelLayout.panelHeight =
            resources.getDimension(R.dimen.liveMatchViewHeight).toInt()
        if (DalnolinUtils.isFuture(match)) {
            if (binding.viewPager.adapter == null || binding.viewPager.adapter?.itemCount == 0) {
                AnalyticsUtils.screenOnResume(this, "Future_Match_Details_screen")
                initNewsPager(match)
            }
        } else {
            if (binding.viewPager.adapter == null || binding.viewPager.adapter!!.itemCount < 4) {
                AnalyticsUtils.screenOnResume(this, "Match_Details_screen")
                initStreamPager(match)
            }
        }
    }

    /**
     * Builds only when no adapter exists yet, so it never replaces an existing pager.
     */
    private fun initNewsPager(match: Match) {
        if (adapter == null) {
            createPagerAdapter(FragmentAdapter.State.NEWS, match)
            binding.viewPager.currentItem = 0
        }
    }

    /**
     * Replaces the adapter and attaches a new TabLayoutMediator, so tab titles come from the new
     * adapter's getPageTitle.
     */
    private fun createPagerAdapter(newsState: FragmentAdapter.State, match: Match) {
        adapter = getAdapter(newsState, match)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text =
                adapter!!.getPageTitle(position)
        }.attach()
    }

    /**
     * Does nothing if the STREAM adapter is already in place; otherwise it swaps that adapter in
     * and selects page 1.
     */
    private fun initStreamPager(match: Match) {
        if (adapter != null && adapter!!.state === FragmentAdapter.State.STREAM) {
            return
        }
        createPagerAdapter(FragmentAdapter.State.STREAM, match)
        binding.viewPager.currentItem = 1
    }

    abstract fun getAdapter(newsState: FragmentAdapter.State, match: Match): FragmentAdapter
    abstract fun getLeague(): League
    /**
     * Besides the base background, the league background is also applied to the sliding panel
     * layout.
     */
    override fun setActivityBackground(league: League) {
        super.setActivityBackground(league)
        ImageUtils.setLeagueBackground(findViewById(R.id.slidingUpPanelLayout))
    }

    /**
     * Points the blur view at the content root and inserts the live match view as the panel's drag
     * handle. It also applies the league background and the toolbar back arrow, and links panel
     * movement to the live view.
     */
    private fun initActivity() {
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        binding.blurView.setupWith(rootView)
            .setFrameClearDrawable(decorView.background).setBlurRadius(20f)

        liveMatchView = createLiveMatchView().apply {
            addTouchListener(object : LiveMatchView.OnTouchComment {
                // Shows or hides the comments layout when the live view asks, and changes
                // visibility only when the value actually differs.
                override fun showComment(isVisible: Boolean) {
                    val visibility = if (isVisible) View.VISIBLE else View.GONE
                    if (binding.comments.commentsMainLayout.visibility != visibility) {
                        binding.comments.commentsMainLayout.visibility = visibility
                    }
                }

                // Toggles the panel: any state other than EXPANDED opens it, and EXPANDED
                // collapses it.
                override fun openPanel() {
                    if (binding.slidingUpPanelLayout.panelState !== EXPANDED) {
                        binding.slidingUpPanelLayout.panelState = EXPANDED
                    } else {
                        binding.slidingUpPanelLayout.panelState = COLLAPSED
                    }
                }
            })
        }
        binding.liveMatchContainer.addView(liveMatchView)
        binding.slidingUpPanelLayout.setDragView(binding.liveMatchContainer)
        binding.slidingUpPanelLayout.isTouchEnabled = true
        setActivityBackground(getLeague())
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        // The arrow finishes the screen directly, skipping the panel and fromPush handling in
        // onBackPressed.
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Keeps up to three pages alive on each side of the current page.
        binding.viewPager.offscreenPageLimit = 3
        binding.slidingUpPanelLayout.addPanelSlideListener(object :
            SlidingUpPanelLayout.SimplePanelSlideListener() {
            // The slide offset is passed on so the live view can follow the panel as it moves.
            override fun onPanelSlide(panel: View, slideOffset: Float) {
                super.onPanelSlide(panel, slideOffset)
                liveMatchView.setVisibilityStatus(slideOffset)
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: PanelState,
                newState: PanelState
            ) {
                // The soft keyboard is hidden whenever the panel settles in any state other than
                // EXPANDED.
                if (newState != EXPANDED) {
                    hideKeyboard()
                }
            }
        })
    }

    /**
     * Open so that subclasses can supply their own view; the default spans the container's width
     * and wraps its height.
     */
    open fun createLiveMatchView(): LiveMatchView {
        val view = LiveMatchView(this)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun showProgress(show: Boolean) {
        ViewUtils.changeVisible(binding.initProgressBar, if (show) View.VISIBLE else View.GONE)
    }

    /**
     * Keeps the first server id it learns: matchServerId is filled from sportRadarId only while it
     * is empty, but matchId always follows the latest match.
     */
    override fun showMatch(match: Match) {
        matchId = match.id
        if (TextUtils.isEmpty(matchServerId)) {
            matchServerId = match.sportRadarId
        }
        onMatchUpdate(match)
    }

    override fun getCommentImage(): ImageView {
        return findViewById(R.id.commentImage)
    }

    /**
     * This is the only place binding is assigned; every other use of binding relies on it having
     * run.
     */
    override fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stream)
    }

    override fun getThreadType(): CommentsSourceType {
        return CommentsSourceType.GAME
    }

    override fun getCommentInputTextView(): EditText {
        return binding.comments.inputText
    }

    override fun getCommentImageFrame(): FrameLayout {
        return binding.comments.imageFrame
    }

    override fun getCommentImageDivider(): View {
        return binding.comments.divider
    }

    override fun getAddPhotoButton(): View {
        return binding.comments.addPhoto
    }

    override fun getCommentImageDeleteButton(): View {
        return binding.comments.delete
    }

    override fun getPostCommentButton(): View {
        return binding.comments.postCommentTextView
    }

    override fun getSwipeLayout(): SwipeRefreshLayout {
        return binding.comments.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.comments.recyclerView
    }

    override fun getScrollCommentId(): String? {
        return null
    }

    override fun getToolbar(): Toolbar? {
        return null
    }

    override fun getToolbarTitle(): TextView? {
        return null
    }

    override fun hideDeleteImageButton() {}
    /**
     * PredictionsView is shown as row 0 of the comments list, so each state change below also
     * redraws that row.
     */
    override fun showStart(match: Match?) {
        predictionsView.showStart(match)
        commentsAdapter.notifyItemChanged(0)
    }

    override fun showChoose(prediction: Prediction) {
        predictionsView.showChoose(prediction)
        commentsAdapter.notifyItemChanged(0)
    }

    override fun showSuccess(prediction: Prediction) {
        predictionsView.showSuccess(prediction)
        commentsAdapter.notifyItemChanged(0)
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(res: Int) {
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
    }

    override fun showFailed() {
        predictionsView.showFailed()
        commentsAdapter.notifyItemChanged(0)
    }

    /**
     * Returns early when the header already matches the request, that is, a header is set and
     * visible is true, or no header is set and visible is false. Otherwise it sets a new holder
     * that wraps predictionsView, or clears the header.
     */
    override fun changeVisibility(visible: Boolean) {
        if (commentsAdapter.headerViewHolder != null == visible) {
            return
        }
        commentsAdapter.headerViewHolder = if (visible) PredictionHeaderViewHolder(predictionsView) else null
    }

    override fun showSendProgress(answerIdProgress: Int?) {
        predictionsView.showProgress(answerIdProgress)
        commentsAdapter.notifyItemChanged(0)
    }

    /**
     * A pull to refresh also reloads the user's prediction answers.
     */
    override fun onSwipeRefresh() {
        super.onSwipeRefresh()
        predictionPresenter.updateMyAnswers()
    }

    override fun showLoginScreen() {
        startActivity(LoginActivity.intent(this))
    }

    override val activity: Activity
        get() = this

    /**
     * These keys and the literal keys matchServerId, prediction and fromPush must match the keys
     * onCreate reads.
     */
    companion object {
        private const val EXTRA_MATCH_ID = "extra_match_id"
        private const val EXTRA_STREAM_ELEMENT_ID = "extra_stream_element_id"
        fun intentNBA(
            context: Context?,
            matchServerId: String?,
            matchId: Long?,
            streamElementId: String?,
            fromPush: Boolean,
            showPrediction: Boolean
        ): Intent {
            return intent(context, League.NBA, matchServerId, matchId, streamElementId, fromPush, showPrediction)
        }

        fun intentMLB(
            context: Context?,
            matchServerId: String?,
            matchId: Long?,
            streamElementId: String?,
            fromPush: Boolean,
            showPrediction: Boolean
        ): Intent {
            return intent(context, League.MLB, matchServerId, matchId, streamElementId, fromPush, showPrediction)
        }

        fun intentNFL(
            context: Context?,
            matchServerId: String?,
            matchId: Long?,
            streamElementId: String?,
            fromPush: Boolean,
            showPrediction: Boolean
        ): Intent {
            return intent(context, League.NFL, matchServerId, matchId, streamElementId, fromPush, showPrediction)
        }

        fun intentOlympic(
            context: Context?,
            matchServerId: String?,
            matchId: Long?,
            streamElementId: String?,
            fromPush: Boolean,
            showPrediction: Boolean
        ): Intent {
            return intent(context, League.OLYMPIC, matchServerId, matchId, streamElementId, fromPush, showPrediction)
        }

        /**
         * Maps the league to its activity subclass and throws IllegalArgumentException for any
         * other league, then attaches every launch extra.
         */
        fun intent(
            context: Context?, league: League,
            matchServerId: String?,
            matchId: Long?,
            streamElementId: String?,
            fromPush: Boolean,
            showPrediction: Boolean
        ): Intent {
            val intent: Intent
            intent = when (league) {
                League.NBA -> Intent(context, NBAMatchActivity::class.java)
                League.MLB -> Intent(context, MLBMatchActivity::class.java)
                League.NFL -> Intent(context, NFLMatchActivity::class.java)
                League.OLYMPIC -> Intent(context, OlympicMatchActivity::class.java)
                else -> throw IllegalArgumentException("Unknown league = " + league.name)
            }
            intent.putExtra("matchServerId", matchServerId)
            intent.putExtra(EXTRA_MATCH_ID, matchId)
            intent.putExtra(EXTRA_STREAM_ELEMENT_ID, streamElementId)
            intent.putExtra("prediction", showPrediction)
            intent.putExtra("fromPush", fromPush)
            return intent
        }
    }
}
