/*
 * Lets a user register an alternate mobile number through OTP and then MPIN verification. A Next
 * click validates the number and asks the view model to send an OTP, and the view model's events
 * are collected in observeEvents. A success event opens the OTP screen, through the nav graph
 * inside SideMenuActivity or AccountRecoveryActivityNew and through AltMobileOtpActivity
 * elsewhere. Fragment results keyed "otp_verification" and "verify_mpin" then lead to the MPIN
 * screen and to the profile update. The field mobile carries the entered number from the Next
 * click to the update request and the OTP activity intent.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import events.AddAltMobileNumberEvents
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpActivity
import `in`.gov.norbelix.negd.g2c.databinding.AddAlternateNumberBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dialogs.showInfoDialog
import utils.MpinUtils
import utils.RequestCodes
import app.files.isValidIndianMobileNumber
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import utils.supportFragmentManager
import app.sidemenu.callbacks.AddAlternateMobileNumberFragmentArgs
import app.sidemenu.callbacks.MobileNavActionsHolder.instance as AddAlternateMobileNumberFragmentDirections

class AddAlternateMobileNumberFragment :
    BaseFragment<SideMenuViewModel, AddAlternateNumberBinding>() {
    /**
     * Supplies args.mobile, which is passed to the MPIN verification screen.
     */
    val args by navArgs<AddAlternateMobileNumberFragmentArgs>()
    /**
     * Holds the number from the latest Next click. It stays null until the first click, and it is
     * set even when the number later fails validation.
     */
    var mobile: String? = null

    override fun getLayoutId(): Int
        = R.layout.add_alternate_number

    override fun setViewClickListeners() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts once per fragment instance, before any Next click can cause an event.
        observeEvents()
    }

    override fun onViewCreated() {
        // The listeners are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again when it is recreated.
        supportFragmentManager.setFragmentResultListener(
            "otp_verification",
            viewLifecycleOwner
        ) { requestKey, result ->
            onOtpVerificationResult(
                requestKey,
                result
            )
        }
        supportFragmentManager.setFragmentResultListener(
            "verify_mpin",
            viewLifecycleOwner
        ) { requestKey, result ->
            onVerifyMpinResult(
                requestKey,
                result
            )
        }

        viewDataBinding.apply {
            setOnNextClick(::doOnNextClick)
            setOnBackClick {
                // Inside the two activities that host the nav graph, back pops one destination. In
                // any other host it closes the activity.
                if (requireActivity() is SideMenuActivity || requireActivity()
                    is AccountRecoveryActivityNew
                ) {
                    findNavController().popBackStack()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun onOtpVerificationResult(requestKey: String, result: Bundle) {
        if (requestKey == "otp_verification") {
            val from = result.getString("from")
            // Only results tagged "add_alternate_mobile_number" move on to MPIN verification,
            // which is the tag this fragment passes to the OTP screen.
            if ("add_alternate_mobile_number" == from) {
                val directions =
                    AddAlternateMobileNumberFragmentDirections.actionAddAlternateMobileNumberFragmentToVerifyMpinFragment(
                        args.mobile
                    )
                findNavController().navigate(directions)
            }
        }
    }

    private fun onVerifyMpinResult(requestKey: String, result: Bundle) {
        if (requestKey == "verify_mpin") {
            // If the bundle has no "pin" entry, the value is null and is passed to getMpinWithSalt
            // as it is.
            val mpin = result.getString("pin")
            val request = UpdateProfileRequest()
            request.init(requireContext(), viewModel.getStorageRepository())
            request.setMMPIN(MpinUtils.getMpinWithSalt(mpin))
            // Sends the number stored by doOnNextClick, not the current text of the input field.
            request.setAmno(mobile)
            // The loader is centred at half the height of g and is removed when the next view
            // model event is collected.
            showLoader(viewDataBinding.g, viewDataBinding.g.height / 2f)
            viewModel.updateProfile(requireActivity(), request)
        }
    }

    fun doOnNextClick(mobile: String?) {
        // Stored before any check. With no network, only a toast appears and no request is sent.
        this.mobile = mobile
        if (isNetworkConnected) {
            if (mobile.isValidIndianMobileNumber()) {
                val request = OtpLoginRequest()
                request.init(requireContext(), viewModel.getStorageRepository())
                request.setMMobileNumber(mobile)
                // Tags the OTP request with "altmno".
                request.setMOrt("altmno")
                showLoader(viewDataBinding.g, viewDataBinding.g.height / 2f)
                viewModel.sendOtp(request)
            } else {
                showToast(R.string.msg_invalid_mobile)
            }
        } else {
            showToast(R.string.no_network_error)
        }
    }

    private fun observeEvents() {
        launchMain {
            viewModel.addAlternateNumberEventsFlow.collect { event ->
                removeLoader(viewDataBinding.g)
                when (event) {
                    is AddAltMobileNumberEvents.AddAltMobileNumberResult -> {
                        val msg = event.response.rd
                        // When the response has an rd message, the "alternate_number" result and
                        // the pop wait until the dialog callback runs. Without a message, both
                        // happen at once. The empty bundle acts only as a signal.
                        if (msg != null) {
                            showInfoDialog(requireActivity(), msg) {
                                supportFragmentManager.setFragmentResult(
                                    "alternate_number",
                                    bundleOf()
                                )
                                findNavController().popBackStack()
                            }
                        } else {
                            supportFragmentManager.setFragmentResult(
                                "alternate_number",
                                bundleOf()
                            )
                            findNavController().popBackStack()
                        }

                    }

                    is AddAltMobileNumberEvents.AddAltMobileNumberSuccess -> {
                        if (requireActivity() is SideMenuActivity || requireActivity() is AccountRecoveryActivityNew) {
                            val navController = findNavController()
                            val currentDestination = navController.currentDestination
                            // Navigates only while this fragment is the current destination, so a
                            // late or repeated event does not run the action from another
                            // destination, where Navigation would reject it.
                            if (currentDestination?.id == R.id.addAlternateMobileNumberFragment) {
                                val directions = AddAlternateMobileNumberFragmentDirections.actionAddAlternateMobileNumberFragmentToOtpFragment(
                                    viewDataBinding.i.text.toString(),
                                    null,
                                    "add_alternate_mobile_number",
                                    event.retry
                                )

                                navController.navigate(directions)
                            }

                        } else {
                            // Outside the nav-graph hosts, OTP entry runs in AltMobileOtpActivity,
                            // and its result comes back through onActivityResult.
                            val alternatename =
                                Intent(requireActivity(), AltMobileOtpActivity::class.java)
                            alternatename.putExtra("mobile", mobile)
                            startActivityForResult(alternatename, RequestCodes.ALT_MOBILE_OTP)
                        }
                    }

                    is AddAltMobileNumberEvents.AddAltMobileNumberError -> {
                        // Picks the message in this order: the event's reason string, then its
                        // resource, then the generic something_went_wrong text.
                        showInfoDialog(
                            requireContext(),
                            event.reasonString ?: getString(
                                event.reasonRes
                                    ?: R.string.something_went_wrong
                            )
                        ) {}
                    }
                }

            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        if (requestCode == RequestCodes.ALT_MOBILE_OTP) {
            if (data != null) {
                // Compares without regard to case, so "TRUE" also passes. A missing extra, any
                // other value or null data leaves the activity open.
                if ("true".equals(
                        data.getStringExtra("ALT_NUM_VERIFY"),
                        ignoreCase = true
                    )
                ) {
                    val number = Intent()
                    // Returns the number from the input field to the caller under "number" with
                    // RESULT_OK, then finishes the hosting activity.
                    number.putExtra("number", viewDataBinding.i.text.toString())
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        number
                    )
                    requireActivity().finish()
                }
            }
        }
    }

    companion object {
    }
}
