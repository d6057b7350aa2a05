package app.api

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse

/**
 * State of one request as the screens observe it: a status, the data of a success and the error
 * of a failure. [SuccessResource], [ErrorResource] and [LoadingResource] are its three shapes.
 */
open class Resource<out T>(
    val status: Status,
    val data: T?,
    val errorApiResponse: ErrorApiResponse?
) {

    /** The order matters: Java callers test ordinal 0 for success and 1 for error. */
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = SuccessResource(data)

        @JvmStatic
        fun <T> error(errorApiResponse: ErrorApiResponse?): Resource<T> = ErrorResource(errorApiResponse)

        @JvmStatic
        fun <T> loading(): Resource<T> = LoadingResource(true)
    }
}
