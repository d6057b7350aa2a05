/*
 * Click listener for the sub-profile edit screen, with its behaviour fixed by the clickType given
 * at construction. A value of 0 opens the camera/gallery/remove sheet for the profile picture. A
 * value of 1 asks the user to confirm deleting the sub-profile. Any other value validates the form
 * and sends an update request built from the form fields. All values are read from the fragment at
 * click time, so the listener always sees the current field contents.
 */
package app.sidemenu.callbacks

import android.view.View
import app.files.containsLink
import app.files.showLoader
import app.ui.LocalizedResources
import app.ui.showDeleteSubProfileConfirmationDialog
import app.ui.showImageCameraGalleryRemoveSheet
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment

class EditSubProfileClickListener(private val fragment: EditAndViewSubProfileFragment, private val clickType: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(clickType) {
            // Profile picture options
            0 -> {
                // The remove option is offered only when a picture path is set. profileImagePicker
                // must be non-null here, or the !! throws.
                fragment.showImageCameraGalleryRemoveSheet(
                        imageHelper = fragment.profileImagePicker!!,
                        onRemoveClick = ClearProfilePicDialogAction(fragment),
                        isRemove = fragment.profilePicPath.isNotEmpty()
                )
            }

            // Delete sub-profile
            1 -> {

                // Without loaded profile data, the click does nothing.
                if (null != fragment.generalPdData)
                    fragment.requireActivity().showDeleteSubProfileConfirmationDialog(fragment.generalPdData!!) { _, dialog -> DeleteSubProfileDialogAction(fragment)(fragment.viewDataBinding.container, dialog) }
            }

            else -> {

                // An invalid form sends no request and shows no loader.
                if (fragment.isFormValid()) {
                    fragment.requireActivity().showLoader(fragment.viewDataBinding.container)

                    fragment.viewModel.updateUserSubProfile(
                            fragment.requireActivity(),
                            UpdateProfileRequest().apply {
                        dob = fragment.viewDataBinding.dobField.valueView.text.toString().trim()
                        nam = fragment.viewDataBinding.secondDobField.inputField.text.toString().trim()
                        relation = fragment.viewDataBinding.countryField.valueView.text.toString().trim()
                        // spmno is always sent empty from this screen.
                        spmno = ""
                        requid = fragment.args.spuid
                        gndr = LocalizedResources.instance.getGenderCode(fragment.gender, fragment.requireActivity())
                        pic = fragment.profilePicPath
                        type = "uprofile"
                        // flag is "URL" when the picture path contains a link, and an empty string
                        // otherwise.
                        flag = if (fragment.profilePicPath.containsLink()) "URL" else ""
                    })
                }
            }
        }
    }

}
