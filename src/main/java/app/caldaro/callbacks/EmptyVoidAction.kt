/*
 * A no-argument function object whose invoke returns without doing anything.
 */
package app.caldaro.callbacks

object EmptyVoidAction : () -> Unit {
    override fun invoke() {
        // No-op
    }

}
