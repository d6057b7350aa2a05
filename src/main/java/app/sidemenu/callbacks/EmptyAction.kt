/*
 * Shared no-op callback for places that demand a () -> Unit.
 */
package app.sidemenu.callbacks

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
