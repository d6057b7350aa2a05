package app.repository

/**
 * Invokes the suspending block directly and returns its string result.
 */
suspend fun suspendBlockRunner(block: suspend () -> String): String {
    return block()
}
