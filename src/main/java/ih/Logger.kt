package ih

import utils.AppLogger

/** The Kotlin screens' logger: a message alone (default tag) or a tag and a message. */
object Logger {
    fun e(message: String) {
        AppLogger.e(message)
    }

    fun logE(tag: String, message: String) {
        AppLogger.e(tag, message)
    }

    fun logD(tag: String, message: String) {
        AppLogger.d(tag, message)
    }
}
