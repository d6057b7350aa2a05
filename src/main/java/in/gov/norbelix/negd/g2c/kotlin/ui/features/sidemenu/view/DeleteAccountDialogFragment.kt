/*
 * Asks the user to confirm account deletion. onViewCreated binds the layout's yes and no handlers.
 * Yes logs a click analytics event, posts an empty "deleting_account" fragment result for the
 * listening screen, and closes the dialog; no only closes it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import androidx.core.os.bundleOf
import app.login.DialogBaseFragment
import `in`.gov.norbelix.negd.g2c.databinding.DeleteAccountDialogBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.ui.sendClickEventAnalytics
import app.files.getSupportFragmentManager

class DeleteAccountDialogFragment : DialogBaseFragment<SideMenuViewModel, DeleteAccountDialogBinding>() {

    override fun getLayoutId() = R.layout.delete_account_dialog

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        viewDataBinding.onYesClick =
            this::doOnYesClick

        viewDataBinding.onNoClick =
            this::dismissNow
    }

    fun doOnYesClick() {

        sendClickEventAnalytics(
            requireActivity(),
            null,
            "Delete Account Button",
            "clicked",
            "Account Settings Screen"
        )

        // The bundle is empty, so the result key alone carries the confirmation and the listener
        // should not expect any data in it.
        getSupportFragmentManager().setFragmentResult("deleting_account", bundleOf())

        dismissNow()
    }

    companion object {

        /**
         * Passes the mobile number through fragment arguments, which survive fragment recreation,
         * unlike constructor parameters.
         */
        fun getInstance(mobile: String): DeleteAccountDialogFragment {

            val args = Bundle()
            args.putString("mobile", mobile)

            return DeleteAccountDialogFragment()
                .also {
                    it.arguments = args
                }
        }
    }
}
