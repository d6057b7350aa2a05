/*
 * Dialog callback that ignores the DialogInterface it gets and pops one entry off the sub-profile
 * fragment's navigation back stack.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment

class SubProfileDialogDismissHandler(private val fragment: AddSubProfileFragment) :
    (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        fragment.findNavController().popBackStack()
    }
}
