package app.ui.screens

/**
 * Singleton (String) -> Unit callback that discards its argument.
 */
object NoOpStringLambda : (String) -> Unit {
    override fun invoke(it: String) {
        // No-op
    }
}
