/*
 * Fetches the player's web configuration as JSON over HTTP. fetchConfiguration takes the shared
 * request lock, and fetchDataFromServer then runs getRequest or postRequest on the IO dispatcher,
 * chosen by the request's method. Each of these stores its connection in the shared
 * Network.httpUrlConnection, reads a 200 reply and parses it with Gson into the reified type. The
 * finally block disconnects and clears that shared connection, so a second fetch running at the
 * same moment could replace or close it. fetchConfiguration turns the response into a
 * configuration, a thrown PrimisException or null.
 */
package tech.welraria.player.network

import com.google.gson.Gson
import java.io.DataOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tech.welraria.player.configuration.PrimisWebConfiguration
import tech.welraria.player.utils.PrimisException

/**
 * The request given here is the one fetchConfiguration uses when it is called without one.
 */
class ConfigurationRepository(private val defaultRequest: NetworkRequest = NetworkRequest()) {

    /**
     * Fetches the player's web configuration. An empty configuration gives the default object; an
     * error reply throws PrimisException with its message.
     */
    suspend fun fetchConfiguration(request: NetworkRequest = defaultRequest): PrimisWebConfiguration? {
        // The request uses the shared Network.httpUrlConnection, so one fetch runs at a time.
        val response = Network.requestLock.withLock { fetchDataFromServer<PrimisWebConfiguration>(request) }
        // A null response, or any status other than SUCCESS and ERROR, gives null.
        return when (response?.status) {
            NetworkResponse.Status.SUCCESS -> {
                val configuration = response.data
                // Null data stays null; only a parsed configuration that reports itself empty is
                // swapped for the default object.
                if (configuration != null && configuration.isEmpty()) {
                    PrimisWebConfiguration.getDefaultObject()
                } else {
                    configuration
                }
            }
            NetworkResponse.Status.ERROR -> throw PrimisException(response.message)
            else -> null
        }
    }

    /**
     * Inline and reified so that T::class.java is available to Gson. Callers should hold
     * Network.requestLock, because the finally block resets the shared connection.
     */
    suspend inline fun <reified T> fetchDataFromServer(request: NetworkRequest): NetworkResponse<T>? =
        try {
            when (request.method) {
                Network.Method.GET -> withContext(Dispatchers.IO) {
                    getRequest<T>(request)
                }
                Network.Method.POST -> withContext(Dispatchers.IO) {
                    postRequest<T>(request)
                }
            }
        } catch (e: Exception) {
            // Any exception, including I/O and Gson parse failures, becomes an error response
            // carrying the exception's message, which can be null.
            NetworkResponse.error(e.message)
        } finally {
            // Runs after both success and failure, so the next request starts with no connection
            // left over.
            Network.httpUrlConnection?.disconnect()
            Network.httpUrlConnection = null
        }


    suspend inline fun <reified T> fetchDataFromDB(): DatabaseResponse<T>? {
        return null
    }

    @PublishedApi
    internal suspend inline fun <reified T> getRequest(request: NetworkRequest): NetworkResponse<T> {
        // Replaces the shared connection, which fetchDataFromServer's finally block closes.
        Network.httpUrlConnection = Network.get(request.url)
        Network.httpUrlConnection?.requestMethod = Network.Method.GET.name
        Network.httpUrlConnection?.setRequestProperty(
            "Accept",
            "application/json"
        )
        Network.httpUrlConnection?.doInput = true
        Network.httpUrlConnection?.doOutput = false
        Network.primisLog("httpGet() - connecting")
        Network.httpUrlConnection?.connect()
        //handle the response
        var response: NetworkResponse<T>
        var body: String? = null
        // Only status 200 counts as success; every other code, including other 2xx codes, gives an
        // error response.
        if (Network.httpUrlConnection?.responseCode == 200) {
            //read response data as body and process it
            val inputStream = Network.httpUrlConnection?.inputStream
            if (inputStream != null) {
                body = Network.convertInputStreamToString(inputStream)
            }
            Network.primisLog("processResponse() - Response body as String: $body");
            val gson = Gson()
            // T::class.java carries no generic arguments, so a generic T is parsed without its
            // type parameters.
            val data: T =
                gson.fromJson(body, T::class.java)
            response = NetworkResponse.success(data)
        } else {
            // The error text is the server's reason phrase when one is present.
            response = NetworkResponse.error(Network.httpUrlConnection?.responseMessage ?: body)
        }
        return response
    }

    @PublishedApi
    internal suspend inline fun <reified T> postRequest(request: NetworkRequest): NetworkResponse<T> {
        Network.httpUrlConnection = Network.get(request.url)
        Network.httpUrlConnection?.requestMethod = Network.Method.POST.name
        Network.httpUrlConnection?.setRequestProperty("Content-Type",
            "application/json; utf-8")
        Network.httpUrlConnection?.setRequestProperty(
            "Accept",
            "application/json"
        );
        Network.httpUrlConnection?.doOutput = true;
        Network.primisLog("httpPost() - connecting")
        Network.httpUrlConnection?.connect()
        //write the data in output stream and flush it
        val output = DataOutputStream(Network.httpUrlConnection?.outputStream)
        // The request's parameters string is the whole request body, written after connect().
        output.writeBytes(request.buildParamsString())
        output.flush()
        // The body is sent and closed before responseCode is read, because reading the code waits
        // for the server's reply.
        output.close()

        //handle the response
        var response: NetworkResponse<T>
        var body: String? = null
        // The same success rule as the GET path applies: only status 200 is read and parsed.
        if (Network.httpUrlConnection?.responseCode == 200) {
            //read response data as body and process it
            val inputStream = Network.httpUrlConnection?.inputStream
            if (inputStream != null) {
                body = Network.convertInputStreamToString(inputStream)
            }
            Network.primisLog("processResponse() - Response body as String: $body");
            val gson = Gson()
            val data: T =
                gson.fromJson(body, T::class.java)
            response = NetworkResponse.success(data)
        } else {
            response = NetworkResponse.error(Network.httpUrlConnection?.responseMessage ?: body)
        }
        return response
    }
}
