/*
 * Collects two different security questions with their answers, then saves them once the user
 * re-enters the MPIN. The slot indexes selectedQuestion1 and selectedQuestion2 point into the
 * parallel question and label lists built in onViewCreated. doOnNextClick validates both slots and
 * both answers before navigating to MPIN verification. The "verify_mpin" fragment result then
 * builds the request and hands it to the view model. Server replies are collected by the coroutine
 * started in onCreate.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.get
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.sidemenu.callbacks.IntSelectionDismissLambda
import app.sidemenu.callbacks.QuestionsClickListener
import app.sidemenu.callbacks.collectSecurityQuestionsEvents
import app.sidemenu.callbacks.SecurityQuestionsFragmentArgs
import app.sidemenu.callbacks.SecurityQuestionsNavActions
import app.sidemenu.callbacks.SecurityQuestionsNextLambda
import app.sidemenu.callbacks.SecurityQuestionsPopBackLambda
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.InputFormBindingBase
import app.databinding.SelectableListBinding
import app.files.Md5Utils
import app.files.getSupportFragmentManager
import app.files.gone
import app.files.launchMain
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestion
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.login.BaseFragment
import java.util.Locale

class SecurityQuestionsFragment :
    BaseFragment<SideMenuViewModel, InputFormBindingBase>() {

    val args: SecurityQuestionsFragmentArgs by navArgs()
    /**
     * -1 means no question has been picked for this slot. Otherwise the value is 0 to 4, an index
     * into questionsList and responsesList. The same rules hold for selectedQuestion2.
     */
    var selectedQuestion1: Int = -1
    var selectedQuestion2: Int = -1

    override fun setViewClickListeners() {

    }

    override fun getLayoutId(): Int
        
        = R.layout.input_form_binding_base

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so it is launched once per fragment instance rather than each time
        // the view is rebuilt.
        launchMain { collectSecurityQuestionsEvents(this@SecurityQuestionsFragment) }
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops. Both questions must be
     * chosen, then both answers must be non-empty, then each trimmed answer must have at least two
     * characters, so " a " fails the last check. Passing every check navigates with args.mobile.
     */
    fun doOnNextClick(questions1: List<String>, responses1: List<String>){
        if(selectedQuestion1 == -1){
            showToast(R.string.sec_que_first_err)
        }else if(selectedQuestion2 == -1){
            showToast(R.string.sec_que_second_err)
        }else if(viewDataBinding.inputField!!.text.isNullOrEmpty()){
            showToast(R.string.sec_ans_first_err)
        }else if(viewDataBinding.secondInput.text.isNullOrEmpty()){
            showToast(R.string.sec_ans_second_err)
        } else if(viewDataBinding.inputField!!.text.trim().length < 2 || viewDataBinding.secondInput.text.trim().length < 2) {
            showToast(R.string.sec_ans_len_err)
        } else {
            val action = SecurityQuestionsNavActions(null).actionSecurityQuestionsFragmentToVerifyMpinFragment(args.mobile)
            this@SecurityQuestionsFragment.findNavController().navigate(action)
        }
    }

    override fun onViewCreated() {


        // questionsList and responsesList are parallel: index i in either list refers to the same
        // question, which the slot indexes rely on.
        val questionsList: List<String> = mutableListOf(getString(R.string.questions1),
            getString(R.string.questions2),
            getString(R.string.questions3),
            getString(R.string.questions4),
            getString(R.string.questions5)
        )

        var responsesList = mutableListOf(getString(R.string.answer1),
            getString(R.string.answer2),
            getString(R.string.answer3),
            getString(R.string.answer4),
            getString(R.string.answer5)
        )
        // Restores the chosen labels when the view is rebuilt while this instance keeps its slot
        // values, for example on return from the back stack. The first slot's label goes on
        // nextButton and the second slot's label on titleView.
        if (selectedQuestion1 != -1) {
            viewDataBinding.nextButton!!.text =
                responsesList[selectedQuestion1]
        }
        if (selectedQuestion2 != -1) {
            viewDataBinding.titleView!!.text =
                responsesList[selectedQuestion2]
        }
        // Runs when MPIN verification reports back. Both slots are already set, because that
        // screen is reached only after doOnNextClick passes.
        getSupportFragmentManager().setFragmentResultListener("verify_mpin", viewLifecycleOwner) { requestKey, bundle ->
            // The answers go to the server with the verified pin; the reply comes back on
            // securityQuestionsEventsSharedFlow.
            val request = SecurityQuestionRequest()
            request.initCommonParams(requireContext(), viewModel.storageRepository)
            request.mpin = Md5Utils.getMpinWithSalt(bundle.getString("pin"))
            // Answers are trimmed and lowercased with the default locale, so "  Delhi " is sent as
            // "delhi". The question sent is the full text at the slot's index, not the index
            // itself.
            request.quesAnsList = listOf(
                SecurityQuestion(questionsList[selectedQuestion1], viewDataBinding.inputField!!.text.toString().trim().lowercase(Locale.getDefault())),
                SecurityQuestion(questionsList[selectedQuestion2], viewDataBinding.secondInput.text.toString().trim().lowercase(Locale.getDefault()))
            )
            viewModel.updateSecurityQuestion(request)
        }
        // Slot index 0 is bound to nextButton and slot index 1 to titleView, matching where the
        // labels are restored above.
        viewDataBinding.nextButton!!.setOnClickListener(QuestionsClickListener(this, viewDataBinding, responsesList, 0))
        viewDataBinding.titleView!!.setOnClickListener(QuestionsClickListener(this, viewDataBinding, responsesList, 1))

        viewDataBinding.setOnNextClick(SecurityQuestionsNextLambda(this,  responsesList, questionsList))
        viewDataBinding.setOnBackClick { SecurityQuestionsPopBackLambda(this)() }

    }

    /**
     * The dialog is created first so the click handler can be given a reference to it. The list
     * child at position disableIndex is hidden, so child positions must match question indexes; -1
     * hides nothing. selectedIndex marks the current pick.
     */
    fun showSelectionDialog(disableIndex: Int, selectedIndex: Int, listener: (Int) -> Unit) {
        with(MaterialAlertDialogBuilder(requireActivity())){
            val dialog = create()
            dialog.setView(
                with(SelectableListBinding.inflate(LayoutInflater.from(requireContext()))) {
                    this.setSelected(selectedIndex)
                    // hide the question already picked in the other slot
                    if (disableIndex != -1) {
                        (root as ViewGroup)[disableIndex].gone()
                    }
                    this.setOnItemClick(IntSelectionDismissLambda(listener, dialog))
                    root
                }
            )
            dialog.show()
        }
    }

    companion object {
        const val NONE = 0
    }
}
