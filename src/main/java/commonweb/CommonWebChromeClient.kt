package commonweb

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/**
 * The web view's chrome: the page's file inputs open the app's file chooser, a page asking for the
 * location gets it once the user allows it for that page, and the title goes to the header.
 */
class CommonWebChromeClient(private val activity: CommonWebViewActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        activity.openFileInput(null, filePathCallback, fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE)
        return true
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        android.app.AlertDialog.Builder(activity)
            .setMessage("$origin wants to use your location.")
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.invoke(origin, true, false) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.invoke(origin, false, false) }
            .setOnCancelListener { callback?.invoke(origin, false, false) }
            .show()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (activity.serviceName.isEmpty() && !title.isNullOrEmpty()) {
            activity.showHeaderTitle(title)
        }
    }
}
