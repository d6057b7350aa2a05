/*
 * Shows a confirmation screen after a change of mobile number or of MPIN, choosing its title and
 * message from the "from" navigation argument. It binds a back handler, starts the login redirect
 * helper on the main coroutine launcher, and plays success feedback on the title view.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import androidx.navigation.fragment.navArgs
import app.login.BaseFragment
import app.databinding.ToolbarMessageBinding
import app.files.launchMain
import app.helpers.performFeedbackSuccess
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.LoginRedirectCoroutine
import app.sidemenu.callbacks.MobileChangedSuccessBackLambda
import app.sidemenu.callbacks.MobileNumberChangedSuccessFragmentArgs

class MobileNumberChangedSuccessFragment : BaseFragment<SideMenuViewModel, ToolbarMessageBinding>() {

    val args by navArgs<MobileNumberChangedSuccessFragmentArgs>()

    override fun getLayoutId() = R.layout.toolbar_message

    override fun onViewCreated() {

        with(viewDataBinding) {

            onBackClick = { MobileChangedSuccessBackLambda(this@MobileNumberChangedSuccessFragment)() }
            this@MobileNumberChangedSuccessFragment.launchMain {
                LoginRedirectCoroutine(this@MobileNumberChangedSuccessFragment)
            }

            // Any "from" value other than the two below leaves title and message unset.
            when(args.from){
                "change_mobile" -> {
                    title = getString(R.string.title_number_changed)
                    // The new mobile number from the arguments is formatted into the message.
                    message = getString(R.string.msg_number_changed, args.mobile)
                }
                "forgot_mpin" -> {
                    title = getString(R.string.title_mpin_changed)
                    message = getString(R.string.msg_mpin_changed)
                }
            }

            titleView.performFeedbackSuccess(
                viewModel
            )
        }

    }

    override fun setViewClickListeners() {
        //no-op
    }
}
