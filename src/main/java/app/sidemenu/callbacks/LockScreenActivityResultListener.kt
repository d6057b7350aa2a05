package app.sidemenu.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.files.launchMain
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LockScreenSecurityFragment

/**
 * Back from the system security settings, where the user was sent to set a screen lock: the
 * enrolment flow runs again, so a lock set there is offered at once. The result code is not
 * used, because the settings screen always returns cancelled.
 */
class LockScreenActivityResultListener(
    private val fragment: LockScreenSecurityFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.launchMain { PromptEnrollmentCoroutine(fragment)() }
    }
}
