package app.commonwebview.actions

import android.graphics.Bitmap
import android.net.Uri
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

internal class CropImageCallback(
    private val activity: CommonWebViewActivity,
) : (String, Bitmap?, Uri) -> Unit {
    /**
     * Only croppedUri is used here; encodedImage and bitmap are ignored.
     */
    override fun invoke(encodedImage: String, bitmap: Bitmap?, croppedUri: Uri) {
        // The handler is only created here, it is not run.
        CropResultHandler(activity, croppedUri)
    }
}
