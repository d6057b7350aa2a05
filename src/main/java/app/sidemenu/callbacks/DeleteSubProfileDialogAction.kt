/*
 * Dialog action that deletes the current sub-profile. It removes the fragment's loader, then asks
 * the view model to delete by generalPdData's spuid, passing on the dialog and its view.
 */
package app.sidemenu.callbacks

import android.app.Dialog
import android.view.ViewGroup
import app.files.removeLoader
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment

class DeleteSubProfileDialogAction(
    private val fragment: EditAndViewSubProfileFragment,
) : (ViewGroup, Dialog) -> Unit {

    override operator fun invoke(dialogView: ViewGroup, dialog: Dialog) {
        val activity = fragment.requireActivity()
        val container = fragment.viewDataBinding.container
        activity.removeLoader(container)
        fragment.viewModel.deleteSubProfile(
            fragment.generalPdData?.spuid,
            fragment.requireActivity(),
            dialogView,
            dialog,
        )
    }
}
