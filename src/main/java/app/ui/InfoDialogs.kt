package app.ui

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import `in`.gov.norbelix.negd.g2c.R

/**
 * Info dialogs the screens show from a [Context]: a plain message, and the notice that a
 * downloaded app update is ready to install.
 */

/** A message with an OK button; [onOk] runs when it is pressed. */
@JvmOverloads
fun Context.showInfoDialog(message: String?, onOk: () -> Unit = {}) {
    AppUtils.showInfoDialog(this, message, onOk)
}

/**
 * [message] with one button that installs the update [appUpdateManager] has downloaded; the app
 * restarts into the new version. Nothing is shown once [activity] is finishing.
 */
fun showInfoDialogUpdate(activity: Activity, message: String?, context: Context, appUpdateManager: AppUpdateManager?) {
    if (activity.isFinishing) return
    try {
        AlertDialog.Builder(context)
            .setMessage(message ?: "")
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                appUpdateManager?.completeUpdate()
            }
            .show()
    } catch (e: Exception) {
        ExceptionUtils.printException(e)
    }
}
