/*
 * Receives a picked profile image and, when a bitmap is present, shows it in the sub-profile
 * avatar and stores the encoded string on the fragment.
 */
package app.sidemenu.callbacks

import android.graphics.Bitmap
import android.net.Uri
import app.ui.setProfileBitmapWithError
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment

class AddSubProfileImageLambda(private val fragment: AddSubProfileFragment) : (String, Bitmap?, Uri) -> Unit {
    override fun invoke(encodedImage: String, bitmap: Bitmap?, uri: Uri) {
        // A null bitmap leaves both the image view and the stored encoded string unchanged, and
        // the uri is never read.
        bitmap?.let {
            fragment.viewDataBinding.inProfileImage.ivUserImage.setProfileBitmapWithError(it, R.drawable.ic_female)
            fragment.encodedImage = encodedImage
        }
    }
}
