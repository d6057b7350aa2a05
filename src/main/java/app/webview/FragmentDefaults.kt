/*
 * Supplies default arguments for WebViewCallbacks popup and activity-start calls, then calls the
 * matching method with every argument passed explicitly.
 */
package app.webview

import android.content.Intent

fun WebViewCallbacks.showInfoPopup(
    message: String = "",
    value: Int = 0,
    flag: Boolean = false,
    action: () -> Unit = NoOpAction
) {
    showInfoPopup(message, value, flag, action)
}

fun WebViewCallbacks.showInfoPopup(
    message: String,
    action: () -> Unit = NoOpPopupAction
) {
    showInfoPopup(message, action)
}

fun WebViewCallbacks.startActivity(intent: Intent, flag: Boolean = false) {
    startActivity(intent, flag)
}
