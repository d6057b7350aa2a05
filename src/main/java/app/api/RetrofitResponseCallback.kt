package app.api

/**
 * Receives the outcome of an enqueued call, through [ApiCallback], as a [SuccessResource] or an
 * [ErrorResource].
 */
interface RetrofitResponseCallback {
    fun onResult(response: Resource<*>)
}
