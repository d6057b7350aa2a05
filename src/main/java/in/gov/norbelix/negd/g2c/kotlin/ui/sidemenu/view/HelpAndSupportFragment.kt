/*
 * Shows the support contact options as two selectable rows, each with its own next button.
 * doOnItemClick shows the selected row's next button and hides the other. One next button opens
 * the dialer and the other a mail app, each using a contact read from shared preferences with a
 * built-in default. The back action and all taps are bound in onViewCreated.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import app.databinding.SupportOptionsBinding
import app.files.LogUtil
import app.files.gone
import app.ui.sendClickEventAnalytics
import app.files.visible
import app.login.BaseFragment
import app.repository.AppRepository
import app.sidemenu.callbacks.HelpSupportBackAction
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class HelpAndSupportFragment : BaseFragment<SideMenuViewModel, SupportOptionsBinding>() {

    fun doOnEmailSupportClick() {
        try {
            // The mailto URI is built by joining strings, with a percent-encoded subject. Any
            // exception, such as no app handling SENDTO, is caught and printed, so the screen
            // stays open.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefEmailSupportTxt", "customercare@support-desk.example") + "?subject=Customer%20Support")))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The buttons change only when boolean is false; a true value, or a view id other than the two
     * rows, leaves both buttons as they are.
     */
    fun doOnItemClick(view: ViewGroup, boolean: Boolean) {
        val viewDataBinding = viewDataBinding
        when (view.id) {
            R.id.rootLayout -> {
                if (!boolean) {
                    viewDataBinding.nextButtonUmangSupport.visible()
                    viewDataBinding.nextButtonDepartmentSupport.gone()
                }
            }
            R.id.rootLayout1 -> {
                if (!boolean) {
                    viewDataBinding.nextButtonUmangSupport.gone()
                    viewDataBinding.nextButtonDepartmentSupport.visible()
                }
            }
        }
    }

    fun doOnPhoneSupportClick() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val dialpadIntent = Intent(Intent.ACTION_DIAL).also {
            it.data = Uri.parse("tel:" + (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefPhoneSupportTxt", "1800-00-0100"))
        }
        try {
            startActivity(dialpadIntent)
        } catch (e: Exception) {
            LogUtil.printStackTrace(e)
        }
        // The analytics event is sent even when starting the dialer threw and was caught above.
        requireActivity().sendClickEventAnalytics(null, "Send Click", "clicked", "Phone Support Screen")
    }

    override fun getLayoutId(): Int {
        return R.layout.support_options
    }

    override fun onViewCreated() {
        val viewDataBinding = viewDataBinding
        viewDataBinding.setOnBackClick(HelpSupportBackAction(this))
        viewDataBinding.setOnNextUmangSupportClick(::doOnPhoneSupportClick)
        viewDataBinding.setOnNextDepartmentSupportClick(::doOnEmailSupportClick)
        // The clicked view is cast to ViewGroup, so a view that is not a ViewGroup would throw
        // ClassCastException here.
        viewDataBinding.setOnItemClick { view, checked -> doOnItemClick(view as ViewGroup, checked) }
    }

    override fun setViewClickListeners() {}
}
