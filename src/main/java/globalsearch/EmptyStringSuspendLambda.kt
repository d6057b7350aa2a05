/*
 * Suspending invocable object whose call always returns null.
 */
package globalsearch

class EmptyStringSuspendLambda {
    suspend operator fun invoke(): String? = null
}
