package app.download

/**
 * No-argument function that does nothing, with one shared instance.
 */
class NoOpUnitLambda : () -> Unit {

    override fun invoke() = Unit

    companion object {
        val instance = NoOpUnitLambda()
    }

}
