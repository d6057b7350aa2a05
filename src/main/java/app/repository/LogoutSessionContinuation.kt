/*
 * Carries the suspended state of UmangRepository.logoutSession: each resumption stores the result,
 * flags label and re-enters logoutSession with itself as continuation, so the call continues from
 * the stored state.
 */
package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LogoutSessionContinuation(
    val repository: UmangRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedRepository: UmangRepository? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // sign bit marks a resumed call rather than a fresh one
        this.label = label or Int.MIN_VALUE
        return repository.logoutSession(null, this)
    }
}
