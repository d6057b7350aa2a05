/*
 * Handles the result of a RECORD_AUDIO permission request for global search. A grant opens the
 * audio recording dialog with the activity's query callback. A denial shows a settings prompt only
 * when no rationale would be shown.
 */
package app.torvolin.handlers

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import app.files.*
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

class AudioPermissionCallback(
    private val activity: TorvolinGlobalSearchActivity,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            activity.showAudioRecordingDialog(activity.audioSearchQueryCallback)
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            // shouldShowRequestPermissionRationale is false after a permanent denial, so the user
            // is sent to settings; a denial that still allows a rationale does nothing here.
            val message = activity.getString(R.string.permission_required)
            activity.showOldPositiveNegativeButton(
                message,
                positiveAction = OpenSettingsAction(activity)
            )
        }
    }

}
