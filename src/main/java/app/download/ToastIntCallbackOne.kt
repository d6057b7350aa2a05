/*
 * Passes a message resource id to the listener's toast display.
 */
package app.download

internal class ToastIntCallbackOne(
    private val controller: WebViewBridge,
) : (Int) -> Unit {

    override fun invoke(messageResId: Int) {
        controller.listener.showToastMessage(messageResId)
    }
}
