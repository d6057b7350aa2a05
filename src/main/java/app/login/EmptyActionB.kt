package app.login

// File: EmptyActionB.kt
object EmptyActionB : () -> Unit {
    /**
     * A second no-op callback. Calling it changes nothing.
     */
    override fun invoke() {}
}
