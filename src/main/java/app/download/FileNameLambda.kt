/*
 * A shared singleton callback that takes a path and a file name and does nothing.
 */
package app.download

class FileNameLambda : Function2<String, String, Unit> {
    companion object {
        val instance = FileNameLambda()
    }

    // No-op callback
    override fun invoke(filPath: String, fileName: String) {
    }
}
