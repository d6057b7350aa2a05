/*
 * Shared stateless no-argument callback that does nothing.
 */
package app.sidemenu.callbacks

object NoOpFunction0 : () -> Unit {

    override operator fun invoke() = Unit
}
