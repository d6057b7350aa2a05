/*
 * Once a launcher dialog is dismissed, asks the activity to request the integrity verdict.
 */
package app.splash

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity

class LauncherDismissHandler(private val activity: UmangLauncherActivity) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        activity.requestIntegrityVerdict()
    }
}
