/*
 * A shared do-nothing (filePath, fileName) callback; its constructor is private, so callers use
 * INSTANCE.
 */
package app.download

class EmptyFileCallback private constructor() : (String, String) -> Unit {

    override fun invoke(filePath: String, fileName: String) {
        // No-op
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyFileCallback()
    }
}
