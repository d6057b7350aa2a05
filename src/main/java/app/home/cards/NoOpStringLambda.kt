package app.home.cards

/**
 * Empty default for the `String`-typed view-all callback inside [LoadedServicesState].
 */
val NoOpStringLambda: (String) -> Unit = { }
