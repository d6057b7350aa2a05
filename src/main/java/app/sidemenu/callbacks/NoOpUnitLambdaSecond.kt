package app.sidemenu.callbacks

/**
 * A separate do-nothing callback that behaves the same as NoOpUnitLambda.
 */
internal object NoOpUnitLambdaSecond : Function0<Unit> {
    override fun invoke() = Unit
}
