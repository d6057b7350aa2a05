/*
 * Shared no-argument callback that does nothing, for places that require an action.
 */
package app.sidemenu.callbacks

object EmptyUnitActionOne : () -> Unit {
    override fun invoke() {}
}
