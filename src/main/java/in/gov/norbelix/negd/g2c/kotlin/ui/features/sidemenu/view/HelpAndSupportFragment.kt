/*
 * Shows a help screen that opens the phone dialer or an email app with support contact details
 * read from stored preferences, falling back to built-in defaults. onViewCreated binds the
 * layout's click callbacks to the methods below, and chip changes decide which of the two "next"
 * buttons is visible.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.HelpAndSupportBinding
import xn.AnalyticsUtils
import xn.LogUtils
import app.files.gone
import app.files.visible

class HelpAndSupportFragment : BaseFragment<SideMenuViewModel, HelpAndSupportBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_help_and_spt
    }

    override fun onViewCreated() {
        viewDataBinding.apply {
            // Back pops this fragment off the navigation stack, and the phone and email actions
            // are bound to the two "next" buttons.
            setOnBackClick { findNavController().popBackStack() }
            setOnNextUmangSupportClick { doOnPhoneSupportClick() }
            setOnNextDepartmentSupportClick { doOnEmailSupportClick() }
            setOnItemClick { view, checked -> doOnItemClick(view, checked) }
        }
    }

    override fun setViewClickListeners() {

    }

    // Swaps which "next" button is shown when a support chip gets unchecked
    fun doOnItemClick(view: ViewGroup, checked: Boolean) {
        viewDataBinding.apply {
            when (view.id) {
                R.id.chip_department -> {
                    // A checked value of true falls through with no change, so unchecking the
                    // department chip leaves only the department button showing.
                    if (!checked) {
                        nextButtonUmangSupport.gone()
                        nextButtonDepartmentSupport.visible()
                    }
                }
                R.id.chip_umang -> {
                    if (!checked) {
                        nextButtonUmangSupport.visible()
                        nextButtonDepartmentSupport.gone()
                    }
                }
            }
        }
    }

    fun doOnPhoneSupportClick() {
        // ACTION_DIAL only fills the number into the dialer, so the user still has to place the
        // call.
        val intent =
            Intent(Intent.ACTION_DIAL)
        val num = viewModel.storageRepository.getStringSharedPreference(
            "PrefPhoneSupportTxt",
            "1800-00-0000"
        )
        intent.data = Uri.parse("tel:$num")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
        AnalyticsUtils.sendClickEventAnalytics(
            requireActivity(), null, "Send Click", "clicked", "Phone Support Screen"
        )
    }

    fun doOnEmailSupportClick() {
        try {
            // The space is already percent-encoded because the subject is spliced straight into
            // the mailto URI string.
            val subject = "Customer%20Support"
            val email = viewModel.storageRepository.getStringSharedPreference(
                "PrefEmailSupportTxt",
                "support@helpdesk.example"
            )
            startActivity(
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("mailto:$email?subject=$subject")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
