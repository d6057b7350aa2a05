/*
 * Supplies no set of ActionBarBinding: every invocation returns null.
 */
package app.lambda

object NullSetSupplier : () -> Set<ActionBarBinding>? {
    override fun invoke(): Set<ActionBarBinding>? {
        return null
    }
}
