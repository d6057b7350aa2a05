/*
 * Lets the user sign in or sign up for TorvoLin; both buttons show a loader and ask the view model
 * for a login init, and the outcome comes back on loginSignupEventsStateFlow, collected in
 * observeTorvolinEvents. A successful init opens a web screen through resultLauncher, and the
 * result of that screen stores the returned auth code in encrypted preferences. onResume clears
 * the loader when the user comes back. loadLoginSignupConfig parses a stored pipe-separated string
 * into enable flags and messages on the view model. Init events of type DOC or ERROR open an
 * action dialog, whose OK button returns here through onOkClick and is told apart by its tag.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.navigation.fragment.findNavController
import common.AppState
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.LoginSignupViewModel
import dialog.ActionDialogFragment
import `in`.gov.norbelix.negd.g2c.databinding.FragmentDigilockerLoginSignupBinding
import utils.AnalyticsUtils
import utils.getDigilockerWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.getSupportFragmentManager
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import events.DigiLockerLinkedEvent
import app.torvolin.handlers.IssuerConstants.directions as TorvolinLoginSignupFragmentDirections

class TorvolinLoginSignupFragment : BaseFragment<LoginSignupViewModel, FragmentDigilockerLoginSignupBinding>(),
    ActionDialogFragment.ButtonClickListener {

    /**
     * registerForActivityResult has to run before the fragment is created; initialising it as a
     * property meets that need.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult(), ::onLoginResult)

    override fun getLayoutId(): Int = R.layout.fragment_torvolin_login_signup

    override fun onViewCreated() {
    }

    override fun setViewClickListeners() {
        // Handled via DataBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound as function references so that the layout's click handlers call these methods.
        viewDataBinding.onSignInClick = ::doOnSignInClicked
        viewDataBinding.onSignUpClick = ::doOnSignUpClicked

        // Collection starts before the user can tap, so any init result emitted after a click is
        // observed.
        observeTorvolinEvents()
        loadLoginSignupConfig()
    }

    override fun onResume() {
        super.onResume()
        // Clears the loader shown by the sign-in and sign-up handlers when the user returns from
        // the TorvoLin web screen.
        removeLoader(this)
    }

    fun doOnSignInClicked() {
        showLoader(this)
        viewModel.doLoginInit(requireActivity())
    }

    fun doOnSignUpClicked() {
        showLoader(this)
        viewModel.doLoginInit(requireActivity())
    }

    fun showError(message: String) {
        // An empty message falls back to the generic server error string.
        AnalyticsUtils.showInfoDialog(context, message.ifEmpty { getString(R.string.server_error) })
    }

    fun onRetry(reason: Int) {}

    fun launchTorvolinWeb(response: TorvoLinInitResponse) {
        // The web screen opens on the URL carried in response.mPd.
        val intent = requireActivity().getDigilockerWebIntent(response.mPd.url)
        resultLauncher.launch(intent)
    }

    private fun onLoginResult(result: ActivityResult) {
        // Only results that carry login_data are handled, so a result without it, such as a
        // cancel, changes nothing. When it is present, auth_code is stored as digi_code and
        // is_digi_login is set to the string "true".
        if (result.data?.hasExtra("login_data") == true) {
            // login_data must be present alongside the auth code
            result.data!!.getStringExtra("login_data")!!
            val code = result.data!!.getStringExtra("auth_code")!!
            viewModel.storageRepository.writeEncryptedSharePreference("digi_code", code)
            viewModel.storageRepository.writeEncryptedSharePreference("is_digi_login", "true")
        }
    }

    fun navigateToHome() {
        startActivity(requireActivity().getLoggedInUserHomeIntent())
    }

    fun handleLoginSignupEvent(response: TorvoLinInitResponse?, type: LoginSignupViewModel.TorvoLinLoginSignupEvents.TYPE) {
        when (type) {
            LoginSignupViewModel.TorvoLinLoginSignupEvents.TYPE.NORMAL -> {
                // NORMAL marks the app state as linked and posts DigiLockerLinkedEvent on the
                // application bus.
                AppState.torvoLinLinked = true
                (requireActivity().application as UmangApplication).bus().send(DigiLockerLinkedEvent())
            }
            LoginSignupViewModel.TorvoLinLoginSignupEvents.TYPE.LOGIN -> {
                val hostActivity = requireActivity()
                response?.let {
                    // LOGIN starts the web screen from the host activity with request code 2051,
                    // so its result goes to the activity rather than to resultLauncher; a null
                    // response does nothing.
                    hostActivity.startActivityForResult(hostActivity.getDigilockerWebIntent(it.mPd.url), 2051)
                }
            }
            LoginSignupViewModel.TorvoLinLoginSignupEvents.TYPE.DOC -> {
                val message = response?.mRd ?: ""
                // A null mRd becomes an empty message; the last argument, "doc", is the tag that
                // onOkClick later receives as backGroundColor.
                val actionDialog = ActionDialogFragment.newInstance("", message,
                    getString(R.string.cta_ok), getString(R.string.cancel), "doc")
                actionDialog.setDialogButtonClickListener(this)
                actionDialog.show(getSupportFragmentManager())
            }
            LoginSignupViewModel.TorvoLinLoginSignupEvents.TYPE.ERROR -> {
                val message = response?.mRd ?: ""
                // onOkClick has no branch for the "error" tag, so OK takes no action here.
                val actionDialog = ActionDialogFragment.newInstance("", message,
                    getString(R.string.cta_ok), getString(R.string.cancel), "error")
                actionDialog.setDialogButtonClickListener(this)
                actionDialog.show(getSupportFragmentManager())
            }
            else -> {}
        }
    }

    fun observeTorvolinEvents() {
        launchMain {
            viewModel.loginSignupEventsStateFlow.collect { value ->
                when (value) {
                    is LoginSignupViewModel.TorvoLinLoginSignupEvents.Idle -> {}
                    is LoginSignupViewModel.TorvoLinLoginSignupEvents.LoginInitSuccess -> launchTorvolinWeb(value.response)
                    is LoginSignupViewModel.TorvoLinLoginSignupEvents.LoginInitFailed -> {
                        // reasonString is preferred; otherwise reasonRes is resolved to a string
                        // and must be non-null.
                        showError(value.reasonString ?: getString(value.reasonRes!!))
                    }
                    is LoginSignupViewModel.TorvoLinLoginSignupEvents.LoginSuccess -> navigateToHome()
                    is LoginSignupViewModel.TorvoLinLoginSignupEvents.LoginFailure -> showError(value.message)
                    is LoginSignupViewModel.TorvoLinLoginSignupEvents.SignInInitSuccess -> {
                        handleLoginSignupEvent(value.response, value.type)
                    }
                    is LoginSignupViewModel.TorvoLinLoginSignupEvents.SignInInitFailed -> onRetry(value.reason)
                }
            }
        }
    }

    fun loadLoginSignupConfig() {
        // A missing preference reads as an empty string.
        val sp = viewModel.storageRepository.getStringSharedPreference(AppPreferencesHelper.PREF_TORVOLIN_ENABLED, "")!!
        viewModel.apply {
            // Resetting all four fields first stops values from an earlier load surviving when the
            // stored string has fewer fields.
            loginEn = ""
            loginMsg = ""
            createEn = ""
            createMsg = ""
        }
        // Comparing to the empty string ignoring case is simply an emptiness check; with nothing
        // stored, both login and create are enabled and both messages stay empty.
        if (!sp.equals("", true)) {
            // For example, "true|Login now|false|" splits into true, Login now, false and a
            // trailing empty field, which is dropped, so createMsg falls back to "" through
            // getOrElse.
            val data = Regex("\\|").split(sp, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            viewModel.apply {
                loginEn = data.getOrElse(0) { "" }
                loginMsg = data.getOrElse(1) { "" }
                createEn = data.getOrElse(2) { "" }
                createMsg = data.getOrElse(3) { "" }
            }
        } else {
            viewModel.apply {
                loginEn = "true"
                createEn = "true"
            }
        }
    }

    override fun onOkClick(backGroundColor: String?) {
        // The dialog's tag arrives here as backGroundColor.
        when (backGroundColor) {
            "fp", "fu" -> {
            }
            "doc" -> try {
                // Navigation to the TorvoLin fragment happens only when online, otherwise a toast
                // is shown; any exception thrown while navigating is caught and ignored.
                if (isNetworkConnected) {
                    val fragment =
                        TorvolinLoginSignupFragmentDirections.actionTorvolinLoginSignupFragmentToTorvoLinFragment2()
                    findNavController().navigate(fragment)
                } else {
                    showToast(this, getString(R.string.no_internet))
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCancelClick(backGroundColor: String?) {
    }
}
