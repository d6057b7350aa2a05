package app.sidemenu.callbacks

/**
 * Callback that does nothing, shared as a single instance.
 */
internal object NoOpUnitAction3: () -> Unit {

    /**
     * Does nothing.
     */
    override fun invoke() {
    }
}
