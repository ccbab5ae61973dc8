package tech.welraria.player.extensions

import android.webkit.WebView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.welraria.player.webview.models.HostAppHtmlElement

/**
 * Executes JavaScript code in the provided WebView to get information about an HTML element
 * with the given [elementId].
 *
 * The JavaScript code is executed asynchronously, and the result is returned
 * through a callback function.
 *
 * @param elementId The ID of the HTML element to get information about.
 *
 * @return The result of the JavaScript evaluation, which contains details about the HTML element.
 */
suspend fun WebView.getHtmlElementById(elementId: String): HostAppHtmlElement =
    suspendCoroutine { continuation ->
        evaluateJavascript(
            """
                var marker = document.getElementById('$elementId')
                if (marker != null && typeof(marker) != 'undefined' && marker != '') {
                    var rect = marker.getBoundingClientRect();
                    [rect.left, rect.top, rect.width, rect.height];
                }
                else {
                    []
                }
            """.trimIndent()
        ) {
            // The callback receives the JSON form of the script's last value. An empty array
            // arrives as "[]" and is handled here, because toFloatArray would throw on it.
            when (it) {
                "[]" -> continuation.resume(HostAppHtmlElement.emptyElement())
                else -> continuation.resume(HostAppHtmlElement.fromFloatArray(it.toFloatArray()))
            }
        }
    }

/**
 * Updates the height of an HTML element with the specified [elementId] in the WebView.
 *
 * @param elementId The ID of the HTML element to be updated.
 * @param newHeight The new height to be set for the HTML element.
 *
 * @return A [String] indicating the result of the JavaScript evaluation.
 */
suspend fun WebView.updateHtmlElementHeight(elementId: String, newHeight: Int): String =
    suspendCoroutine { continuation ->
        evaluateJavascript(
            """
                document.getElementById('$elementId').setAttribute("style", 
                "height:${newHeight}px");
            """.trimIndent()
        ) {
            // Resumes with the raw JSON result, without checking it.
            continuation.resume(it)
        }
    }

/**
 * Injects a new div element into the WebView's DOM and returns information about the injected div.
 * The injected div is either appended to an existing element with the specified [elementId]
 * or inserted before or after that element, based on the provided [position].
 *
 * @param newDivElementId The ID to be assigned to the newly created div element.
 * @param position The position at which the new div should be inserted. Valid values are "inside",
 *                "before", or "after". Any other value returns an empty element.
 * @param elementId The ID of the existing element before or after which the new div will be injected.
 * @param style additional css style to add to the created div
 *
 * @return An instance of [HostAppHtmlElement] representing the injected div, or an empty element
 *         if it could not be injected.
 */
suspend fun WebView.injectDiv(
    newDivElementId: String,
    position: String,
    elementId: String,
    style: String
): HostAppHtmlElement =
    suspendCoroutine { continuation ->
        val relativePosition = when (position) {
            "before" -> "parentNode.insertBefore(newDiv, marker)"
            "after" -> "parentNode.insertBefore(newDiv, marker.nextSibling)"
            "inside" -> "appendChild(newDiv)"
            else -> {
                // An unknown position resumes at once, and the script is never run.
                continuation.resume(HostAppHtmlElement.emptyElement())
                // Leaving here keeps the continuation from being resumed a second time, which
                // would throw.
                return@suspendCoroutine
            }
        }

        // WebView scripts must be started on the UI thread, so this needs a main-thread caller.
        evaluateJavascript(
            """
               var marker = document.getElementById('$elementId');
                if (marker != null) { 
                    var newDiv = document.createElement('div');
                    newDiv.setAttribute("id", "$newDivElementId");
                    ${if (style.isNotEmpty()) """newDiv.setAttribute("style", "$style");""" else ""}
                    marker.$relativePosition;
                }else {
                    // We didn't find the element that the host-app provided
                    // returning an empty array
                    []
                }
            """.trimIndent()
        ) {
            // Only "[]" means the marker was missing. Any other result counts as a successful
            // insert.
            if (it == "[]") {
                continuation.resume(HostAppHtmlElement.emptyElement())
            } else {
                // Get the new div element on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    // getHtmlElementById suspends, so it cannot be called inside this callback
                    // directly. It runs after the insert, so its rect describes the new div.
                    continuation.resume(getHtmlElementById(newDivElementId))
                }
            }
        }
    }
