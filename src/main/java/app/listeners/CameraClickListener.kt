package app.listeners

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import app.helpers.ProfileImagePicker
import app.ui.ImageIntents.startImageUriCameraIntentLauncher
import app.ui.getCapturedImageUri
import app.ui.isCameraStoragePermissionGranted
import app.ui.requestCameraStoragePermissions
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Camera option of a picture bottom sheet ([owner] is the Activity or the attached Fragment showing
 * it). With the camera and storage permissions it starts the camera, writing into a new file whose
 * URI the picker keeps; without them it asks for them. Either way the caller's callback then runs
 * and the sheet closes.
 */
fun createCameraClickListener(
    owner: Any,
    imageHelper: ProfileImagePicker,
    onCameraClick: (dialog: DialogInterface) -> Unit,
    dialog: BottomSheetDialog
): View.OnClickListener = View.OnClickListener {
    val activity: Activity = if (owner is Fragment) owner.requireActivity() else owner as Activity
    if (activity.isCameraStoragePermissionGranted()) {
        imageHelper.mCapturedImageURI = getCapturedImageUri(activity)
        startImageUriCameraIntentLauncher(
            imageHelper.mCapturedImageURI!!,
            imageHelper.profileCameraImageRequestLauncher
        )
    } else {
        activity.requestCameraStoragePermissions()
    }
    onCameraClick(dialog)
    dialog.dismiss()
}
