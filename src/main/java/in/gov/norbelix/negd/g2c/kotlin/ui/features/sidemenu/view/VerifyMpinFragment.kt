/*
 * Shows an MPIN entry screen, verifies the entered PIN through SideMenuViewModel and hands the PIN
 * back to whoever opened the screen. Filling the passcode view sends a salted verify request. The
 * view model's event flow then drives the outcome. On success the host activity decides how the
 * PIN is returned: a fragment result plus a back-stack pop inside SideMenuActivity or
 * AccountRecoveryActivityNew, otherwise an activity result followed by finish. On error the entry
 * is cleared and a toast may be shown.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import state.VerifyMpinScreenEvents
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.logAnalyticsViewActionEvent
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.VerifyMpinBinding
import utils.MpinUtils
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import utils.supportFragmentManager
import app.sidemenu.callbacks.VerifyMpinFragmentArgs

class VerifyMpinFragment : BaseFragment<SideMenuViewModel, VerifyMpinBinding>() {

    companion object {

    }

    private val args: VerifyMpinFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_verify_mpin

    override fun setViewClickListeners() {
    }

    /**
     * With no network only a toast appears and no loader is shown, so the event collector never
     * has a loader to remove. Otherwise the loader is placed at half the main layout's height, and
     * the raw PIN is salted by MpinUtils before it goes into the request.
     */
    private fun verifyMpin(newMpin: String) {
        if (isNetworkConnected()) {
            showLoader(offsetY = viewDataBinding.mainLayout.height / 2F)
            val verifyMpinRequest = VerifyMpinRequest()
            verifyMpinRequest.init(requireActivity(), viewModel.storageRepository)
            verifyMpinRequest.mmpin =MpinUtils.getMpinWithSalt(newMpin)
            viewModel.verifyMpin(verifyMpinRequest)
        } else {
            showToast(R.string.internet_error)
        }
    }

    private fun observeEvents() {
        launchMain {
            // Every event removes the loader first, so both success and error close the loader
            // opened in verifyMpin.
            viewModel.verifyMpinEventsSharedFlow.collect {
                removeLoader()
                if (it is VerifyMpinScreenEvents.Success) {
                    // The host activity picks the return channel: a fragment result for the two
                    // in-app flows, an activity result for any other host.
                    if (requireActivity() is SideMenuActivity || requireActivity() is AccountRecoveryActivityNew) {
                        // Inside the side menu or recovery flow the pin goes back as a fragment result
                        val bundle = Bundle()
                        // The PIN returned is the plain text still held by passCodeView, not the
                        // salted value sent in the request.
                        bundle.putString("pin", viewDataBinding.passCodeView.passCodeText)
                        supportFragmentManager.setFragmentResult("verify_mpin", bundle)

                        findNavController().popBackStack()
                    } else {
                        val returnIntent = Intent()
                        returnIntent.putExtra("pin", viewDataBinding.passCodeView.passCodeText)
                        requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                        requireActivity().finish()
                    }
                } else if (it is VerifyMpinScreenEvents.Error) {
                    // Clearing the passcode lets the user type again, and the filled listener will
                    // fire a fresh verify request.
                    viewDataBinding.passCodeView.reset()
                    val error = it.reasonString
                    // A toast shows only when there is a message string or a resource id. A
                    // non-empty reasonString wins over reasonRes.
                    if (error.isNullOrEmpty() == false || it.reasonRes != null) {
                        showToast(if (!error.isNullOrEmpty()) error else getString(it.reasonRes ?: 2131953565))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection starts in onCreate, before onViewCreated installs the filled listener that
        // triggers requests.
        observeEvents()
    }

    override fun onViewCreated() {
        requireActivity().logAnalyticsViewActionEvent(
            "Verify View_MPIN_And",
            "MPIN_And", "mpin_event"
        )
        // The title changes only when one of these argument flags is true; otherwise the layout's
        // own title stays.
        if (arguments?.getBoolean("from_lock_enabling") == true) {
            viewDataBinding.titleText.text = getString(R.string.enable_screen_lock)
        } else if (arguments?.getBoolean("from_lock_disabling") == true) {
            viewDataBinding.titleText.text = getString(R.string.disable_screen_lock)
        }
        viewDataBinding.passCodeView.setOnFilledListener {
            verifyMpin(it)
        }
        // In the activity case, back also returns RESULT_OK. Only the empty "pin" extra tells the
        // caller that the user left without verifying.
        viewDataBinding.setOnBackClick {
            if (requireActivity() is SideMenuActivity || requireActivity() is AccountRecoveryActivityNew) {
                findNavController().popBackStack()
            } else {
                val returnIntent = Intent()
                returnIntent.putExtra("pin", "")
                requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                requireActivity().finish()

            }
        }
    }
}
