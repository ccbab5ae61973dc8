/*
 * Performs an HTTP GET for the player's web configuration and wraps the outcome in a
 * NetworkResponse. A 200 body is read into a string and parsed by Gson into
 * PrimisWebConfiguration. Any other status becomes an error carrying the status message. All steps
 * go through the shared Network.httpUrlConnection field rather than a local.
 */
package tech.welraria.player

import com.google.gson.Gson
import java.io.InputStream
import java.net.HttpURLConnection
import tech.welraria.player.configuration.PrimisWebConfiguration
import tech.welraria.player.network.Network
import tech.welraria.player.network.NetworkRequest
import tech.welraria.player.network.NetworkResponse

internal suspend fun fetchDataFromServer(request: NetworkRequest): NetworkResponse<PrimisWebConfiguration> {
    Network.httpUrlConnection = Network.get(request.url)
    Network.httpUrlConnection?.requestMethod = Network.Method.GET.name
    Network.httpUrlConnection?.setRequestProperty("Accept", "application/json")
    Network.httpUrlConnection?.doInput = true
    Network.httpUrlConnection?.doOutput = false

    Network.primisLog("httpGet() - connecting")
    // Exceptions from connecting or reading are not caught here and propagate to the caller.
    Network.httpUrlConnection?.connect()
    // Only HTTP_OK counts as success; a 204, for example, takes the error branch.
    return if (Network.httpUrlConnection != null && Network.httpUrlConnection!!.responseCode == HttpURLConnection.HTTP_OK) {
        val inputStream: InputStream? = Network.httpUrlConnection?.inputStream
        // A null stream leaves bodyStr null, and Gson returns null for null input, so success can
        // carry null data.
        val bodyStr = inputStream?.let { Network.convertInputStreamToString(it) }
        Network.primisLog("processResponse() - Response body as String: $bodyStr")
        NetworkResponse.success(Gson().fromJson(bodyStr, PrimisWebConfiguration::class.java))
    } else {
        NetworkResponse.error(Network.httpUrlConnection?.responseMessage)
    }
}
