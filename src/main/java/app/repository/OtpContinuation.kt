/*
 * Holds resume state for generateOtpForLoggedMobile. When resumed, it stores the result, sets the
 * top bit of label while keeping its other bits, and calls that method with itself.
 */
package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OtpContinuation(
    val repository: UmangRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `L$0`: UmangRepository? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        label = label or Int.MIN_VALUE
        return repository.generateOtpForLoggedMobile(null, this)
    }
}
