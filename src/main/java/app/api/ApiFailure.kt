package app.api

/**
 * A call whose answer could not be used (no body, or one that does not decode).
 */
class ApiFailure(message: String, e: Throwable?, code: Int) : ApiError(message, e, code)
