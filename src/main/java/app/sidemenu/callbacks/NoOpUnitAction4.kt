/*
 * No-argument callback that does nothing when invoked.
 */
package app.sidemenu.callbacks

object NoOpUnitAction4 : () -> Unit {
    override fun invoke() = Unit
}
