package profile

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment

/**
 * The user confirmed removing the e-mail from the profile: the field is cleared and the change
 * can be saved.
 */
class DeleteConfirmListener(private val fragment: ProfileGeneralFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.viewDataBinding.etProfileEmailAddressNew.text = ""
        fragment.checkEmail("")
        fragment.activityViewModel.enableSaveButtonLiveData.postValue(true)
        dialog.dismiss()
    }
}
