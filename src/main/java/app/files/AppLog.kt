package app.files

import app.ui.ExceptionUtils

/**
 * Error log of the screens that keep going after a failure: the message is recorded the same way
 * as other caught exceptions, and nothing is shown to the user.
 */
object AppLog {
    fun e(message: String?) {
        ExceptionUtils.printException(Exception(message))
    }
}
