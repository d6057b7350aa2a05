package app.sidemenu.callbacks

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.ui.setProfileBitmapWithError
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment

/**
 * Shows a newly picked profile image in [fragment] and keeps its encoded form.
 *
 * @property fragment [EditAndViewSubProfileFragment] whose profile image is updated.
 */
internal class ProfileImageUpdateAction(private val fragment: EditAndViewSubProfileFragment): (String, Bitmap?, Uri) -> Unit {

    /**
     * Shows [bitmap] in the profile image view, hides the initials view and stores
     * [encodedImage] in [fragment]. Does nothing if [bitmap] is null.
     *
     * @param encodedImage encoded form of the picked image.
     * @param bitmap picked image to show.
     * @param uri [Uri] of the picked image.
     */
    override operator fun invoke(encodedImage: String, bitmap: Bitmap?, uri: Uri) {
        // A null bitmap leaves the image view, the initials and the stored encoded image
        // unchanged, so the previous picture stays.
        bitmap?.run {
            val userImage = fragment.viewDataBinding.relationField.progressButton
            // The second argument is a drawable resource id passed as a raw integer.
            userImage.setProfileBitmapWithError(this, 2131231759)
            fragment.viewDataBinding.relationField.progressButton.visibility = View.VISIBLE
            fragment.viewDataBinding.relationField.labelView.visibility = View.GONE
            // Stored only after the image is shown, so the kept encoding matches the picture just
            // displayed.
            fragment.encodedImage = encodedImage
        }
    }
}
