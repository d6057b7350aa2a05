package app.sidemenu.callbacks

/**
 * No-op callback used where an action is required but nothing should happen.
 */
object EmptyUnitAction: () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
