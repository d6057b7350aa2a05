/*
 * Takes a new mobile number, validates it and asks the view model to start an update of type
 * "initiate" with otpRequestType "updtmob" for the current number given in the nav arguments.
 * While the request runs, a loader covers the container. observeEvents, started from onCreate,
 * collects changeMobileEventsSharedFlow and removes that loader on every event. Each event then
 * leads either to the OTP screen or to a dialog. The OTP screen receives the current number and
 * mpin from the arguments, plus rtry and the new number from the success event.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import af.ChangeMobileEvents
import app.files.DialogUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.FragmentChangeMobileBinding
import app.files.isValidIndianMobileNumber
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import app.sidemenu.callbacks.ChangeMobileNumberFragmentArgs
import app.sidemenu.callbacks.ChangeMobileNumberFragmentDirections

class ChangeMobileNumberFragment : BaseFragment<SideMenuViewModel, FragmentChangeMobileBinding>() {
    val args: ChangeMobileNumberFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_mobile
    }

    override fun setViewClickListeners() {

    }

    override fun onViewCreated() {
        viewDataBinding.setOnNextClick(::doOnNextClick)
        viewDataBinding.setOnBackClick {
            findNavController().popBackStack()
        }

    }

    fun doOnNextClick() {
        // With no network only a toast is shown; no loader is placed and no request is sent.
        if (isNetworkConnected()) {
            val newMobileNumber = viewDataBinding.mobileNumberEditText.text.toString()
            // An invalid number sets the field's inline error and returns before the loader is
            // shown, so there is nothing to remove.
            if (!isValidIndianMobileNumber(newMobileNumber)) {
                viewDataBinding.mobileNumberEditText.error = getString(R.string.valid_mob_number)
                return
            }

            // The loader's position is half the container's height at the time of the click. It
            // stays until observeEvents receives the next event.
            showLoader(
                viewDataBinding.container,
                viewDataBinding.container.height / 2f
            )
            val updateMobileNumberRequest = UpdateMobileRequest().apply {
                init(requireActivity(), viewModel.storageRepository)
                // mobileNumber is the existing number from the navigation arguments; the typed
                // value goes into newMobileNumber.
                mobileNumber = args.mobile
                this.newMobileNumber = newMobileNumber
                type = "initiate"
                otpRequestType = "updtmob"
            }
            viewModel.updateMobile(updateMobileNumberRequest)

        } else {
            showToast(R.string.R0003)
        }
    }

    fun observeEvents() {
        launchMain {
            with(viewModel) {
                changeMobileEventsSharedFlow.collect {
                    // The loader is removed before the when, so both Success and Failure clear it.
                    removeLoader(viewDataBinding.container)
                    when (it) {
                        is ChangeMobileEvents.Success -> {
                            val currentDestination = findNavController().currentDestination
                            // Navigation is attempted only while changeMobile is the current
                            // destination, so an event that arrives after the graph has moved
                            // elsewhere does not trigger this action.
                            if (currentDestination != null && currentDestination.id == R.id.changeMobile) {
                                val mobile = args.mobile
                                val mpin = args.mpin
                                val rtry = it.rtry
                                val newMobileNumber = it.newMobileNumber
                                findNavController().navigate(
                                    ChangeMobileNumberFragmentDirections(null).actionChangeMobileNumberFragmentToOtpFragment(
                                        mobile,
                                        null,
                                        "change_mobile",
                                        rtry,
                                        mpin,
                                        newMobileNumber
                                    )
                                )
                            }
                        }

                        is ChangeMobileEvents.Failure -> {
                            // The message is reasonString if present, else the text of reasonRes,
                            // else something_went_wrong.
                            DialogUtils.showInfoDialog(
                                requireContext(),
                                it.reasonString ?: getString(it.reasonRes ?: R.string.something_went_wrong)
                            ) {}
                        }
                    }

                }
            }
        }
    }
}
