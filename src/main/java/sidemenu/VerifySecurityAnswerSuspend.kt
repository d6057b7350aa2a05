/*
 * Sends a security answer for verification and reports the outcome on
 * _forgotSecurityQuestionsSharedFlow. An rc of "PE3410" or "00" counts as verified and emits
 * OnVerified with the first question's id and answer from the request, so the request must hold at
 * least one question. Any other rc emits rd as a message, or OnFailure when rd is null. API errors
 * go only to handleError and emit no event.
 */
package sidemenu

import app.api.ApiError2
import app.api.ApiSuccess
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotSecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyAnswerRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

/**
 * Suspend function for verifying a security question answer.
 */
suspend fun SideMenuViewModel.verifySecurityAnswerSuspend(request: VerifyAnswerRequest) {
        when (val res = (apiRepository as UmangRepository).verifyAnswer(request)) {
            is ApiSuccess -> {
                // The success body is read as a CoreApiCommonResponse, and both accepted codes are
                // matched ignoring case.
                val data = res.data as CoreApiCommonResponse
                if (!data.rc.equals("PE3410", true)
                    && !data.rc.equals("00", true)
                ) {
                    if (data.rd != null) {
                        _forgotSecurityQuestionsSharedFlow.emit(
                            ForgotSecurityQuestionsEvents.OnMessage(
                                data.rd!!
                            )
                        )
                    } else {
                        // Reached when rc is rejected and rd is null, so a rejection without text
                        // still produces an event.
                        _forgotSecurityQuestionsSharedFlow.emit(
                            ForgotSecurityQuestionsEvents.OnFailure
                        )
                    }
                } else {
                    // Answer accepted
                    _forgotSecurityQuestionsSharedFlow.emit(
                        ForgotSecurityQuestionsEvents.OnVerified(
                            request.questionList!![0].questionId,
                            request.questionList!![0].answer
                        )
                    )
                }
            }
            is ApiError2 -> handleError(res.code)
            else -> {}
        }
    }
