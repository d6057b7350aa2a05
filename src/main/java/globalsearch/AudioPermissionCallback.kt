/*
 * Handles the result of the record-audio permission request for the global search screen. A grant
 * opens the audio recording dialog, which is wired to the activity's audio search callback.
 */
package globalsearch

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import app.files.showAudioRecordingDialog
import app.files.showOldPositiveNegativeButton
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity

class AudioPermissionCallback constructor(val activity: GlobalSearchActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            activity.showAudioRecordingDialog(activity.audioSearchCallback)
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
            // After a denial, a false rationale flag sends the user to app settings through the
            // positive button; otherwise nothing is shown.
            val alertMsg = activity.getString(R.string.permission_required)
            activity.showOldPositiveNegativeButton(alertMsg, positiveAction = OpenAppSettingsAction(activity))
        }
    }
}
