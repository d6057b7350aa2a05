package app.sidemenu.callbacks

// Callback that intentionally does nothing.
object NoOpCallback2 : () -> Unit {
    /**
     * Like NoOpAction6, this is a shared stateless instance with an empty body.
     */
    override fun invoke() {}
}
