package app.sidemenu.callbacks

/**
 * Shared do-nothing callback; one instance serves every caller needing an empty action.
 */
internal object NoOpUnitLambda : Function0<Unit> {
    override fun invoke() = Unit
}
