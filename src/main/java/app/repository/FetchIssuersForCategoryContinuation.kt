/*
 * Keeps the suspended state of fetchIssuersForCategory so that the call can resume after it
 * suspends.
 */
package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchIssuersForCategoryContinuation(
    private val repository: UmangRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    /**
     * Each resume stores the resumed value in result, then re-enters fetchIssuersForCategory with
     * null, 0, 0 and this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return repository.fetchIssuersForCategory(null, 0, 0, this)
    }

}
