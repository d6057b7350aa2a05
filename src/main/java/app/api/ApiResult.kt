package app.api

/**
 * Outcome of one call made through [handleApi]: an [ApiSuccess] with the body, or an [ApiError]
 * (and its kinds) with a message, the cause and a code.
 */
sealed class ApiResult<out T>
