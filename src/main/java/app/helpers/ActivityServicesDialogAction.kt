package app.helpers

import android.content.DialogInterface
import app.webview2.startServicesCommonWebView
import app.webview2.startStateServicesCommonWebView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

// --- Service-redirect dialog actions opening service WebViews. ---

class ActivityServicesDialogAction(
    private val stateId: String?,
    private val activity: BaseActivity<*, *>,
    private val serviceUrl: String,
    private val serviceId: String,
    private val serviceName: String,
    private val language: String) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // A non-empty stateId picks the state variant, while null and empty both use the plain
        // one. The same URL, id, name and language are passed either way.
        if(!stateId.isNullOrEmpty()) {
            activity.startStateServicesCommonWebView(
                serviceUrl,
                serviceId,
                serviceName,
                language,
                stateId
            );
        } else {
            activity.startServicesCommonWebView(
                serviceUrl,
                serviceId,
                serviceName,
                language
            );
        }
    }
}
