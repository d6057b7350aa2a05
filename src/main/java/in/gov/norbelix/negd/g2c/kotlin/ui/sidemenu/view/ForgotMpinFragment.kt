/*
 * Takes a mobile number for MPIN recovery, validates it, and sends it in an EmailVerifiedRequest
 * through viewModel.isEmailVerified. The number arrives as the nav argument mobile and cannot be
 * edited while the user is logged in. View model events are collected from onCreate through
 * collectForgotMpinEvents, and showFailureMessage turns a failure into an info dialog. onAttach
 * makes the window lay out under a transparent status bar.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.login.BaseFragment
import app.databinding.ContactFormBinding2
import app.files.darkThemeIsEnabled
import app.files.launchMain
import app.files.showLoader
import app.files.showToast
import app.files.updateStatusBarColor
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.EmailVerifiedRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.auth.result.ForgetMpinRequestFailure
import app.sidemenu.callbacks.EmptyActionLambda
import app.sidemenu.callbacks.ForgotMpinBackAction
import app.sidemenu.callbacks.collectForgotMpinEvents
import app.sidemenu.callbacks.ForgotMpinFragmentArgs
import app.sidemenu.callbacks.ForgotMpinNavActions
import app.ui.logAnalyticsViewActionEvent
import app.ui.AppUtils

class ForgotMpinFragment : BaseFragment<SideMenuViewModel, ContactFormBinding2>() {
    override fun getLayoutId(): Int = R.layout.contact_form

    /**
     * The base class's no-argument hook is left empty; setup runs in the framework
     * onViewCreated(view, savedInstanceState) after super.
     */
    override fun onViewCreated() {}

    val args: ForgotMpinFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().logAnalyticsViewActionEvent("Forgot View_MPIN_And", "MPIN_And", "mpin_event")

        viewDataBinding.setOnContactClick(::doOnContactClick)

        viewDataBinding.setOnNextClick(::doOnNextClick)

        viewDataBinding.setOnBackClick { ForgotMpinBackAction(this)() }
        val value = args.mobile

        viewDataBinding.inputText.setText(value)
        // if user is logged in , then show not editable user mobile number
        if (viewModel.isUserLoggedIn()) {
            viewDataBinding.inputText.isEnabled = false
        }
        isNetworkConnected()

    }

    override fun setViewClickListeners() {
    }

    fun doOnContactClick() {
        val currentNavDestination = findNavController().currentDestination
        // Navigates only while this screen is the current destination, so a repeated tap after
        // navigation has started does not try to navigate from another destination, which
        // NavController rejects.
        if (currentNavDestination != null && R.id.forgotMpinFragment == currentNavDestination.id) {
            val directions = ForgotMpinNavActions().actionForgotMpinFragmentToHelpAndSupportFragment()
            findNavController().navigate(directions)
        }
    }

    /**
     * Builds a register request marked frgtmpn, fills in the common parameters from
     * storageRepository, and passes it to viewModel.forgotMpin.
     */
    fun hitRegisterRequest(mobileNumber: String) {
        val registerRequest = RegisterRequest()
        registerRequest.mMobileNumber = mobileNumber
        registerRequest.mOrt = "frgtmpn"
        registerRequest.initCommonParams(requireContext(), viewModel.storageRepository)
        viewModel.forgotMpin(registerRequest)
    }

    fun doOnNextClick(mobileNumber: String) {
        if (mobileNumber.isNullOrBlank()) {
            showToast(R.string.err_empty_mob)
            return
        }
        // matches needs the whole input to be ten digits starting with 6 to 9: 9876543210 passes,
        // while 5876543210 and +919876543210 fail.
        val compile = Regex("""[6-9][0-9]{9}""")
        val mobileMatcher = compile
        if (!mobileMatcher.matches(mobileNumber)) {
            showToast(R.string.err_valid_mobile)
            return
        }
        // contactButton is disabled, and a loader placed at half the content layout's height is
        // shown before the request is sent.
        viewDataBinding.contactButton.setEnabled(false)
        showLoader(viewDataBinding.contentLayout, viewDataBinding.contentLayout.height / 2.toFloat())
        val model = EmailVerifiedRequest()
        model.initCommonParams(requireContext(), viewModel.storageRepository)
        model.mno = mobileNumber
        viewModel.isEmailVerified(model)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context must be an AppCompatActivity or the cast throws; the flags let content lay
        // out under the status bar, which is then made transparent.
        val appCompatActivity = context as AppCompatActivity
        appCompatActivity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        appCompatActivity.window.statusBarColor = Color.TRANSPARENT
        requireActivity().updateStatusBarColor(Color.TRANSPARENT, !requireContext().darkThemeIsEnabled())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is started once per fragment instance from onCreate, not once per created
        // view.
        launchMain { collectForgotMpinEvents() }
    }

    fun showFailureMessage(it: ForgetMpinRequestFailure) {
        // Prefers the literal reasonString, then the reasonRes string, then the generic
        // something_went_wrong text.
        AppUtils.showInfoDialog(requireContext(), it.reasonString ?: getString(it.reasonRes
            ?: R.string.something_went_wrong), EmptyActionLambda)
    }
}
