/*
 * Passes a string resource id to the host listener's showToastMessage.
 */
package app.download

class ToastMessageHandler(private val host: WebViewBridge) : (Int) -> Unit  {
    override fun invoke(messageRes: Int) {
        host.listener.showToastMessage(messageRes)
    }
}
