package app.sidemenu.callbacks

/**
 * Action that does nothing.
 */

object NoOpAction8 : () -> Unit {
    /**
     * Returns Unit with no side effects; one shared instance serves every caller.
     */
    override fun invoke() = Unit
}
