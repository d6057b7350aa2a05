/*
 * Handles clicks on the add-sub-profile screen, and the constructor's kind picks the behaviour.
 * Kind 0 opens the camera/gallery picker sheet with no remove option. Any other kind first
 * validates the form. It then shows a loader, builds an AddSubProfileRequest from the fragment's
 * fields and sends it to the view model.
 */
package app.sidemenu.callbacks

import android.view.View
import app.files.showLoader
import app.ui.showImageCameraGalleryRemoveSheet
import app.ui.LocalizedResources
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.multipleprofile.AddSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment

class AddSubProfileClickListener(
    private val fragment: AddSubProfileFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // imagePicker is force-unwrapped, so the fragment must set it before a kind-0
                // click, or the click throws.
                fragment.showImageCameraGalleryRemoveSheet(
                    fragment.imagePicker!!,
                    isRemove = false,
                )
            }
            else -> {
                // On an invalid form this does nothing: no loader appears and no request is sent.
                if (fragment.isFormValid()) {
                    val activity = fragment.requireActivity()
                    val container = fragment.viewDataBinding.container
                    activity.showLoader(container)
                    // Text values are trimmed. The gender code comes from the fragment's relation,
                    // not from a separate gender input.
                    val request = AddSubProfileRequest(
                        dob = fragment.dateOfBirth,
                        name = fragment.viewDataBinding.inName.etValue.text.toString().trim(),
                        relation = fragment.viewDataBinding.inRelation.spinner.text.toString().trim(),
                        pic = fragment.encodedImage,
                        spmno = fragment.viewDataBinding.mobileInput.text.toString().trim(),
                        uid = fragment.viewModel.userId,
                        gndr = LocalizedResources.instance.getGenderCode(fragment.relation, fragment.requireActivity()),
                    )
                    // The session fields (token, device, language) the server needs to know the user.
                    request.initCommonParams(activity, fragment.viewModel.storageRepository)
                    fragment.viewModel.addSubProfile(request, fragment.requireActivity())
                }
            }
        }
    }
}
