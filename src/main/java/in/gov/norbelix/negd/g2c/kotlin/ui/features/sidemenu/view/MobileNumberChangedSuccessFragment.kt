/*
 * Shows a success screen after a mobile-number change or an MPIN reset, with its text chosen by
 * the navigation argument "from". Back finishes the host activity when it is
 * ForgotMpinFlowActivity or NavGraphHostActivity, otherwise it returns to the profile destination.
 * A coroutine then waits three seconds and either clears the session or restarts at login.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import kotlinx.coroutines.delay
import `in`.gov.norbelix.negd.g2c.databinding.SuccessFragmentBinding
import app.files.getLoginIntent
import app.files.launchMain
import app.sidemenu.callbacks.MobileNumberChangedSuccessFragmentArgs as SuccessFragmentArgs

class MobileNumberChangedSuccessFragment : BaseFragment<SideMenuViewModel, SuccessFragmentBinding>() {

    //<editor-fold desc="Args">
    val args: SuccessFragmentArgs by navArgs()

   //</editor-fold>

    //<editor-fold desc="BaseFragment members">
    override fun getLayoutId(): Int = R.layout.fragment_success
    override fun setViewClickListeners() { }
    override fun onViewCreated() {

        // popBackStack with inclusive false keeps fragment_my_profile and removes every
        // destination above it.
        viewDataBinding.onBackClick = {
            if (requireActivity() is ForgotMpinFlowActivity || requireActivity() is NavGraphHostActivity)
                requireActivity().finish()
            else
                findNavController().popBackStack(R.id.fragment_my_profile, false)
        }

        // After a short pause, either end the session or send the user back to login
        launchMain {
            delay(3000)
            // Inside ForgotMpinFlowActivity the login branch is taken even for a logged-in user.
            if (viewModel.isUserLoggedIn() && requireActivity() !is ForgotMpinFlowActivity)
                (requireActivity() as BaseActivity<*, *>).clearUserSession()
            else {
                val intent = getLoginIntent(requireActivity())
                intent.run {
                    // CLEAR_TASK with NEW_TASK removes the current task's activities, so back
                    // cannot return here.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }

        // Any other "from" value leaves the title and message unset.
        when(args.from){
            "change_mobile" ->{
                viewDataBinding.title = getString(R.string.mobile_number_changed)
                // args.mobile fills the placeholder in the subtitle string.
                viewDataBinding.message = getString(R.string.mob_number_changed_subtitle, args.mobile)
            }
            "forgot_mpin" ->{
                viewDataBinding.title = getString(R.string.forgot_mpin_success)
                viewDataBinding.message = getString(R.string.forgot_mpin_desc)
            }
        }

    }
    //</editor-fold>

}
