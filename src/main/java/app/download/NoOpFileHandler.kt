package app.download

/**
 * Two-string handler that ignores its arguments, with one shared instance.
 */
class NoOpFileHandler : (String, String) -> Unit {

    override fun invoke(filPath: String, fileName: String) = Unit

    companion object {
        val instance = NoOpFileHandler()
    }

}
