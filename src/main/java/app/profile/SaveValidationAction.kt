/*
 * Runs the save flow. It stops when offline or before a profile has loaded, logs an analytics
 * event, and validates both fragments. If other details changed it opens VerifyMpinActivity;
 * otherwise it submits right away with an empty argument.
 */
package app.profile

import android.content.Intent
import app.ui.logAnalyticsProfileEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.VerifyMpinActivity

class SaveValidationAction(
    private val activity: ProfileActivity
) : Function0<Unit> {

    override fun invoke() {

        if (!activity.isNetworkConnected()) return
        if (activity.viewModel.mProfileResponse == null) return

        activity.logAnalyticsProfileEvent(
            "Save_PS_And"
        )

        // Because && short-circuits, the other-details fragment is not validated when the general
        // fragment fails.
        val isValid =
            activity.generalFragment.validateInput() &&
                    activity.otherDetailsFragment.validateInput()

        if (!isValid) return

        if (activity.otherDetailsFragment.isChangeAvailable()) {
            // The result comes back to the activity's onActivityResult under request code 2001.
            activity.startActivityForResult(
                Intent(
                    activity,
                    VerifyMpinActivity::class.java
                ),
                2001
            )
        } else {
            activity.submitProfileUpdate("")
        }
    }
}
