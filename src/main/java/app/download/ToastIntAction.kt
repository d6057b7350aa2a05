/*
 * Forwards the given Int to the host listener's showToastMessage.
 */
package app.download

class ToastIntAction(private val host: WebViewBridge) : (Int) -> Unit {

    override operator fun invoke(resId: Int) {
        host.listener.showToastMessage(resId)
    }
}
