/*
 * Dialog listener for the sub-profile edit fragment that ignores its dialog argument and pops the
 * fragment's navigation back by one destination.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment

internal class EditProfileDialogDismissAction(
    private val fragment: EditAndViewSubProfileFragment
) : (DialogInterface) -> Unit {
    /**
     * Takes a DialogInterface so it fits the (DialogInterface) -> Unit shape that dialog listeners
     * expect.
     */
    override fun invoke(dialog: DialogInterface) {
        fragment.findNavController().popBackStack()
    }
}
