/*
 * A no-argument callback whose invoke does nothing.
 */
package app.caldaro.callbacks

object EmptyAction : () -> Unit {
    override fun invoke() {
        // No-Op
    }
}
