/*
 * A FrameLayout that hosts a WebView-based player page and builds that page's query tag from the
 * setConfig parameters. It moves the WebView between this view, a full-size overlay called
 * flowParent, a RecyclerView cell, or a container laid over a host WebView. setConfig fills tagStr
 * and starts the server configuration fetch; internalInit runs once both that configuration and
 * the view hierarchy recorded in onAttachedToWindow exist, whichever comes second.
 * constructWebView loads a local asset page; when it finishes, the mediator injects the API and
 * the tag, and the page's reports come back through ReportCallback, whose webApiReady sets status
 * to READY so sendToWebview starts forwarding. Helpers gathered in destructiblesList are torn down
 * together by destruct, which also runs on detach from the window.
 */
package tech.welraria.player

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.IOException
import java.lang.ref.WeakReference

import kotlin.UninitializedPropertyAccessException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tech.welraria.player.configuration.PrimisConfiguration
import tech.welraria.player.configuration.PrimisWebConfiguration
import tech.welraria.player.consent.Consent
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.extensions.toPx
import tech.welraria.player.extensions.getHtmlElementById
import tech.welraria.player.extensions.injectDiv
import tech.welraria.player.ima.IMAWrapper
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.interfaces.WebViewClientInterface
import tech.welraria.player.network.ConfigurationRepository
import tech.welraria.player.network.NetworkRequest
import tech.welraria.player.playerApi.PrimisPlayerEventListener
import tech.welraria.player.playerApi.eventManagers.PlayerEventBackgroundDispatcher
import tech.welraria.player.utils.PrimisUtils
import tech.welraria.player.viewability.Viewability
import tech.welraria.player.viewability.models.Hierarchy
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.services.ViewabilityResultService
import tech.welraria.player.webview.WVCommData
import tech.welraria.player.webview.WVCommMediator
import tech.welraria.player.webview.models.InjectHtmlElement
import tech.welraria.player.webview.models.WVClient

/**
 * PrimisPlayer
 * @param [context] Context
 *
 */


class PrimisPlayer : FrameLayout,
    Logger,
    Destructible,
    WebViewClientInterface
{
    // All three constructors only forward to FrameLayout; the shared setup, including WebView
    // creation, runs in the init block.
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var wvCommunicationMediator: WVCommMediator? = null
    private var wvClient: WVClient? = null
    // Creation time in milliseconds; when an event listener is configured it identifies this
    // instance in the tag as playerApiId.
    private val playerInstanceId = System.currentTimeMillis()
    // Width cap for the WebView in pixels; 0 means not yet known, which
    // onAdapterAttachedToRecyclerView treats as MATCH_PARENT. constructWebView derives it and
    // onConfigurationChanged only lowers it.
    internal var maxPlayerWidth: Int = 0

    // Player status
    private val LOADING = 0
    // sendToWebview compares status against READY, and initCommunication is the only place that
    // sets it.
    internal val READY = 1

    // Local page loaded into the WebView; handleOnPageFinished injects the API and the tag only
    // when the finished URL equals this string.
    private val baseUrl: String = "file:///android_asset/webview.html"
    // Query fragment built by setConfig, each piece starting with '&'. It is handed to
    // buildPrimisTag after the base page loads.
    private var tagStr = ""
    // Player page prefix ending in a cache-buster parameter; setConfig replaces the host when
    // additionalParams names a custom server.
    private var basePlayerURL = "https://live.welraria.tech/live/liveView.php?cbuster="
    // Ancestors of this view from Hierarchy.getViewHierarchy, set in onAttachedToWindow; whether
    // it is initialized gates internalInit, setFlowParent and setViewabilityOn.
    internal lateinit var hierarchy: MutableList<ViewGroup>
    private var hierarchyData: WVCommData? = null
    private var hierarchyCollector: Hierarchy? = Hierarchy()
    private var configObj: PrimisConfiguration? = PrimisConfiguration()
    // True from internalInit until the posted part of destruct, so the WebView is built at most
    // once per active lifetime.
    private var webviewConstructed = false

    // Every helper registered here is destructed by destruct; the list is then set to null, so
    // later additions through ?. do nothing.
    private var destructiblesList: ArrayList<Destructible>? = ArrayList()
    internal var recyclerView: WeakReference<RecyclerView?>? = null
    internal var recyclerViewPlayerContainer: FrameLayout? = null

    private var playerEventBackgroundDispatcher: PlayerEventBackgroundDispatcher? = null
    // Set by the page's allowExtUrlOpen report; while false, handleShouldOverrideUrlLoading opens
    // nothing.
    private var allowExtUrlOpen: Boolean = true
    /**
     * Flag to hold closeBtn state so we wont construct a new one when it's already exists.
     * If it's visible - It will just remove it from its parent (flowParent) and add it again
     */
    internal var flowCloseBtnConstructed = false
    // Created on first use by constructCloseBtn; read only behind flowCloseBtnConstructed or after
    // constructCloseBtn has run.
    internal lateinit var flowCloseBtn: ImageButton

    // Checked once at construction; decides whether the imaSdkVer tag is appended and whether
    // imaSdk commands get an error report.
    private val isImaInstalled = PrimisUtils.isImaSdkInstalled()

    internal val isInReactNative = PrimisUtils.isInReactNative()

    // The consent helper reports through sendToWebview, so anything it sends before status is
    // READY is dropped; initCommunication calls send() once the page is ready.
    private var consent: Consent? = Consent(context) { sendToWebview(it) }

    internal var status = LOADING

    // Created in init; if creation throws it stays uninitialized and the player is inactive, which
    // is why destruct checks ::webView.isInitialized.
    internal lateinit var webView: WebView
    var ima: IMAWrapper? = null

    // Held weakly so the player keeps no strong reference to the host's views; get() may return
    // null at any later point.
    private var hostAppWebView: WeakReference<WebView?>? = null
    private var playerContainer: WeakReference<FrameLayout?>? = null

    // Overlay FrameLayout the WebView moves into while floating; given through setConfig or
    // created by setFlowParent.
    var flowParent: FrameLayout? = null

    // True only when a RecyclerView instance was passed with the isInRecyclerView key.
    var isInRecyclerView = false
    internal var viewability: Viewability? = null
    internal var webConfig: PrimisWebConfiguration? = null
    private var isInWebViewApp = false
    // WebView height saved by onDetachedFromRecyclerView and reapplied to the next cell container
    // so it starts at the same height.
    private var playerHeightInRecyclerViewCell = 0
    // Created on first access, which happens in fetchConfigurationFromServer.
    internal val repository by lazy { ConfigurationRepository(NetworkRequest()) }
    // Cleared by destruct or by a failed WebView creation; public entry points return early while
    // it is false.
    private var isActive = true
    // Resource boolean that selects the phone or tablet branch when maxPlayerWidth is computed.
    internal val isTablet = context.resources.getBoolean(R.bool.isTablet)

    /*-------------------------------------------------------------*
     * Init methods
     *-------------------------------------------------------------*/

    init {
        primisLog("PrimisPlayer init")

        // Registered at construction so destruct tears them down even if nothing else is ever
        // built.
        consent?.also { destructiblesList?.add(it) }
        configObj?.also { destructiblesList?.add(it) }
        // WebView creation can throw when the device has no WebView provider; the player is then
        // destructed and stays inactive. The WebView is built on the application context.
        try{
            webView =
                WebView(context.applicationContext)
        }catch (e : Exception){
            primisLog("No WebView found on the device")
            destruct()
            isActive = false
        }
    }

    /**
     * Sets the player configuration and starts fetching the server configuration
     * @param [data] List<param>
     */
    fun setConfig(data: List<param>) {
        if (!isActive) {
            primisLog("setConfig was called when PrimisPlayer isn't active")
            return
        }
        // Parameters for the configuration request: p is always android, and s is added from
        // placementId.
        val requestParams = hashMapOf("p" to "android")
        val request = NetworkRequest()
        // Records whether additionalParams already carries imaSdkVer, so the installed SDK version
        // is not appended a second time.
        var hasImaSdkVer = false
        for (config in data) {
            primisLog("setConfig(): id: ${config.id}, value: ${config.value}")
            when (config.id) {
                "flowParent" -> {
                    // The cast requires a FrameLayout value; any other type throws
                    // ClassCastException.
                    flowParent = config.value as FrameLayout
                }
                "primisPlayerEventListener" -> {
                    // Only a real listener creates a dispatcher, and then playerApiId carries the
                    // instance id in the tag.
                    if (config.value is PrimisPlayerEventListener) {
                        val dispatcher = PlayerEventBackgroundDispatcher(config.value as PrimisPlayerEventListener)
                        tagStr += "&playerApiId=$playerInstanceId"
                        destructiblesList?.add(dispatcher)
                        playerEventBackgroundDispatcher = dispatcher
                    }
                }
                "primisQaLiveDebugLogger" -> {
                    // Sets the dispatcher from the value without adding playerApiId to the tag.
                    playerEventBackgroundDispatcher =
                        PlayerEventBackgroundDispatcher(config.value as PrimisPlayerEventListener)
                }
                "primisPlayerContainer" -> {
                    // A value that is not a FrameLayout gives a reference to null, and add() then
                    // logs instead of adding.
                    playerContainer = WeakReference(config.value as? FrameLayout)
                }
                "placementId" -> {
                    tagStr += "&s=${config.value}"
                    // The same placement id goes into both the player tag and the configuration
                    // request.
                    requestParams["s"] = config.value as String
                }
                "isInRecyclerView" -> {
                    // Any value other than a RecyclerView leaves isInRecyclerView false and the
                    // reference empty.
                    isInRecyclerView = (config.value as? RecyclerView) != null
                    recyclerView = WeakReference(config.value as? RecyclerView)
                }
                "isInWebViewApp" -> {
                    // A host WebView is recorded the same way, and it also turns on the resize
                    // observer parameter in the tag.
                    isInWebViewApp = (config.value as? WebView) != null
                    hostAppWebView = WeakReference(config.value as? WebView)
                    if (isInWebViewApp) {
                        tagStr += "&enableResizeObserver=1"
                    }
                }
                "additionalParams" -> {
                    // A value containing customServerPrimisSdk only redirects both URLs and is not
                    // added to the tag. The host is the text between the first and any second '=',
                    // so customServerPrimisSdk=host yields host.
                    if (config.value.toString().contains("customServerPrimisSdk")) {
                        val customServer = config.value.toString().split("=")[1]
                        basePlayerURL = "https://$customServer/live/liveView.php?cbuster="
                        request.baseUrl = "https://$customServer/live/liveSdkConfig.php?"
                    } else {
                        // Other values are appended with a leading '&' added when missing, so a=1
                        // becomes &a=1.
                        if (!config.value.toString().startsWith("&")) {
                            tagStr += "&"
                        }
                        tagStr += config.value
                        if (config.value.toString().contains("imaSdkVer")) {
                            hasImaSdkVer = true
                        }
                    }
                }
                "friendlyViewIdsList" -> {
                    (config.value as? HashSet<Int>)?.let { configObj?.addFriendlyViews(it) }
                }
                else -> {
                    // Keys without a case here still reach the page, as &id=value.
                    tagStr += "&${config.id}=${config.value}"
                }
            }
        }
        if (isImaInstalled && !hasImaSdkVer) {
            tagStr += "&imaSdkVer=${PrimisUtils.imaSdkVersion()}"
        }
        // Consent adds its own part of the tag, derived from the same parameter list.
        tagStr += consent?.getTag(data)
        // The advertising id lookup blocks, so it runs on a background thread. Its result is
        // appended to tagStr later on the main thread, after the lines below. On any of the three
        // caught failures the param is still appended, with an empty value.
        Thread {
            var adIdParam = "&diaid="
            try {
                val adId = AdvertisingIdClient.getAdvertisingIdInfo(context)?.id
                primisLog("adId: $adId")
                adIdParam = "&diaid=$adId"
            } catch (e: IOException) {
                // The tag keeps an empty advertising id
            } catch (e: GooglePlayServicesRepairableException) {
            } catch (e: GooglePlayServicesNotAvailableException) {
            }
            Handler(Looper.getMainLooper()).post { tagStr += adIdParam }
        }.start()
        tagStr += "&sdkv=1.7.1"
        request.addParams(requestParams)
        // The fetch runs asynchronously. setFlowParent may run here before hierarchy exists; it
        // then leaves flowParent null, and onAttachedToWindow calls it again.
        fetchConfigurationFromServer(request)
        setFlowParent()
        primisLog("setConfig() - parent: ${flowParent?.parent}, flowParent: $flowParent")
    }

    /**
     * Fetches the web configuration and initializes the player once it is available
     * @param configRequest NetworkRequest
     */
    private fun fetchConfigurationFromServer(configRequest: NetworkRequest) {
        // Failures are only logged, so webConfig stays null and onAttachedToWindow never reaches
        // internalInit.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            primisLog("fetchConfigurationFromServer() failed: ${exception.message}")
        }
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val configuration = repository.fetchConfiguration(configRequest)
            // Switches back to the main thread because internalInit builds views. Init happens
            // here only if the view was already attached (hierarchy set); otherwise
            // onAttachedToWindow calls it. The label this@PrimisPlayer is needed because a bare
            // isActive inside the coroutine resolves to the coroutine's own flag.
            withContext(Dispatchers.Main) {
                webConfig = configuration
                if (this@PrimisPlayer.isActive && !webviewConstructed && ::hierarchy.isInitialized) {
                    internalInit()
                }
                // In a RecyclerView, a cell container passed before the configuration arrived is
                // filled now.
                if (isInRecyclerView) {
                    internalOnAttachedToRecyclerView(recyclerViewPlayerContainer)
                }
            }
        }
    }

    // Does its work only until the WebView exists. It forces full width and wrapped height,
    // records the hierarchy, and starts internalInit if the configuration has already arrived.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        primisLog("onAttachedToWindow(): PrimisPlayer attached to View")
        if (!webviewConstructed) {
            layoutParams.width = LayoutParams.MATCH_PARENT
            layoutParams.height = LayoutParams.WRAP_CONTENT

            hierarchy = Hierarchy.getViewHierarchy(this)
            setFlowParent()
            primisLog("onAttachedToWindow() - parent: " + flowParent?.parent + ", flowParent: " + flowParent)
            if(webConfig != null){
                internalInit()
            }
        }
    }
    // Detaching from the window destructs the player entirely; isActive stays false, so add() and
    // the other entry points refuse to run afterwards.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        primisLog("onDetachedFromWindow(): PrimisPlayer detached from View")
        destruct()
    }

    /**
     * Removes the player from its parent
     */
    fun remove() {
        if (!isActive) {
            primisLog("remove was called when PrimisPlayer isn't active")
            return
        }

        (this.parent as? FrameLayout)?.removeView(this)
    }

    /**
     * Adds the player to its container (if exist)
     */
    fun add() {
        // In a host WebView, the overlay container is created first so the branch below adds the
        // player into it. In a RecyclerView the player goes into flowParent instead, and the cell
        // is handled by onAttachedToRecyclerView.
        if (!isActive) {
            primisLog("add was called when PrimisPlayer isn't active")
            return
        }
        if (isInWebViewApp) {
            onWebViewAppAdded()
        } else if (isInRecyclerView) {
            onAdapterAttachedToRecyclerView()
        }
        if(!isInRecyclerView){
            if(playerContainer?.get() != null){
                playerContainer?.get()?.addView(this)
            }else{
                primisLog("add() was called but playerContainer is null. Pass a ViewGroup to setConfig() method with the \"primisPlayerContainer\" key")
            }

        }
    }

    /**
     * Internal callback for setting the dedicated FrameLayout (on top of the WebView) to the embedded WebView parent
     */
    private fun onWebViewAppAdded() {
        // The container starts INVISIBLE and becomes visible only when onWebViewResize receives a
        // positive height; its position and width come from setContainerPositionAndSize.
        val hostWebView = hostAppWebView?.get()
        hostWebView?.let {
            val playerContainer = FrameLayout(context)
            val containerLayoutParams =
                FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            playerContainer.layoutParams = containerLayoutParams
            playerContainer.visibility = View.INVISIBLE
            hostWebView.addView(playerContainer)
            this.playerContainer = WeakReference(playerContainer)
        }
    }

    /**
     * Extract the position of the container in the htmlPage and set it in playerContainer by matching the params
     * @param hostAppWebView WebView
     * @param playerContainer FrameLayout
     * @param injectHtmlElement InjectHtmlElement?
     */
    private fun setContainerPositionAndSize(
        hostAppWebView: WebView,
        playerContainer: FrameLayout,
        injectHtmlElement: InjectHtmlElement?
    ) {
        // Looks up the placeholder element in the host page and, if it is absent, injects it using
        // the server's injectHtmlElement settings. Each step can yield an empty element, and then
        // the container stays where it is. The element's left, top and width pass through toPx
        // before use, and a zero width aborts so the container is not resized to nothing.
        val setContainerPositionAndSizeExceptionHandler = CoroutineExceptionHandler { _, exception ->
            primisLog("setContainerPositionAndSize() failed: ${exception.message}")
        }

        CoroutineScope(Dispatchers.Main).launch(setContainerPositionAndSizeExceptionHandler) {
            var htmlElement = hostAppWebView.getHtmlElementById("primisPlayerSdkPlaceholder")
            if (htmlElement.isEmpty()) {
                if (injectHtmlElement == null || injectHtmlElement.isEmpty()) {
                    primisLog("addPrimisPlayerContainerView: No values for position or elementId - not adding a container view")
                    return@launch
                }
                htmlElement = hostAppWebView.injectDiv(
                    "primisPlayerSdkPlaceholder",
                    injectHtmlElement.position,
                    injectHtmlElement.elementId,
                    injectHtmlElement.style
                )
            }
            if (htmlElement.isEmpty()) {
                primisLog("addPrimisPlayerContainerView: htmlElement isEmpty - Could not add a container view")
                return@launch
            }
            val left = htmlElement.left.toPx()
            val top = htmlElement.top.toPx()
            val width = htmlElement.width.toPx().toInt()
            if (width == 0) {
                return@launch
            }
            playerContainer.x = left
            playerContainer.y = top
            playerContainer.layoutParams.width = width
        }
    }

    /**
     * Update the height of the primisPlayerSdkPlaceholder html container element in hostApp webview
     * @param hostAppWebView WebView
     * @param height Int
     */
    private fun updatePrimisPlayerDivHeight(hostAppWebView: WebView, height: Int) {
        // Sets the placeholder element's CSS height so the host page reserves space under the
        // overlaid player; a height of 250 produces style.height='250px'. It receives the height
        // before toPx conversion, and webViewAppDestruction calls it with 0.
        CoroutineScope(Dispatchers.Main).launch {
            val str =
                "document.getElementById('primisPlayerSdkPlaceholder').style.height='$height" + "px';"
            hostAppWebView.evaluateJavascript(
                str,
            ) {}
        }
    }

    /**
     * Initialization for when player is inside WebViewApp, set it when already was added to WebView parent
     */
    internal fun internalInit() {
        // Viewability is created before constructWebView because it takes the hierarchy and
        // webConfig. Positioning inside a host WebView is repeated on every call, even after the
        // WebView exists.
        if (!webviewConstructed) {
            webviewConstructed = true
            setViewabilityOn()
            constructWebView()
        }
        val hostWebView = hostAppWebView?.get()
        hostWebView?.let {
            val playerContainer = playerContainer?.get()
            playerContainer?.let {
                setContainerPositionAndSize(
                    hostWebView,
                    playerContainer,
                    webConfig?.injectHtmlElement
                )
            }
        }
    }

    /**
     * Set the configuration object
     * @param [configObj] PrimisConfiguration
     */
    internal fun setConfigurationObject(configObj: PrimisConfiguration) {
        // The new object's friendly views go to viewability if it already exists; otherwise
        // setViewabilityOn reads them from configObj later.
        this.configObj = configObj
        viewability?.addFriendlyViews(configObj.friendlyViewIdsList)
    }

    /**
     * Function that build the ui view's hierarchy
     */
    private fun getHierarchy(){
        // Besides recomputing hierarchy, outside a RecyclerView it adds flowParent to the parent
        // of every ScrollView ancestor, filling that parent.
        hierarchy = Hierarchy.getViewHierarchy(this)
        for (view in hierarchy) {
            if (view is ScrollView && !isInRecyclerView) {
                val layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                    )
                (view.parent as? ViewGroup)?.addView(flowParent, layoutParams)
            }
        }
        hierarchyData = WVCommData("hierarchyReport", "", "report")
    }

    /**
     * Function that builds the webview
     * This method is called only when all settings are configurated
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun constructWebView() {
        // Remote WebView debugging is turned on only for debuggable app builds.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Inside a RecyclerView the WebView wraps its height and is capped to flowParent's width
        // when that is narrower than maxPlayerWidth; elsewhere it fills this view. In a
        // RecyclerView without flowParent, construction stops here.
        val webParams = if (isInRecyclerView) {
            if (flowParent == null) {
                primisLog("flowParent is null. flowParent is mandatory in RecyclerView")
                return
            } else {
                if (flowParent?.width!! < maxPlayerWidth) {
                    maxPlayerWidth = flowParent?.width!!
                    LayoutParams(maxPlayerWidth, LayoutParams.WRAP_CONTENT)
                } else {
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                }
            }
        } else {
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        webView.id = R.id.primis_player_webview
        webView.layoutParams = webParams
        // Runs after layout so that widths are known. On phones the cap is the screen's shorter
        // side: in landscape on a 2340x1080 display, heightPixels is 1080, so maxPlayerWidth is
        // 1080. On tablets the cap is the smaller of the container width and the display height.
        webView.post {
            if (!isTablet) {
                maxPlayerWidth = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    resources.displayMetrics.widthPixels
                } else {
                    resources.displayMetrics.heightPixels
                }
            } else if (isInRecyclerView) {
                if (flowParent != null) {
                    maxPlayerWidth =
                        if (flowParent?.width!! > context.resources.displayMetrics.heightPixels) {
                            context.resources.displayMetrics.heightPixels
                        } else {
                            flowParent?.width!!
                        }
                } else {
                    primisLog("flowParent is null. flowParent is mandatory in RecyclerView")
                }
            } else {
                maxPlayerWidth = if (width < context.resources.displayMetrics.heightPixels) {
                    width
                } else {
                    context.resources.displayMetrics.heightPixels
                }
            }
            // In landscape the WebView is narrowed to the cap when it is at least that wide, and
            // centered.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (webView.width >= maxPlayerWidth) {
                    webView.layoutParams.width = maxPlayerWidth
                }
                (webView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
            }
        }
        // The WebView may still sit in an earlier parent, so it is detached before being added
        // here.
        webView.removeFromParent()
        primisLog("Removed webview from ${webView.parent} when constructed the WebView")
        addView(webView)
        primisLog("Added webview to PrimisPlayer when constructed the WebView")
        setRendererPriorityPolicy()
        // The client and the mediator are registered for destruct; the mediator's ReportCallback
        // routes the page's reports back to this player.
        wvClient = WVClient(this)
        webView.webViewClient = wvClient!!
        wvClient?.also { this.destructiblesList?.add(it) }

        wvCommunicationMediator = WVCommMediator(webView, context)
        wvCommunicationMediator?.reportCallback = ReportCallback(this)
        wvCommunicationMediator?.also { this.destructiblesList?.add(it) }

        // The chrome client only copies console messages and alerts to the log and otherwise keeps
        // the default behaviour.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage?.message()
                    ?.let { primisLog("Console: $it") }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                message?.let {
                    primisLog("JSAlert: $it")
                }
                return super.onJsAlert(view, url, message, result)
            }
        }
        // Loading continues in handleOnPageFinished, which injects the API and the tag.
        webView.loadUrl(baseUrl)
    }

    /**
     * If flowParent is not null, will not create one and exit setFlowParent()
     */
    private fun setFlowParent() {
        primisLog("setFlowParent() - flowParent: $flowParent")
        if (flowParent != null) {
            return
        }
        // Creates a full-size overlay with a fixed id. In a RecyclerView it goes into the
        // RecyclerView's parent; otherwise into the parent of the first ScrollView ancestor. With
        // no ScrollView, or before hierarchy is set, flowParent reverts to null so a later call
        // can try again.
        val newFlowParent = FrameLayout(context)
        newFlowParent.id = R.id.primis_player_flow_parent_id
        val layoutParams =
            FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        newFlowParent.layoutParams = layoutParams
        flowParent = newFlowParent
        // If the RecyclerView or its parent is gone, newFlowParent stays as flowParent without being attached
        // anywhere.
        if (isInRecyclerView) {
            (recyclerView?.get()?.parent as? ViewGroup)?.addView(newFlowParent)
            return
        }

        try {
            for (view in hierarchy) {
                if (view is ScrollView) {
                    (view.parent as? ViewGroup)?.addView(
                        newFlowParent
                    )
                    return
                }
            }
            // No ScrollView in the hierarchy - there is no place for a flowParent
            flowParent = null
        } catch (e: UninitializedPropertyAccessException) {
            flowParent = null
        }
    }

    /*-------------------------------------------------------------*
     * Setters
     *-------------------------------------------------------------*/

    /**
     * Updates screen width to configuration new screen width in DP if it's bigger than maxPlayerWidth
     * @param newConfig Configuration
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The measured height is pinned during the change and reset to WRAP_CONTENT in the
        // WebView's next post. The cap is only ever lowered: a cap of 1080 with a new screen width
        // that converts to 900 becomes 900.
        newConfig?.also { configuration ->
            layoutParams.height = measuredHeight
            if (maxPlayerWidth > configuration.screenWidthDp.toPx()) {
                maxPlayerWidth = configuration.screenWidthDp.toPx()
            }
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (webView.width >= maxPlayerWidth) {
                    webView.layoutParams?.width = maxPlayerWidth
                }
                // Gravity is set only while the WebView sits in this view; while floating, its
                // layout params belong to flowParent.
                if (webView.parent == this) {
                    (webView.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
                }
            }
        }
        webView.post {
            layoutParams.height = LayoutParams.WRAP_CONTENT
            requestLayout()
        }
    }

    /**
     * Send data back to webview using mediator
     * @param [data] WVCommData
     */
    fun sendToWebview(data: WVCommData) {
        // Messages sent before the page reports webApiReady are dropped, not queued.
        if (status == READY) {
            wvCommunicationMediator?.sendToWebview(data)
        }
    }

    /**
     * Set IAB Consent String
     * @param cString String
     * @param ver String
     */
    fun setConsentString(cString: String, ver: String = "2") {
        // Version defaults to 2; after destruct the consent helper is null, so the call does
        // nothing.
        consent?.setParams(cString, ver)
    }

    /**
     *  Set the close button for the player
     *  @param flowParent FrameLayout
     *  @param flp LayoutParams
     */
    internal fun constructCloseBtn(flowParent: FrameLayout, flp: FrameLayout.LayoutParams) {
        if (!flowCloseBtnConstructed) {
            flowCloseBtn = ImageButton(context)
            flowCloseBtn.layoutParams = flp
            // Fixed view id for the close button
            flowCloseBtn.id = 63060803306010052L.toInt()
            val leftDrawable =
                AppCompatResources.getDrawable(context, R.drawable.ic_closebtn)
            leftDrawable?.intrinsicHeight
            leftDrawable?.intrinsicWidth
            flowCloseBtn.setImageDrawable(leftDrawable)
            flowCloseBtn.scaleType = ImageView.ScaleType.CENTER
            flowCloseBtn.setPadding(0, 0, 0, 0)
            flowCloseBtn.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    val data = WVCommData("onCloseBtnClick", null, "report")
                    primisLog("flowCloseButton clicked")
                    sendToWebview(data)
                }
            })
            primisLog("flowCloseBtn constructed")
            flowCloseBtnConstructed = true
        }
        // Whether new or reused, the button is moved into the given flowParent.
        flowCloseBtn.removeFromParent()
        primisLog("Removed flowCloseButton from ${flowCloseBtn.parent}")
        flowParent.addView(flowCloseBtn)
        // After layout, x is set from the WebView's position. With only a right margin, the button
        // sits that margin inside the WebView's right edge: x 40, width 600, icon 48 and margin 12
        // give 580. Otherwise it sits leftMargin to the right of the WebView's left edge.
        flowCloseBtn.post(Runnable {
            if(flp.rightMargin > 0 && flp.leftMargin == 0){
                val leftXAxis = webView.x + (webView.width)
                val drawableWidth = flowCloseBtn.drawable.intrinsicWidth
                flowCloseBtn.x = leftXAxis - drawableWidth - flp.rightMargin
            } else {
                val rightXAxis = webView.x
                flowCloseBtn.x = rightXAxis + flp.leftMargin
            }
            flowCloseBtn.requestLayout()
        })
        primisLog("Added flowCloseButton to $flowParent as flowParent")
    }

    /**
     * Not used at the moment
     */
    private fun getFlowContainerHierarchy() {
        // Joins each view in flowParent's hierarchy with ' -- ' and reports the result as
        // flowHierarchyReport.
        flowParent?.also { flowParent ->
            var flowHierarchy = ""
            for (view in Hierarchy.getViewHierarchy(flowParent)) {
                flowHierarchy += "$view -- "
            }
            primisLog("flowHierarchy: $flowHierarchy")
            sendToWebview(WVCommData("flowHierarchyReport", flowHierarchy, "report"))
        }
    }

    // Needs hierarchy to be initialized, since Viewability receives it; internalInit is the caller
    // that guarantees this. Results arrive through ViewabilityCallback.
    private fun setViewabilityOn() {
        primisLog("setViewabilityOn()")
        viewability = Viewability(
            this,
            webView,
            context,
            hierarchy,
            recyclerView,
            webConfig
        )
        viewability?.resultCallback = ViewabilityCallback(this)
        viewability?.addFriendlyViews(configObj?.friendlyViewIdsList)
        viewability?.also { destructiblesList?.add(it) }
    }

    /*-------------------------------------------------------------*
     * Methods called by Primis web page
     *-------------------------------------------------------------*/

    /**
     * Init once the webview is ready
     */
    fun initCommunication() {
        // Called on webApiReady. Setting READY first lets the viewability update and the consent
        // data below reach the page.
        primisLog("initCommunication()")
        status = READY
        viewability?.updateStatus()
        consent?.send()
    }

    /**
     * Gets called when the developer pass an accelerationMethod param with softwareAcceleration value
     */
    fun setAccelerationMethod(method: Any?) {
        // Any value other than softwareAcceleration, null included, selects a hardware layer.
        if (method == "softwareAcceleration") {
            primisLog(method.toString())
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        } else {
            primisLog("hardwareAcceleration")
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    /**
     * Function that removes the player from his parent and add the player to the flowParent
     * so the player can be seen across multiple layers
     */
    @SuppressLint("RtlHardcoded")
    fun doGoFlow(params: WVCommData, completion: (() -> Unit)? = null) {
        // Outside a RecyclerView, floating starts only from the docked state, where the WebView's
        // parent is this player; otherwise completion runs at once and nothing moves.
        if (!isInRecyclerView) {
            if (webView.parent !is FrameLayout) {
                if (completion != null) {
                    primisLog("WebView parent is not FrameLayout - doGoFlow() completed")
                    completion()
                }
                return
            } else if (webView.parent != this) {
                if (completion != null) {
                    primisLog("WebView parent different from PrimisPlayer - doGoFlow() completed")
                    completion()
                }
                return
            }
        }
        primisLog("doGoFlow()")
        // The page must send every one of these keys with these types; a missing or differently
        // typed value throws on the cast.
        val width = params.get("flowWidth") as Double
        val height = params.get("flowHeight") as Double
        val hOffset = params.get("hOffset") as Double
        val vOffset = params.get("vOffset") as Double
        val hSticky = params.get("hSticky") as String
        val vSticky = params.get("vSticky") as String
        val withCloseBtn = params.get("isCloseBtn") as Boolean
        val closeBtnPos = params.get("closeBtnPos") as String
        // Sizes and offsets arrive unconverted and pass through toPx.
        val webViewLP = LayoutParams(width.toInt().toPx(), height.toInt().toPx())
        val closeBtnLp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The stretch width is measured from the WebView itself in a RecyclerView and from
        // flowParent elsewhere; without a width, floating is abandoned.
        val parentWidth: Int? =
            if (isInRecyclerView) {
                webView.measuredWidth
            } else {
                flowParent?.measuredWidth
            }
        if (parentWidth == null) {
            primisLog("parentWidth is null, return from doGoFlow()")
            return
        }
        // vSticky pins the WebView to the top or bottom by vOffset, with the close button just
        // beyond it. With vOffset 10 and height 200 the button's margin is
        // toPx(10)+toPx(200)+toPx(4). Any other value leaves the vertical gravity unset.
        when (vSticky) {
            "top" -> {
                webViewLP.gravity = Gravity.TOP
                webViewLP.topMargin = vOffset.toInt().toPx()
                closeBtnLp.gravity = Gravity.TOP
                closeBtnLp.topMargin = vOffset.toInt().toPx() + height.toInt().toPx() + 4.toPx()
            }
            "bottom" -> {
                webViewLP.gravity = Gravity.BOTTOM
                webViewLP.bottomMargin = vOffset.toInt().toPx()
                closeBtnLp.gravity = Gravity.BOTTOM
                closeBtnLp.bottomMargin = vOffset.toInt().toPx() + height.toInt().toPx() + 4.toPx()
            }
        }
        // hSticky ORs a horizontal gravity into the vertical one. streach spans the parent minus
        // both offsets: a parent of 1080 and an offset converting to 20 give a width of 1040.
        when (hSticky) {
            "left" -> {
                webViewLP.gravity = webViewLP.gravity or Gravity.LEFT
                webViewLP.leftMargin = hOffset.toInt().toPx()
            }
            "middle" -> {
                webViewLP.gravity = webViewLP.gravity or Gravity.CENTER_HORIZONTAL
                webViewLP.leftMargin = hOffset.toInt().toPx()
                webViewLP.rightMargin = hOffset.toInt().toPx()
            }
            "right" -> {
                webViewLP.gravity = webViewLP.gravity or Gravity.RIGHT
                webViewLP.rightMargin = hOffset.toInt().toPx()
            }
            "streach" -> {
                webViewLP.gravity = webViewLP.gravity or Gravity.CENTER_HORIZONTAL
                webViewLP.leftMargin = hOffset.toInt().toPx()
                webViewLP.rightMargin = hOffset.toInt().toPx()
                webViewLP.width = parentWidth - hOffset.toInt().toPx() * 2
            }
        }
        // Any closeBtnPos other than left puts the button on the right, which constructCloseBtn
        // recognizes by a positive right margin and a zero left margin.
        if (closeBtnPos == "left") {
            closeBtnLp.leftMargin = 4.toPx()
            closeBtnLp.rightMargin = 0
        } else {
            closeBtnLp.leftMargin = 0
            closeBtnLp.rightMargin = 4.toPx()
        }
        // This view's size is frozen at its measured values, so it keeps its space after the
        // WebView leaves it.
        this.ima?.isPrimisPlayerFloating = true
        this.layoutParams.width = this.measuredWidth
        this.layoutParams.height = this.measuredHeight
        // The move is posted to the main looper, and completion runs only once the WebView and the
        // optional close button are in flowParent.
        Handler(Looper.getMainLooper()).post {
            webView.removeFromParent()
            webView.layoutParams = webViewLP
            flowParent?.addView(webView)
            primisLog("Added webview to $flowParent as flowParent")
            if (withCloseBtn) {
                flowParent?.let { constructCloseBtn(it, closeBtnLp) }
            }
            completion?.invoke()
        }
    }

    /**
     * Removes the player from the flowParent
     * so the player is no longer seen on the current layer
     */
    fun goUnflow(completion: (() -> Unit)? = null) {
        // Outside a RecyclerView this acts only when the WebView is in a FrameLayout other than
        // this player, that is, while it is floating.
        if (!isInRecyclerView) {
            if (webView.parent !is FrameLayout) {
                if (completion != null) {
                    primisLog("WebView parent is not FrameLayout - goUnFlow() completed")
                    completion()
                }
                return
            } else if (webView.parent == this) {
                if (completion != null) {
                    primisLog("WebView parent is different from PrimisPlayer - goUnFlow() completed")
                    completion()
                }
                return
            }
        }
        primisLog("goUnflow()")
        // The close button is removed and marked unbuilt, so the next float creates a new one. The
        // WebView returns with full width and wrapped height.
        Handler(Looper.getMainLooper()).post {
            if (flowCloseBtnConstructed) {
                flowCloseBtn.removeFromParent()
                flowCloseBtnConstructed = false
            }
            ima?.isPrimisPlayerFloating = false
            webView.removeFromParent()
            webView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            addView(webView)
            primisLog("Added webview to PrimisPlayer when goUnflow()")
            completion?.invoke()
        }
    }

    /**
     * Gets called when the window focus has changed
     * @param [hasWindowFocus] Boolean
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        primisLog("onWindowFocusChanged(): hasWindowFocus: $hasWindowFocus")
        // When a window containing a RecyclerView regains focus while the WebView is under a
        // detached parent, the WebView is brought back into this player, and viewability is told
        // the player is no longer attached to a cell.
        if (isInRecyclerView) {
            if (hasWindowFocus && !webView.isAttachedToWindow) {
                if (webView.parent != null) {
                    if (webView.parent != this) {
                        webView.removeFromParent()
                        primisLog("Removed webview from ${webView.parent} when window focus changed to $hasWindowFocus when in RecyclerView")
                        addView(webView)
                        primisLog("Added webview to PrimisPlayer when window focus changed to $hasWindowFocus when in RecyclerView")
                    }
                    viewability?.setIsAttachedToRecyclerView(false)
                }
            }
        }
    }

    /**
     * Opens a url in the device's browser
     * @param url String
     * @param packageName String?
     */
    private fun openUrlInAppOrBrowser(url: String, packageName: String? = null) {
        // openUrl handles ActivityNotFoundException itself; any other exception from opening with
        // the package leads to a retry without a package.
        try {
            openUrl(url, packageName)
        } catch (e: Exception) {
            openUrl(url)
        }
    }

    /**
     * Opens a url in the device's browser
     * @param url String?
     * @param packageName String?
     */
    private fun openUrl(url: String?, packageName: String? = null) {
        var safeUrl = url ?: ""
        // Check if minimal protocol is provided
        if (!safeUrl.startsWith("http://") && !safeUrl.startsWith("https://")) {
            safeUrl = "https://$safeUrl"
        }
        primisLog("openUrl(): safeUrl: $safeUrl")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(safeUrl))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (packageName != null) {
            // Usually means the application should open the link using other external app
            // (such as WhatsApp, Facebook, Twitter, etc...)
            intent.setDataAndType(Uri.parse(safeUrl), "text/plain")
            intent.setPackage(packageName)
        }
        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            primisLog("openUrl(): failed to resolve activity for url: $safeUrl")
        }
    }

    private fun allowExtUrlOpen(value: Boolean) {
        allowExtUrlOpen = value
    }

    /**
     * Removes subviews and turns variables to null
     */
    override fun destruct() {
        // Repeated calls are harmless: isActive is cleared first, so a second call, such as
        // onDetachedFromWindow after a scriptLoadError, returns at once.
        if (!isActive) {
            primisLog("Already was destructed")
            return
        }
        isActive = false
        primisLog("destruct")
        if (::hierarchy.isInitialized) {
            hierarchy.clear()
        }
        // Each registered helper is destructed before the references below are dropped.
        destructiblesList?.forEach { it.destruct() }
        destructiblesList?.clear()
        destructiblesList = null
        wvClient = null
        playerEventBackgroundDispatcher = null
        viewability = null
        hierarchyCollector = null
        wvCommunicationMediator = null
        consent = null
        ima = null
        configObj = null
        // WebView.destroy() should be called on the UI Thread
        Handler(Looper.getMainLooper()).post {
            // webView is uninitialized when its creation failed in init.
            if (::webView.isInitialized) {
                webView.destroy()
            }
            // webviewConstructed is cleared only when this posted block runs, not during destruct
            // itself.
            webviewConstructed = false
            flowParentDestruction()
            removeAllViews()
            if (isInWebViewApp) {
                webViewAppDestruction()
            }
            playerContainer = null
        }
    }

    private fun webViewAppDestruction() {
        // Shrinks the host page's placeholder to 0 and removes the overlay container from the host
        // WebView, then forgets the host.
        hostAppWebView?.let {
            val hostWebView = it.get()
            hostWebView?.let {
                playerContainer?.let {
                    val playerContainerReference = it.get()
                    playerContainerReference?.let {
                        updatePrimisPlayerDivHeight(hostWebView, 0)
                        hostWebView.removeView(playerContainerReference)
                    }
                }
            }
        }
        this.hostAppWebView = null
        this.isInWebViewApp = false
    }

    private fun flowParentDestruction() {
        // Empties the overlay, which may still hold the floating WebView or the close button, and
        // detaches it from its parent.
        flowParent?.removeAllViews()
        flowParent?.removeFromParent()
        flowParent = null
    }

    /**
     * Stores the player height and marks the player as detached from the RecyclerView
     */
    fun onDetachedFromRecyclerView() {
        if (!isActive) {
            primisLog("onDetachedFromRecyclerView was called when PrimisPlayer isn't active")
            return
        }
        primisLog("onDetachedFromRecyclerView()")
        if (isInRecyclerView) {
            primisLog("WebView height when detaching from RecyclerView: ${webView.height}")
            // Saved so the next cell container can be given this height before the player is
            // re-added.
            playerHeightInRecyclerViewCell = webView.height
            viewability?.setIsAttachedToRecyclerView(false)
            viewability?.sendRecyclerViewViewabilityReport()
        }
    }

    fun onAttachedToRecyclerView(playerContainer: FrameLayout?) {
        if (!isActive) {
            primisLog("onAttachedToRecyclerView was called was called when PrimisPlayer isn't active")
            return
        }
        // The player can be attached to only one recycled cell at a time
        if (viewability?.playerState?.attachedToRecyclerView != null &&
            viewability?.playerState?.attachedToRecyclerView!!
        ) {
            primisLog("onAttachedToRecyclerView(): The player can be added to only one recycled cell per Window")
            return
        }
        // The cell container is stored; the player moves in only once webConfig exists, otherwise
        // fetchConfigurationFromServer does it when the configuration arrives.
        primisLog("onAttachedToRecyclerView(): playerContainer: $playerContainer")
        if (recyclerViewPlayerContainer == null || recyclerViewPlayerContainer != playerContainer) {
            recyclerViewPlayerContainer = playerContainer
        }
        if (isInRecyclerView && webConfig != null) {
            internalOnAttachedToRecyclerView(recyclerViewPlayerContainer)
        }
    }

    /**
     * Moves the player into the cell container and reports viewability
     * @param playerContainer FrameLayout?
     */
    internal fun internalOnAttachedToRecyclerView(playerContainer: FrameLayout?) {
        // Does nothing before viewability exists, that is, before internalInit. A stored positive
        // height is applied to recyclerViewPlayerContainer first, and the move itself is posted to
        // the container's queue.
        viewability?.also {
            if (playerContainer != null) {
                primisLog("Player cell height is: $playerHeightInRecyclerViewCell")
                if(playerHeightInRecyclerViewCell > 0){
                    recyclerViewPlayerContainer?.layoutParams?.height = playerHeightInRecyclerViewCell
                }
                playerContainer.post {
                    removeFromParent()
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    visibility = View.VISIBLE
                    playerContainer.addView(this)
                    primisLog("Added PrimisPlayer to $playerContainer when attached to RecyclerView")
                }
                // Attachment is flagged right away, before the posted move runs, so a second
                // onAttachedToRecyclerView in between is refused.
                viewability?.setIsAttachedToRecyclerView(true)
            }
            viewability?.sendRecyclerViewViewabilityReport()
        }
    }

    /**
     * Called immediately after the adapter was attached to the RecyclerView
     * But not all adapter has all the data available necessarily
     */
    fun onAdapterAttachedToRecyclerView() {
        if (!isActive) {
            primisLog("onAdapterAttachedToRecyclerView was called was called when PrimisPlayer isn't active")
            return
        }
        primisLog("onAdapterAttachedToRecyclerView()")
        // The player waits invisibly at the bottom of flowParent, with its width capped to
        // maxPlayerWidth when known, until internalOnAttachedToRecyclerView moves it into a cell
        // and makes it visible.
        val layoutParams = if(maxPlayerWidth > 0){
            LayoutParams(maxPlayerWidth, LayoutParams.MATCH_PARENT)
        }else{
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        layoutParams.gravity = Gravity.BOTTOM
        this.layoutParams = layoutParams
        this.visibility = INVISIBLE
        flowParent?.addView(this)
        primisLog("Added PrimisPlayer to flowParent when in onAdapterAttachedToRecyclerView()")
    }

    /**
     * Action when resizing webView after it is first loaded and we know it's final height
     * @param height Int
     * @param completion (() -> Unit)?
     */
    private fun onWebViewResize(height: Int, completion: (() -> Unit)?) {
        // While floating, sizing is left to doGoFlow and the report completes at once.
        if (viewability?.playerState?.isFloating != null && viewability?.playerState?.isFloating!!) {
            completion?.also { it() }
            return
        }
        val heightInPx = height.toPx()
        primisLog("webView.height != height.toPx() = ${webView.height != heightInPx}")
        primisLog("webView.height = ${webView.height}")
        primisLog("height.toPx() = $heightInPx")
        // A non-positive height, or a WebView that is not yet laid out, completes at once without
        // resizing.
        if (height > 0) {
            if (webView.height > 0) {
                // In case the developer put the PrimisPlayer inside a specific ViewGroup layout that has not MATCH_PARENT height
                webView.post {
                    // The new height goes to the WebView and then, depending on context, to the
                    // cell container, to the host overlay (made visible, with the placeholder set
                    // to the unconverted height), or to this view as WRAP_CONTENT. Completion runs
                    // inside the post, after the change.
                    webView.layoutParams.height = heightInPx
                    if (isInRecyclerView) {
                        recyclerViewPlayerContainer?.layoutParams?.height = heightInPx
                    } else if (isInWebViewApp) {
                        hostAppWebView?.get()?.let { hostWebView ->
                            playerContainer?.get()?.let {
                                it.visibility = View.VISIBLE
                                updatePrimisPlayerDivHeight(hostWebView, height)
                            }
                        }
                    }else{
                        this.layoutParams.height = LayoutParams.WRAP_CONTENT
                    }
                    webView.requestLayout()
                    primisLog("onWebViewResize() - post - webview width: ${webView.width}, height: $heightInPx, webview height: ${webView.height}, primis: ${this.height}")
                    completion?.also { it() }
                }
            } else {
                completion?.also { it() }
            }
        } else {
            completion?.also { it() }
        }
    }

    private fun setRendererPriorityPolicy() {
        // The renderer gets bound priority while visible and gives it up when not visible.
        webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
    }

    /**
     * Implementation of overrideUrlLoading
     * @param url String
     */
    override fun handleShouldOverrideUrlLoading(url: String?) {
        // Navigations open outside the WebView only while the page allows it.
        if(allowExtUrlOpen){
            openUrl(url)
        }
    }
    override fun handleShouldOverrideUrlLoading(request: WebResourceRequest?) {
        // Only main-frame requests are opened externally; subframe navigations are not sent out.
        if (request != null && request.isForMainFrame && allowExtUrlOpen) {
            val url = request.url
            openUrl(url?.toString())
        }
    }
    /**
     * Triggered when the webview has loaded the web page
     * @param [url] String
     */
    override fun handleOnPageFinished(url: String?) {
        primisLog("WebViewClient - onPageFinished()")
        // Only the local base page triggers injection of the API and the tag.
        if (url == baseUrl) {
            wvCommunicationMediator?.injectApiToWebview()
            wvCommunicationMediator?.buildPrimisTag(basePlayerURL, tagStr)
        }
    }

    // Forwards viewability results to the page with a hasFlowParent flag appended, and docks the
    // player again when a result reports it is not attached. destruct clears the layout reference,
    // after which results do nothing.
    class ViewabilityCallback(var layout: PrimisPlayer?) : ViewabilityResultService.ResultCallback(), Destructible, Logger {
        override fun onResult(data: WVCommData, result: ViewabilityDO) {
            // If data.data was null it stays null, since plus is reached only through ?.
            data.data = data.data?.plus(
                WVCommData(
                    "hasFlowParent",
                    layout?.flowParent is ViewGroup
                )
            )
            layout?.sendToWebview(data)
            primisLog("result.attached = ${result.attached}")
            if (!result.attached) {
                layout?.goUnflow()
            }
        }
        override fun destruct() {
            this.layout = null
        }
    }

    // One setConfig entry. id is compared against string keys, so a non-string id always reaches
    // the else branch and enters the tag through toString.
    data class param(var id: Any, var value: Any)

    // Dispatches each page report by id. Completion is normally called once at the end; goFlow,
    // goUnFlow and onResize hand it to the method that finishes asynchronously, and imaSdk without
    // the SDK calls it and returns early. Unknown ids complete at once.
    class ReportCallback constructor(val layout: PrimisPlayer) : WVCommMediator.callback(){

        override fun onCallBack(value: WVCommData, completion: (() -> Unit)?) {
            super.onCallBack(value, completion)

            layout.primisLog("ReportCallback.onCallback() - value: $value")
            var callCompletion = true
            when (value.id) {
                //region diff status
                "webApiReady" -> {
                    // Marks the page ready and then applies the acceleration method, which must
                    // arrive as a string.
                    layout.initCommunication()
                    val accelerationMethod: String =
                        value.get("accelerationMethod") as String
                    layout.setAccelerationMethod(accelerationMethod)
                    if (layout.isInRecyclerView) {
                        layout.viewability?.sendRecyclerViewViewabilityReport()
                    } else {
                        // Outside a RecyclerView, the docked position from GO_UN_FLOW is merged
                        // into the current state, or used whole when there is no state yet.
                        ViewabilityDO.ViewabilityDOEnum.GO_UN_FLOW.value?.let {
                            layout.viewability?.playerState =
                                layout.viewability?.playerState?.copy(
                                    verticalPos = it.verticalPos,
                                    horizontalPos = it.horizontalPos
                                ) ?: it
                        }
                    }
                    layout.primisLog("playerState: ${layout.viewability?.playerState}")
                    layout.viewability?.enableOverlappingViewDetection()
                    // A debug logger URL, when present, reaches the event listener as a
                    // debugLoggerUrl player API event.
                    val liveDebugLoggerUrl =
                        value.get("liveDebugLoggerUrl") as String?
                    if (!liveDebugLoggerUrl.isNullOrEmpty()) {
                        layout.playerEventBackgroundDispatcher?.dispatch(
                            WVCommData(
                                "playerApiEvent", "debugLoggerUrl", data = arrayListOf(
                                    WVCommData(
                                        "singleValue",
                                        liveDebugLoggerUrl
                                    )
                                )
                            )
                        )
                    }
                }
                "scriptLoadError" -> {
                    // A script load error destructs the player.
                    layout.destruct()
                }
                "openUrl" -> {
                    val url: String = value.get("url") as String
                    layout.openUrl(url)
                }
                "goFlow" -> {
                    // completion execution will be deferred to doGoFlow()
                    layout.doGoFlow(value, completion)
                    callCompletion = false
                }
                "imaSdk" -> {
                    // Without the IMA SDK the page gets an error report. Otherwise a single
                    // wrapper is created on first use, registered for destruct, and reused for
                    // later commands.
                    if (!layout.isImaInstalled) {
                        val data = WVCommData("imaSdk", "error", "report")
                        layout.wvCommunicationMediator?.sendToWebview(data)
                        completion?.invoke()
                        return
                    }
                    if (layout.ima == null) {
                        layout.ima = IMAWrapper(layout.context, layout.webView, IMAWrapperCallback(layout))
                        layout.ima?.also { layout.destructiblesList?.add(it) }
                    }
                    layout.ima?.handlePlayerCommand(value)
                }
                "share" -> {
                    // url and package must both be strings; the link goes to that app, with
                    // openUrlInAppOrBrowser falling back to a plain open.
                    val url: String = value.get("url") as String
                    val packageName: String = value.get("package") as String
                    layout.openUrlInAppOrBrowser(url, packageName)
                }
                "allowExtUrlOpen" -> {
                    val allow: Boolean = value.get("value") as Boolean
                    layout.allowExtUrlOpen(allow)
                }
                "goUnFlow" -> {
                    // completion execution will be deferred to goUnflow()
                    layout.goUnflow(completion)
                    callCompletion = false
                }
                "onResize" -> {
                    // completion execution will be deferred to onWebViewResize()
                    val height: Double = value.value as Double
                    // The height arrives as a Double and is truncated, so 250.7 becomes 250.
                    layout.onWebViewResize(height.toInt(), completion)
                    callCompletion = false
                }
                "playerApiEvent" -> {
                    layout.playerEventBackgroundDispatcher?.dispatch(value)
                }
                //endregion

            }
            if (callCompletion) {
                if (completion != null){
                    layout.primisLog("ReportCallback.onCallback() completed")
                    completion()
                }
            }
        }
    }

    // Passes IMA status reports straight to the mediator, so they are not held back by the READY
    // check in sendToWebview. destruct unregisters the wrapper from the player and drops both
    // references.
    class IMAWrapperCallback constructor(var layout: PrimisPlayer?) : IMAWrapper.WrapperCallback(), Logger {
        override fun onReport(value: WVCommData) {
            primisLog("IMAWrapperCallback.onReport() - ImaSdk Status: $value")
            layout?.wvCommunicationMediator?.sendToWebview(value)
        }

        override fun destruct() {
            primisLog("IMAWrapperCallback.onDestruct()")
            layout?.destructiblesList?.remove(layout?.ima as? Destructible)
            layout?.ima = null
            layout = null
        }
    }
}
