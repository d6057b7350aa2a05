/*
 * Empty Any callback, the default for LoadedSeeAllState's onServiceClick.
 */
package app.home.cards

val NoOpObjectLambdaB: (Any) -> Unit = { }
