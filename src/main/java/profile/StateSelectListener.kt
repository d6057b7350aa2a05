/*
 * Handles a state choice from a radio dialog. Picking a different state clears the chosen district
 * and reloads that state's cities. Either way, the label is shown and saving is enabled.
 */
package profile

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment

class StateSelectListener(private val fragment: ProfileGeneralFragment) :
    (String, Int, DialogInterface) -> Unit {
    override fun invoke(option: String, id: Int, dialog: DialogInterface) {
        // Picking the same state again keeps the current district and skips the city fetch.
        if (fragment.viewModel.selectedState != id) {
            fragment.viewModel.selectedDistrict = -1
            fragment.viewDataBinding.districtLayout.valueText.text = ""
            fragment.viewModel.selectedState = id
            // id is used as an index into stateList, so it must match the order of the list the
            // dialog showed.
            fragment.viewModel.fetchCities(
                fragment.requireContext(),
                fragment.viewModel.stateList[id].stateId
            )
        }
        fragment.viewDataBinding.stateLayout.valueText.text = option
        fragment.activityViewModel.enableSaveButtonLiveData.postValue(true)
    }

}
