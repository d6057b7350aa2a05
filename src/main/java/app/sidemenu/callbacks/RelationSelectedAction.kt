/*
 * Receives the relation chosen in the radio options dialog, puts its label in the relation field,
 * and then refreshes the submit button state.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment

internal class RelationSelectedAction(
    private val fragment: AddSubProfileFragment
) : (String, Int, DialogInterface) -> Unit {
    override fun invoke(option: String, index: Int, dialog: DialogInterface) {
        fragment.viewDataBinding.inRelation.spinner.text = option
        fragment.updateSubmitButtonState()
    }
}
