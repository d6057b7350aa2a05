/*
 * Decides what a back press does in ProfileActivity. When the editor's save button is both enabled
 * and visible, it shows a confirm dialog instead of leaving: confirm runs FinishOnConfirmAction
 * and cancel does nothing. Otherwise the activity finishes straight away.
 */
package app.profile

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.ui.showAlertDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity

class BackPressedCallback(
    private val activity: ProfileActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        if (activity.viewDataBinding.editorPanel.saveButton.isEnabled &&
            activity.viewDataBinding.editorPanel.saveButton.visibility == View.VISIBLE
        ) {

            // Title, message, confirm and cancel texts: profile, discard-changes prompt, yes, cancel
            activity.showAlertDialog(
                activity.getString(2132019003),
                activity.getString(2132019474),
                activity.getString(2132019795),
                activity.getString(2132017607),
                onPositiveClick = FinishOnConfirmAction(activity),
                onNegativeClick = NoOpDialogAction
            )

            // Returning here keeps finish from running while the dialog is open, so the activity
            // closes only through the dialog's confirm action.
            return
        }

        activity.finish()
    }
}
