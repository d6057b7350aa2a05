/*
 * Singleton six-string callback that discards its arguments; Loaded uses it as the onServiceClick
 * default.
 */
package app.home.cards

object IgnoreSixStringsCallback : (String, String, String, String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String, p4: String, p5: String, p6: String): Unit = Unit
}
