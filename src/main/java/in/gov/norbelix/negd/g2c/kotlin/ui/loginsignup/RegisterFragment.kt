/*
 * Runs the mobile-number registration screen. The user picks a state through StatesActivity,
 * accepts the agreement and types a number; a register click validates these and asks
 * LoginViewModel for a registration OTP, after which onGetOtp moves to the OTP screen. The Logger
 * watcher mirrors the typed number into the view model, and the state and agreement choices come
 * back through onActivityResult. When SMS permissions are missing on a non-international build,
 * the permission callback starts SMS retrieval only if every permission was granted, but it
 * requests the OTP either way. SMS listening uses a receiver held in smsReceiver and registered on
 * the application context.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.RegisterBinding
import app.login.BaseFragment
import app.ui.LocalizedResources
import app.ui.logAnalyticsRegisterEvent
import app.ui.logAnalyticsViewActionEvent
import app.files.currentStateId
import app.files.currentStateName
import app.files.getStatusBarHeight
import app.files.hasSMSPermission
import app.files.isNotInternationalApp
import app.files.showLoader
import app.files.showToast
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.SimpleActionClickListener
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity
import `in`.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver
import kotlinx.coroutines.launch

class RegisterFragment : BaseFragment<LoginViewModel, RegisterBinding>() {
    var isAgreementAccepted: Boolean = false


    private val argsDelegate: RegisterFragmentArgs by navArgs()
    val args: RegisterFragmentArgs get() = argsDelegate
    /**
     * Request code for the state picker, kept apart from 202, which onActivityResult treats as the
     * agreement screen.
     */
    private val statesRequestCode = 33434

    val TAG = "RegisterFragment"


    /**
     * Reads the number from the edit field at callback time, not the value that was passed to
     * doOnRegisterClick.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.values.all { it }) {
                startSmsRetriever()
            }
            requestOtp(viewDataBinding.mobileEdittext.text.toString())
        }

    /**
     * On success this only moves focus to the number field; the result data is not read.
     */
    private val phoneNumberHintLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewDataBinding.mobileEdittext.requestFocus()
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.register
    }


    /**
     * The analytics event is logged only when no permission prompt is needed. Otherwise retrieval
     * and the OTP request wait for the permissionLauncher callback.
     */
    private fun doOnRegisterClick(mobile: String) {
        hideKeyboard()
        if (isNotInternationalApp() && !this.hasSMSPermission()) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_SMS,
                    Manifest.permission.RECEIVE_SMS
                )
            )
        } else {
            startSmsRetriever()
            requireActivity().logAnalyticsRegisterEvent("Register Button_RS_And")
            requestOtp(mobile)
        }
    }

    private fun doOnSelectClick() {
        val i = Intent(context, StatesActivity::class.java)
        i.putExtra("current_state_id", viewModel.selectedState?.stateId)
        i.putExtra("current_state_name", viewModel.selectedState?.stateName)
        // from_register is true when the label still shows currentStateName, compared ignoring
        // case.
        i.putExtra(
            "from_register",
            currentStateName().equals(viewDataBinding.stateLabel.text.toString(), true)
        )
        i.putExtra("from_forced_state", "false")
        i.putExtra("from_forced_state", "false")
        i.putExtra("show_all_list", "true")
        // The chosen state comes back in onActivityResult under statesRequestCode.
        startActivityForResult(i, statesRequestCode)
    }

    // Opens the OTP screen only while the register screen is still the current destination.
    fun onGetOtp(mobile: String?) {
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == R.id.registerFragment) {
            val stateId = viewModel.selectedState?.stateId
            // Without a selected state, a toast is shown instead of navigating. A null mobile is
            // passed as an empty string. When the current destination is not the register screen,
            // nothing happens.
            if (stateId != null) {
                val action = RegisterFragmentDirectionsHolder.companion.actionRegisterFragmentToLoginOtpFragment(
                    "register",
                    null,
                    mobile ?: "",
                    stateId,
                    null
                )
                findNavController().navigate(action)
                return
            }
            showToast(R.string.please_select_state_from_list)
        }
    }

    /**
     * Checks run in when order, and only the first failing one acts: empty number, then missing
     * state, then format, then the agreement box. An unchecked box is therefore reported only once
     * the number is valid.
     */
    fun requestOtp(mobileNumber: String) {
        var fieldsCheck = true
        when {
            mobileNumber.isEmpty() -> {
                viewDataBinding.numberErrorMessage.text =
                    getString(R.string.please_enter_your_mobile_number)
                viewDataBinding.numberErrorMessage.visible()
                return
            }
            viewModel.selectedState == null  ->{
                showToast(R.string.please_select_state_from_list)
                return
            }

            // The number must be ten digits starting with 6 to 9: 9876543210 passes, while
            // 5876543210 and 987654321 fail. This branch only marks the failure, so the error view
            // is shown below.
            mobileNumber.matches("[6-9][0-9]{9}".toRegex()).not() -> {
                fieldsCheck = false
                viewDataBinding.numberErrorMessage.text = getString(R.string.please_enter_valid_mobile)
            }

            viewDataBinding.agreementCheckBox.isChecked.not() -> {
                showToast(R.string.please_select_all_check_boxes)
                return
            }
        }

        if (!fieldsCheck) {
            viewDataBinding.numberErrorMessage.visible()
        } else {
            // The outcome arrives as events from the view model rather than as a return value.
            showLoader()
            val registerRequest = RegisterRequest()
            registerRequest.initCommonParams(requireContext(), viewModel.storageRepository)
            registerRequest.mMobileNumber = mobileNumber
            registerRequest.mOrt = "rgtmob"
            viewModel.getOtpToRegisterWithMobileNumber(registerRequest)
        }
    }


    /**
     * Latest registered receiver, or null once its callback has unregistered it.
     */
    private var smsReceiver: SmsBroadcastReceiver? = null

    fun startSmsRetriever() {
        // Each call replaces any earlier receiver with a new one on the application context, so
        // it outlives this fragment; the bound callback unregisters it from that same context.
        smsReceiver?.let { requireContext().applicationContext.unregisterReceiver(it) }
        val broadcastReceiver = SmsBroadcastReceiver()
        smsReceiver = broadcastReceiver

        SmsBroadcastReceiver.bindListener {
            requireContext().applicationContext.unregisterReceiver(broadcastReceiver)
            // The identity check keeps a callback from an older receiver from clearing a newer
            // one.
            if (smsReceiver === broadcastReceiver) smsReceiver = null
        }


        val intentFilter = IntentFilter()
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED")
        intentFilter.addCategory("com.umang.sms.read.cat")
        requireContext().applicationContext.registerReceiver(broadcastReceiver, intentFilter)
    }


    /**
     * Nothing happens unless the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 202) {
                // The agreement result only ever ticks the box; a false result leaves it as it
                // was.
                val isAcceptedOrNot = data!!.getBooleanExtra("agree", false)

                if (isAcceptedOrNot) {
                    viewDataBinding.agreementCheckBox.isChecked = true
                }
            } else if (requestCode == statesRequestCode) {
                // Missing extras become empty strings, so a result without data still sets a
                // non-null selected state with an empty name and id, which passes the state check
                // in requestOtp.
                val stateID = data?.getStringExtra("current_state_id") ?: ""
                val stateName = data?.getStringExtra("current_state_name") ?: ""

                viewModel.selectedState = State(stateName, stateID)
                viewDataBinding.stateLabel.text = stateName

            }
        }
    }


    /**
     * The starting state comes from currentStateId and is selected only when LocalizedResources
     * resolves a name for it. A mobile passed in the navigation arguments seeds the view model.
     */
    override fun onViewCreated() {
        val stateId = currentStateId()
        val stateName = LocalizedResources.instance.getStateNameFromId(
            requireActivity(),
            (stateId ?: "").toString()
        )

        if (stateName != null && stateId != null)
            viewModel.selectedState = State(stateName, stateId.toString())

        if (args.mobile != null) {
            viewModel.mobileNumber = args.mobile!!
        }

        viewDataBinding.agreementCheckBox.setOnCheckedChangeListener { _, _ -> }

        // Every event other than a failure or TorvoLin navigation is treated as the OTP being
        // sent. The collector stops with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { registerEventsCollectionJob(this@RegisterFragment) }


        // vm must be set before the Logger is attached, since the watcher writes through
        // binding.vm and does nothing while it is null.
        viewDataBinding.vm = viewModel
        // Pads the top by the status bar height so the content sits below it.
        viewDataBinding.root.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)

        viewDataBinding.setOnAgreementClick(OpenEulaAction(this))
        if (viewModel.selectedState != null) {
            viewDataBinding.stateLabel.text = viewModel.selectedState?.stateName
        }

        viewDataBinding.setOnRegisterClick(::doOnRegisterClick)

        viewDataBinding.setOnSelectStateClick(::doOnSelectClick)

        viewDataBinding.setOnSkipClick {
            GuestHomeLambda(this)()
        }

        viewDataBinding.setOnBackClick {
            requireActivity().onBackPressed()
        }

        // Returns to the screen below this one on the back stack.
        viewDataBinding.setOnAlreadyHaveAccountClick {
            findNavController().popBackStack()
        }

        val action = SimpleActionClickListener(5)

        viewDataBinding.mobileEdittext.setOnClickListener(action)

        val textWatcher = Logger(viewDataBinding)
        viewDataBinding.mobileEdittext.addTextChangedListener(textWatcher)
        requireActivity().logAnalyticsViewActionEvent(
            "Register View_RS_And",
            "RS_And",
            "register_event"
        )

    }

    /**
     * Returning false leaves the touch unconsumed, so the field's normal touch handling still runs
     * after the keyboard is hidden.
     */
    override fun setViewClickListeners() {
        viewDataBinding.mobileEdittext.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
    }

    /**
     * Text watcher that copies each change of the number field into the view model's mobileNumber;
     * its other callbacks do nothing.
     */
    class Logger(private val binding: RegisterBinding) : TextWatcher {


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.vm?.mobileNumber = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    /**
     * Public read access to the phone number hint launcher for callers outside this class.
     */
    val phoneNumberHintIntentResultLauncher get() = phoneNumberHintLauncher
}
