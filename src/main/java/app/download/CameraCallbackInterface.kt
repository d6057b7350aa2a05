/*
 * Methods in this class can be called from page JavaScript in a WebView, and each one forwards to
 * the MediaChooserCallbacks listener. The listener reads and writes shared preferences, stores the
 * page's callback names before opening the media chooser, opens the home screen, and shows titles
 * and toasts. Both chooser methods store the callbacks and the request preference before
 * showMediaChooser runs.
 */
package app.download

import android.webkit.JavascriptInterface
import app.files.getLoggedInUserHomeIntent
import app.ui.LoggerHolder
import app.webview.MediaChooserCallbacks

class CameraCallbackInterface(private val listener: MediaChooserCallbacks) {
    @JavascriptInterface
    fun getPageLoadingStatus(): String {
        // Returns the stored preference as a string, or "true" when it is unset.
        return listener.getSharedPrefValue("PrefWebpageLoadingBoolean", "true")
    }

    @JavascriptInterface
    fun openChooseFrom(
        requestFor: String?,
        successCallBack: String,
        failureCallback: String
    ) {
        LoggerHolder.logD(
            TAG,
            "openChooseFrom == $successCallBack // $failureCallback"
        )
        // Callback names are stored before the chooser opens, and a null requestFor is saved as an
        // empty string.
        listener.setCallbackFunctions(successCallBack, failureCallback)
        listener.setSharedPrefValue("PrefRequestImageFor", requestFor ?: "")
        listener.showMediaChooser()

    }

    @JavascriptInterface
    fun openChooseFrom(
        requestFor: String?,
        successCallBack: String,
        failureCallback: String,
        size: String
    ) {
        LoggerHolder.logD(
            TAG,
            "openChooseFrom == $successCallBack // $failureCallback"
        )
        listener.setCallbackFunctions(successCallBack, failureCallback)
        listener.setSharedPrefValue("PrefRequestImageFor", requestFor ?: "")
        // Works like the three-argument overload, except that the size string is handed to the
        // listener unparsed before the chooser opens.
        listener.maximumSize = size
        listener.showMediaChooser()

    }

    @JavascriptInterface
    fun openAppHome() {
        LoggerHolder.logD(TAG, "openAppHome callback...................")
        val intent = listener.context.getLoggedInUserHomeIntent()
        listener.startActivity(intent, false)
        // The home screen is started first, then the current activity is finished.
        listener.finishActivity()
    }

    @JavascriptInterface
    fun setPageTitle(title: String) {
        LoggerHolder.logD(TAG, "SET TITLE CALLED=====>>>>$title")
        listener.showHeaderTitle(title)
    }

    @JavascriptInterface
    fun showToast(msg: String?) {
        if (msg == null) return
        listener.showToastMessage(msg)
    }

    @JavascriptInterface
    fun getString(): String {
        return "CameraCallbackInterface"
    }

    companion object {
        private val TAG: String = CameraCallbackInterface::class.java.getSimpleName()
    }
}
