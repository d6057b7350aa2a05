package app.ui

import android.content.DialogInterface
import android.view.View
import app.helpers.ProfileImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Gallery option of a picture bottom sheet: see [GalleryClickListener]. */
fun createGalleryClickListener(
    imageHelper: ProfileImagePicker,
    onGalleryClick: (dialog: DialogInterface) -> Unit,
    dialog: BottomSheetDialog
): View.OnClickListener = GalleryClickListener(imageHelper, onGalleryClick, dialog, 0)
