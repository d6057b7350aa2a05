/*
 * A fragment that collects an alternate mobile number and requests an OTP with ort "altmno"
 * through the view model. Event collection starts in onCreate, and results under
 * "otp_verification" and "verify_mpin" go to AlternateMobileResultListener with the integers 0 and
 * 1. An activity result with code 1001 and ALT_NUM_VERIFY true finishes the host activity with
 * RESULT_OK and the number under "number".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.databinding.OnboardingFormBinding
import app.files.getSupportFragmentManager
import app.files.isValidIndianMobileNumber
import app.files.launchMain
import app.files.showLoader
import app.files.showToast
import app.login.BaseFragment
import app.sidemenu.callbacks.AddAlternateMobileBackLambda
import app.sidemenu.callbacks.AddAlternateMobileNumberFragmentArgs
import app.sidemenu.callbacks.AddAlternateNumberEventCollector
import app.sidemenu.callbacks.AlternateMobileResultListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class AddAlternateMobileNumberFragment :
    BaseFragment<SideMenuViewModel, OnboardingFormBinding>() {

    var mobileNumber: String? = null

    val args by navArgs<AddAlternateMobileNumberFragmentArgs>()

    override fun setViewClickListeners() {


    }

    override fun getLayoutId(): Int
        = R.layout.onboarding_form

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so it runs once per fragment instance rather than once per view
        // creation.
        launchMain { AddAlternateNumberEventCollector(this@AddAlternateMobileNumberFragment).collectEvents() }
    }
    override fun onViewCreated() {

        // Registered with viewLifecycleOwner, so the listener is removed when the view is
        // destroyed and added again on the next onViewCreated.
        getSupportFragmentManager()
            .setFragmentResultListener("otp_verification", viewLifecycleOwner, AlternateMobileResultListener(this, 0))
        getSupportFragmentManager().setFragmentResultListener("verify_mpin", viewLifecycleOwner, AlternateMobileResultListener(this, 1))



        viewDataBinding.setOnNextClick(::doOnNextClick)
        viewDataBinding.setOnBackClick { AddAlternateMobileBackLambda(this)() }


    }

    fun doOnNextClick(number: String) {


            mobileNumber = number

            // The network check comes before the format check, so offline input never reaches
            // validation.
            if (isNetworkConnected()) {
                if (number.isValidIndianMobileNumber()) {
                    val request = OtpLoginRequest()
                    request.initCommonParams(requireContext(), viewModel.storageRepository)
                    request.mMobileNumber = number
                    request.mOrt = "altmno"
                    // The loader is placed at half the container height, for example 400f for an
                    // 800px container. The height is 0 if the layout has not been measured yet.
                    showLoader(
                        viewDataBinding.container,
                        viewDataBinding.container.height / 2.0f
                    )
                    viewModel.sendOtp(request)

                } else {
                    showToast(R.string.incorrect_mobile_number_hint)
                }

            } else {
                showToast(R.string.no_internet_sub_line)
            }
        }
    companion object {
        const val defaultType = 0
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The number is read from the input field now rather than from mobileNumber. Only request
        // code 1001 with a case-insensitive "true" finishes the host activity.
        if (requestCode == 1001) {
            if (data != null) {
                if ("true".equals(data.getStringExtra("ALT_NUM_VERIFY"), true)) {
                    val activity = requireActivity()
                    val resultIntent = Intent()
                    resultIntent.putExtra("number", viewDataBinding.input.text.toString())
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    requireActivity().finish()
                }
            }
        }
    }
}
