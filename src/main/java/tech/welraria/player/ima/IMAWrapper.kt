/*
 * Connects a web-hosted player to the IMA SDK by laying a native ad surface over a rectangle of
 * the WebView. handlePlayerCommand routes string commands from the page. "init" stacks views
 * inside the WebView (adapter layout, then ad UI container, then the player's texture view) and
 * builds the display container, skip button and ads loader before it requests ads. SDK callbacks
 * and player callbacks come back to this object and are turned into WVCommData reports for
 * wrapperCallback. Most view and SDK work is posted to the main looper, so commands may arrive on
 * any thread. destruct releases everything in one posted block.
 */
package tech.welraria.player.ima

import android.content.Context
import android.animation.LayoutTransition
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

import java.util.Timer
import java.util.TimerTask

import tech.welraria.player.R
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.extensions.toPx
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.utils.PrimisUtils
import tech.welraria.player.webview.WVCommData

/**
 * The listener interfaces are implemented here, and this object is registered on both the loader
 * and the manager, so errors from either one reach onAdError.
 */
class IMAWrapper(private val context: Context, private val primisWebView: WebView, private val wrapperCallback: WrapperCallback) :
    AdEvent.AdEventListener,
    AdErrorEvent.AdErrorListener,
    AdsLoader.AdsLoadedListener,
    Destructible, Logger {

    /**
     * The SDK factory singleton creates settings, loaders, requests and friendly obstructions.
     */
    private val sdkFactory = ImaSdkFactory.getInstance()
    /**
     * Created once per wrapper and reused by every "init", so its textureView may still be
     * attached to the container from an earlier init.
     */
    private var imaPlayer = IMAPlayer(context)
    /**
     * Released and replaced on each "init".
     */
    private var adsLoader: AdsLoader? = null
    /**
     * Set only in onAdsManagerLoaded, so it stays null until the ad response arrives; until then
     * "start", "pause" and "resume" do nothing.
     */
    private var adsManager: AdsManager? = null
    /**
     * Needed by registerOverlayView; friendly obstructions are registered on it.
     */
    private var displayContainer: AdDisplayContainer? = null
    /**
     * Fills the whole WebView; adUiContainer is positioned inside it by margins.
     */
    private var webViewAdapterLayout: FrameLayout? = null
    private var adUiContainer: FrameLayout? = null
    private var skipButton: Button? = null
    /**
     * Read once at construction; when true, views are also placed by explicit layout() calls
     * instead of waiting for a layout pass.
     */
    private val isInReactNative: Boolean = PrimisUtils.isInReactNative()
    /**
     * Kept so prepareToPlay and destruct can cancel a countdown that is still running.
     */
    private var skipCountdownTimer: Timer? = null
    /**
     * Set from outside; it only chooses between goFlow and goUnFlow in resize.
     */
    var isPrimisPlayerFloating = false

    /**
     * Width, height, x and y must all be Doubles, and the VAST URL must be a String; if any is
     * missing or has another type, nothing is torn down or built. The numbers are treated as dp
     * and converted with toPx.
     */
    private fun prepareToPlay(data: WVCommData) {
        val width: Double = data.get(context.resources.getString(R.string.primis_player_width_param_id)) as? Double ?: return
        val height: Double = data.get(context.resources.getString(R.string.primis_player_height_param_id)) as? Double ?: return
        val x: Double = data.get("x") as? Double ?: return
        val y: Double = data.get("y") as? Double ?: return
        val validUrl: String = data.get(context.resources.getString(R.string.primis_player_vast_url_param_id)) as? String ?: return
        val adTagUrl = if (validUrl.startsWith("/")) { "https:$validUrl" } else { validUrl }

        // Validation runs on the caller's thread; every view and SDK step below runs on the main
        // thread.
        Handler(Looper.getMainLooper()).post {
            primisLog("Ima prepareToPlay. w=$width, h=$height, x=$x, y=$y. adjusted: w=${width.toInt().toPx()}, h=${height.toInt().toPx()}, x=${x.toInt().toPx()}, y=${y.toInt().toPx()}")

            // Clear anything left from an earlier "init" before building the new layout.
            adsManager?.destroy()
            adsManager = null
            adsLoader?.release()
            adsLoader = null
            skipCountdownTimer?.cancel()
            skipCountdownTimer = null
            skipButton = null
            // Detaching the old adapter also takes the old adUiContainer, and any texture view
            // still inside it, off the WebView.
            webViewAdapterLayout?.removeFromParent()

            webViewAdapterLayout = FrameLayout(context).apply {
                id = R.id.primis_player_imawrapper_webview_adapter_layout
            }

            // Add the adapter layout to the webview
            primisWebView.addView(webViewAdapterLayout, LayoutParams(MATCH_PARENT, MATCH_PARENT))
            primisLog("Ima - Add webViewAdapterLayout to primisWebView in prepareToPlay()")

            // The adapter gets the WebView's bounds directly so that children can be laid out
            // against it right away.
            if (isInReactNative) {
                webViewAdapterLayout?.layout(primisWebView.left, primisWebView.top, primisWebView.right, primisWebView.bottom)
            }

            adUiContainer = FrameLayout(context).apply {
                id = R.id.primis_player_imawrapper_ad_ui_container
            }

            // Gravity LEFT|TOP makes the margins offsets from the adapter's top-left corner; e.g.
            // w=300, x=10 gives a width of 300.toPx() and a left margin of 10.toPx().
            val layoutParams = LayoutParams(width.toInt().toPx(), height.toInt().toPx()).apply {
                gravity = Gravity.LEFT or Gravity.TOP
                setMargins(x.toInt().toPx(), y.toInt().toPx(), 0, 0)
            }

            webViewAdapterLayout?.let { adapter ->
                adapter.addView(adUiContainer, layoutParams)
                primisLog("Ima - Add adUiContainer to webViewAdapterLayout in prepareToPlay()")

                if (isInReactNative) {
                    // Uses the same pixel size as the layout params, anchored at the adapter's
                    // left/top.
                    adUiContainer?.layout(adapter.left, adapter.top, adapter.left + width.toInt().toPx(), adapter.top + height.toInt().toPx())
                }
            }

            val textureViewLayoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

            // addView throws IllegalStateException when the texture view still has a parent, for
            // example the container from an earlier init; the catch moves it over.
            try {
                adUiContainer?.let { container ->
                    container.addView(imaPlayer.textureView, textureViewLayoutParams)
                    primisLog("Ima - Add imaPlayer.textureView to adUiContainer in prepareToPlay()")

                    if (isInReactNative) {
                        imaPlayer.textureView.layout(container.left, container.top, container.right, container.bottom)
                    }
                }
            } catch (e: IllegalStateException) {
                primisError("Ima - imaPlayer.textureView already has a parent")
                // If the parent is already adUiContainer there is nothing to move.
                if (imaPlayer.textureView.parent != adUiContainer) {
                    primisLog("Ima - imaPlayer.textureView has a different parent from adUiContainer")
                    imaPlayer.textureView.removeFromParent()
                    adUiContainer?.addView(imaPlayer.textureView, textureViewLayoutParams)
                }
            }

            // A fresh callback is set on each init; it points back at this wrapper so that player
            // completion and errors reach adsManager and report.
            imaPlayer.setPlayerCallback(IMAPlayerCallback(this))

            // Binds the SDK to adUiContainer and the player's VideoAdPlayer; the skip button's
            // obstruction registration depends on this being set.
            displayContainer = ImaSdkFactory.createAdDisplayContainer(adUiContainer, imaPlayer.createVideoAdPlayer())

            // The button is built in a separately posted block that runs after this one finishes,
            // so adUiContainer and displayContainer are set by then.
            createAndRegisterSkipButton()

            val adsLoaderSettings = sdkFactory.createImaSdkSettings()
            // Ad breaks are not auto-played; playback waits for the "start" command.
            adsLoaderSettings.setAutoPlayAdBreaks(false)
            // Set up the ads loader.
            adsLoader = sdkFactory.createAdsLoader(context, adsLoaderSettings, displayContainer)
            // Add listeners for when ads are loaded and for errors.
            adsLoader?.addAdErrorListener(this)
            // Both listeners are attached before requestAds, so the loaded or error callback for
            // this request reaches this object.
            adsLoader?.addAdsLoadedListener(this)


            // Request an ad.
            val request = sdkFactory.createAdsRequest()
            request.setAdTagUrl(adTagUrl)
            primisLog(adTagUrl)
            adsLoader?.requestAds(request)
        }
    }

    /**
     * Keeps the manager, listens to its events and errors, and initialises it; it does not start
     * playback.
     */
    override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
        primisLog("Ima onAdsManagerLoaded")
        adsManager = event.adsManager
        adsManager?.addAdErrorListener(this)
        adsManager?.addAdEventListener(this)
        adsManager?.init()
    }

    /**
     * Covers both loader and manager errors; only the plain value "error" is reported, and the
     * message is only logged.
     */
    override fun onAdError(event: AdErrorEvent) {
        val errorMessage = String.format("Ima Error: %s\n", event.error.message)
        primisLog(errorMessage)
        report("error")
    }

    override fun onAdEvent(event: AdEvent) {
        // Progress events fire repeatedly during playback, so they are not logged.
        if (event.type != AdEvent.AdEventType.AD_PROGRESS) {
            primisLog("onAdEvent: ${event.type}")
        }

        // Handle the ad event here
        when (event.type) {
            // The Java enum value may be null; that case is only logged.
            null -> primisLog("Unhandled ad event: ${event.type}")
            // LOADED and STARTED each send one data entry, which report turns into a
            // single-element WVCommData list.
            AdEvent.AdEventType.LOADED -> report(context.resources.getString(R.string.primis_player_ad_event_report_loaded), mapOf("isLinear" to event.ad.isLinear))
            AdEvent.AdEventType.STARTED -> report(context.resources.getString(R.string.primis_player_ad_event_report_started), mapOf("isSkippable" to event.ad.isSkippable))
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> report(context.resources.getString(R.string.primis_player_ad_event_report_allAdsCompleted))
            AdEvent.AdEventType.SKIPPED -> report(context.resources.getString(R.string.primis_player_ad_event_report_skipped))
            AdEvent.AdEventType.PAUSED -> report(context.resources.getString(R.string.primis_player_ad_event_report_paused))
            AdEvent.AdEventType.RESUMED -> report(context.resources.getString(R.string.primis_player_ad_event_report_resumed))
            AdEvent.AdEventType.FIRST_QUARTILE -> report(context.resources.getString(R.string.primis_player_ad_event_report_firstQuartile))
            AdEvent.AdEventType.MIDPOINT -> report(context.resources.getString(R.string.primis_player_ad_event_report_midpoint))
            AdEvent.AdEventType.THIRD_QUARTILE -> report(context.resources.getString(R.string.primis_player_ad_event_report_thirdQuartile))
            AdEvent.AdEventType.COMPLETED -> report(context.resources.getString(R.string.primis_player_ad_event_report_complete))
            AdEvent.AdEventType.CLICKED -> report(context.resources.getString(R.string.primis_player_ad_event_report_click))
            // Clicks and taps send the same report string.
            AdEvent.AdEventType.TAPPED -> report(context.resources.getString(R.string.primis_player_ad_event_report_click))
            // Content pause and resume requests are only logged and are not forwarded.
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> primisLog("ad event: ${event.type}")
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> primisLog("ad event: ${event.type}")
            AdEvent.AdEventType.AD_PROGRESS -> return
            else -> { primisLog("Unhandled ad event: ${event.type}") }
        }
    }

    /**
     * Commands are matched on action.value, and unknown values are ignored. "stop" and "pause"
     * both call pause on the manager. "skippable" only starts the local countdown.
     */
    fun handlePlayerCommand(action: WVCommData) {
        primisLog("handlePlayerCommand(): value: ${action.value}, data: ${action.data}")
        when(action.value) {
            "init" -> prepareToPlay(action)
            "start" -> adsManager?.start()
            "stop" -> adsManager?.pause()
            "pause" -> adsManager?.pause()
            "resume" -> adsManager?.resume()
            "resize" -> resize(action)
            "skippable" -> startSkipCountdown()
            "setVolume" -> {
                // A Double is narrowed to Float and a String is parsed; anything else, including a
                // missing key, gives 0. Example: "0.5" gives 0.5F, and "loud" gives 0F.
                val volume: Float = when (val volume = action["volume"]) {
                    is Double -> volume.toFloat()
                    is String -> {
                        try {
                            volume.toFloat()
                        } catch (e: NumberFormatException) {
                            primisLog("setVolume - unexpected string value")
                            0F
                        }
                    }
                    else -> { 0F }
                }
                imaPlayer.setVolume(volume)
            }
            "destruct" -> destruct()
        }
    }

    /**
     * Reads the literal keys "width"/"height", whereas prepareToPlay reads keys from string
     * resources; if any value is missing or not a Double, nothing changes.
     */
    private fun resize(data: WVCommData) {
        val width: Double = data.get("width") as? Double ?: return
        val height: Double = data.get("height") as? Double ?: return
        val x: Double = data.get("x") as? Double ?: return
        val y: Double = data.get("y") as? Double ?: return

        primisLog("Ima resize. w=$width, h=$height, x=$x, y=$y. adjusted: w=${width.toInt().toPx()}, h=${height.toInt().toPx()}, x=${x.toInt().toPx()}, y=${y.toInt().toPx()}")

        // Both helpers set the same size, gravity and margins on adUiContainer; the flag only
        // decides which one runs.
        if (isPrimisPlayerFloating) {
            goFlow(width.toInt().toPx(), height.toInt().toPx(), x.toInt().toPx(), y.toInt().toPx())
        } else {
            goUnFlow(width.toInt().toPx(), height.toInt().toPx(), x.toInt().toPx(), y.toInt().toPx())
        }
    }

    /**
     * Returns quietly inside the post if adUiContainer is null (before init or after destruct) or
     * its params are not FrameLayout.LayoutParams.
     */
    private fun goFlow(width: Int, height: Int, x: Int, y: Int) {
        primisLog("Ima goFlow()")
        Handler(Looper.getMainLooper()).post {
            val layoutParams = adUiContainer?.layoutParams as? LayoutParams ?: return@post
            layoutParams.width = width
            layoutParams.height = height
            layoutParams.gravity = Gravity.LEFT or Gravity.TOP
            layoutParams.setMargins(x, y, 0, 0)

            // Assigning the params back is what requests a new layout; changing their fields alone
            // does not.
            adUiContainer?.layoutParams = layoutParams
        }
    }

    /**
     * Same rules as goFlow: posted to the main thread, and a no-op when there is no container.
     */
    private fun goUnFlow(width: Int, height: Int, x: Int, y: Int) {
        primisLog("Ima goUnFlow()")
        Handler(Looper.getMainLooper()).post {
            val layoutParams = adUiContainer?.layoutParams as? LayoutParams ?: return@post
            layoutParams.width = width
            layoutParams.height = height
            layoutParams.gravity = Gravity.LEFT or Gravity.TOP
            layoutParams.setMargins(x, y, 0, 0)

            adUiContainer?.layoutParams = layoutParams
        }
    }

    /**
     * The button starts hidden with text "5", to match the countdown's start value. It is 50×40 dp
     * at the bottom-right, with a bottom margin of 50 raw pixels.
     */
    private fun createAndRegisterSkipButton() {
        primisLog("Ima createAndRegisterSkipButton")
        Handler(Looper.getMainLooper()).post {
            val button = Button(context).apply {
                id = R.id.primis_player_imawrapper_skip_button
                text = "5"
                setTextColor(Color.WHITE)
                textSize = 14F
                setBackgroundColor(Color.BLACK)
                visibility = View.INVISIBLE
            }
            val layoutParams = LayoutParams(50.toPx(), 40.toPx()).apply {
                gravity = Gravity.BOTTOM or Gravity.RIGHT
                setMargins(0, 0, 0, 50)
            }
            // If adUiContainer is null, the button is still stored and registered but never added
            // to a view.
            adUiContainer?.let {
                adUiContainer?.addView(button, layoutParams)

                // In react native, this command is required to position the skip button
                if (isInReactNative) {
                    // Places the button's right edge 10 px inside the container's right edge, with
                    // its top at the container's vertical middle.
                    button.layout(it.right - layoutParams.width, it.height / 2, it.right - 10, (it.height / 2) + layoutParams.height)
                }
            }
            skipButton = button
            // Registered as a VIDEO_CONTROLS friendly obstruction on displayContainer.
            registerOverlayView(button, "This is the skip button")
        }
    }

    /**
     * Returns when no button exists yet, meaning init has not run or its posted button block has
     * not run yet.
     */
    private fun startSkipCountdown() {
        primisLog("Ima startSkipCountdown")
        if (skipButton == null) { return }

        Handler(Looper.getMainLooper()).post {
            skipButton?.visibility = View.VISIBLE

            // Ticks every 1000 ms after a 1000 ms delay; each tick posts a text update and
            // decrements the count. On the fifth tick the count reaches 0, the timer stops and the
            // button is transformed.
            var countdown = 5
            val timer = Timer()
            // Stored so that a later init or destruct can cancel it.
            skipCountdownTimer = timer
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post {
                        skipButton?.text = countdown.toString()
                    }
                    countdown--

                    if (countdown <= 0) {
                        // The transform helpers are called on the timer thread, and each one posts
                        // its view changes to the main looper.
                        timer.cancel()
                        skipButton?.let {
                            if (isInReactNative) {
                                transformSkipButtonForReactNative(it)
                            } else {
                                transformSkipButton(it)
                            }
                        }
                    }
                }
            }, 1000, 1000)
        }
    }

    /**
     * Replaces the button with a black LinearLayout backdrop, an icon ImageView and a label
     * TextView, all added directly to adUiContainer and placed with explicit layout() calls.
     * Tapping the backdrop reports the skipped event.
     */
    private fun transformSkipButtonForReactNative(btn: Button) {
        primisLog("Ima transformSkipButtonForReactNative()")

        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_skip_button)
        // Icon width in pixels, or 0 when the drawable cannot be loaded.
        val drawableX = drawable?.intrinsicWidth ?: 0

        Thread {
            Handler(Looper.getMainLooper()).post {
                // Define the TextView with its properties
                val labelId = context.resources.getIdentifier("@drawable/ic_skip_button", null, context.packageName)
                val textView = TextView(context).apply {
                    setTextColor(Color.WHITE)
                    setBackgroundColor(Color.BLACK)
                    textSize = 14F
                    isAllCaps = false
                    text = context.resources.getString(R.string.primis_player_skip_ad_text)
                    gravity = Gravity.CENTER
                }

                // Define the ImageView for the skip ad icon, with its properties
                val imageView = ImageView(context).apply {
                    setBackgroundColor(Color.BLACK)
                    setImageResource(labelId)
                    scaleType = ImageView.ScaleType.CENTER
                }

                // Create the new skip layout
                val skipLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    setBackgroundColor(Color.BLACK)
                    setOnClickListener {
                        report(context.resources.getString(R.string.primis_player_ad_event_report_skipped))
                        primisLog("skip button clicked")
                    }
                }

                // The old button is detached, but its last right/bottom values are still used
                // below to place the new views.
                btn.removeFromParent()

                adUiContainer?.let { container ->
                    // Add the new skipLayout to the ad container, and position it's right side at the right side of the btn
                    container.addView(skipLayout)
                    // Example: with btn.right = 900 and 100.toPx() = 300, the backdrop spans x
                    // 600..900 and reaches from the container's middle down to the button's
                    // bottom.
                    skipLayout.layout(btn.right - 100.toPx(), container.height / 2, btn.right, btn.bottom)

                    // Add the skip ad icon to the ad container, and position it's right side at the right side of the new skipLayout
                    container.addView(imageView)
                    // The icon takes the rightmost drawableX.toPx() of the backdrop at its full
                    // height.
                    imageView.layout(skipLayout.right - drawableX.toPx(), skipLayout.top, skipLayout.right, skipLayout.bottom)

                    // Add the label to the ad container
                    container.addView(textView)

                    // The label is centred vertically on the backdrop. Its height is the font's
                    // top-to-bottom extent plus 5 px, split evenly above and below the centre, and
                    // horizontally it runs from 20 px past the backdrop's left to 10 px past the
                    // icon's left.
                    val fontMetrics = textView.paint.fontMetrics
                    val textHeight = (fontMetrics.bottom - fontMetrics.top).toInt()
                    textView.layout(skipLayout.left + 20, skipLayout.top + (skipLayout.height / 2) - ((textHeight + 5) / 2), imageView.left + 10, skipLayout.top + (skipLayout.height / 2) + ((textHeight + 5) / 2))
                }
            }
        }.start()
    }

    /**
     * Loads the icon off the main thread and gives it bounds, which setCompoundDrawables needs.
     * The button is then widened to 100 dp on the main thread, with the label text and the icon on
     * its right.
     */
    private fun transformSkipButton(btn: Button) {
        primisLog("Ima transformSkipButton()")

        Thread {
            val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_skip_button)
            val drawableHeight = drawable?.intrinsicHeight ?: 0
            val drawableWidth = drawable?.intrinsicWidth ?: 0

            drawable?.setBounds(0, 0, drawableWidth, drawableHeight)
            Handler(Looper.getMainLooper()).post {
                // A new LayoutTransition is installed while the button changes, and the previous
                // value, possibly null, is put back afterwards.
                val interim = adUiContainer?.layoutTransition
                adUiContainer?.layoutTransition = LayoutTransition()
                btn.layoutParams.width = 100.toPx()
                btn.text = context.resources.getString(R.string.primis_player_skip_ad_text)
                btn.isAllCaps = false
                btn.setCompoundDrawables(null, null, drawable, null)
                btn.setPadding(0, 0, 15.toPx(), 0)
                adUiContainer?.layoutTransition = interim

                // After the transform, a click reports skipped through wrapperCallback.
                btn.setOnClickListener {
                    report(context.resources.getString(R.string.primis_player_ad_event_report_skipped))
                    primisLog("skip button clicked")
                }
            }
        }.start()
    }

    /**
     * Nothing is registered while displayContainer is null.
     */
    private fun registerOverlayView(view: View, detailedReason: String) {
        val overlayInfo = sdkFactory.createFriendlyObstruction(view, FriendlyObstructionPurpose.VIDEO_CONTROLS, detailedReason)
        displayContainer?.registerFriendlyObstruction(overlayInfo)
        primisLog("Registered friendly obstruction: view: $view, description: $detailedReason")
    }

    /**
     * Removes every registered obstruction, including the skip button.
     */
    fun unregisterOverlayViews() {
        displayContainer?.unregisterAllFriendlyObstructions()
    }

    /**
     * A null map sends null data; otherwise each entry becomes WVCommData(key, value). Example:
     * mapOf("isLinear" to true) becomes a one-item list inside WVCommData("imaSdk", value,
     * "report", list).
     */
    private fun report(value: String, data: Map<String, Any?>? = null) {
        var dataArray: ArrayList<WVCommData>? = null
        data?.let { dict ->
            dataArray = ArrayList()
            for (key in dict.keys) {
                dataArray?.add(WVCommData(key, dict[key]))
            }
        }
        wrapperCallback.onReport(WVCommData("imaSdk", value, "report", dataArray))
    }

    /**
     * As a nested class it can reach the wrapper's private members. onComplete drops the manager,
     * so later "start" commands are ignored until a new init loads one.
     */
    class IMAPlayerCallback(val wrapper: IMAWrapper): IMAPlayer.PlayerCallback() {

        override fun onComplete() {
            wrapper.primisLog("IMAPlayerCallback.onComplete()")
            wrapper.adsManager?.destroy()
            wrapper.adsManager = null
        }

        /**
         * Player errors use the same "error" report as SDK errors.
         */
        override fun onError() {
            wrapper.primisLog("IMAPlayerCallback.onError()")
            wrapper.report("error")
        }
    }

    /**
     * Default no-op hooks: the host overrides onReport to receive reports, and destruct is called
     * at the end of the wrapper's teardown.
     */
    open class WrapperCallback: Destructible {
        override fun destruct(){}

        open fun onReport(value: WVCommData){}
    }

    /**
     * Runs on the main thread. The manager is destroyed before the player, the loader is released,
     * and the timer is cancelled; views are then removed innermost first, and all fields are
     * cleared. isPrimisPlayerFloating is left as it is.
     */
    override fun destruct() {
        primisLog("IMAWrapper destruct()")
        Handler(Looper.getMainLooper()).post {
            adsManager?.destroy()
            adsManager = null
            imaPlayer.destruct()
            adsLoader?.release()
            adsLoader = null
            displayContainer = null
            skipCountdownTimer?.cancel()
            skipCountdownTimer = null
            skipButton?.removeFromParent()
            skipButton = null
            adUiContainer?.removeFromParent()
            adUiContainer = null
            webViewAdapterLayout?.removeFromParent()
            webViewAdapterLayout = null

            // The host callback is destructed only after the wrapper's views have been removed.
            wrapperCallback.destruct()
        }
    }
}
