/*
 * Applies a picked profile image. It shows the bitmap in the avatar view, hides the title view,
 * enables saving, and records the encoded image, the cropped URI and the changed flag on the
 * activity for the later save.
 */
package app.profile

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.ui.setProfileBitmapWithError
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity

class ProfileImageSelectedAction(
    private val activity: ProfileActivity
) : Function3<String, Bitmap?, Uri, Unit> {

    override fun invoke(
        encodedImage: String,
        clickedBmp: Bitmap?,
        croppedURi: Uri
    ) {

        // With no bitmap nothing changes: the old picture, the save state and the stored values
        // all stay as they were.
        if (clickedBmp == null) return

        with(activity) {

            setSaveEnabled(true)

            viewDataBinding.ivUserImage.setProfileBitmapWithError(
                clickedBmp,
                2131231759
            )

            viewDataBinding.titleView.visibility = View.GONE
            viewDataBinding.ivUserImage.visibility = View.VISIBLE

            profilePicUrl = encodedImage
            savedPicUri = croppedURi.toString()
            isProfilePicChanged = true
        }
    }
}
