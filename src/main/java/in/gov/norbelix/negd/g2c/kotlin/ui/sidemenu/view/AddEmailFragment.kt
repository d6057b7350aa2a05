/*
 * Validates an email and then takes one of two paths, depending on the host activity. In
 * SideMenuActivity or AccountRecoveryActivityNew it navigates to MPIN verification with
 * args.mobile. A "verify_mpin" fragment result then builds an UpdateProfileAlternateInfoRequest
 * with the salted MPIN and the typed email, and calls updateProfile. Under any other host, the
 * email goes straight back to the caller with RESULT_OK. Event collection starts once in onCreate.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.databinding.FeedbackFormBinding2
import app.files.getSupportFragmentManager
import app.files.isValidEmail
import app.files.launchMain
import app.ui.sendClickEventAnalytics
import app.files.Md5Utils
import app.files.showToast
import app.login.BaseFragment
import androidx.navigation.fragment.findNavController
import app.sidemenu.callbacks.AddEmailBackNavigation
import app.sidemenu.callbacks.collectAddEmailEvents
import app.sidemenu.callbacks.AddEmailFragmentArgs
import app.sidemenu.callbacks.AddEmailDirectionsHolder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileAlternateInfoRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class AddEmailFragment :
    BaseFragment<SideMenuViewModel, FeedbackFormBinding2>() {
    override fun getLayoutId(): Int
        = R.layout.feedback_form

    val args by navArgs<AddEmailFragmentArgs>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchMain { collectAddEmailEvents(this@AddEmailFragment) }

    }
    override fun onViewCreated() {

        // The email is read from the input field when the result arrives, not when Next was
        // tapped, so the field must still hold the validated address.
        getSupportFragmentManager().setFragmentResultListener("verify_mpin", viewLifecycleOwner) { _, bundle ->
            val request = UpdateProfileAlternateInfoRequest()
            request.initCommonParams(requireContext(), viewModel.storageRepository)
            // The request carries the value from Md5Utils.getMpinWithSalt rather than the raw
            // "pin" string.
            request.mMPIN = Md5Utils.getMpinWithSalt(bundle.getString("pin"))
            request.email = viewDataBinding.inputText.text.toString()
            viewModel.updateProfile(requireActivity(), request)
        }
        viewDataBinding.setOnBackClick(AddEmailBackNavigation(this))

        viewDataBinding.setOnNextClick(::doOnNextClick)


    }

    override fun setViewClickListeners() {}

    companion object {
        const val defaultType = 0
    }

    fun doOnNextClick(mail: String) {


          // The same ordered checks as the activity form. For example, a 60-char address gets the
          // length error and never reaches the format check.
          when {
                    mail.isEmpty() -> showToast(R.string.empty_email_error)

                    mail.length < 6 -> {

                        showToast(R.string.email_length_error)
                    }

                    mail.length > 50 -> {
                        showToast(R.string.email_length_error)

                    }

                    !(mail.isValidEmail()) -> {
                        showToast(R.string.invalid_email_error)

                    }

                    else -> {
                        // Analytics fire only once every check has passed, before either path
                        // below.
                        sendClickEventAnalytics(
                            requireActivity(),
                            null,
                            "Set Email Clicked",
                            "clicked",
                            "Set Email Screen"
                        )
                // The host activity's type decides the path: MPIN verification followed by a
                // server update, or a direct return of the email.
                if (requireActivity() is SideMenuActivity || requireActivity() is AccountRecoveryActivityNew) {
                    AddEmailDirectionsHolder.actions.actionAddEmailFragmentToVerifyMpinFragment(args.mobile)
                        .let {
                            findNavController().navigate(it)
                        }
                } else {
                    // Any other host receives the email as an extra with RESULT_OK and is finished
                    // at once, with no MPIN step.
                    val activity = requireActivity()
                    val resultIntent = Intent()
                    resultIntent.putExtra("email", viewDataBinding.inputText.text.toString())
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    requireActivity().finish()
                }
                    }

        }


    }

}
