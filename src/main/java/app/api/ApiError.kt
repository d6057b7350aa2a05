package app.api

/**
 * A call that failed. [code] is the HTTP status, or 1000 for a local exception.
 */
open class ApiError(val message: String, val e: Throwable?, val code: Int) : ApiResult<Nothing>() {

    /** A failure known only by its text: [detail] becomes the cause's message. */
    constructor(message: String, detail: String?, code: Int) : this(message, Exception(detail), code)

    /** The cause, under the name some callers use. */
    val details: Throwable?
        get() = e
}

/** The same failure, under the name some callers use. */
typealias ApiError2 = ApiError
