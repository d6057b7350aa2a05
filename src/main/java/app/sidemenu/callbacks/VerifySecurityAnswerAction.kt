/*
 * Handles the Next tap on the forgot-MPIN security question screen. It logs a click analytics
 * event, then checks the typed answer. If the network is up, it shows a loader and sends a verify
 * request. The request holds the mobile number and one question with the normalized answer.
 */
package app.sidemenu.callbacks

import app.databinding.ChipFormBinding2
import app.ui.sendClickEventAnalytics
import app.files.showLoader
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinQuestions
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyAnswerRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinSecurityQuestionFragment
import java.util.Locale

/**
 * Next button action of ForgotMpinSecurityQuestionFragment: validates the answer and sends it for verification.
 */

class VerifySecurityAnswerAction(private val fragment: ForgotMpinSecurityQuestionFragment, private val binding: ChipFormBinding2) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            sendClickEventAnalytics(fragment.requireActivity(), null, "Next Button", "clicked", "On Ask Security Question In Forgot MPIN Screen")
            val response = binding.nameInput.text.toString()
            // Checks run in order: blank answer, then length under 2, then connectivity. For
            // example, "   " gets the first toast, "a" gets the second, and "ab" goes on to the
            // network check.
            when {
                response.isBlank() -> fragment.showToast(getString(R.string.invalid_sq) + "?")
                response.length < 2 -> fragment.showToast(R.string.empty_answer)
                fragment.isNetworkConnected() -> {
                    fragment.showLoader(binding.formLayout)
                    VerifyAnswerRequest().apply {
                        initCommonParams(requireContext(), fragment.viewModel.storageRepository)
                        this@apply.mobileNumber = fragment.args.mobile
                        // The answer is trimmed and lowercased in the default locale, so " Delhi "
                        // is sent as "delhi" together with selectedQuestionId.
                        questionList = arrayListOf(ForgotMpinQuestions(selectedQuestionId, response.trim().lowercase(Locale.getDefault())))
                    }.also {
                        fragment.viewModel.verifyAnswer(it)
                    }
                }
                else -> fragment.showToast(R.string.no_internet_try_again)
            }
        }
    }
}
