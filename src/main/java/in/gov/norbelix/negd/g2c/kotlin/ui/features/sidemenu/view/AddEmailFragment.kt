/*
 * Collects an e-mail address, checks its length and format, then either sends the user to MPIN
 * verification or hands the address back to the calling activity. In SideMenuActivity or
 * AccountRecoveryActivityNew, a valid address leads to the MPIN screen. That screen's
 * "verify_mpin" result carries the pin back here, where it is used to build an
 * UpdateProfileRequest for the view model. The view model answers on addEmailScreenEvents, which
 * observeEvents collects from onCreate. On success it shows a dialog, then publishes the address
 * under "email_set" before navigating up.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.files.DialogUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.FragmentAddEmailBinding
import xn.AnalyticsUtils
import xn.MpinUtils
import app.files.getSupportFragmentManager
import app.files.isValidEmail
import app.files.launchMain
import app.files.showToast
import app.sidemenu.callbacks.AddEmailFragmentArgs
import app.sidemenu.callbacks.AddEmailDirectionsHolder.actions as AddEmailFragmentDirections

class AddEmailFragment : BaseFragment<SideMenuViewModel, FragmentAddEmailBinding>() {
    val args: AddEmailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_email
    }

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        // The entered e-mail is saved once the user has confirmed the MPIN
        getSupportFragmentManager().setFragmentResultListener(
            "verify_mpin",
            viewLifecycleOwner
        ) { requestKey, result ->
            when (requestKey) {
                "verify_mpin" -> {
                    // If the result bundle has no "pin" entry this is null, and it is passed as-is
                    // to getMpinWithSalt.
                    val pin = result.getString("pin")
                    val updateProfileRequest = UpdateProfileRequest().apply {
                        init(requireContext(), viewModel.storageRepository)
                        mMPIN = MpinUtils.getMpinWithSalt(pin)
                        // The address is read again from the edit text here rather than taken from
                        // the value checked in doOnNextClick, so it is whatever the field holds
                        // when the MPIN result arrives.
                        email = viewDataBinding.emailEditText.text.toString()
                    }
                    viewModel.updateProfile(requireActivity(), updateProfileRequest)
                }
            }
        }
        viewDataBinding.setOnBackClick {
            // Back pops the nav stack only in these two hosts; in any other host the click does
            // nothing.
            if (requireActivity() is SideMenuActivity || requireActivity() is AccountRecoveryActivityNew) {
                findNavController().popBackStack()
            }
        }
        viewDataBinding.setOnNextClick(::doOnNextClick)
    }

    fun doOnNextClick(email: String) {
        if (email.isNotEmpty() && (email.length < 6 || email.length > 50)) {
            showToast(R.string.lengt_email)
            return
        }
        when {
            email.isEmpty() -> {
                showToast(R.string.empty_email)
            }

            !isValidEmail(email) -> {
                showToast(R.string.invalid_email)
            }

            else -> {

                AnalyticsUtils.sendClickEventAnalytics(
                    requireActivity(),
                    null,
                    "Set Email Clicked",
                    "clicked",
                    "Set Email Screen"
                )

                // In the nav-graph hosts, the address is saved later through the "verify_mpin"
                // listener set in onViewCreated. In any other host it is returned right away as an
                // activity result under "email" and the activity finishes, with no MPIN step and
                // no profile update.
                if (requireActivity() is SideMenuActivity || requireActivity() is AccountRecoveryActivityNew) {
                    findNavController().navigate(
                        AddEmailFragmentDirections.actionAddEmailFragmentToVerifyMpinFragment(
                            args.mobile
                        )
                    )
                } else {
                    val intent = Intent()
                    intent.putExtra("email", viewDataBinding.emailEditText.text.toString())
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Started from onCreate rather than onViewCreated, so collection is set up before the view and
     * its binding exist.
     */
    fun observeEvents() {
        launchMain {
            with(viewModel) {
                addEmailScreenEvents.collect {
                    when (it) {
                        is AddEmailScreenEvents.OnEmailSet -> {
                            DialogUtils.showInfoDialog(requireActivity(), it.message) {
                                // The address comes from the event, not the edit text, and the
                                // result is set before navigateUp, so it is already in place when
                                // this fragment leaves.
                                setFragmentResult(
                                    "email_set",
                                    bundleOf("email" to it.email)
                                )
                                findNavController().navigateUp()
                            }
                        }

                        is AddEmailScreenEvents.Failure -> {
                            showToast(it.message)
                        }
                    }
                }
            }
        }
    }

    companion object {}
}
