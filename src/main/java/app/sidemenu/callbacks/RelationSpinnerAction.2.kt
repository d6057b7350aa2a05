package app.sidemenu.callbacks

import app.files.showRadioOptionsDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment

class RelationSpinnerAction(private val fragment: EditAndViewSubProfileFragment) :
    () -> Unit {
    override fun invoke() {
        // The dialog title keeps its default value.
        val spinValues = fragment.requireActivity().resources.getStringArray(R.array.relation_spinner_labels)
        // The dialog title keeps its default value.
        fragment.showRadioOptionsDialog(
            options = spinValues.toList(),
            onOptionSelected = SubProfileOptionSelectedLambda(fragment),
            selectedIndex = spinValues.lastIndexOf(fragment.viewDataBinding.inRelation.spinner.text.trim())
        )
    }
}
