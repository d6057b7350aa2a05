/*
 * Function wrapper that forwards a message id to the host listener's toast.
 */
package app.download

class ShowToastResLambda(private val host: WebViewBridge) : Function1<Int, Unit> {
    override fun invoke(messageId: Int) {
        host.listener.showToastMessage(messageId)
    }
}
