/*
 * Stores the chosen gender index in the view model, shows its label in the gender field and
 * enables the save button.
 */
package profile

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment

class GenderSelectListener(private val fragment: ProfileGeneralFragment) : (String, Int, DialogInterface) -> Unit{
    override fun invoke(option: String, id: Int, dialog: DialogInterface) {
        fragment.viewModel.selectedGender = id
        fragment.viewDataBinding.genderLayout.valueText.text = option
        // postValue lets the save flag be set from any thread, not only the main thread.
        fragment.activityViewModel.enableSaveButtonLiveData.postValue(true)
    }

}
