/*
 * Runs a suspending block inline and returns its String result.
 */
package app.repository

@Suppress("NOTHING_TO_INLINE")
inline suspend fun stringSuspendLambda(crossinline block: suspend () -> String): String {
    return block()
}
