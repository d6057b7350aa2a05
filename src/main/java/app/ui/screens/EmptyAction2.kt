/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package app.ui.screens

private object EmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}
