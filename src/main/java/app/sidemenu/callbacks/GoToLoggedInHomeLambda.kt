/*
 * Dialog callback that ignores the dialog passed in and restarts at the logged-in home screen.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import android.content.Intent
import app.files.getLoggedInUserHomeIntent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class GoToLoggedInHomeLambda(private val fragment: SideMenuFragment) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        val intent = fragment.requireActivity().getLoggedInUserHomeIntent()
        // NEW_TASK with CLEAR_TASK empties the existing task before the home opens, and the
        // current activity is then finished as well.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        fragment.startNewActivity(intent, true)
        fragment.requireActivity().finish()
    }
}
