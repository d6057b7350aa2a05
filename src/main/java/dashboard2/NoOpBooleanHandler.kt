/*
 * Boolean callback that ignores its argument, for call sites that require a handler.
 */
package dashboard2

internal object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // no-op
    }
}
