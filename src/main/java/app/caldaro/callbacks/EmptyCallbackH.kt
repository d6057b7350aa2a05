package app.caldaro.callbacks

/**
 * Shared no-argument callback with an empty body, used where no action is needed.
 */
object EmptyCallbackH: () -> Unit {
    override fun invoke() {}
}
