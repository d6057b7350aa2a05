/*
 * Shared singleton no-argument callback whose invocation has no effect.
 */
package app.sidemenu.callbacks

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
