/*
 * Shows one instant article. The activity takes a server id or an encoded URL from its intent, has
 * InstantArticleViewModel load the article, and renders its header, cover and rewritten HTML body
 * in a WebView inside a scroll view. For readers without the plus subscription, a script injected
 * after the page loads opens ad gaps in the HTML, and the gap positions read back through
 * getAdGapsLocation fill bannersOffsets. The first offset places the video player container, which
 * the scroll listener pins under the app bar once that gap scrolls above it. Later offsets place
 * banner frames that the app creates. The player's first event resizes the gaps and starts a loop
 * that re-reads the offsets and moves the banners once per second.
 */
package com.dalnolin.app.articles.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.dalnolin.R
import com.dalnolin.app.AdverceManager
import com.dalnolin.app.articles.list.InstantArticleItemAction
import com.dalnolin.app.articles.list.InstantArticleViewHolder
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.login.LoginActivity
import com.dalnolin.databinding.ActivityInstantArticleBinding
import com.dalnolin.di.Injector
import com.dalnolin.model.entities.InstantArticle
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.ClutchboardUtil
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.Prefs
import com.dalnolin.util.evaluate
import com.dalnolin.util.injectScriptFile
import com.squareup.picasso.Picasso
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import tech.welraria.player.PrimisPlayer
import tech.welraria.player.playerApi.PrimisPlayerEventListener
import tech.welraria.player.playerApi.model.PlayerApiEvent

class InstantArticleActivity : BaseActivity(), InstantArticleView {
    companion object {
        private const val EXTRA_ARTICLE_SERVER_ID = "extra_article_server_id"
        private const val EXTRA_ARTICLE_URL = "extra_article_url"
        private const val EXTRA_BANNERS_OFFSETS = "extra_banners_offsets"

        /**
         * Builds the launch intent. Either value may be omitted, and a null value is not put into
         * the extras, so onCreate reads it back as null; with neither value set, onCreate finishes
         * the activity.
         */
        @JvmOverloads
        @JvmStatic
        fun intent(context: Context, articleServerId: String? = null, articleUrl: String? = null): Intent {
            var intent = Intent(context, InstantArticleActivity::class.java)
            articleServerId?.let { intent.putExtra(EXTRA_ARTICLE_SERVER_ID, it) }
            articleUrl?.let { intent.putExtra(EXTRA_ARTICLE_URL, it) }
            return intent
        }
    }

    /**
     * Both are read from the launching intent in onCreate; when both are present the server id is
     * used to load.
     */
    private var articleServerId: String? = null
    private var articleUrl: String? = null

    @InjectPresenter
    lateinit var articlePresenter: InstantArticlePresenter
    lateinit var binding: ActivityInstantArticleBinding
    private var appbarArticleHolder: InstantArticleViewHolder? = null
    /**
     * Assigned in setupUI, which must run before anything uses it.
     */
    private lateinit var adverceManager: AdverceManager

    /**
     * Created at most once in setupUI and released in onDestroy.
     */
    private var primisPlayer: PrimisPlayer? = null

    // Active offsets of banner position from webview. 1st - from header of webview source code and others - from
    // each ad position in body
    private var bannersOffsets: List<Float> = emptyList()

    // Dynamic banners created by app
    private var banners = mutableListOf<FrameLayout>()

    /**
     * Main-thread handler that drives renderBannersTask; onDestroy removes its pending runs.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    // Refreshes the ad gap offsets and repositions the banners every second
    internal val renderBannersTask: Runnable = object : Runnable {
        // The repost sits inside the updateOffsets callback, which runs only when the page reports
        // at least one gap, so a blank result or an empty array ends the loop; the isDestroyed
        // check also stops it after destruction.
        override fun run() {
            updateOffsets {
                renderBanners()
                if (!isDestroyed) mainHandler.postDelayed(this, 1000)
            }
        }
    }

    init {
        // Dependencies are injected at construction, before onCreate runs.
        Injector.appComponent.inject(this)
    }

    /**
     * Read on every call; subscribers get no ad-gap script in onPageFinished.
     */
    fun isPlusSubscribed(): Boolean = Prefs.get().getIsPlusSubscribed()

    @ProvidePresenter
    fun createInstantArticlePresenter(): InstantArticlePresenter {
        // The presenter shares the activity's InstantArticleViewModel, the same instance that
        // onCreate loads into and observes.
        return InstantArticlePresenter(viewModel)
    }

    override fun updateAppBar(article: InstantArticle) {
        appbarArticleHolder?.setModel(article)
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        articleUrl = intent.getStringExtra(EXTRA_ARTICLE_URL)
        articleServerId = intent.getStringExtra(EXTRA_ARTICLE_SERVER_ID)
        bannersOffsets = intent.getFloatArrayExtra(EXTRA_BANNERS_OFFSETS)?.toList() ?: emptyList()

        setupUI()

        // If the ViewModel already holds an article, it is shown at once without reloading, and no
        // observer is registered.
        viewModel.state.value?.let {
            showArticle(it)
        } ?: run {
            showLoadArticle(true)
            when {
                // The server id takes precedence over the URL; the emptiness checks back the !!
                // operators.
                !TextUtils.isEmpty(articleServerId) -> viewModel.loadArticle(articleServerId!!)
                !TextUtils.isEmpty(articleUrl) ->
                    viewModel.getArticleByBase64Url(articleUrl!!)
                else -> finish()
            }

            viewModel.state.observe(this) {
                // A null state means loading produced no article, so the screen closes.
                if (it == null) {
                    finish()
                } else {
                    showArticle(it)
                    showLoadArticle(false)
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.screenOnResume(this, "Detail_Instant_article_screen")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        articleServerId?.let { outState.putString(EXTRA_ARTICLE_SERVER_ID, it) }
        articleUrl?.let { outState.putString(EXTRA_ARTICLE_URL, it) }
        outState.putFloatArray(EXTRA_BANNERS_OFFSETS, bannersOffsets.toFloatArray())
        super.onSaveInstanceState(outState)
    }

    override fun shareArticle(article: InstantArticle) {
        ClutchboardUtil.shareArticle(context, article)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the login request goes to the presenter; every other request gets the default
        // handling.
        if (requestCode == LoginActivity.REQUEST_CODE_LOGIN) {
            articlePresenter.onActivityResult(resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showLoginActivity() {
        // The result comes back through onActivityResult under REQUEST_CODE_LOGIN.
        startActivityForResult(LoginActivity.intent(context), LoginActivity.REQUEST_CODE_LOGIN)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the banner loop so no pending run touches views after destruction, then drops the
        // banner list and releases the player.
        if (mainHandler.hasCallbacks(renderBannersTask)) mainHandler.removeCallbacks(renderBannersTask)
        banners = mutableListOf()
        primisPlayer?.remove()
        primisPlayer = null
    }

    private fun setupUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instant_article)

        // The guard keeps a single player per activity instance even if setupUI runs again.
        if (primisPlayer == null) {
            val player = PrimisPlayer(context)
            // Tells the player where to render (primisAd), which view is its flow parent and which
            // listener gets its events; the first read of the lazy playerListener happens here.
            player.setConfig(
                listOf(
                    PrimisPlayer.param("placementId", "PRIMIS_PLACEMENT_ID"),
                    PrimisPlayer.param("primisPlayerContainer", binding.primisAd),
                    PrimisPlayer.param("flowParent", binding.stickyPrimisAdContainer),
                    PrimisPlayer.param("primisPlayerEventListener", playerListener)
                )
            )
            primisPlayer = player
        }

        adverceManager = AdverceManager(this, AdverceManager.Placement.Article,
            object : AdverceManager.ShowCriteria {
                // An ad may show on resume only when showScreenInSession is above 1. For example,
                // 2 passes and 1 does not.
                override fun onResumeCanShow(sessionNumber: Int, showScreenInSession: Int): Boolean {
                    return showScreenInSession > 1
                }
            })

        binding.article.webView.isHorizontalScrollBarEnabled = false
        binding.article.webView.isVerticalScrollBarEnabled = false
        // Clears the WebView cache, disk files included, every time the screen is set up.
        binding.article.webView.clearCache(true)
        // JavaScript is required for the injected ad-gap script and for every evaluate call.
        binding.article.webView.settings.javaScriptEnabled = true
        // A transparent background pairs with the body rewrite in initData that makes the page
        // background transparent.
        binding.article.webView.setBackgroundColor(0)
        binding.article.webView.webViewClient = webViewClient
        binding.article.backArrow.setOnClickListener { onBackPressed() }
        binding.article.actionRefresh.visibility = View.GONE

        // The toolbar colour follows the current league stored in Prefs.
        val color = ResourcesCompat.getColor(resources,
            DalnolinUtils.getColorToolbarLeague(Prefs.get().getCurrentLeague()), null)
        binding.appbar.setBackgroundColor(color)

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        // Navigation taps are ignored while the activity is paused.
        binding.toolbar.setNavigationOnClickListener { if (!isPaused) onBackPressed() }
        binding.toolbarTitle.setPadding(0, MeasureUtils.px(8f), 0, 0)
    }

    private val viewModel by viewModels<InstantArticleViewModel>()

    private val webViewClient = object : WebViewClient() {
        // Ensures the ad-gap script is injected only once per client, even if onPageFinished fires
        // again.
        private var injected = false
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Set on every finished load, before the subscription check.
            articlePresenter.needSendTrigger = true
            view?.let {
                if (!isPlusSubscribed() && !injected) {
                    // For non-subscribers only. The script opens gaps of 80px with the first at
                    // 0px until the player reports its height, and then the offsets are read and
                    // the sticky player is placed.
                    it.injectScriptFile("article/inject_ad_gaps.js")
                    it.evaluate("injectAdGaps('80px', '0px');")

                    updateOffsets { addStickyBanner() }
                    injected = true
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every link is handed to DalnolinUtils.openLink and true is returned, so the WebView
            // never navigates away from the article.
            DalnolinUtils.openLink(packageManager, this@InstantArticleActivity, url, true)
            return true
        }
    }

    val playerListener: PrimisPlayerEventListener by lazy {
        object : PrimisPlayerEventListener {
            /**
             * Only the first player event is handled; later events return early.
             */
            private var inited = false

            override fun onPrimisPlayerApiEvent(primisPlayerApiEvent: PlayerApiEvent) {
                if (inited) return
                inited = true

                binding.primisAdContainer.alpha = 1f

                // Converts the player height from pixels to CSS px. For example, 480 px at density
                // 3.0 gives 160.0, sent as '160.0px', so the first gap matches the player while
                // the other gaps become 80px.
                val heightDp = binding.primisAd.height / resources.displayMetrics.density
                // The scripts and the start of the banner loop are posted to the WebView's queue
                // rather than run inline.
                binding.article.webView.post {
                    binding.article.webView.evaluate("updateFirstAdGapHeight('${heightDp}px');")
                    binding.article.webView.evaluate("updateAdGapsHeight('80px');")
                    mainHandler.post(renderBannersTask)
                }
            }
        }
    }

    /**
     * The script's array string arrives in the callback. The brackets are stripped, the rest is
     * split on commas, empty pieces are dropped and each value goes through MeasureUtils.px. For
     * example, "[0,512.5]" gives px(0f) and px(512.5f). "[]" yields an empty list, which replaces
     * the old offsets but skips the callback; a blank result changes nothing.
     */
    internal fun updateOffsets(callback: (() -> Unit)? = null) {
        binding.article.webView.evaluate("getAdGapsLocation();") { result ->
            if (!TextUtils.isEmpty(result)) {
                val list = (Regex("[\\[\\]]")
                    .replace(result, "")
                    .split(","))
                    .mapNotNull {
                        if (it.isEmpty()) return@mapNotNull null
                        MeasureUtils.px(it.toFloat()).toFloat()
                    }

                bannersOffsets = list
                if (bannersOffsets.isNotEmpty()) callback?.invoke()
            }
        }
    }

    private fun showArticle(item: InstantArticle) {
        if (item.isHasCover) {
            // Integer division gives two thirds of the screen width, e.g. 1080 / 3 * 2 = 720.
            val coverHeight = MeasureUtils.getScreenWidth() / 3 * 2
            binding.article.imageView.layoutParams.height = coverHeight
            binding.article.imageView.requestLayout()
        } else {
            binding.article.imageView.visibility = View.GONE
        }

        initData(item)
    }

    internal fun addStickyBanner() {
        // Places the sticky player container at the first gap, measured from the WebView's top.
        bannersOffsets.firstOrNull()?.let { offset ->
            binding.primisAdContainer.y = binding.article.webView.y + offset
        }

        primisPlayer?.let { player ->
            (player.parent as? FrameLayout)
                ?.removeView(player)

            player.add()
        }
    }

    /**
     * Offset index i, starting at 1, positions banners[i - 1], so offsets [0, 500, 1200] put two
     * banners at webView.y + 500 and webView.y + 1200. A frame is created only when the list is
     * too short and is never removed here, so surplus frames keep their last position.
     */
    internal fun renderBanners() {
        (1 until bannersOffsets.size).forEach { index ->
            val offset: Float = bannersOffsets[index]
            val isBannerExists = (index - 1) >= 0 && (index - 1) < banners.size

            val banner: FrameLayout = if (isBannerExists) {
                banners[index - 1]
            } else {
                FrameLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        MeasureUtils.px(80f))
                    id = View.generateViewId()
                    banners.add(this)
                    // Inserted at index 0 of articleContainer, so the frame is drawn beneath the
                    // children added before it.
                    binding.articleContainer.addView(this, 0)
                }
            }

            banner.y = binding.article.webView.y + offset
        }
    }

    private fun initData(item: InstantArticle) = with(binding.article) {
        // The header holder is rebuilt on each call; updateAppBar later binds new data to this
        // same holder.
        appbarArticleHolder = InstantArticleViewHolder.createHeaderItem(article.root)

        description.text = item.description
        dailyDiscussion.visibility = if (item.isDailyDiscussion()) View.VISIBLE else View.GONE

        binding.toolbarTitle.text = com.dalnolin.util.TextUtils.fromHtml(item.description)
        binding.toolbarTitle.text = com.dalnolin.util.TextUtils.prepareTweetText(
            this@InstantArticleActivity, item.description, binding.toolbarTitle, null)

        appbarArticleHolder?.setModel(item)
        // Share goes to the presenter, comments opens ArticleCommentsActivity for the article's
        // source, and every other action is ignored.
        appbarArticleHolder?.setOnItemClickListener { article, itemAction ->
            when (itemAction) {
                InstantArticleItemAction.SHARED_CLICK ->
                    articlePresenter.onShareArticle(article)
                InstantArticleItemAction.COMMENTS_CLICK ->
                    startActivity(ArticleCommentsActivity.createIntent(context, item.source))
                else -> {}
            }
        }

        if (item.isHasCover) {
            Picasso.get().load(item.cover).into(imageView)
        }

        // The screen width converted from px to dp fills the width placeholders. For example, 1080
        // px at density 3.0 gives 360px for the page and 330px for the content.
        val originWidth = (MeasureUtils.getScreenWidth() / resources.displayMetrics.density).toInt()
        var html = item.contentHtml
        html = html.replace("__SCREEN_SIZE_WIDTH__".toRegex(), "${originWidth}px")
        html = html.replace("__SCREEN_CONTENT_SIZE_WIDTH__".toRegex(), "${originWidth - 30}px")

        // Make theme compatible
        html = html.replace("body \\{".toRegex(), "body { background: transparent;")
        // Each literal is escaped before it becomes a regex so it matches verbatim. Dark text and
        // blue become white, links get underlines, black borders turn white and the light grey
        // background is removed.
        html = html.replace(Regex.escape("#333333").toRegex(), "white")
        html = html.replace(Regex.escape("#0000FF").toRegex(), "white")
        html = html.replace(Regex.escape("text-decoration: none;").toRegex(), "text-decoration: underline;")
        html = html.replace(Regex.escape("border-left: 2px solid black;").toRegex(), "border-left: 2px solid white;")
        html = html.replace(Regex.escape("background-color: #EFEFEF;").toRegex(), "")

        log(html)

        // Relative URLs in the HTML resolve against the twitter.com base; the MIME type is left
        // null.
        webView.loadDataWithBaseURL("https://twitter.com", html, null, "utf8", null)

        // Read once, when the listener is installed; sticky persists across scroll events.
        val appbarHeight = binding.appbar.height.toFloat()
        var sticky = false
        // On each scroll, the bottom of the visible area (scroll offset plus screen height) is
        // passed with the header-plus-WebView height to checkReadArticle, and the app bar shows
        // once the scroll passes half the header height.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val totalPos = (binding.scrollView.computeVerticalScrollOffset()
                    + MeasureUtils.getScreenHeight()).toFloat()
            val contentHeight = (binding.article.webView.measuredHeight
                    + binding.article.article.root.measuredHeight)

            val pastHalfFeeds = binding.scrollView.computeVerticalScrollOffset() >= binding.article.article.root.measuredHeight / 2

            articlePresenter.checkReadArticle(
                totalPos,
                contentHeight
            )

            if (pastHalfFeeds) binding.appbar.visibility = View.VISIBLE else binding.appbar.visibility = View.GONE

            bannersOffsets.firstOrNull()?.let { offset ->
                val y = binding.article.webView.y + offset
                // While the first gap is still below the app bar on screen, the container stays at
                // the gap and is moved back only once on leaving sticky mode. Otherwise it follows
                // the scroll just under the app bar. For example, with an app bar of 168 and a gap
                // at y 900, scrollY 700 gives 200 and keeps the container at the gap, while
                // scrollY 800 gives 100 and puts it at 968.
                if (y - scrollY > appbarHeight) {
                    if (sticky) {
                        binding.primisAdContainer.y = y
                        sticky = false
                    }
                } else {
                    sticky = true
                    binding.primisAdContainer.y = scrollY + appbarHeight
                }
            }
        })
    }

    private fun showLoadArticle(isLoading: Boolean) {
        // While loading, only the progress indicator and the app bar are visible.
        binding.scrollView.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.appbar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
