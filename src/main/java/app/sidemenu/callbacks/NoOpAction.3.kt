package app.sidemenu.callbacks

/**
 * Shared no-argument callback for clicks that should have no effect.
 */
object NoOpAction : () -> Unit {
    // Intentionally does nothing
    override fun invoke() {}
}
