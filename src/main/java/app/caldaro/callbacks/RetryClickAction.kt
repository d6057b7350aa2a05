/*
 * Passes invocation on to the error state's retry callback, which is read at call time.
 */
package app.caldaro.callbacks

class RetryClickAction(
    private val state: ErrorState
) : () -> Unit {
    override fun invoke() {
        state.doOnRetryClick.invoke()
    }
}
