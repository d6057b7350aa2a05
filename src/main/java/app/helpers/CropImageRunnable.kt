/*
 * Starts cropping the image URI held by a ProfileImagePicker when run as a Runnable. Mode 0 calls
 * startImageCropping with an explicit set of crop arguments, and any other mode uses the
 * single-argument overload. A null URI skips cropping without calling onError. Any exception
 * thrown while starting is logged and reported through onError as the please-try-again text.
 */
package app.helpers

import androidx.fragment.app.FragmentActivity
import app.ui.ExceptionUtils.printException
import com.canhub.cropper.CropImageView
import `in`.gov.norbelix.negd.g2c.R

class CropImageRunnable(
    private val owner: ProfileImagePicker,
    private val onError: (String) -> Unit,
    private val activity: FragmentActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        if (mode == 0) {
            try {
                if (owner.mCapturedImageURI != null) {
                    owner.startImageCropping(
                        owner.mCapturedImageURI,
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
                // The message comes from the activity's resources, so the caller receives
                // localized text rather than the exception itself.
                onError.invoke(activity.getString(R.string.please_try_again))
            }
        } else {
            try {
                if (owner.mCapturedImageURI != null) {
                    owner.startImageCropping(
                        owner.mCapturedImageURI
                    )
                }
            } catch (ex: Exception) {
                printException(ex)
                onError.invoke(activity.getString(R.string.please_try_again))
            }
        }
    }
}
