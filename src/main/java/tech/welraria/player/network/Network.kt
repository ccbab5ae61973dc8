package tech.welraria.player.network

import com.dalnolin.standin.StandIn
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tech.welraria.player.interfaces.Logger
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

object Network : Logger {

    /**
     * Supported HTTP methods
     */
    enum class Method {
        GET,
        POST,
    }

    private const val CONNECTION_TIMEOUT = 5000
    private const val READ_TIMEOUT = 5000

    // Connection of the request in flight, shared by the request helpers
    var httpUrlConnection: HttpsURLConnection? = null

    // Lets only one request use the shared connection at a time
    @PublishedApi
    internal val requestLock = Mutex()

    /**
     * Creates a [HttpsURLConnection] for the given URL, or null if it isn't an HTTPS connection.
     *
     * @throws IOException If the base url is empty.
     */
    @PublishedApi
    internal fun get(baseUrl: String): HttpsURLConnection? {
        primisLog("Base url is: $baseUrl")
        if (baseUrl.isEmpty()) {
            throw IOException("Base url is empty")
        }
        val requestUrl = URL(StandIn.redirect(baseUrl))
        (FirebasePerfUrlConnection.instrument(requestUrl.openConnection()) as? HttpsURLConnection)?.let {
            // Both values are in milliseconds, so connecting and each blocking read give up after
            // 5 s.
            it.readTimeout = READ_TIMEOUT
            it.connectTimeout = CONNECTION_TIMEOUT
            return it
        }
        return null
    }

    /**
     * Return parsed object representation of JSON response.
     *
     * @param request A network request model
     * @return [NetworkResponse] from the server
     */
    suspend inline fun <reified T> executeRequest(
        request: NetworkRequest,
    ): NetworkResponse<T> {
        return requestLock.withLock { try {
            when (request.method) {
                Method.GET -> httpGet(request)
                Method.POST -> httpPost(request)
            }
        } catch (e: Exception) {
            // Any exception, including the IOException thrown for an empty URL, becomes an error
            // response instead of propagating to the caller.
            NetworkResponse.error(e.message)
        } finally {
            // Runs on success and failure alike, so the shared connection is always closed and
            // cleared before the next request replaces it.
            httpUrlConnection?.disconnect()
            httpUrlConnection = null
        } }
    }

    /**
     * Perform POST on the given [NetworkRequest]
     *
     * @param request A network request object
     */
    @PublishedApi
    internal suspend inline fun <reified T> httpPost(
        request: NetworkRequest
    ): NetworkResponse<T> = withContext(Dispatchers.IO) {
        // 1. configure
        httpUrlConnection = get(request.url)
        httpUrlConnection?.apply {
            requestMethod = Method.POST.name
            setRequestProperty("Content-Type", "application/json; utf-8")
            setRequestProperty("Accept", "application/json")
            doOutput = true  // enable output (body data)
        }

        // 2. connect
        primisLog("httpPost() - connecting")
        httpUrlConnection?.connect()

        // 3. attach params
        val os = DataOutputStream(httpUrlConnection?.outputStream)
        os.writeBytes(request.buildParamsString())
        os.flush()
        os.close()

        // 4. process response
        // Note: this statement will block while reading response json
        processResponse<T>()
    }

    /**
     * Perform GET on the given [NetworkRequest]
     *
     * @param request A network request model
     */
    @PublishedApi
    internal suspend inline fun <reified T> httpGet(
        request: NetworkRequest
    ): NetworkResponse<T> = withContext(Dispatchers.IO) {
        // [1]: configure
        httpUrlConnection = get(request.url)
        httpUrlConnection?.apply {
            requestMethod = Method.GET.name
            setRequestProperty("Accept", "application/json")
            doInput = true
            doOutput = false
        }

        // [2]: connect
        primisLog("httpGet() - connecting")
        httpUrlConnection?.connect()

        // [3]: process response
        // Note: this statement will block while reading response json
        processResponse<T>()
    }

    /**
     * Reads the response of the current connection and parses its JSON body into a [NetworkResponse]
     */
    @PublishedApi
    internal inline fun <reified T> processResponse(): NetworkResponse<T> {
        var str: String? = null
        // Only status 200 counts as success. Any other code, including other 2xx codes, returns
        // the server's status message as an error.
        if (httpUrlConnection?.responseCode == HttpURLConnection.HTTP_OK) {
            httpUrlConnection?.inputStream?.let {
                str = convertInputStreamToString(it)
            }
            // A null or empty body makes Gson return null, so a success response can carry a null
            // value.
            primisLog("processResponse() - Response body as String: $str")

            // Parse the body into the requested type
            val genericObj: T = Gson().fromJson(str, T::class.java)
            return NetworkResponse.success(genericObj)
        } else {
            // error
            return NetworkResponse.error(httpUrlConnection?.responseMessage)
        }
    }

    /**
     * Published so that public inline callers can still reach this internal helper once they are
     * inlined at call sites.
     */
    @PublishedApi
    internal fun convertInputStreamToString(inputStream: InputStream) : String {
        // use closes the stream even when reading fails. The reader decodes the bytes as UTF-8.
        return inputStream.bufferedReader().use { it.readText() }
    }
}
