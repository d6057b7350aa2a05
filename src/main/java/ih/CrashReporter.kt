package ih

import app.ui.ExceptionUtils

/** Reports a caught exception (printed to the log, as the app's other screens do). */
object CrashReporter {
    fun printException(e: Throwable) {
        ExceptionUtils.printException(e)
    }
}
