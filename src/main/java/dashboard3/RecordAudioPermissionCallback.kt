/*
 * Handles the microphone permission result: when granted it opens the audio recording dialog with
 * the activity's voice search callback; when denied with no rationale available it offers a dialog
 * leading to settings.
 */
package dashboard3

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import app.files.showAudioRecordingDialog
import app.files.showOldPositiveNegativeButton
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class RecordAudioPermissionCallback(private val activity: HomeDashboardActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            activity.showAudioRecordingDialog(activity.audioSearchQueryCallback)
            return
        }
        // When a rationale could still be shown, a denial does nothing at all here, unlike the
        // location callback, which shows a toast.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO))
            activity.showOldPositiveNegativeButton(activity.getString(R.string.permission_required)) {
                AppSettingsAction(activity).invoke()
            }
    }
}
