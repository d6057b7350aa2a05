/*
 * Wraps a suspending string-producing function so each call forwards straight to it.
 */
package torvolin

class DelegatingLambda(
    private val delegate: suspend () -> String
) : suspend () -> String {
    override suspend operator fun invoke(): String {
        return delegate.invoke(  )
    }
}
