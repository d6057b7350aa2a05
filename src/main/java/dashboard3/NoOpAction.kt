/*
 * Supplies one shared callback that does nothing, wherever a no-argument action is required.
 */
package dashboard3

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
