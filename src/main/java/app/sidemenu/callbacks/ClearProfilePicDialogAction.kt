/*
 * Dialog action that clears the sub-profile picture. It blanks the fragment's picture URL, picture
 * and encoded image, plus pic on generalPdData. If generalPdData is present, it then calls
 * setupProfileImageInitial with the relation field's label and button views.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import app.helpers.setupProfileImageInitial
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment

class ClearProfilePicDialogAction(
    private val fragment: EditAndViewSubProfileFragment,
) : (DialogInterface) -> Unit {

    override operator fun invoke(dialog: DialogInterface) {
        fragment.profilePicUrl = ""
        fragment.profilePic = ""
        fragment.encodedImage = ""
        fragment.generalPdData?.pic = ""
        fragment.generalPdData?.let {
            val profileTitle = fragment.viewDataBinding.relationField.labelView
            val imageView = fragment.viewDataBinding.relationField.progressButton
            it.setupProfileImageInitial(profileTitle, imageView)
        }
    }
}
