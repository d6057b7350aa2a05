package app.commonwebview.actions

import android.graphics.Bitmap
import android.net.Uri
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

internal class CropImageCallback(
    private val activity: CommonWebViewActivity,
) : (Boolean, Uri?, Exception?) -> Unit {
    override fun invoke(isSuccessful: Boolean, croppedUri: Uri?, error: Exception?) {
        // A failed or cancelled crop leaves the page waiting for the next pick.
        if (isSuccessful && croppedUri != null) {
            CropResultHandler(activity, croppedUri).invoke()
        }
    }
}
