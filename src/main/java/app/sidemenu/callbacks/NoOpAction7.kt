package app.sidemenu.callbacks

/**
 * Callback that does nothing, shared as a single instance.
 */
internal object NoOpAction7: () -> Unit {
    /**
     * Does nothing.
     */
    override fun invoke() {
    }
}
