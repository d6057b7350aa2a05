/*
 * Implements one View.OnClickListener shared by several side-menu dialogs; the four untyped slots
 * are cast according to type. Type 0 reports device info and runs a device-report dialog task, and
 * types 1 and 2 start camera capture from a fragment or from an activity. Type 3 validates and
 * sends a suggestion, and any other type confirms a sub-profile deletion. If a slot holds the
 * wrong kind of object, the cast throws ClassCastException at click time.
 */
package app.sidemenu.callbacks

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.databinding.CustomAddSuggestionDialogBinding
import app.databinding.DeleteSubProfileConfirmationDialogBinding
import app.databinding.DeviceInfoDialogBinding
import app.files.NetworkUtils.isNetworkConnected
import app.files.launchMain
import app.files.showLoader
import app.helpers.ProfileImagePicker
import app.ui.getCapturedImageUri
import app.ui.isCameraStoragePermissionGranted
import app.ui.isSearchDoesNotContainsEmoji
import app.ui.requestCameraStoragePermissions
import app.ui.showLongToast
import app.ui.showShortToast
import app.ui.ImageIntents.startImageUriCameraIntentLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

/**
 * Shared click listener; [type] selects which of the captured click behaviours runs.
 */
class SideMenuClickHandler(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * Secondary constructor for the camera cases: it moves onCameraClick into first and the owner
     * into second, matching the order in which types 1 and 2 read them.
     */
    constructor(
        owner: Any,
        imageHelper: ProfileImagePicker,
        onCameraClick: (BottomSheetDialog) -> Unit,
        dialog: BottomSheetDialog,
        type: Int
    ) : this(onCameraClick, owner, imageHelper, dialog, type)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Type 0 slots are the report callback, the device info, the fragment and the
                // dialog binding; the report callback runs before the dialog task is launched
                // through the fragment's launchMain.
                val onReportClick = first as (DeviceInfo) -> Unit
                val deviceInfo = second as DeviceInfo
                val sideMenuFragment = third as SideMenuFragment
                val dialogBinding = fourth as DeviceInfoDialogBinding
                onReportClick(deviceInfo)
                sideMenuFragment.launchMain { DeviceReportDialogTask(dialogBinding)() }
            }
            1 -> {
                val fragment = second as Fragment
                val imageHelper = third as ProfileImagePicker
                val onCameraClick = first as (BottomSheetDialog) -> Unit
                val dialog = fourth as BottomSheetDialog
                // Needs the fragment to be attached; otherwise activity is null and the !! throws.
                if (isCameraStoragePermissionGranted(fragment.activity!!)) {
                    // The new URI is stored on the picker first, and that stored value is what the
                    // camera intent receives.
                    imageHelper.mCapturedImageURI = getCapturedImageUri(fragment.activity!!)
                    startImageUriCameraIntentLauncher(
                        imageHelper.mCapturedImageURI!!,
                        imageHelper.profileCameraImageRequestLauncher
                    )
                } else {
                    requestCameraStoragePermissions(fragment.activity!!)
                }
                // Runs whether or not permission was granted, and the bottom sheet is dismissed
                // afterwards in both cases.
                onCameraClick(dialog)
                dialog.dismiss()
            }
            2 -> {
                val activity = second as Activity
                val imageHelper = third as ProfileImagePicker
                val onCameraClick = first as (BottomSheetDialog) -> Unit
                val dialog = fourth as BottomSheetDialog
                // Same flow as type 1, but with an Activity passed in directly, so no fragment
                // attachment is involved.
                if (isCameraStoragePermissionGranted(activity)) {
                    imageHelper.mCapturedImageURI = getCapturedImageUri(activity)
                    startImageUriCameraIntentLauncher(
                        imageHelper.mCapturedImageURI!!,
                        imageHelper.profileCameraImageRequestLauncher
                    )
                } else {
                    requestCameraStoragePermissions(activity)
                }
                onCameraClick(dialog)
                dialog.dismiss()
            }
            3 -> {
                val binding = first as CustomAddSuggestionDialogBinding
                val activity = second as Activity
                val onSendClick = third as (String, ConstraintLayout, Dialog) -> Unit
                val dialog = fourth as Dialog
                // Checks run in order: empty after trimming, then emoji, then network; for example
                // "  " trims to "" and only shows the empty-text toast.
                val suggestion = binding.suggestionInput.text.toString().trim()
                if (suggestion.isEmpty()) {
                    showShortToast(activity, activity.getString(R.string.suggested_text_empty))
                } else if (!isSearchDoesNotContainsEmoji(suggestion)) {
                    showLongToast(activity, activity.getString(R.string.enter_valid_text))
                } else if (isNetworkConnected(activity)) {
                    val parentLayout = binding.parentLayout
                    // The loader is shown before the callback runs. The handler neither removes
                    // the loader nor dismisses the dialog, so the callback receives both the
                    // layout and the dialog.
                    showLoader(activity, parentLayout, false)
                    onSendClick(suggestion, parentLayout, dialog)
                } else {
                    showLongToast(activity, activity.getString(R.string.no_internet))
                }
            }
            else -> {
                // Any type other than 0 to 3, such as 4 or -1, lands here and reads its slots as
                // activity, binding, delete callback and dialog.
                val activity = first as Activity
                val binding = second as DeleteSubProfileConfirmationDialogBinding
                val onYesDeleteClick = third as (ConstraintLayout, Dialog) -> Unit
                val dialog = fourth as Dialog
                // Without a network only a toast appears: the dialog stays open and no loader is
                // shown.
                if (isNetworkConnected(activity)) {
                    showLoader(activity, binding.parentLayout, false)
                    onYesDeleteClick(binding.parentLayout, dialog)
                } else {
                    showLongToast(activity, activity.getString(R.string.no_internet))
                }
            }
        }
    }
}
