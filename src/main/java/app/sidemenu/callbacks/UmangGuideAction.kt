/*
 * A no-argument callback that opens the guide web view from the side menu fragment's hosting
 * activity.
 */
package app.sidemenu.callbacks

import app.webview2.startUmangGuideWebView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class UmangGuideAction(private val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().startUmangGuideWebView()
    }
}
