/*
 * Holds the suspended state of updateProfile, recording the resume point in label and the resumed
 * value in result.
 */
package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateProfileContinuation(
    private val repository: UmangRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label = 0
    var result: Any? = null
    var savedRepository: UmangRepository? = null
    /**
     * Each resume re-enters updateProfile with a null argument and this object, after storing the
     * resumed value and marking label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return repository.updateProfile(null, this)
    }

}
