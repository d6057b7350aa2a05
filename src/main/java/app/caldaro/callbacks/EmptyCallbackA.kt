package app.caldaro.callbacks

/**
 * No-argument callback singleton whose invoke does nothing, for use as a default.
 */
object EmptyCallbackA: () -> Unit {
    override fun invoke() {}
}
