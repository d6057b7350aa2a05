/*
 * Turns each Resource from the resend-verification flow into a SuccessResource or an ErrorResource
 * on verificationLiveData, hiding the loader first. A successful Resource carries an encrypted
 * String, which is decrypted into a WsCoreApiCommonResponse<String>. Its rs field then decides
 * between success and error. A SUCCESS with no data, or an ERROR status, is reported as a generic
 * server error with code 500.
 */
package profile

import app.api.ErrorResource
import app.api.Resource
import app.api.Resource.Status
import app.api.SuccessResource
import app.ui.ResponseUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

class VerificationResponseCollector(private val viewModel: ProfileGeneralFragmentViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(response: Resource<*>) {
        // The loader is cleared on every emission, including statuses that the when below does
        // nothing for.
        viewModel.loaderLiveData.postValue(false)
        when (response.status) {
            Status.SUCCESS -> {
                if (response.data != null) {
                    val typeToken = ResponseStringTypeToken().type
                    // The SUCCESS payload is expected to be the raw encrypted String that
                    // ResponseUtils decrypts with the captured type.
                    val responseRawData =
                        response.data as String
                    @Suppress("UNCHECKED_CAST")
                    val responseData =
                        ResponseUtils.getDecryptedResponseClass(
                            responseRawData,
                            typeToken
                        ) as WsCoreApiCommonResponse<String>

                    // If rc is null, nothing is posted, and observers get no result for this
                    // response.
                    responseData.rc?.let {
                        when {
                            // rs is compared without regard to case, so "S", "su" and "SU" all
                            // count as success. The rd text becomes the success data.
                            responseData.rs.equals("S", true) ||
                                    responseData.rs.equals("SU", true) ->
                                viewModel.verificationLiveData.postValue(
                                    SuccessResource<Any>(
                                        responseData.rd
                                    )
                                )
                            else -> {
                                // Any other rs becomes an error with code 200 and rd as its
                                // message. If rd is null, the message is an empty string.
                                viewModel.verificationLiveData.postValue(
                                    ErrorResource<Any>(ErrorApiResponse(200, responseData.rd ?: ""))
                                )
                            }
                        }
                    }
                } else {
                    viewModel.verificationLiveData.postValue(
                        ErrorResource<Any>(
                            ErrorApiResponse(
                                500,
                                errorStringId = R.string.error_server
                            )
                        )
                    )
                }
            }
            // An ERROR status posts the same generic server error as an empty success body. Any
            // other status posts nothing beyond hiding the loader.
            Status.ERROR -> {
                viewModel.verificationLiveData.postValue(
                    ErrorResource<Any>(
                        ErrorApiResponse(
                            500,
                            errorStringId = R.string.error_server
                        )
                    )
                )
            }
            else -> {}
        }
    }

}
