package app.ui

/** Logs this exception the way ExceptionUtils does, for Kotlin callers that write e.printException(). */
@JvmName("printExceptionOf")
fun Throwable.printException() {
    ExceptionUtils.printException(this)
}

/** The same for callers that write printException(e). */
fun printException(e: Throwable) {
    ExceptionUtils.printException(e)
}
