package `in`.gov.norbelix.negd.g2c.compose.ui.components

// Shared no-op callback.
val NoOpCallback: () -> Unit = object : () -> Unit {
    // This does nothing. Callers share this one instance, so it always compares equal.
    override fun invoke() { /* Intentionally empty */ }
}
