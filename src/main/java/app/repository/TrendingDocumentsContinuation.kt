package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TrendingDocumentsContinuation(
    val repository: UmangRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // sign bit marks a resumed call rather than a fresh one
        this.label = label or Int.MIN_VALUE
        // Hands this frame back to fetchTrendingDocuments so it resumes at the saved label instead
        // of starting over.
        return repository.fetchTrendingDocuments(this)
    }
}
