package app.api

/**
 * A call that returned a body.
 */
class ApiSuccess<out T>(val data: T) : ApiResult<T>()

/** The same success, under the name some callers use. */
typealias ApiSuccess2<T> = ApiSuccess<T>
