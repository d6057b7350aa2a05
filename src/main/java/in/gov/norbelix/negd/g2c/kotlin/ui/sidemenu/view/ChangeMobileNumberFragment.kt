/*
 * Lets the user enter a new mobile number and asks the view model to start updating it. The
 * current number comes from the navigation arguments, and a request with type "initiate" and
 * otpRequestType "updtmob" is built. Events from the view model are collected in a coroutine
 * started in onCreate, so collection is already running before the view is set up.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import app.login.BaseFragment
import app.databinding.NextBackBinding
import app.files.isValidIndianMobileNumber
import app.files.launchMain
import app.files.showLoader
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.ChangeMobileBackAction
import app.sidemenu.callbacks.collectChangeMobileEvents
import app.sidemenu.callbacks.ChangeMobileNumberFragmentArgs

class ChangeMobileNumberFragment : BaseFragment<SideMenuViewModel, NextBackBinding>() {
    /**
     * Resolves the navigation arguments the first time args is read; reading them throws if the
     * fragment has no arguments bundle.
     */
    private val argsLazy = NavArgsLazy(
        ChangeMobileNumberFragmentArgs::class
    ) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onViewCreated() {
        viewDataBinding.apply {
            setOnNextClick(this@ChangeMobileNumberFragment::doOnNextClick)
            setOnBackClick { ChangeMobileBackAction(this@ChangeMobileNumberFragment)() }
        }
    }

    override fun onCreate(note: Bundle?) {
        super.onCreate(note)
        // Started in onCreate, so it runs once per fragment instance and not again each time the
        // view is rebuilt.
        launchMain { collectChangeMobileEvents() }
    }

    fun doOnNextClick() {
        // Connectivity is checked first; when offline, only a toast is shown and the input is not
        // checked.
        if (isNetworkConnected) {
            // The text is taken as typed, without trimming, before it goes to the validator and
            // into the request.
            val trim = viewDataBinding.inputField.text.toString()
            if (trim.isValidIndianMobileNumber()) {
                // Centres the loader vertically at half the container's height.
                showLoader(
                    viewDataBinding.container,
                    viewDataBinding.container.height / 2.0f
                )
                val mpinRequest = UpdateMobileRequest()
                val fragmentActivity = requireActivity()
                // Common parameters are filled from the activity and storage before the number
                // fields are set.
                mpinRequest.initCommonParams(fragmentActivity, viewModel.storageRepository)
                // The old number comes from the navigation arguments and the new one from the
                // input field.
                mpinRequest.mobileNumber = args.mobile
                mpinRequest.newMobileNumber = trim
                mpinRequest.apply {
                    type = "initiate"
                    otpRequestType = "updtmob"
                }
                viewModel.updateMobile(mpinRequest)
            } else {
                // An invalid number sets an error on the field, and no request is sent.
                viewDataBinding.inputField.error = getString(R.string.error_invlid_mobile_number)
            }
        } else {
            showToast(R.string.error_no_internet)
        }
    }

    override fun getLayoutId(): Int
        = 2131558649

    override fun setViewClickListeners() {
    }

    val args: ChangeMobileNumberFragmentArgs
        get() = argsLazy.value
}
