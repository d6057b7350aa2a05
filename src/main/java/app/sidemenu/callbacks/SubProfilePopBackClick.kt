/*
 * Dialog callback that ignores the dialog it receives and pops the sub-profile screen's navigation
 * back stack. The result of the pop is discarded.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment

class SubProfilePopBackClick(private val fragment: EditAndViewSubProfileFragment): (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.findNavController().popBackStack()
    }
}
