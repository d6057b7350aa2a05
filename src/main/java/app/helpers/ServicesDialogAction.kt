package app.helpers

import android.content.DialogInterface
import app.login.BaseFragment
import app.webview2.startServicesCommonWebView
import app.webview2.startStateServicesCommonWebView

// --- Service-redirect dialog actions opening service WebViews. ---

class ServicesDialogAction(
    private val stateId: String?,
    private val fragment: BaseFragment<*, *>,
    private val serviceUrl: String,
    private val serviceId: String,
    private val serviceName: String,
    private val language: String) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // A non-empty stateId picks the state variant, while null and empty both use the plain
        // one. requireActivity throws if the fragment is detached when the button is tapped.
        if(!stateId.isNullOrEmpty()) {
            fragment.requireActivity().startStateServicesCommonWebView(
                serviceUrl,
                serviceId,
                serviceName,
                language,
                stateId
            );
        } else {
            fragment.requireActivity().startServicesCommonWebView(
                serviceUrl,
                serviceId,
                serviceName,
                language
            );
        }
    }
}
