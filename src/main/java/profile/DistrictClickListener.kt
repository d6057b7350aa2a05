package profile

import android.content.DialogInterface
import app.files.showRadioOptionsDialog
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment

/**
 * Opens the districts of the chosen state; the choice is shown and allows saving.
 */
class DistrictClickListener(private val fragment: ProfileGeneralFragment) : () -> Unit {
    override fun invoke() {
        val districts = fragment.viewModel.districts
        if (districts.isEmpty()) {
            fragment.showToast(R.string.select_state_first)
            return
        }
        fragment.showRadioOptionsDialog(
            title = fragment.getString(R.string.district),
            options = districts.map { it.dnam },
            onOptionSelected = { option: String, index: Int, dialog: DialogInterface ->
                fragment.viewModel.selectedDistrict = index
                fragment.viewDataBinding.districtLayout.valueText.text = option
                fragment.activityViewModel.enableSaveButtonLiveData.postValue(true)
                dialog.dismiss()
            },
            selectedPosition = fragment.viewModel.selectedDistrict
        )
    }
}
