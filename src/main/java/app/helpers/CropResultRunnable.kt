/*
 * Starts cropping the image URI carried in an ActivityResult, using the same two modes as
 * CropImageRunnable. Mode 0 passes explicit crop arguments to startImageCropping, and any other
 * mode uses its single-argument overload. Failures are logged and turned into the localized
 * please-try-again message through onError.
 */
package app.helpers

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import app.ui.ExceptionUtils.printException
import com.canhub.cropper.CropImageView
import `in`.gov.norbelix.negd.g2c.R

class CropResultRunnable (
    private val result: ActivityResult,
    private val owner: ProfileImagePicker,
    private val onError: (String) -> Unit,
    private val activity: FragmentActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        if (mode == 0) {
            try {
                // Both the result Intent and its data URI may be null, for example when nothing
                // was returned. In that case no cropping starts and onError is not called.
                val uri: Uri? = result.data?.data
                if (uri != null) {
                    owner.startImageCropping(
                        uri,
                        500,
                        500,
                        true,
                        70,
                        CropImageView.Guidelines.ON,
                        "Crop",
                        false,
                    )
                }
            } catch (ex: Exception) {
                printException(ex)
                onError.invoke(activity.getString(R.string.please_try_again))
            }
        } else {
            try {
                val uri: Uri? = result.data?.data
                if (uri != null) {
                    owner.startImageCropping(
                        uri
                    )
                }
            } catch (ex: Exception) {
                printException(ex)
                onError.invoke(activity.getString(R.string.please_try_again))
            }
        }
    }
}
