/*
 * Empty String callback, the default for LoadedSeeAllState's onViewAllClick.
 */
package app.home.cards

val NoOpStringLambdaC: (String) -> Unit = { }
