/*
 * Empty String callback that ignores its argument and returns Unit.
 */
package app.home.cards

val NoOpStringLambdaB: (String) -> Unit = { }
