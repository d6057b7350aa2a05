/*
 * Extension functions on Activity and Fragment that build and show Material alert dialogs, plain
 * Dialogs with inflated custom layouts, bottom sheets and toasts. Each builder wires its buttons
 * to listener objects defined elsewhere and hands them the caller's lambdas, the dialog and often
 * the activity, so what a click does is decided in those listeners. Most Activity helpers catch
 * any Exception and pass it to printException. The Fragment suspend dialog, both bottom sheets and
 * the suggestion and delete dialogs have no such guard. Nothing is kept between calls: each call
 * builds its own dialog, sheet or toast.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AddSuggestionDialogBinding
import app.databinding.BottomSheetBrowserBinding
import app.databinding.DeleteSubProfilePopupBinding
import app.files.ClickListener
import app.files.DialogDismissClickListener
import app.files.NegativeClickListener
import app.files.await
import app.helpers.ProfileImagePicker
import app.helpers.setupProfileImageInitial
import app.listeners.DeleteSubProfileYesClickListener
import app.listeners.EditFormMSecondaryButtonClickListener
import app.listeners.createCameraClickListener
import app.location.DialogListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView

/**
 * Helpers for showing alert dialogs, bottom sheets and toasts.
 */

fun Activity.showAlertDialog(
    title: String? = "",
    message: String? = "",
    positiveButtonTitle: String? = "",
    isFinishActivity: Boolean = false,
    type: String = "",
    listener: DialogListener? = null
) {
    // All text arguments are nullable and default to empty strings. The single positive button
    // gets a PositiveDialogClickListener carrying the listener, the type tag, the finish flag and
    // this activity, so whatever follows the click is decided by that class.
    try {
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                positiveButtonTitle,
                PositiveDialogClickListener(listener, type, isFinishActivity, this)
            )
            .show()
    } catch (e: Exception) {
        // Any Exception thrown while building or showing the dialog goes to printException, and
        // the function then returns normally.
        printException(e)
    }
}

fun Activity.showAlertDialog(
    title: String, message: String,
    positiveTextId: String,
    negativeText: String,
    isCancelable: Boolean = false,
    isFinishActivity: Boolean = false,
    onPositiveClick: (dialog: DialogInterface) -> Unit = {},
    onNegativeClick: (dialog: DialogInterface) -> Unit = {}
) {
    // Unlike the one-button String overload, the message is parsed with Html.fromHtml, so markup
    // such as <b> is rendered instead of shown as text. With isCancelable false, the default, back
    // presses and outside touches do not dismiss the dialog, which leaves the two buttons.
    try {
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(Html.fromHtml(message))
            .setCancelable(isCancelable)
            .setPositiveButton(
                positiveTextId,
                AlertDialogPositiveListener(onPositiveClick, isFinishActivity, this)
            )
            .setNegativeButton(
                negativeText,
                NegativeClickListener(
                    onNegativeClick
                )
            )
            .show()
    } catch (e: Exception) {
        printException(e)
    }
}

fun Activity.showAlertDialog(
    title: String, message: String,
    positiveTextId: String,
    isCancelable: Boolean = false,
    isFinishActivity: Boolean = false,
    onPositiveClick: (dialog: DialogInterface) -> Unit = {}
) {
    // This matches the two-button String overload without the negative button. The message is set
    // as plain text, so any HTML tags appear literally.
    try {
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setPositiveButton(
                positiveTextId,
                AlertDialogPositiveListener(onPositiveClick, isFinishActivity, this)
            )
            .show()
    } catch (e: Exception) {
        printException(e)
    }
}

fun Activity.showCustomInfoDialog(
    message: String? = "",
    shouldFinishActivity: Boolean = false,
    type: String = "",
    onOkClick: (dialog: DialogInterface) -> Unit = {}
) {
    try {
        // requestWindowFeature has to run before setContentView, because the framework throws once
        // content is set. In that case the catch below would absorb the error.
        val dialogInternet = Dialog(this)
        dialogInternet.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogInternet.setContentView(R.layout.alert_dialog_html_info)
        // Both cancel paths are turned off, so back presses and outside taps leave the dialog open
        // and only the OK button is wired to respond.
        dialogInternet.setCancelable(false)
        dialogInternet.setCanceledOnTouchOutside(false)
        dialogInternet.show()
        // The views are looked up after show(). If the layout lacks either id, findViewById yields
        // null and the access throws into the catch below.
        dialogInternet.findViewById<AppCompatTextView>(R.id.dialogTxt).text = message
        dialogInternet.findViewById<CustomButtonView>(R.id.btnOk).setOnClickListener(
            DialogOkClickListener(dialogInternet, onOkClick, shouldFinishActivity, this)
        )
    } catch (e: Exception) {
        printException(e)
    }
}

/**
 * Unlike the Activity variants, this one has no try/catch, so an IllegalStateException from
 * requireActivity on a detached fragment reaches the suspending caller. The dialog is created but
 * not shown here; await receives the positive label and R.string.no, and its Boolean becomes the
 * result.
 */
suspend fun Fragment.showAlertDialog(
    title: Int,
    message: Int,
    positiveText: Int
): Boolean = MaterialAlertDialogBuilder(requireActivity())
    .setTitle(title)
    .setMessage(message)
    .create()
    .await(
        getString(positiveText),
        getString(R.string.no)
    )

fun Activity.showImageCameraGalleryRemoveSheet(
    imageHelper: ProfileImagePicker,
    onCameraClick: (dialog: DialogInterface) -> Unit = {},
    onGalleryClick: (dialog: DialogInterface) -> Unit = {},
    onRemoveClick: (dialog: DialogInterface) -> Unit = {},
    isRemove: Boolean = false
) {
    // The inflated layout's three rows map to actions: secondText to camera, thirdText to gallery,
    // and firstText, relabelled to remove_photo, to removal. Each listener also receives the
    // dialog.
    val dialog = BottomSheetDialog(this)
    val bindingSheet: BottomSheetBrowserBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_browser, null, false)
    bindingSheet.secondText.setOnClickListener(
        createCameraClickListener(
            this,
            imageHelper,
            onCameraClick,
            dialog
        )
    )
    bindingSheet.thirdText.setOnClickListener(
        createGalleryClickListener(imageHelper, onGalleryClick, dialog)
    )
    bindingSheet.firstText.setText(R.string.remove_photo)
    bindingSheet.firstText.setOnClickListener(
        ClickListener(
            onRemoveClick,
            dialog
        )
    )
    // With isRemove false, the default, the remove row is GONE, so it takes no space and only the
    // camera and gallery rows appear.
    bindingSheet.firstText.visibility =
        if (isRemove) View.VISIBLE else View.GONE

    bindingSheet.root.contentDescription = this.getString(R.string.tap_to)
    // Posting defers the focus request until after this method and show() below have run, so it
    // targets the camera row once the sheet is attached.
    bindingSheet.root.post(Runnable {
        bindingSheet.secondText.requestAccessibilityFocus()
    })
    dialog.setCancelable(true)
    // Unlike the Fragment variant, this one leaves the sheet behavior's state untouched, so
    // BottomSheetDialog chooses how far it opens.
    dialog.setContentView(bindingSheet.root)
    dialog.show()
}

fun Activity.showCustomAddSuggestionDialog(
    title: String?, subTitle: String,
    message: String?,
    onSendClick: (text: String, dialog: Dialog, binding: AddSuggestionDialogBinding) -> Unit
) {
    val dialog = Dialog(this)
    val binding: AddSuggestionDialogBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.add_suggestion_dialog, null, false)
    // The dialog is not cancelable, so the primary button, the icon and the secondary button's
    // listener are the only ways to react.
    dialog.setCancelable(false)
    // The title argument fills mSubtitle and subTitle fills mTitle; keep this crossed mapping in
    // mind when reordering arguments or renaming views.
    binding.mSubtitle.text = title
    binding.mTitle.text = subTitle
    binding.mHintText.text = message
    // ScrollingMovementMethod lets a hint taller than its view scroll inside it instead of being
    // cut off.
    binding.mHintText.movementMethod = ScrollingMovementMethod()
    // The primary button and the close icon both get only a dismiss listener. Sending goes solely
    // through the secondary button, whose listener receives the binding, this activity,
    // onSendClick and the dialog.
    binding.mPrimaryButton.setOnClickListener(DialogDismissClickListener(dialog))
    binding.mIcon.setOnClickListener(DialogDismissClickListener(dialog))
    binding.mSecondaryButton.setOnClickListener(
        EditFormMSecondaryButtonClickListener(
            binding,
            this,
            onSendClick,
            dialog
        )
    )
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(R.drawable.profile_alert_dailog_internet_bg)
    // The width is 80% of the screen width, truncated: 1080 px gives 864 px, and 1081 px gives
    // 864.8, which becomes 864. It is applied to the window after setContentView, with the height
    // wrapping the content.
    val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
    binding.root.contentDescription = this.getString(R.string.tap_to)
    // As in the bottom sheets, posting delays the accessibility focus request until show() has
    // attached the layout.
    binding.root.post(Runnable {
        binding.mPrimaryButton.requestAccessibilityFocus()
    })
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()
}

fun Activity.showDeleteSubProfileConfirmationDialog(
    generalPdData: GeneralPdData,
    onYesDeleteClick: (item: GeneralPdData?, dialog: Dialog) -> Unit
) {
    // Unlike the suggestion dialog, this one is cancelable, so back presses and outside taps close
    // it in addition to the no and close buttons.
    val dialog = Dialog(this)
    val binding: DeleteSubProfilePopupBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.delete_sub_profile_popup, null, false)
    dialog.setCancelable(true)
    binding.nameText.text = generalPdData.nam
    // Fills the embedded profile-image views, the title text and the image, from generalPdData.
    generalPdData.setupProfileImageInitial(
        binding.inProfileImage.tvProfileTitle,
        binding.inProfileImage.ivUserImage
    )
    binding.noButton.setOnClickListener(DialogDismissClickListener(dialog))
    binding.closeButton.setOnClickListener(DialogDismissClickListener(dialog))
    // The labelled this passes the Activity receiver explicitly to the listener, together with the
    // binding, onYesDeleteClick and the dialog.
    binding.yesButton.setOnClickListener(
        DeleteSubProfileYesClickListener(
            this@showDeleteSubProfileConfirmationDialog,
            binding,
            onYesDeleteClick,
            dialog
        )
    )
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(R.drawable.profile_alert_dailog_internet_bg)
    // Uses the same 80% width rule as the suggestion dialog, for example 720 px becomes 576 px.
    val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()
}

/**
 * The four toast helpers differ only in duration and in taking either a String or a string
 * resource id; each one catches exceptions into printException.
 */
fun Activity.showLongToast(toastMessage: String) {
    try {
        Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        printException(e)
    }
}

fun Activity.showShortToast(toastMessage: String) {
    try {
        Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        printException(e)
    }
}

fun Activity.showLongToast(@StringRes id: Int) {
    try {
        // An id with no matching string resource makes getString throw
        // Resources.NotFoundException, which is caught here, so no toast appears.
        Toast.makeText(this, getString(id), Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        printException(e)
    }
}

fun Activity.showShortToast(@StringRes id: Int) {
    try {
        Toast.makeText(this, getString(id), Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        printException(e)
    }
}

/**
 * The positive label defaults to R.string.ok and the negative label to R.string.no, so a call that
 * passes only a title and a message shows two distinct buttons.
 */
fun Activity.showAlertDialog(
    @StringRes title: Int, @StringRes message: Int,
    @StringRes positiveButtonTitle: Int = R.string.ok,
    @StringRes negativeButtonTitle: Int = R.string.no,
    isFinishActivity: Boolean = false,
    onPositiveClick: (dialog: DialogInterface) -> Unit = {},
    onNegativeClick: (dialog: DialogInterface) -> Unit = {}
) {
    // Here the title and message are string resource ids that the builder resolves. The button
    // listeners are the same classes used by the String overloads.
    try {
        MaterialAlertDialogBuilder(this).setTitle(title).setMessage(message)
            .setPositiveButton(
                positiveButtonTitle,
                AlertDialogPositiveListener(onPositiveClick, isFinishActivity, this)
            )
            .setNegativeButton(
                negativeButtonTitle,
                NegativeClickListener(
                    onNegativeClick
                )
            )
            .show()
    } catch (e: Exception) {
        printException(e)
    }
}

fun Activity.showAlertDialog(
    message: String,
    positiveTextId: String,
    negativeText: String,
    isCancelable: Boolean = false,
    isFinishActivity: Boolean = false,
    onPositiveClick: (dialog: DialogInterface) -> Unit = {},
    onNegativeClick: (dialog: DialogInterface) -> Unit = {}
) {
    // This overload has no title, only an HTML-parsed message and two buttons; otherwise it
    // matches the titled two-button String overload.
    try {
        MaterialAlertDialogBuilder(this)
            .setMessage(Html.fromHtml(message))
            .setCancelable(isCancelable)
            .setPositiveButton(
                positiveTextId,
                AlertDialogPositiveListener(onPositiveClick, isFinishActivity, this)
            )
            .setNegativeButton(
                negativeText,
                NegativeClickListener(
                    onNegativeClick
                )
            )
            .show()
    } catch (e: Exception) {
        printException(e)
    }
}

fun Fragment.showImageCameraGalleryRemoveSheet(
    imageHelper: ProfileImagePicker,
    onCameraClick: (dialog: DialogInterface) -> Unit = {},
    onGalleryClick: (dialog: DialogInterface) -> Unit = {},
    onRemoveClick: (dialog: DialogInterface) -> Unit = {},
    isRemove: Boolean = false
) {
    // The sheet is only shown while the fragment is attached
    val activity = this.activity ?: return
    // The sheet is built on the host activity, but the camera listener receives the fragment
    // itself, unlike in the Activity variant.
    val dialog = BottomSheetDialog(activity)
    val bindingSheet: BottomSheetBrowserBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_browser, null, false)
    bindingSheet.secondText.setOnClickListener(
        createCameraClickListener(
            this,
            imageHelper,
            onCameraClick,
            dialog
        )
    )
    bindingSheet.thirdText.setOnClickListener(
        createGalleryClickListener(imageHelper, onGalleryClick, dialog)
    )
    with(bindingSheet.firstText) {
        setText(R.string.remove_photo)
        setOnClickListener(
            ClickListener(
                onRemoveClick,
                dialog
            )
        )
        visibility = if (isRemove) View.VISIBLE else View.GONE
    }

    bindingSheet.root.contentDescription = this.getString(R.string.tap_to)
    bindingSheet.root.post(Runnable {
        bindingSheet.secondText.requestAccessibilityFocus()
    })
    dialog.setCancelable(true)
    dialog.setContentView(bindingSheet.root)
    // Forcing STATE_EXPANDED opens the sheet fully at once instead of at its peek height, so every
    // visible row shows without dragging.
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    dialog.show()
}
