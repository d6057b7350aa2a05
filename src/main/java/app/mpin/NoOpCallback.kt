/*
 * Shared no-argument callback that does nothing when invoked, usable as a default.
 */
package app.mpin

object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }
