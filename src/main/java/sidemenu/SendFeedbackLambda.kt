/*
 * Submits a rating or feedback request and reports the outcome on the feedback screen flow. A
 * success response is split by its response code, and a transport error always produces a failure
 * with empty text.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SendFeedbackEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun SideMenuViewModel.SendFeedbackLambda(it: RateUsRequest): Unit {
            when (val response = apiRepository.sendFeedback(it)) {
                is ApiSuccess -> {
                    // The success payload is cast to CoreApiCommonResponse. When rc is null, no
                    // event is emitted at all.
                    val res = response.data as CoreApiCommonResponse
                    if (res.rc != null) {
                        // Code API0026, ignoring case, counts as submitted. The saved feedback
                        // text and type are both reset to empty strings, and rd, or "Feedback
                        // Submitted" when rd is null, becomes the event text.
                        if (res.rc.equals(
                                "API0026",
                                true
                            )
                        ) {
                            storageRepository.setStringSharedPreference("PrefFeedbackTxt", "")
                            storageRepository.setStringSharedPreference("PrefFeedbackType", "")
                            val rd: String = res.rd ?: "Feedback Submitted"
                            _sendFeedbackScreenSharedFlow.emit(
                                SendFeedbackEvents.FeedbackSubmitted(
                                    rd,
                                )
                            )
                        } else {
                            // Any other code reports a failure with rd, or with the app's generic
                            // something-wrong text when rd is null.
                            val rd: String =
                                res.rd ?: UmangApplication.somethingWrongFailure
                            _sendFeedbackScreenSharedFlow.emit(
                                SendFeedbackEvents.Failure(
                                    rd,
                                )
                            )
                        }
                    }
                }

                is ApiError -> {
                    // handleError receives the error code first. The failure event then carries an
                    // empty string, so no server text reaches the screen on this path.
                    handleError(response.code)
                    _sendFeedbackScreenSharedFlow.emit(
                        SendFeedbackEvents.Failure(
                            "",
                        )
                    )
                }
            }
        }
