package app.bus

/**
 * Sent on the application bus when the document locker could not refresh its token, so the
 * screens showing documents drop them.
 */
class ErrorBusEvent
