/*
 * Wraps a result with a SUCCESS, ERROR or LOADING status; the factories make success carry only
 * data, error only a message, and loading neither.
 */
package tech.welraria.player.network

class NetworkResponse<T> constructor(val status: Status, val data: T?, val message: String?) {
    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    companion object {

        fun <T> success(data: T): NetworkResponse<T> {
            return NetworkResponse(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String?): NetworkResponse<T> {
            return NetworkResponse(Status.ERROR, null, msg)
        }

        fun <T> loading(): NetworkResponse<T> {
            return NetworkResponse(Status.LOADING, null, null)
        }
    }
}
