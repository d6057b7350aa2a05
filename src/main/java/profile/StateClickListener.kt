package profile

import app.files.showRadioOptionsDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment

/**
 * Opens the list of states; the choice goes to [StateSelectListener], which loads its districts.
 */
class StateClickListener(private val fragment: ProfileGeneralFragment) : () -> Unit {
    override fun invoke() {
        val states = fragment.viewModel.stateList
        // Before the lists arrive there is nothing to choose from; they are asked for again.
        if (states.isEmpty()) {
            fragment.viewModel.getStateQualificationAndOccupationList(fragment.requireActivity())
            return
        }
        fragment.showRadioOptionsDialog(
            title = fragment.getString(R.string.state),
            options = states.map { it.stateName },
            onOptionSelected = StateSelectListener(fragment),
            selectedPosition = fragment.viewModel.selectedState
        )
    }
}
