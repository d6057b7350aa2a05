/*
 * Lets the user start TorvoLin sign-in or sign-up and, after a successful web login, moves on to
 * the TorvoLin fragment. Setup in onViewCreated binds the two click references, launches
 * LoginSignupEventsCollector2 and loads the enable flags and messages from the PrefTorvolinEnabled
 * preference into LoginSignupViewModel. Both buttons show a loader and call doLoginInit.
 * handleLoginInitSuccess opens the returned URL in the web launcher, while handleLoginFailure
 * removes the loader and shows an error.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import app.login.BaseFragment
import app.databinding.SignInUpBinding
import app.dialog.DialogButtonClickListener
import app.torvolin.handlers.IssuerConstants
import app.torvolin.handlers.LoginSignupEventsCollector2
import app.torvolin.handlers.SignInClickReference
import app.torvolin.handlers.SignUpClickReference
import app.files.getDigilockerWebIntent
import app.files.launchMain
import app.files.removeLoader
import app.files.showInfoDialog
import app.files.showLoader
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.LoginSignupViewModel
import app.repository.AppRepository

class TorvolinLoginSignupFragment : BaseFragment<LoginSignupViewModel, SignInUpBinding>(),
    DialogButtonClickListener {

	/**
	 * Any result other than RESULT_OK, such as a closed page, leaves the user on this screen.
	 */
	private val torvoLinWebLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		if (result.resultCode == Activity.RESULT_OK) {
			findNavController().navigate(IssuerConstants.directions.actionTorvolinLoginSignupFragmentToTorvoLinFragment2())
		}
	}

	@LayoutRes
	override fun getLayoutId(): Int = R.layout.sign_in_up
	/**
	 * The no-argument hook does nothing; setup happens in the Android onViewCreated override
	 * below.
	 */
	override fun onViewCreated()  { }

	override fun setViewClickListeners() {
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewDataBinding.onSignInClick = SignInClickReference(this)

		viewDataBinding.onSignUpClick = SignUpClickReference(this)

		launchMain(block = LoginSignupEventsCollector2(this))

        val str = (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefTorvolinEnabled", "")!!

        // Reset first, so no flag or message from before this setup survives when the preference
        // holds fewer parts.
        viewModel.loginEn = ""
        viewModel.loginMsg = ""
        viewModel.createEn = ""
        viewModel.createMsg = ""

        if(!str.equals("", ignoreCase = true)){
            // Stored as loginEn|loginMsg|createEn|createMsg
            val stringList = str.split("\\|".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
            viewModel.loginEn = stringList[0]
            viewModel.loginMsg = stringList.getOrElse(1) { "" }
            viewModel.createEn = stringList.getOrElse(2) { "" }
            viewModel.createMsg = stringList.getOrElse(3) { "" }
        }
        else {
            // With no stored value, both login and creation count as enabled and the messages stay
            // empty.
            viewModel.loginEn = "true"
            viewModel.createEn = "true"
        }
	}



    fun doOnSignInClicked(){
        showLoader()
        viewModel.doLoginInit(requireActivity())
    }

    /**
     * Sign-up takes the same login-init path as sign-in.
     */
    fun doOnSignUpClicked(){
        showLoader()
        viewModel.doLoginInit(requireActivity())
    }

    fun handleLoginFailure(message: String){
        // An empty message falls back to the generic server error text.
        val errorMsg = message.ifEmpty {
            getString(R.string.server_error)
        }
        removeLoader()
        showInfoDialog(context, errorMsg)
    }

    fun handleLoginInitSuccess(response: TorvoLinInitResponse){
        val intent = getDigilockerWebIntent(requireActivity(), response.mPd.url)
        torvoLinWebLauncher.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // Clears the loader shown by the sign-in or sign-up click when the user returns from the
        // web page.
        removeLoader()
    }

    override fun onOkClick(type: String?) {
        when(type){
            "doc" -> {
                // Only the "doc" dialog type acts; it navigates to the TorvoLin fragment when
                // online, and any exception ends the handler silently.
                try {
                    if(isNetworkConnected()){
                        val action = IssuerConstants.directions.actionTorvolinLoginSignupFragmentToTorvoLinFragment2()
                        findNavController().navigate(action)
                    }
                    else{
                        showToast(getString(R.string.no_internet))
                    }
                } catch (e: Exception) {
                    return
                }

            }
        }
    }

    override fun onCancelClick(type: String?) {

    }
}
