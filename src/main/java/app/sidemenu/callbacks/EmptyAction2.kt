package app.sidemenu.callbacks

/**
 * No-op callback for places that require a () -> Unit action.
 */
object EmptyAction2: () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
