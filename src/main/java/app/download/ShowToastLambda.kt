package app.download

class ShowToastLambda(private val host: WebViewBridge) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        host.listener.showToastMessage(p1)
    }
}
