/*
 * Collects a mobile number, checks it locally, then asks SideMenuViewModel whether the number's
 * email is verified, with the loader shown and the Next button disabled. Results come back as
 * ForgotMpinEvent values on the view model's shared flow rather than as return values. Each event
 * removes the loader and re-enables Next. Depending on the event type, the fragment opens account
 * recovery, sends the forgot-MPIN request, shows an error or toast, or opens the OTP screen.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import events.ForgotMpinEvent
import app.ui.logAnalyticsViewActionEvent
import helpers.showInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.EmailVerifiedRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.FragmentForgotMpinBinding
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import app.sidemenu.callbacks.ForgotMpinFragmentArgs
import app.sidemenu.callbacks.ForgotMpinNavActions as ForgotMpinFragmentDirections

class ForgotMpinFragment : BaseFragment<SideMenuViewModel, FragmentForgotMpinBinding>() {
    /**
     * Navigation arguments; the mobile value prefills the number field in onViewCreated.
     */
    val args: ForgotMpinFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_forgot_mpin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is started from onCreate, so it is set up once per fragment instance rather
        // than on every view creation.
        observeEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().logAnalyticsViewActionEvent(
            "Forgot View_MPIN_And",
            "MPIN_And",
            "mpin_event"
        )

        viewDataBinding.setOnContactClick(::doOnContactClick)
        viewDataBinding.setOnNextClick(::doOnNextClick)
        // When hosted by ForgotMpinFlowActivity or NavGraphHostActivity, Back closes the whole
        // activity; in any other host it only pops this fragment off the back stack.
        viewDataBinding.setOnBackClick {
            if (requireActivity() is ForgotMpinFlowActivity || requireActivity() is NavGraphHostActivity) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }
        viewDataBinding.mobileNumberEditText.setText(args.mobile)

        // A logged-in user cannot change the prefilled number.
        if (viewModel.isUserLoggedIn()) {
            viewDataBinding.mobileNumberEditText.isEnabled = false
        }

        isNetworkConnected()
    }

    override fun onViewCreated() {
    }

    override fun setViewClickListeners() {
    }

    fun doOnContactClick() {
        // Navigating only while this fragment is the current destination stops a repeated tap from
        // firing the action from another destination, where the Navigation component would reject
        // an unknown action.
        val isForgotMpinCurrentDestination =
            findNavController().currentDestination?.id == R.id.forgotMpinFragment
        if (isForgotMpinCurrentDestination) {
            val action =
                ForgotMpinFragmentDirections().actionForgotMpinFragmentToHelpAndSupportFragment()
            findNavController().navigate(action)
        }
    }

    fun doOnNextClick(mobileNumber: String) {
        // The blank check runs before the pattern, so an empty field gets its own warning. matches
        // needs the whole string: "9876543210" passes, "5876543210" fails on the first digit and
        // "98765" fails on length.
        if (mobileNumber.isBlank()) {
            showToast(R.string.warnEnterMobile)
            return
        } else if (!Regex("[6-9][0-9]{9}").matches(mobileNumber)) {
            // Ten digits, the first one from 6 to 9
            showToast(R.string.warnValidMobile)
            return
        }

        // Next stays disabled and the loader visible until the flow delivers the next event.
        viewDataBinding.nextCardView.isEnabled = false
        showLoader(viewDataBinding.container, viewDataBinding.container.height / 2f)
        val emailVerifiedRequest = EmailVerifiedRequest()
        emailVerifiedRequest.init(requireContext(), viewModel.storageRepository)
        emailVerifiedRequest.mno = mobileNumber
        // The answer is not returned here; it arrives through forgotMpinEventsSharedFlow in
        // observeEvents.
        viewModel.isEmailVerified(emailVerifiedRequest)
    }

    /**
     * Sent on Resend and Retry events; the response is expected back as a SuccessEvent on the same
     * flow.
     */
    fun requestForgotMpin(mobileNumber: String) {
        val registerRequest = RegisterRequest()
        registerRequest.mMobileNumber = mobileNumber
        registerRequest.mOrt = "frgtmpn"
        registerRequest.init(requireContext(), viewModel.storageRepository)
        viewModel.forgotMpin(registerRequest)
    }

    fun observeEvents() {
        launchMain {
            viewModel.forgotMpinEventsSharedFlow.collect { event ->
                removeLoader(viewDataBinding.container)

                when (event) {
                    is ForgotMpinEvent.AccountRecoveryEvent -> {
                        // Passes the field's current text, not the number validated when Next was
                        // tapped, along with the email carried by the event.
                        val action =
                            ForgotMpinFragmentDirections().actionForgotMpinFragmentToAccountRecoveryEmailOrPhoneFragment(
                                viewDataBinding.mobileNumberEditText.text.toString(),
                                event.email
                            )
                        findNavController().navigate(action)
                    }

                    is ForgotMpinEvent.ErrorEvent -> {
                        removeLoader(viewDataBinding.container)
                        showError(event)
                    }
                    is ForgotMpinEvent.ResendEvent -> {
                        // Resend and Retry take the same path: a new forgot-MPIN request for the
                        // number now in the field.
                        requestForgotMpin(viewDataBinding.mobileNumberEditText.text.toString())
                    }
                    is ForgotMpinEvent.RetryEvent -> {
                        requestForgotMpin(viewDataBinding.mobileNumberEditText.text.toString())
                    }
                    is ForgotMpinEvent.SuccessEvent -> {
                        // When pd is null nothing navigates, but Next is still re-enabled below.
                        event.registerResponse.pd?.let { response ->
                            val navController = findNavController()
                            val isSplashCurrentDestination =
                                navController.currentDestination?.id == R.id.forgotMpinFragment
                            if (isSplashCurrentDestination) {
                                // The response's rtry value is passed as the last OTP argument,
                                // after the "forgot_mpin" mode and a null second argument.
                                val opt = response.rtry
                                navController.navigate(
                                    ForgotMpinFragmentDirections().actionForgotMpinFragmentToOtpFragment(
                                        event.mobileNumber,
                                        null,
                                        "forgot_mpin",
                                        opt
                                    )
                                )
                            }
                        }
                    }
                    is ForgotMpinEvent.ToastEvent -> {
                        removeLoader(viewDataBinding.container)
                        showToast(getString(event.reason))
                    }

                }
                // Runs after every event type, so the button is usable again whatever the outcome.
                viewDataBinding.nextCardView.isEnabled = true
            }
        }
    }

    /**
     * The message comes from reasonString first, then the reasonRes resource, and falls back to
     * something_went_wrong when both are null; the dismiss callback does nothing.
     */
    fun showError(event: ForgotMpinEvent.ErrorEvent) {
        showInfoDialog(
            requireContext(),
            event.reasonString ?: getString(event.reasonRes ?: R.string.something_went_wrong)
        ) {}
    }
}
