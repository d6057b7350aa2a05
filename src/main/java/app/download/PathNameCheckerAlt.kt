package app.download

/** Download callback that ignores the stored file's path and name. */
object PathNameCheckerAlt : (String, String) -> Unit {

    /**
     * Does nothing, so callers get no notice of path or name.
     */
    override fun invoke(filPath: String, fileName: String) {
    }
}
