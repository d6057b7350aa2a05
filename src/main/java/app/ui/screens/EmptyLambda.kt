/*
 * Singleton no-op callback; invoking it does nothing and returns Unit.
 */
package app.ui.screens

data object EmptyLambda : () -> Unit {
    override fun invoke() = Unit
}
