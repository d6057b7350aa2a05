package app.ui

/**
 * No-op action.
 */
object NoOpAction : () -> Unit {
    /**
     * Does nothing. Fits any parameter that needs a () -> Unit callback.
     */
    override fun invoke() {
        // no-op
    }
}
