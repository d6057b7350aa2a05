package app.login

// File: EmptyAction.kt
object EmptyAction : () -> Unit {
    /**
     * A shared no-op callback. Invoking it has no effect.
     */
    override fun invoke() {}
}
