package app.sidemenu.callbacks

// Callback that intentionally does nothing.
object NoOpAction6 : () -> Unit {
    /**
     * As a singleton object, every caller shares this one stateless instance.
     */
    override fun invoke() {}
}
