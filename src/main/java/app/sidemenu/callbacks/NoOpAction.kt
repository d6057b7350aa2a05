/*
 * Does nothing when invoked, for places that require a no-argument callback.
 */
package app.sidemenu.callbacks

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
