package app.home.cards

/**
 * Empty default for the `Any`-typed service callback inside [LoadedNearbyState].
 */
val NoOpObjectLambdaAlt: (Any) -> Unit = { }
