/*
 * Bridges a WebView page and the app through a JavaScript interface that is registered when the
 * mediator is built, plus page functions that injectApiToWebview defines to forward into it.
 * Outgoing messages get a rising index, are kept in callbacksList, and are run as script on the UI
 * thread. Incoming messages are queued on one worker thread, where the semaphore lets each one
 * reach reportCallback only after the previous one called its completion. Replies from the page
 * are matched by index to a stored outgoing message, whose own callback then receives them.
 */
package tech.welraria.player.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.interfaces.Logger

class WVCommMediator(private val webView: WebView, val context: Context): Destructible, Logger {

    private val jsObj = "javascript_obj"

    /**
     * Default onCallBack does nothing; completion is null for replies, while incoming messages
     * pass a completion that must be called to free the next one.
     */
    open class callback {

        open fun onCallBack(value: WVCommData, completion: (() -> Unit)?){}
    }

    lateinit var reportCallback: callback

    /**
     * Replaced by a new list on each send, so the interface thread reads a whole list; entries are
     * never removed here.
     */
    var callbacksList: List<WVCommData> = ArrayList()

    private var callbackIndex = 0

    /**
     * One thread, so queued incoming messages start in arrival order.
     */
    var executor: ExecutorService = Executors.newSingleThreadExecutor()
    // Lets only one message from the web be handled at a time
    val callbackSemaphore = Semaphore(1, true)

    init {

        addInterface()
    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    fun addInterface() {

        primisLog("Created interface")
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true

        webView.addJavascriptInterface(JavaScriptInterface(), jsObj)
    }

    /**
     * The page must call this only after the interface from init is registered; both functions
     * pass the raw string to the bridge.
     */
    fun injectApiToWebview() {
        // Injecting the ability to get a post message and send to web
        webView.loadUrl("javascript: " +
                "window.androidObj.sendToApp = function(message) { " +
                "$jsObj.sentFromWebview(message) };" +
                "window.androidObj.callbackToApp = function(message) { " +
                "$jsObj.callbackFromWebview(message) };")
    }

    fun sendToWebview(
        value: WVCommData
    ) {

        // The first message gets index 0, the next 1; replies carry it back for matching.
        value.index = callbackIndex++
        callbacksList = callbacksList + value
        val jsonString = toJson(value)
        // Quoted as a JSON string so the value cannot break out of the script
        val jsonLiteral = Gson().toJson(jsonString)

        primisLog("sendToWebView: $jsonString")
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            primisError("Error in sendToWebView(): ${exception.message}")
        }
        // The coroutine starts at once on the main thread, but post still runs the script on a
        // later pass of the UI loop.
        CoroutineScope(Dispatchers.Main.immediate).launch(exceptionHandler) {

            webView.post(Runnable {

                primisLog("sendToWebView(): webView - inside post")

                webView.evaluateJavascript(
                    "javascript: " +
                            "primisAppApi.sendToWebview($jsonLiteral)", null)
            })
        }
    }

    private fun callbackToWebview(
        value: WVCommData
    ) {

        val jsonString = Gson().toJson(value)
        // Quoted as a JSON string so the value cannot break out of the script
        val jsonLiteral = Gson().toJson(jsonString)
        primisLog("callbackToWebview: $jsonString")
        webView.post(object : Runnable {
            override fun run() {
                webView.evaluateJavascript(
                    "javascript: " +
                            "primisAppApi.callbackToWebview($jsonLiteral)", null)
            }
        })
    }

    fun buildPrimisTag(
        baseURL: String,
        tagStr: String
    ) {

        // Both values reach the page as string arguments, so any quotes in them stay inside the
        // strings.
        primisLog("buildPrimisTag: $tagStr")
        // Quoted as JSON strings so the values cannot break out of the script
        val baseURLLiteral = Gson().toJson(baseURL)
        val tagStrLiteral = Gson().toJson(tagStr)
        webView.post(object : Runnable {
            override fun run() {
                webView.evaluateJavascript(
                    "javascript: " +
                            "primisAppApi.buildTag($baseURLLiteral, $tagStrLiteral)", null)
            }
        })
    }

    private fun toJson(value: WVCommData): String {
        return Gson().toJson(value)
    }

    private fun fromJson(value: String): WVCommData {

        val data = Gson().fromJson(value, WVCommData::class.java)
        primisLog("fromJson: $data")
        return data
    }

    inner class JavaScriptInterface {

        @JavascriptInterface
        fun sentFromWebview(
            fromWeb: String
        ) {

            // Runs on the WebView's binder thread; queuing returns at once and leaves parsing to
            // the executor.
            val task = CallbackTask(fromWeb, this@WVCommMediator)

            executor.submit(task)
        }

        @JavascriptInterface
        fun callbackFromWebview(
                fromWeb: String
        ) {

            primisLog("callbackFromWeb: $fromWeb")
            val wvData = fromJson(fromWeb)
            // A reply whose index matches no stored message is ignored.
            callbacksList.find { it.index == wvData.index }?.let {
                it.callback?.onCallBack(wvData, null)
            }
        }
    }

    class CallbackTask(
        private val data: String,
        private val wvCommunicationMediator: WVCommMediator
    ): Runnable, Logger {

        override fun run() {

            primisLog("sentFromWeb: $data")
            try {
                // Blocks the worker until the previous message's completion releases the permit;
                // if reportCallback never calls completion, all later messages wait.
                wvCommunicationMediator.callbackSemaphore.acquireUninterruptibly()
                primisLog("sentFromWeb task started")
                val wvData = wvCommunicationMediator.fromJson(data)
                wvCommunicationMediator.reportCallback.onCallBack(wvData) {
                    primisLog("sentFromWeb task ended")
                    wvCommunicationMediator.callbackSemaphore.release()
                }
            } catch (e: RuntimeException) {
                primisLog("sentFromWeb task ended with error: $e")
                wvCommunicationMediator.callbackSemaphore.release()
            }
        }
    }

    override fun destruct() {

        // Already queued tasks still run, but later sentFromWebview calls cannot be submitted.
        executor.shutdown()
    }
}
