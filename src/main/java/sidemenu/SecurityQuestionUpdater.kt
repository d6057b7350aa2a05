/*
 * Posts the security question request and turns the result into events on the security questions
 * flow. A success response with rc "00" becomes an updated event carrying the whole response. Any
 * other rc becomes a failure with the server's rd text or a fixed fallback. An API error is passed
 * to the view model's error handler before an empty-message failure is emitted.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun securityQuestionUpdater(
    viewModel: SideMenuViewModel,
    secQuestionModel: SecurityQuestionRequest
) {
    when (val apiResponse = viewModel.apiRepository.updateSecurityQuestion(
        secQuestionModel
    )) {
        is ApiSuccess -> {
            var apiResponseData = apiResponse.data as CoreApiCommonResponse
            // Kotlin's nullable equals returns false for a null rc, so a missing code takes the
            // failure branch.
            if (apiResponseData.rc.equals("00", true)) {
                viewModel._securityQuestionsEventsSharedFlow.emit(
                    SecurityQuestionsEvents.OnUpdated(
                        apiResponseData
                    )
                )
            } else {
                viewModel._securityQuestionsEventsSharedFlow.emit(
                    SecurityQuestionsEvents.Failure(
                        apiResponseData.rd ?: "something went wrong"
                    )
                )
            }

        }

        is ApiError -> {
            // The error code goes to handleError first, and the screen still always receives a
            // Failure event afterwards, with a blank message.
            viewModel.handleError(apiResponse.code)
            viewModel._securityQuestionsEventsSharedFlow.emit(
                SecurityQuestionsEvents.Failure("")
            )

        }
    }
}
