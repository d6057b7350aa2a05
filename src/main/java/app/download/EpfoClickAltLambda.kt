package app.download

/**
 * Function object that forwards each call to the host's manageEpfoClick.
 */
class EpfoClickAltLambda(private val host: EpfoHost) : () -> Unit {
    override fun invoke() {
        host.manageEpfoClick()
    }
}
