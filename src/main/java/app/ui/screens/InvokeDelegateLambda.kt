/*
 * Forwards each invocation to the wrapped action, exposing it as a Function0<Unit>.
 */
package app.ui.screens

internal class InvokeDelegateLambda(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
