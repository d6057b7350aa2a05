package app.home.cards

/**
 * Empty default for the `Any`-typed item callback inside [LoadedServicesState].
 */
val NoOpObjectLambda: (Any) -> Unit = { }
