package app.sidemenu.callbacks

/**
 * Shared callback for places that need a () -> Unit but should do nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
