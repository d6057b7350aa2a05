package app.api

/**
 * A call that could not reach its host (no connection or no name resolution).
 */
class NetworkErrorResult(message: String, e: Throwable?, code: Int) : ApiError(message, e, code)
