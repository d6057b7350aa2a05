package app.home.cards

/**
 * Empty default for a no-argument callback.
 */
val NoOpActionAlt: () -> Unit = { }
