/*
 * A shared, stateless no-argument callback whose invocation does nothing.
 */
package app.caldaro.callbacks

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
