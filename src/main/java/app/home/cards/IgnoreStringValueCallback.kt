/*
 * Singleton one-string callback that does nothing; Loaded uses it as the onViewAllClick default.
 */
package app.home.cards

object IgnoreStringValueCallback : (String) -> Unit {
    override fun invoke(type: String): Unit = Unit
}
