/*
 * Suspends while the repository resends the email verification for the given request. Every
 * emitted Resource is fed into a VerificationResponseCollector, which hides the loader and
 * publishes the outcome on the view model's verificationLiveData.
 */
@file:Suppress("UNCHECKED_CAST")

package profile

import app.api.Resource
import kotlinx.coroutines.flow.Flow
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragmentViewModel

class ResendEmailVerificationLambda(private val viewModel: ProfileGeneralFragmentViewModel, private val request: VerifyEmailRequest) {
    suspend fun invoke() {
        // The repository types the flow loosely; it carries Resource values.
        (viewModel.apiRepository.resendEmailVerification(request) as Flow<Resource<*>>).collect(VerificationResponseCollector(viewModel))
    }
}
