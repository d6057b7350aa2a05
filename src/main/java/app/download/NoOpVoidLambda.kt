package app.download

/**
 * No-argument function that does nothing, with one shared instance.
 */
class NoOpVoidLambda : () -> Unit {

    override fun invoke() = Unit

    companion object {
        val instance = NoOpVoidLambda()
    }

}
