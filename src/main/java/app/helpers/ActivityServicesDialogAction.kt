package app.helpers

import android.content.DialogInterface
import app.webview2.startServicesCommonWebView
import app.webview2.startStateServicesCommonWebView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

// --- Service-redirect dialog actions opening service WebViews. ---

class ActivityServicesDialogAction(
    private val stateName: String?,
    private val activity: BaseActivity<*, *>,
    private val slug: String,
    private val title: String,
    private val serviceUrl: String,
    private val intentFrom: String) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // A non-empty stateName picks the state variant, while null and empty both use the plain
        // one. The same slug, title, URL and source are passed either way.
        if(!stateName.isNullOrEmpty()) {
            activity.startStateServicesCommonWebView(
                slug,
                title,
                serviceUrl,
                intentFrom,
                stateName
            );
        } else {
            activity.startServicesCommonWebView(
                slug,
                title,
                serviceUrl,
                intentFrom
            );
        }
    }
}
