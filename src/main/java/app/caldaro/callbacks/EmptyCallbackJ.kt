package app.caldaro.callbacks

/**
 * No-argument callback singleton that ignores every invocation, acting as a placeholder default.
 */
object EmptyCallbackJ : () -> Unit {
    override fun invoke() { /* no-op */ }
}
