/*
 * Handles the result of an in-app update check. When an update is available and the activity's
 * chosen update type is allowed, it tells the activity's config listener that a forced update
 * exists and registers the activity's install listener. It starts the Play update flow only for
 * the immediate type; otherwise it reports that there is no update. It reads updateType,
 * updatedListener and appUpdateManager from the activity, so those must be set first.
 */
package app.login

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

// File: AppUpdateInfoHandler.kt
class AppUpdateInfoHandler(private val activity: BaseActivity<*, *>) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        // updateType: 0 = flexible update, 1 = immediate update
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(if (activity.updateType == 0) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE)
        ) {

            // The second flag is true only for the immediate type, so a flexible update is
            // reported as (true, false).
            activity.iBaseConfigTaskCompleteListener?.onForceAppUpdateAvailable(
                true, activity.updateType == 1
            )

            if (activity.updatedListener != null) {
                // appUpdateManager is force-unwrapped here and must be non-null whenever a
                // listener is set.
                activity.appUpdateManager!!.registerListener(activity.updatedListener!!)
            }

            try {
                // A flexible update (type 0) is only reported and listened for; no flow starts
                // here.
                if (activity.updateType == 1) {
                    // Inside this branch updateType is 1, so the option always resolves to
                    // IMMEDIATE; 37112 is the request code passed to the activity's result
                    // callback.
                    activity.appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo, activity, AppUpdateOptions.defaultOptions(
                            if (activity.updateType == 0) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE
                        ), 37112
                    )
                }
            } catch (e: IntentSender.SendIntentException) {
                // A failed launch is only logged; the listener has already been told an update
                // exists.
                ExceptionUtils.printException(e)
            }
        } else {
            // Reached when no update is available or the chosen type is not allowed.
            activity.iBaseConfigTaskCompleteListener?.onForceAppUpdateAvailable(false)
        }
    }
}
