package app.sidemenu.callbacks

/**
 * Does nothing when invoked. Used to fill a required callback slot.
 */
object EmptyTaskAction: () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
