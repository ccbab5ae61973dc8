/*
 * Fetches the player's web configuration with GET or POST under a shared network lock, then stores
 * it in webConfig and continues initialisation. The request runs on the IO dispatcher, and any
 * exception becomes an error response. The shared connection is disconnected and cleared before
 * the lock is released. A successful result replaces an empty configuration with the default one
 * and, if the player is attached to a window, calls initAfterConfigFetch on the main thread; an
 * error result is rethrown as PrimisException.
 */
package tech.welraria.player

import com.google.gson.Gson
import java.io.DataOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import tech.welraria.player.configuration.PrimisWebConfiguration
import tech.welraria.player.network.Network
import tech.welraria.player.network.NetworkRequest
import tech.welraria.player.network.NetworkResponse
import tech.welraria.player.utils.PrimisException

suspend fun PrimisPlayer.fetchConfigurationFromServer(configRequest: NetworkRequest) {
    repository
    // Exceptions from either branch are turned into an error response instead of propagating, so
    // the finally block always runs before the result is handled.
    // Network.httpUrlConnection is one shared field, so this takes the lock every request on it takes.
    val response: NetworkResponse<PrimisWebConfiguration> = Network.requestLock.withLock { try {
        when (configRequest.method) {
            Network.Method.GET -> {
                withContext(Dispatchers.IO) {
                    fetchDataFromServer(configRequest)
                }
            }
            Network.Method.POST -> {
                withContext(Dispatchers.IO) {
                    val url = configRequest.url
                    // The connection is kept in the shared field so the finally block can
                    // disconnect it.
                    Network.httpUrlConnection = Network.get(url)
                    Network.httpUrlConnection?.run {
                        requestMethod = Network.Method.POST.name
                        setRequestProperty("Content-Type", "application/json; utf-8");
                        setRequestProperty("Accept", "application/json");
                        doOutput = true;
                    }

                    Network.primisLog("httpPost() - connecting")
                    Network.httpUrlConnection?.connect()
                    var responseString: String? = null

                    // The body is written and the stream closed before responseCode is read, so
                    // the request is fully sent first.
                    val output = DataOutputStream(Network.httpUrlConnection?.outputStream)
                    output.writeBytes(configRequest.buildParamsString())
                    output.flush()
                    output.close()
                    // Only status 200 is parsed as a configuration; any other code, including
                    // other 2xx codes, becomes an error carrying the server's response message.
                    if (Network.httpUrlConnection?.responseCode == 200) {
                        val inputStream = Network.httpUrlConnection?.inputStream
                        responseString = inputStream?.let { Network.convertInputStreamToString(it) }
                        Network.primisLog("processResponse() - Response body as String: $responseString")
                        val response = Gson().fromJson(responseString, PrimisWebConfiguration::class.java)
                        NetworkResponse.success(response)
                    } else {
                        NetworkResponse.error(Network.httpUrlConnection?.responseMessage ?: responseString)
                    }
                }
            }
        }
    } catch (e: Exception) {
        NetworkResponse.error(e.message)
    } finally {
        Network.let { Network.httpUrlConnection?.disconnect() }
        Network.httpUrlConnection = null
    } }
    primisLog("Result status: ${response.status.name}")
    when(response.status) {
        NetworkResponse.Status.SUCCESS -> {
            // A present but empty configuration falls back to the default object; a null data
            // value is stored as null.
            webConfig = if(response.data != null && (response.data as PrimisWebConfiguration).isEmpty()) {
                PrimisWebConfiguration.getDefaultObject()
            } else {
                response.data as PrimisWebConfiguration?
            }
            // When the player is not attached, initialisation is not run here and webConfig is
            // only stored.
            if(isAttachedToWindow) {
                primisLog("inside isAttachedToWindow")
                withContext(Dispatchers.Main.immediate) {
                    initAfterConfigFetch()
                }
            }
        }
        NetworkResponse.Status.ERROR -> {
            // The error message, possibly null, reaches the caller as an exception.
            throw PrimisException(response.message)
        }
        else -> {}
    }
}
