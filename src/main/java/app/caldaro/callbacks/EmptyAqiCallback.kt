package app.caldaro.callbacks

/**
 * The "check air quality" action before the dashboard sets its own: does nothing.
 */
object EmptyAqiCallback : () -> Unit {
    override fun invoke() {}
}
