package app.caldaro.callbacks

/**
 * No-argument callback singleton that returns immediately, serving as an empty default.
 */
object EmptyCallbackC : () -> Unit {
    override fun invoke() {}
}
