package app.sidemenu.callbacks

/**
 * Empty callback for APIs that demand a () -> Unit action.
 */
object EmptyVoidAction: () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
