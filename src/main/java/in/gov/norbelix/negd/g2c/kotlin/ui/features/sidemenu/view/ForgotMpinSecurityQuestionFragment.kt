/*
 * Lets the user answer one of their two registered security questions to recover a forgotten MPIN.
 * onViewCreated starts collecting view-model events and wires the back, next and question-field
 * handlers. The question picker turns the two ids from the navigation args into titles and shows a
 * dialog offering only those two. Picking one records its id and enables the answer field. Next
 * validates the answer, shows a loader and sends a VerifyAnswerRequest. The collected events then
 * move on to the update-MPIN screen, show a message and go back, or just remove the loader.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.sidemenu.callbacks.ForgotMpinSecurityQuestionFragmentArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.gov.norbelix.negd.g2c.databinding.ChooseQuestionDialogBinding
import `in`.gov.norbelix.negd.g2c.databinding.FragmentForgotMpinSecurityQuestionBinding
import dialogs.showInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.forgot_qustn.ForgotQuestion
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotSecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyAnswerRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import java.util.Locale
import util.AnalyticsUtils
import app.files.gone
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import app.files.visible
import app.sidemenu.callbacks.ForgotMpinDirectionsHolder.directions as ForgotMpinSecurityQuestionFragmentDirections

class ForgotMpinSecurityQuestionFragment : BaseFragment<SideMenuViewModel, FragmentForgotMpinSecurityQuestionBinding>() {

    val args: ForgotMpinSecurityQuestionFragmentArgs by navArgs()
    /**
     * Set only by the picker callback, to the id found at the chosen index of the full question-id
     * list.
     */
    var selectedQuestionId: String = ""

    override fun getLayoutId() = R.layout.fragment_forgot_mpin_security_question

    override fun setViewClickListeners() {}

    override fun onViewCreated() {
        val binding = viewDataBinding

        // Collection starts before any click handler can call verifyAnswer, so the result events
        // have a collector waiting.
        observeEvents()

        // With inclusive false, the pop stops at forgotMPINFragment and that screen stays on the
        // stack.
        binding.onBackClick = {
            findNavController().popBackStack(R.id.forgotMPINFragment, false)
        }

        binding.onNextClick = {
            AnalyticsUtils.sendClickEventAnalytics(requireActivity(),null,"Next Button","clicked","On Ask Security Question In Forgot MPIN Screen")
            val answer = binding.answerNameCustomEditText.text.toString()
            if (answer.isBlank()) {
                showToast(getString(R.string.forgot_mpin_answer) + "?")
            } else if(answer.length < 2){
                showToast(R.string.ans_short_lng)
            } else if (isNetworkConnected()) {
                // The loader is removed only on OnMessage or OnFailure; on OnVerified the screen
                // navigates away instead.
                showLoader(binding.container)
                val request = VerifyAnswerRequest()
                request.init(requireContext(), viewModel.storageRepository)
                request.mobileNumber = args.mobile
                val forgotQuestion = ForgotQuestion()
                forgotQuestion.setQuestionId(selectedQuestionId)
                // The answer is trimmed and lowercased with the default locale, so " Delhi " is
                // sent as "delhi".
                forgotQuestion.setAnswer(answer.trim().lowercase(Locale.getDefault()))
                // The request carries a list holding just the one selected question.
                val list = ArrayList<ForgotQuestion>()
                list.add(forgotQuestion)
                request.questionList = list

                viewModel.verifyAnswer(request)

            } else {
                showToast(R.string.no_internet_connection)
            }
        }
        binding.questionNameCustomEditText.setOnClickListener {

           AnalyticsUtils.sendClickEventAnalytics(requireActivity(),null,"Choose Question 1 Button","clicked","On Ask Security Question In Forgot MPIN Screen")

            showQuestionPicker()
        }
    }

    private fun observeEvents() {

        launchMain {
            viewModel.forgotSecurityQuestionsSharedFlow.collect {
                when (it) {
                    is ForgotSecurityQuestionsEvents.OnVerified -> {
                        // Passes two false flags, the mobile number, the literal "secques", and
                        // the question id and answer taken from the event rather than from this
                        // fragment's fields.
                        val action = ForgotMpinSecurityQuestionFragmentDirections
                            .actionForgotMpinSecurityQuestionFragment2ToUpdateMpinFragment(
                                false, false, args.mobile, "secques", it.questionId, it.answer
                            )
                        findNavController().navigate(action)
                    }
                    is ForgotSecurityQuestionsEvents.OnMessage -> {
                        removeLoader(viewDataBinding.container)
                        // The dialog's callback returns to forgotMPINFragment, leaving this
                        // screen.
                        requireContext().showInfoDialog(it.message) {
                            findNavController().popBackStack(R.id.forgotMPINFragment, false)
                        }
                    }
                    is ForgotSecurityQuestionsEvents.OnFailure -> {
                        removeLoader(viewDataBinding.container)
                    }
                }
            }
        }
    }

    private fun showQuestionPicker() {

        val questionTitles = AnalyticsUtils.getQuestionAlist(requireActivity())
        val questionIds = AnalyticsUtils.getQuesIdAlist(requireActivity())

        // args.questionId must hold at least two comma-separated ids. For example, "3,7" gives
        // first "3" and second "7"; with a single id, get(1) throws.
        val receivedQuestionIds = args.questionId.split(",")
        val firstQuestionId = receivedQuestionIds.get(0)
        val secondQuestionId = receivedQuestionIds.get(1)

        // indexOf returns -1 for an id missing from the list, and the later get with -1 throws.
        val firstQuestionPosition = questionIds.indexOf(firstQuestionId)
        val secondQuestionPosition = questionIds.indexOf(secondQuestionId)

        // Titles and ids are read as parallel lists, so the same position gives a question's title
        // and its id.
        val firstQuestionTitle = questionTitles.get(firstQuestionPosition)
        val secondQuestionTitle = questionTitles.get(secondQuestionPosition)

        // The callback uses the dialog's index directly in both full lists, so the dialog's item
        // order must match those lists.
        showQuestionDialog(firstQuestionTitle, secondQuestionTitle) { selectedIndex ->
            viewDataBinding.questionNameCustomEditText.setText(questionTitles.get(selectedIndex))
            viewDataBinding.answerNameCustomEditText.isEnabled = true
            selectedQuestionId = questionIds[selectedIndex]
        }
    }
    private fun showQuestionDialog(option1: String, option2: String, onOptionSelected: (Int) -> Unit) {

        val dialog = MaterialAlertDialogBuilder(requireActivity()).create()

        val dialogBinding = ChooseQuestionDialogBinding.inflate(LayoutInflater.from(requireContext()))

        // Only the two questions the user registered with are offered
        dialogBinding.container.children.forEach { view ->
            val radioButton = view as RadioButton
            // Buttons are matched by their displayed text, so any button whose text is neither
            // registered title is hidden.
            if (radioButton.text == option1 || radioButton.text == option2) {
                radioButton.visible()
            } else {
                radioButton.gone()
            }
        }

        // The index arrives untyped and is cast to Int; the dialog closes after the selection is
        // handed back.
        dialogBinding.onItemClick = { index ->
            val selectedIndex = index as Int
            onOptionSelected(selectedIndex)
            dialog.dismiss()
        }

        dialog.setView(dialogBinding.root)
        dialog.show()
    }
}
