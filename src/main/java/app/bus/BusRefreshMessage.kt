package app.bus

/**
 * Sent on the application bus when the document locker's state changed, so the screens showing
 * documents load them again.
 */
class BusRefreshMessage
