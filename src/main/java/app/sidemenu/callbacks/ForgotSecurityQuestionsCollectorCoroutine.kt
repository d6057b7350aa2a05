/*
 * Suspends while collecting the view model's forgot-security-questions shared flow, handing each
 * emission to ForgotMpinEventCollector2 for this fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinSecurityQuestionFragment

class ForgotSecurityQuestionsCollectorCoroutine(
    private val fragment: ForgotMpinSecurityQuestionFragment,
) {

    suspend operator fun invoke() {
        fragment.viewModel.forgotSecurityQuestionsSharedFlow.collect(
            ForgotMpinEventCollector2(fragment),
        )
    }
}
