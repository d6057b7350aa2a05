package app.mpin

/**
 * One shared, stateless instance for a no-argument callback that does nothing.
 */
object NoOpAction : () -> Unit {
        override fun invoke() {}
    }
