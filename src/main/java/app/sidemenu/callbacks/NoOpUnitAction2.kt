/*
 * Singleton no-argument callback that does nothing when invoked and can serve as a default.
 */
package app.sidemenu.callbacks

internal object NoOpUnitAction2 : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
