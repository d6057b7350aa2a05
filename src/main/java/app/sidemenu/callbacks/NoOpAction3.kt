package app.sidemenu.callbacks

/** Action that does nothing. */
internal object NoOpAction3 : () -> Unit {
    /**
     * One shared instance for callers that need an action but no effect.
     */
    override fun invoke() = Unit
}
