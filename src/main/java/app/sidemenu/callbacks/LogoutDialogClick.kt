/*
 * Logout confirmation callback that always records a click analytics event first. Without a
 * network it shows a toast and leaves the dialog open. Otherwise it cancels the dialog before
 * logging the user out.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import app.files.logoutUser
import app.ui.sendClickEventAnalytics
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class LogoutDialogClick(private val fragment: SideMenuFragment): (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {

        sendClickEventAnalytics(fragment.requireActivity(),null,"Logout Button","clicked","Side Menu Screen")

        if (!fragment.isNetworkConnected()) {
            fragment.showToast(fragment.getString(R.string.no_internet))
        } else {

            dialog.cancel()

            fragment.logoutUser()
        }
    }
}
