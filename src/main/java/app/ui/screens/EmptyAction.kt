/*
 * No-op action; the private constructor leaves INSTANCE as the only instance.
 */
package app.ui.screens

internal class EmptyAction private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        val INSTANCE = EmptyAction()
    }
}
