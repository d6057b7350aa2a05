/*
 * Lets the user set a new six-digit MPIN and sends it to SideMenuViewModel.updateMpin. The
 * recovery route is taken from the navigation arguments. onCreate starts collecting the view
 * model's update-MPIN event flow through ResultEventCollector, which navigates on success or shows
 * an error dialog. onViewCreated sets up both PIN inputs and wires the next and back actions.
 * doOnNextClick builds the request type from the arguments, rejects weak, short or mismatched
 * MPINs with a toast, and only then initialises and submits the request.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import `in`.gov.norbelix.negd.g2c.databinding.UmangUpdateMpinBinding
import helpers.AnalyticsLogger
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.update_mpin.QuestionListModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMPINRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import java.util.Locale
import app.sidemenu.callbacks.UpdateMpinFragmentArgs
import utils.MpinUtils
import app.files.launchMain
import app.files.showToast

class UpdateMpinFragment: BaseFragment<SideMenuViewModel, UmangUpdateMpinBinding>() {

    /**
     * This is public because ResultEventCollector reads the mobile number from it.
     */
    val args: UpdateMpinFragmentArgs by navArgs()

    fun doOnNextClick() {
        var decriptrequest = UpdateMPINRequest()
        var mpinquesrequest = ArrayList<QuestionListModel>()
        var decriptrequest1 = QuestionListModel()
        // The email-OTP change sets ort and the email type first, but a non-null requestType below
        // can still overwrite mRectType.
        if (args.isEmailOtpChange) {
            decriptrequest.ort = "frgtmnamemn"
            decriptrequest.mRectType = "emailotp"
        }
        if (null != args.requestType) {
            // Matching ignores case. For "secques" the stored type keeps the argument's own
            // casing, for example "SecQues".
            if ((args.requestType).equals("email", true)) {
                decriptrequest.mRectType = "emailotp"
            } else if ((args.requestType).equals("secques", true)) {
                decriptrequest.mRectType = args.requestType
                var ans = args.answer
                // A null or empty answer is passed through unchanged.
                if (ans != null && ans.isNotEmpty()) {
                    ans = ans.lowercase(Locale.getDefault())
                }
                decriptrequest1.setAns(ans)
                decriptrequest1.setQuesId(args.questions)
                mpinquesrequest.add(0, decriptrequest1)
                decriptrequest.setMQuesAnsList(mpinquesrequest)
            } else decriptrequest.mRectType = "altmno"
        }
        val mpin = viewDataBinding.newMpinInput.text.toString()
        val confirmMpin = viewDataBinding.confirmMpinInput.text.toString()
        // reject repeated-digit and sequential MPINs
        if (arrayOf(
                "000000","111111","222222","333333",
                "444444","555555","666666","777777","888888","999999").contains(mpin) || (mpin.length == 6 && "0123456789".contains(mpin))) {
            // This is reached for repeated digits or for any six-character ascending run inside
            // "0123456789", such as "234567".
            showToast(this, getString(R.string.set_strong_mpin))
            return
        }
        // The sequence test requires length 6, so a short run like "123" skips it and is rejected
        // here instead.
        if (mpin.isBlank() || mpin.length != 6) {
            showToast(this, getString(R.string.enter_new_mpin_error))
            return
        } else if (confirmMpin.isBlank() || confirmMpin.length != 6) {
            showToast(this, R.string.enter_confirm_mpin)
            return
        } else if (confirmMpin != mpin) {
            showToast(this, R.string.mpin_mismatch)
            return
        }
        // The request is initialised only after every check passes. The mobile number and the
        // salted MPIN are then set on it.
        decriptrequest.init(requireContext(), viewModel.storageRepository)
        decriptrequest.setMMobileNumber(args.mobile)
        decriptrequest.setMMPIN(MpinUtils.getMpinWithSalt(mpin))
        viewModel.updateMpin(decriptrequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    fun observeEvents() {
        launchMain {
            // This starts from onCreate, so results of updateMpin reach ResultEventCollector,
            // which uses this fragment for navigation and dialogs.
            viewModel.updateMpinScreenEventsSharedFlow.collect(ResultEventCollector(this@UpdateMpinFragment))

        }
    }

    override fun getLayoutId(): Int = R.layout.umang_update_mpin

    override fun onViewCreated() {
        AnalyticsLogger.logAnalyticsViewActionEvent(requireActivity(), "Update View_MPIN_And", "MPIN_And", "mpin_event")
        // Both inputs are limited to six characters and show six slots, matching the length rule
        // in doOnNextClick. Their text is masked.
        viewDataBinding.newMpinInput.setMMaxLength(6)
        viewDataBinding.newMpinInput.setMNumChars(6f)
        viewDataBinding.confirmMpinInput.setMMaxLength(6)
        viewDataBinding.confirmMpinInput.setMNumChars(6f)
        viewDataBinding.newMpinInput.setShowMask(true)
        viewDataBinding.confirmMpinInput.setShowMask(true)
        // The Next button runs the same validation and submission path in doOnNextClick.
        viewDataBinding.setOnNextClick(::doOnNextClick)
        viewDataBinding.setOnBackClick {
            // With inclusive true, screens above this one and this one are popped.
            findNavController().popBackStack(R.id.UpdateMpinFragment, true)
        }
    }

    override fun setViewClickListeners() {}



}
