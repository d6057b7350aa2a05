/*
 * Does nothing when invoked, and fits anywhere a () -> Unit callback is needed.
 */
package app.login

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
