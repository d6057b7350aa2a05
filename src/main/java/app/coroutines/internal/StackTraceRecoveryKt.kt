/*
 * Looks up class names once at load time, falling back to the literal string when Class.forName
 * throws. recoverStackTrace returns the exception it was given, unchanged.
 */
package app.coroutines.internal

import boundary.ArtificialFrames

private val ARTIFICIAL_FRAME = ArtificialFrames().coroutineBoundary()

private val baseContinuationImplClassName = runCatching {
    Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
}.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

private val stackTraceRecoveryClassName = runCatching {
    Class.forName("jo.j0").canonicalName
}.getOrElse { "jo.j0" }

@PublishedApi
internal inline fun <E : Throwable> recoverStackTrace(exception: E): E {
    return exception
}
