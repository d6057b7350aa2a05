/*
 * Exposes the host listener's integer toast call as a one-argument function value.
 */
package app.download

class ShowToastLambda(private val host: WebViewBridge) : Function1<Int, Unit> {
    override fun invoke(messageId: Int) {
        host.listener.showToastMessage(messageId)
    }
}
