/*
 * Singleton one-string callback that does nothing; Loaded uses it as the onRetryClick default.
 */
package app.home.cards

object IgnoreStringArgCallback : (String) -> Unit {
    override fun invoke(item: String): Unit = Unit
}
