package app.caldaro.callbacks

/**
 * Two-string callback singleton that discards both arguments and does nothing.
 */
object IgnoreStringPairCallback : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}
