package app.download

/**
 * Forwards a message resource id to the listener's toast display.
 */
class ToastLambda(private val host: WebViewBridge) : (Int) -> Unit {
    override fun invoke(messageId: Int) {
        host.listener.showToastMessage(messageId)
    }
}
