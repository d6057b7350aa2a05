package app.home.cards

/**
 * Empty default for the `String`-typed view-all callback inside
 * [LoadedNearbyState].
 */
val NoOpStringLambdaAlt: (String) -> Unit = { }
