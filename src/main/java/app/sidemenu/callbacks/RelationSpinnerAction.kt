/*
 * Opens a radio options dialog that lists the relation labels, with the label matching the field's
 * current text preselected. The user's choice goes to RelationSelectedAction.
 */
package app.sidemenu.callbacks

import app.files.showRadioOptionsDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment

internal class RelationSpinnerAction(
    private val fragment: AddSubProfileFragment
) : () -> Unit {
    override fun invoke() {
        val arrays = fragment.requireActivity().resources.getStringArray(R.array.relation_spinner_labels)
        // lastIndexOf returns -1 when the trimmed text matches no label, for example when the
        // field is empty.
        val lastIndex = arrays.lastIndexOf(fragment.viewDataBinding.inRelation.spinner.text.trim())
        val callback = RelationSelectedAction(fragment)
        fragment.showRadioOptionsDialog(list = arrays.toList(), callback = callback, selectedIndex = lastIndex)
    }
}
