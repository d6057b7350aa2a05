/*
 * Bottom sheet in which the user types a six-digit MPIN twice, checks it locally, and sends a
 * salted form of it through SetMpinViewModel. onViewCreated reads the cancellable flag and origin
 * from the arguments, then starts observeMpinEvents and the biometric prompt collector in the
 * view's lifecycle scope, so both coroutines are cancelled when the view is destroyed.
 * doOnSetMpinClick builds the request and shows a loader. doOnMpinSet turns a status code and
 * message into either the post-setup step or a message followed by dismissal. The sheet opens
 * fully expanded and cannot be dragged.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.login.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.MpinBinding2
import app.files.launchMain
import app.files.setAnimation
import app.files.showLoader
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText
import kotlinx.coroutines.launch
import app.mpin.BiometricEventCollector
import app.mpin.ConfirmMpinVisibilityToggle
import app.mpin.DismissAndNotifyAction
import app.mpin.MpinSheetFactory
import app.mpin.MpinVisibilityToggle
import app.sidemenu.callbacks.NoOpAction2
import app.mpin.NoOpCallback
import app.mpin.observeMpinEvents
import app.mpin.onMpinSet
import app.ui.BiometricAuthenticator
import app.ui.DeviceUtils
import app.ui.ExceptionUtils
import app.ui.logAnalyticsViewActionEvent

class SetupMpinSheetDialogFragment : BaseBottomSheetDialogFragment<SetMpinViewModel, MpinBinding2>() {
    val TAG = "SetupMpinSheetDialogFragment"
    var errorMessage = ""
    var pendingMessage = ""
    var backCallback: () -> Unit = NoOpCallback
    /**
     * Called by showMessageAndDismiss outside the web view; the default does nothing.
     */
    var dismissCallback: () -> Unit = NoOpAction2
    var isCancellable = false
    /**
     * Created in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var promptManager: BiometricAuthenticator
    override fun getLayoutId(): Int {
        return 2131558713
    }

    override fun onViewCreated() {
        // A missing bundle or key gives false here, but requireArguments below still throws if
        // there is no bundle at all.
        isCancellable = arguments?.getBoolean("is_set_up_mpin_cancellable") ?: false
        promptManager = BiometricAuthenticator(requireActivity(), this)
        viewDataBinding.mpinVisibilityIcon.visibility = View.VISIBLE
        val lifecycleOwner = viewLifecycleOwner
        val lifecycleScope = lifecycleOwner.lifecycleScope
        lifecycleScope.launch { observeMpinEvents() }
        lifecycleScope.launch { BiometricEventCollector(this@SetupMpinSheetDialogFragment).collectPromptEvents() }
        val setupMpinFrom = requireArguments().getString("set_up_mpin_from") ?: "account"
        // None of the known origins needs any extra setup.
        when (setupMpinFrom.hashCode()) {
            -1720744460 -> if (setupMpinFrom == "nonMandatoryDialog") {
            }
            -1177318867 -> if (setupMpinFrom == "account") {
            }
            -309425751 -> if (setupMpinFrom == "profile") {
            }
            848184146 -> if (setupMpinFrom == "department") {
            }
            2010713217 -> if (setupMpinFrom == "mandatoryDialog") {
            }
        }
        requireActivity().logAnalyticsViewActionEvent("Important_View_Imp_U_And", "Imp_U_And", "important_update_event")
    }

    /**
     * Flips the mask on the pin box, then sets the icon animation and content description to
     * match. Both descriptions use the same format string and differ only in the first argument.
     */
    fun invokeVisibilityToggleAction(mpinView: CustomPinBoxEditText, visibilityToggle: ImageView) {
        mpinView.toggleOtpVisibility()
        if (mpinView.isMaskOn()) {
            visibilityToggle.setAnimation(2131232344)
            visibilityToggle.contentDescription = getString(2132019630, getString(2132018300), getString(2132018607))
        } else {
            visibilityToggle.setAnimation(2131232342)
            visibilityToggle.contentDescription = getString(2132019630, getString(2132019721), getString(2132018607))
        }
    }

    override fun setViewClickListeners() {
        viewDataBinding.onBackClick = DismissAndNotifyAction(this)
        viewDataBinding.onNextClick = ::doOnSetMpinClick
        viewDataBinding.onMpinVisibilityIconClick = MpinVisibilityToggle(this)
        viewDataBinding.onConfirmMpinVisibilityIconClick = ConfirmMpinVisibilityToggle(this)
    }

    /**
     * Checks run in a fixed order: length, weak-pin list, match, then send. Only the first failing
     * check shows a message.
     */
    fun doOnSetMpinClick() {
        val confirmMpinInput = viewDataBinding.confirmMpinInput.text.toString().trim()
        val invalidMPINSetArray = arrayOf("000000", "111111", "222222", "333333", "444444", "555555", "666666", "777777", "888888", "999999")
        val pin = viewDataBinding.mpinInput.let { mpinInput ->
            mpinInput.text.toString().trim()
        }
        // Inputs are trimmed first. When both fields are short, only the confirm-field toast
        // appears, because that branch is tested first.
        if (confirmMpinInput.length < 6 || pin.length < 6) {
            if (confirmMpinInput.length < 6) {
                showToast(2132018944)
            } else {
                showToast(2132018068)
            }
        } else {
            // Only the confirm value is tested, but it must equal the pin in the next step. Any
            // six digits that occur inside "123456789" are rejected. For example, "234567" is
            // refused and "135792" passes.
            if (invalidMPINSetArray.contains(confirmMpinInput) || "123456789".contains(confirmMpinInput)) {
                showToast(2132019322)
            } else if (!confirmMpinInput.equals(pin, ignoreCase = true)) {
                Toast.makeText(activity, getString(2132018611), Toast.LENGTH_LONG).show()
            } else {
                // The keyboard is hidden before the loader appears.
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(viewDataBinding.mpinInput.windowToken, 0)
                val verifyMpinRequest = VerifyMpinRequest()
                verifyMpinRequest.initCommonParams(requireContext(), viewModel.storageRepository)
                // The request carries the salted value from DeviceUtils, not the typed digits.
                verifyMpinRequest.mMPIN = DeviceUtils.INSTANCE.getMpinWithSalt(confirmMpinInput)
                // setMpin launches the call on IO and returns at once, so the loader appears while
                // the request is still running.
                viewModel.setMpin(verifyMpinRequest)
                showLoader()
            }
        }
    }

    /**
     * "00" and "PE0037" count as success, but setup continues only when the terms box is checked.
     * Otherwise the message is shown and the sheet is dismissed. "MAS" and any other code also end
     * in a message and dismissal. A null code adds an extra toast. A null message becomes an empty
     * string.
     */
    private fun doOnMpinSet(errNum: String?, errMsg: String?) {
        if (errNum != null) {
            if (errNum.equals("00", ignoreCase = true)
                    || errNum.equals("PE0037", ignoreCase = true)) {
                if (viewDataBinding.termsCheckBox.isChecked) {
                    launchMain { onMpinSet(errNum, errMsg) }
                } else {
                    showMessageAndDismiss(errMsg ?: "")
                }
            } else if (errNum.equals("MAS", ignoreCase = true)) {
                showMessageAndDismiss(errMsg ?: "")
            } else {
                "error: " + (errMsg ?: "")
                showMessageAndDismiss(errMsg ?: "")
            }
        } else {
            showMessageAndDismiss(errMsg ?: "")
            showToast(2132018960)
        }
    }

    fun sendBackResult(errNum: String?, errMsg: String, details: String?) {
        showMessageAndDismiss(errMsg)
    }

    /**
     * Inside CommonWebViewActivity both the toast and dismissCallback are skipped, but the sheet
     * is still dismissed. Any exception from dismiss is logged, not rethrown.
     */
    fun showMessageAndDismiss(message: String) {
        // Inside the web view the message is handled by the host page.
        if (context !is CommonWebViewActivity) {
            showToast(message)
            dismissCallback.invoke()
        }
        try {
            dismiss()
        } catch (exception: Exception) {
            ExceptionUtils.printException(exception)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, 2132083050)
    }

    /**
     * The cast assumes the base class builds a BottomSheetDialog. Because dragging is disabled,
     * the user cannot swipe the sheet away.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.isDraggable = false
        return dialog
    }

    /**
     * Delegates creation to MpinSheetFactory, passing null as its constructor argument.
     */
    companion object {
        fun newInstance(cancellable: Boolean, from: String, onClosed: () -> Unit, onMpinSet: () -> Unit) =
            MpinSheetFactory(null).newInstance(cancellable, from, onClosed, onMpinSet)
    }
}
