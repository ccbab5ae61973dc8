/*
 * Holds method, headers and query parameters, and builds a URL by appending the encoded parameters
 * to the base URL or to a default endpoint.
 */
package tech.welraria.player.network

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

data class NetworkRequest(
    var method: Network.Method = Network.Method.GET,
    var baseUrl: String = "",
    val headers: MutableMap<String, String> = HashMap(),

    val params: MutableMap<String, String> = HashMap()
) {

    // Falls back to the default config endpoint when no base URL is set
    @get:Throws(UnsupportedEncodingException::class)
    val url: String
        get() {
            return if (baseUrl.isEmpty()) {
                "https://live.player-config.example/live/liveSdkConfig.php?" + buildParamsString()
            } else {
                // Nothing is inserted between the two, so a non-empty baseUrl must already end
                // where the query string begins.
                baseUrl + buildParamsString()
            }
        }


    fun addParams(map: HashMap<String, String>) {
        if (map.isEmpty()) return
        params.putAll(map)
    }

    @Throws(UnsupportedEncodingException::class)
    fun buildParamsString(): String {
        val keyValueList = StringBuilder()
        var idx = 0
        for ((key, value) in params) {
            if (idx != 0) keyValueList.append("&")
            // Only values are encoded, so {q="a b"} gives "q=a+b"; pair order follows HashMap
            // iteration, and empty params give an empty string.
            keyValueList.append(key).append("=").append(URLEncoder.encode(value, "UTF-8"))
            idx++
        }
        return keyValueList.toString()
    }
}
