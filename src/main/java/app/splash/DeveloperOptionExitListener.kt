package app.splash

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity

/**
 * OK on the "developer options are on" message: the app does not run with them on, so it closes.
 */
class DeveloperOptionExitListener(private val activity: UmangLauncherActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.finishAffinity()
    }
}
