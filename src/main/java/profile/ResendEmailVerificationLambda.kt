package profile

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragmentViewModel

/**
 * Sends the resend request. Each emitted response is handled by VerificationResponseCollector.
 */
class ResendEmailVerificationLambda(private val viewModel: ProfileGeneralFragmentViewModel, private val request: VerifyEmailRequest) {
    suspend fun invoke() {
        viewModel.apiRepository.resendEmailVerification(request).collect(VerificationResponseCollector(viewModel))
    }
}
