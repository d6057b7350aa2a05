/*
 * Shared no-argument callback that does nothing, for actions needing no handler.
 */
package app.states

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
