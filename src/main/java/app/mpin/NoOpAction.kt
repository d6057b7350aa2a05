/*
 * Zero-argument callback that does nothing, passed where an action is required.
 */
package app.mpin

object NoOpAction : Function0<Unit> {
        override fun invoke() {}
    }
