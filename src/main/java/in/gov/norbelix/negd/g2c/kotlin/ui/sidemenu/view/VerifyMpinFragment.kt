/*
 * Shows a passcode screen for confirming the user's MPIN and sends it to the side-menu view model
 * for verification. An events collector starts in onCreate, while onViewCreated logs an analytics
 * event, shows any description passed in the arguments and wires the pad and back button. A filled
 * pad is run through Md5Utils.getMpinWithSalt, wrapped in a request with common parameters added
 * and sent after the loader appears.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import app.ui.logAnalyticsViewActionEvent
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.login.BaseFragment
import app.files.launchMain
import app.files.Md5Utils
import app.files.showLoader
import app.databinding.PassCodeBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.VerifyMpinBackLambda
import app.sidemenu.callbacks.VerifyMpinEventsCollector
import app.sidemenu.callbacks.VerifyMpinFragmentArgs

class VerifyMpinFragment : BaseFragment<SideMenuViewModel, PassCodeBinding>() {
    private val navArgs : VerifyMpinFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int
        = R.layout.pass_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector is launched in onCreate, which runs before onViewCreated installs the PIN
        // listener that triggers verification.
        launchMain {
            val callback = VerifyMpinEventsCollector(this@VerifyMpinFragment)
            callback.collectEvents()
        }
    }

    override fun onViewCreated() {

        requireActivity().logAnalyticsViewActionEvent("Verify View_MPIN_And","MPIN_And","mpin_event")
        val errorDescription = arguments?.getString("verify_mpin_screen_description")
        // Only a non-null, non-empty description replaces the layout's error text; otherwise the
        // text is left unchanged.
        if (!errorDescription.isNullOrEmpty())
            viewDataBinding.errorText.text = arguments?.getString("verify_mpin_screen_description")


        // Called with the PIN once the pass-code view is filled; only the result of
        // getMpinWithSalt is put into the request.
        viewDataBinding.passCodeView.setOnFilledListener { pin ->
            val newPin = Md5Utils.getMpinWithSalt(pin)

            val request = VerifyMpinRequest(newPin)
            // Common parameters are filled from the context and the view model's storage
            // repository before the request is sent.
            request.initCommonParams(requireContext(), viewModel.storageRepository)
            showLoader()
            viewModel.verifyMpin(request)
        }

        viewDataBinding.setOnBackClick { VerifyMpinBackLambda(this)() }
    }

    override fun setViewClickListeners() {

    }

}
