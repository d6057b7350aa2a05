/*
 * Lets the user choose two different security questions out of five, type an answer for each, and
 * save them once the MPIN has been confirmed on another screen. onViewCreated builds matching
 * lists of question ids and texts and wires the pickers, the Next button and the "verify_mpin"
 * result listener. submitAnswers checks the input and navigates to MPIN verification, and the
 * returned pin drives onVerifyMpinResult, which builds the request for the view model.
 * observeEvents, started in onCreate, turns view model events into dialogs. The two selected
 * indexes are shared across the pickers, the validation and the request.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dialogs.showInfoDialog

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestion
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

import `in`.gov.norbelix.negd.g2c.databinding.ChooseQuestionDialogBinding
import `in`.gov.norbelix.negd.g2c.databinding.SecurityQuestionsBinding
import java.util.Locale

import app.sidemenu.callbacks.SecurityQuestionsFragmentArgs

import utils.MpinUtils
import app.files.gone
import app.files.launchMain
import app.files.showToast
import utils.supportFragmentManager
import app.sidemenu.callbacks.SecurityQuestionsNavActions as SecurityQuestionsFragmentDirections

class SecurityQuestionsFragment : BaseFragment<SideMenuViewModel, SecurityQuestionsBinding>() {

    val args: SecurityQuestionsFragmentArgs by navArgs()
    /**
     * Index into questionIds and questionTexts for the first slot, with -1 meaning nothing is
     * chosen yet. As a field, it keeps its value while the fragment instance lives, so the text
     * can be restored when the view is rebuilt after returning from the MPIN screen.
     */
    var selectedQuestion1 = -1
    var selectedQuestion2 = -1

    override fun getLayoutId(): Int = R.layout.fragment_security_questions

    override fun setViewClickListeners() = Unit

    override fun onViewCreated() {
        // The two lists are parallel, so one index names the same question in both. For example,
        // index 2 pairs common_security_question_id_3 with ms_secds_q3.
        val questionIds = mutableListOf(
            getString(R.string.common_security_question_id_1),
            getString(R.string.common_security_question_id_2),
            getString(R.string.common_security_question_id_3),
            getString(R.string.common_security_question_id_4),
            getString(R.string.common_security_question_id_5)
        )
        val questionTexts = mutableListOf(
            getString(R.string.ms_secds_q1),
            getString(R.string.ms_secds_q2),
            getString(R.string.ms_secds_q3),
            getString(R.string.ms_secds_q4),
            getString(R.string.ms_secds_q5)
        )

        if (selectedQuestion1 != -1) {
            viewDataBinding.q.setText(questionTexts[selectedQuestion1])
        }

        if (selectedQuestion2 != -1) {
            viewDataBinding.r.setText(questionTexts[selectedQuestion2])
        }

        // Tying the listener to viewLifecycleOwner removes it when the view is destroyed. The MPIN
        // screen is expected to post under "verify_mpin" with the pin under "pin".
        supportFragmentManager.setFragmentResultListener(
            "verify_mpin",
            viewLifecycleOwner
        ) { requestKey, result ->
            onVerifyMpinResult(questionIds, requestKey, result)
        }

        bindQuestionClicks(questionTexts)

        viewDataBinding.setOnNextClick {
            submitAnswers(questionTexts, questionIds)
        }

        viewDataBinding.setOnBackClick {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so collection is set up once per fragment
        // instance and not again each time the view is rebuilt.
        observeEvents()
    }

    private fun onVerifyMpinResult(
        questionIds: MutableList<String>,
        requestKey: String,
        result: Bundle
    ) {
        val mpin = result.getString("pin")

        // Any other request key is ignored. The indexes are not checked here because submitAnswers
        // refuses to navigate until both are set.
        when (requestKey) {
            "verify_mpin" -> {
                val securityQuestionRequest = SecurityQuestionRequest().apply {
                    init(requireContext(), viewModel.storageRepository)
                    this.mpin = MpinUtils.getMpinWithSalt(mpin)
                    // Answers are trimmed and lowercased with the default locale, so "  Delhi " is
                    // sent as "delhi".
                    quesAnsList = listOf(
                        SecurityQuestion(
                            questionIds[selectedQuestion1],
                            viewDataBinding.h.text.toString().trim()
                                .lowercase(Locale.getDefault())
                        ),
                        SecurityQuestion(
                            questionIds[selectedQuestion2],
                            viewDataBinding.i.text.toString().trim()
                                .lowercase(Locale.getDefault())
                        )

                    )
                }

                viewModel.updateSecurityQuestion(securityQuestionRequest)
            }
        }
    }

    fun observeEvents() {
        launchMain {
            viewModel.securityQuestionsEventsSharedFlow.collect { event ->
                when (event) {
                    is SecurityQuestionsEvents.OnUpdated -> {
                        // On success the dialog shows rd, or an empty string when rd is null. Its
                        // button posts an empty "security_questions" result for the previous
                        // screen and then pops back. A Failure shows the message and leaves the
                        // user on this screen.
                        requireActivity().showInfoDialog(
                            event.response.rd ?: getString(R.string.empty_string),
                            buttonAction = {
                                supportFragmentManager.setFragmentResult(
                                    "security_questions",
                                    bundleOf()
                                )
                                findNavController().popBackStack()
                            }
                        )
                    }

                    is SecurityQuestionsEvents.Failure -> requireActivity().showInfoDialog(
                        event.message,
                        buttonAction = {}
                    )
                }
            }
        }
    }

    fun bindQuestionClicks(questionTexts: List<String>) {
        viewDataBinding.apply {
            q.setOnClickListener {
                // The other slot's index is passed as the one to hide, so a question cannot be
                // chosen for both slots. For example, if slot 2 holds index 3, child 3 is hidden
                // in slot 1's picker.
                showQuestionPicker(selectedQuestion2, selectedQuestion1) { which ->
                    selectedQuestion1 = which
                    q.setText(questionTexts[selectedQuestion1])
                }
            }

            r.setOnClickListener {
                showQuestionPicker(selectedQuestion1, selectedQuestion2) { which ->
                    selectedQuestion2 = which
                    r.setText(questionTexts[selectedQuestion2])
                }
            }
        }
    }

    fun submitAnswers(
        questionTexts: List<String>,
        questionIds: MutableList<String>
    ) {
        // The checks run in order, and the first one that fails shows its toast and stops the
        // submit.
        if (selectedQuestion1 == -1) {
            showToast(R.string.select_question1)
            return
        }

        if (selectedQuestion2 == -1) {
            showToast(R.string.select_question2)
            return
        }

        if (viewDataBinding.h.text.isNullOrEmpty()) {
            showToast(R.string.please_enter_answer1)
            return
        }

        if (viewDataBinding.i.text.isNullOrEmpty()) {
            showToast(R.string.please_enter_answer2)
            return
        }

        // Answers of only spaces pass the empty checks above but trim to length 0 here and are
        // rejected, as is " a ", which trims to length 1.
        if (viewDataBinding.h.text.trim().length < 2 || viewDataBinding.i.text.trim().length < 2) {
            showToast(R.string.answers_should_minimum_2)
            return
        }

        // Only the mobile number is passed on. The answers stay in the text fields and are read
        // when the pin result comes back.
        val action =
            SecurityQuestionsFragmentDirections(null).actionSecurityQuestionsFragmentToVerifyMpinFragment(
                args.mobile
            )
        findNavController().navigate(action)
    }

    fun showQuestionPicker(
        excludeIndex: Int,
        selectedIndex: Int,
        onItemSelected: (Int) -> Unit
    ) {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        // The dialog is created before the click handler is bound so the handler can dismiss it.
        val dialog = builder.create()

        val dialogBinding =
            ChooseQuestionDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // This marks the current choice, or none when it is -1. Hiding by child position assumes
        // the root's children are in the same order as the question indexes.
        dialogBinding.selected = selectedIndex

        // Hide the question already chosen for the other slot
        if (excludeIndex != -1) {
            (dialogBinding.root as ViewGroup).get(excludeIndex).gone()
        }

        dialogBinding.setOnItemClick {
            // The clicked value is cast to the question index and passed back before the dialog
            // closes.
            onItemSelected(it as Int)
            dialog.dismiss()
        }

        dialog.setView(dialogBinding.root)
        dialog.show()
    }

    companion object {}
}
