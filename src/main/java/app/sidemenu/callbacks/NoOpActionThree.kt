/*
 * Callback object that does nothing when invoked and exists as one shared instance.
 */
package app.sidemenu.callbacks

object NoOpActionThree : () -> Unit {
    override operator fun invoke() = Unit
}
