/*
 * Lets the user enter a new six-digit MPIN twice and sends it to the view model for update.
 * doOnNextClick builds an UpdateMPINRequest whose recovery type comes from the navigation
 * arguments and validates both fields. If they pass, it fills in the common parameters, the mobile
 * number and the salted MPIN, then calls updateMpin. The outcome is handled by
 * UpdateMpinScreenCollector, which is started in onViewCreated. The two eye icons switch masking
 * on each PIN field.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.login.BaseFragment
import app.databinding.PinEntryBinding
import app.files.Md5Utils
import app.files.darkThemeIsEnabled
import app.files.launchMain
import app.ui.logAnalyticsViewActionEvent
import app.files.setAnimation
import app.files.showTitleAndDescriptionDialog
import app.files.showToast
import app.files.updateStatusBarColor
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.securityquestion.QuestionData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMPINRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText
import java.util.Locale
import app.sidemenu.callbacks.UpdateMpinFragmentArgs
import app.sidemenu.callbacks.UpdateMpinScreenCollector

class UpdateMpinFragment : BaseFragment<SideMenuViewModel, PinEntryBinding>() {
    val args: UpdateMpinFragmentArgs by navArgs()

    fun doOnNextClick() {
        val updateMPINRequest = UpdateMPINRequest()
        val questionDatas = ArrayList<QuestionData>()
        val questionData = QuestionData()
        // An email OTP change sets both ort and the email type; a non-null requestType below may
        // still replace mRectType.
        if (args.isEmailOtpChange) {
            updateMPINRequest.ort = "frgtmnamemn"
            updateMPINRequest.mRectType = "emailotp"
        }

        // Matched without regard to case: "email" gives "emailotp", "secques" keeps requestType as
        // passed and adds one question-answer pair, and any other value gives "altmno"; a null
        // requestType keeps the type set above.
        val requestType = args.requestType
        if (requestType != null) {
            if (requestType.equals("email", ignoreCase = true)) {
                updateMPINRequest.mRectType = "emailotp"
            } else if (requestType.equals("secques", ignoreCase = true)) {
                updateMPINRequest.mRectType = requestType
                var answer_ = args.answer
                // The answer is lowercased with the default locale, so "Delhi" is sent as "delhi";
                // a null or empty answer is passed on unchanged.
                if (answer_ != null && answer_.isNotEmpty()) {
                    answer_ = answer_.lowercase(Locale.getDefault())
                }

                questionData.mAns = answer_
                questionData.mQuesId = args.questions
                questionDatas.add(0, questionData)
                updateMPINRequest.mQuesAnsList = questionDatas
            } else {
                updateMPINRequest.mRectType = "altmno"
            }
        }

        val confirmPin = viewDataBinding.confirmMpinInput.text.toString()
        val pin = viewDataBinding.mpinInput.text.toString()
        val namePatternTop = arrayOf("000000", "111111", "222222", "333333", "444444", "555555", "666666", "777777", "888888", "999999")
        // Checks run in this order and stop at the first failure: confirm field length, new MPIN
        // length, weak value, then mismatch.
        if (confirmPin.isBlank() || confirmPin.length != 6) {
            showToast(getString(R.string.enter_new_mpin_error))
        } else if (pin.isBlank() || pin.length != 6) {
            showToast(R.string.enter_mpin)
        } else if (namePatternTop.contains(confirmPin) || "0123456789".contains(confirmPin)) {
            showToast(getString(R.string.set_strong_mpin))
        } else if (pin != confirmPin) {
            showToast(R.string.mpins_do_not_match)
        } else {
            updateMPINRequest.initCommonParams(requireContext(), viewModel.storageRepository)
            updateMPINRequest.mMobileNumber = args.mobile
            // Only the confirm value is used, and it equals pin at this point; it goes through
            // Md5Utils.getMpinWithSalt before it is placed in the request.
            updateMPINRequest.mMPIN = Md5Utils.getMpinWithSalt(confirmPin)
            viewModel.updateMpin(updateMPINRequest)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The context is cast to AppCompatActivity, so the host must be one; the layout extends behind
     * a transparent status bar, and the second argument to updateStatusBarColor is true only when
     * dark theme is off.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as AppCompatActivity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        context.window.statusBarColor = Color.TRANSPARENT
        requireActivity().updateStatusBarColor(Color.TRANSPARENT, !requireContext().darkThemeIsEnabled())
    }

    override fun getLayoutId(): Int = R.layout.pin_entry
    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        // observeState suspends while collecting, so it runs inside launchMain and does not hold
        // up the rest of setup.
        launchMain {
            observeState()
        }
        requireActivity().logAnalyticsViewActionEvent("Update View_MPIN_And", "MPIN_And", "mpin_event")
        viewDataBinding.setOnNextClick(this::doOnNextClick)
        viewDataBinding.setOnBackClick { findNavController().popBackStack() }

        viewDataBinding.setOnMpinVisibilityIconClick {
            invokeVisibilityToggleAction(
                viewDataBinding.mpinInput,
                viewDataBinding.mpinVisibilityIcon
            )
        }

        viewDataBinding.setOnConfirmMpinVisibilityIconClick {
            invokeVisibilityToggleAction(
                viewDataBinding.confirmMpinInput,
                viewDataBinding.confirmMpinVisibilityIcon
            )
        }
    }

    private suspend fun observeState() {
        UpdateMpinScreenCollector(this)()
    }

    /**
     * Toggles masking first and then picks the icon from the new state: a masked field gets the
     * eye drawable and a description built with the hide string, and an unmasked field gets
     * eye_hide with the show string.
     */
    fun invokeVisibilityToggleAction(text: CustomPinBoxEditText, view: ImageView) {
        text.toggleOtpVisibility()
        if (text.isMaskOn()) {
            view.setAnimation(R.drawable.eye)
            view.contentDescription = getString(
                R.string.base_ad_layout_eye,
                getString(R.string.alert_hide),
                getString(R.string.security_mpin),
            )
        } else {
            view.setAnimation(R.drawable.eye_hide)
            view.contentDescription = getString(
                R.string.base_ad_layout_eye,
                getString(R.string.alert_show),
                getString(R.string.security_mpin),
            )
        }
    }
}
