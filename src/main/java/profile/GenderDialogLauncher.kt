/*
 * Shows a single-choice radio dialog with male, female and other, preselects the index held in
 * selectedGender, and hands the choice to GenderSelectListener.
 */
package profile

import app.files.showRadioOptionsDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment

class GenderDialogLauncher(private val fragment: ProfileGeneralFragment) : () -> Unit {
    override fun invoke() {
        // The list order fixes what each selectedGender index means, because the same index is
        // passed back as the preselected position.
        fragment.showRadioOptionsDialog(
            options = listOf(
                fragment.getString(R.string.male),
                fragment.getString(R.string.female),
                fragment.getString(R.string.other)
            ), onOptionSelected = GenderSelectListener(fragment), selectedPosition = fragment.viewModel.selectedGender
        )
    }

}
