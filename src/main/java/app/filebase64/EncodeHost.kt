package app.filebase64

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import `in`.gov.norbelix.negd.g2c.R
import kotlinx.coroutines.launch
import java.io.File

/**
 * A video for the service's page: recorded with the camera app or picked from the device, then
 * handed to the page as Base64 ([onSuccess]); [onLoading] shows the loader while it is encoded.
 */
class EncodeHost(
    @JvmField val activity: Activity,
    @JvmField val fileLauncher: ActivityResultLauncher<Intent>,
    val onLoading: (Boolean) -> Unit,
    val onSuccess: (String) -> Unit,
    val onError: (String) -> Unit
) {
    val context: Context
        get() = activity

    val tag: String = "EncodeHost"

    /** Where the camera app writes the video being recorded. */
    @JvmField
    var outputFileUri: Uri? = null

    /** Record or pick: the choice is [CaptureClickListener]'s (0 records, 1 picks). */
    fun startVideoRecording() {
        val dialog = AlertDialog.Builder(activity)
            .setItems(arrayOf(activity.getString(R.string.record_video), activity.getString(R.string.choose_video))) { d, which ->
                CaptureClickListener(d as Dialog, this, which).onClick(null)
            }
            .create()
        dialog.show()
    }

    /** A file in the app's cache for a new capture; [type] 3 is a video. */
    fun getOutputMediaFile(type: Int): Uri {
        val folder = File(activity.cacheDir, "media").apply { mkdirs() }
        val file = File(folder, (if (type == 3) "VID_" else "IMG_") + System.currentTimeMillis() + if (type == 3) ".mp4" else ".jpg")
        return FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
    }

    /** The recorded or picked video, [size] bytes long, goes to the page. */
    fun onVideoRecordCompleteNew(uri: Uri, size: Long) {
        (activity as LifecycleOwner).lifecycleScope.launch { FileEncodeHandler(this@EncodeHost, uri)() }
    }
}
