package app.helpers

import android.content.DialogInterface
import app.login.BaseFragment
import app.webview2.startServicesCommonWebView
import app.webview2.startStateServicesCommonWebView

// --- Service-redirect dialog actions opening service WebViews. ---

class ServicesDialogAction(
    private val stateName: String?,
    private val fragment: BaseFragment<*, *>,
    private val slug: String,
    private val title: String,
    private val serviceUrl: String,
    private val intentFrom: String) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // A non-empty stateName picks the state variant, while null and empty both use the plain
        // one. requireActivity throws if the fragment is detached when the button is tapped.
        if(!stateName.isNullOrEmpty()) {
            fragment.requireActivity().startStateServicesCommonWebView(
                slug,
                title,
                serviceUrl,
                intentFrom,
                stateName
            );
        } else {
            fragment.requireActivity().startServicesCommonWebView(
                slug,
                title,
                serviceUrl,
                intentFrom
            );
        }
    }
}
