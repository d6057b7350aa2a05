package app.sidemenu.callbacks

/** Callback that does nothing. */
internal object NoOpCallback : () -> Unit {
    /**
     * One shared instance, since it has no state; invoking it changes nothing.
     */
    override fun invoke() {}
}
