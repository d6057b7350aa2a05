package sidemenu

import api.ApiError
import app.api.ApiSuccess
import app.auth.result.ForgetMpinRequestFailure
import app.auth.result.ForgetMpinRequestSuccess
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel.ForgetMpinViewModel

suspend fun ForgetMpinViewModel.ForgotMpinLambda(it: RegisterRequest): Unit {
            when (val response = apiRepository.forgotMpin(it)) {
                is ApiSuccess -> {
                    val jwt = response.data as String
                    // The JWT body is decoded into a RegisterResponse; a null result means
                    // decoding failed and leads to the generic failure.
                    val defaultResponse =
                        ResponseDecryptor.getNormalResponseClass(
                            jwt,
                            RegisterResponse::class.java,
                            1
                        )
                    if (defaultResponse != null) {
                        // Only rc "OTP0000", compared case-insensitively, is success; the
                        // request's mobile number travels with the event for the next step.
                        if (defaultResponse!!.rc.equals(
                                "OTP0000",
                                true
                            )
                        ) {
                            _forgotMpinEventsSharedFlow.emit(
                                ForgetMpinRequestSuccess(
                                    defaultResponse,
                                    it.mMobileNumber
                                )
                            )

                        } else {
                            // Any other rc with a null rd emits nothing, so subscribers get no
                            // event for that case.
                            if (defaultResponse!!.rd != null) {
                                _forgotMpinEventsSharedFlow.emit(
                                    ForgetMpinRequestFailure(
                                        null,
                                        message = defaultResponse.rd
                                    )
                                )
                            }
                        }
                    } else {
                        _forgotMpinEventsSharedFlow.emit(
                            ForgetMpinRequestFailure(
                                null,
                                message = UmangApplication.somethingWrongFailure
                            )
                        )
                    }
                }
                is ApiError -> {
                    // On a network or HTTP error, the repository's message is passed through
                    // unchanged.
                    _forgotMpinEventsSharedFlow.emit(
                        ForgetMpinRequestFailure(
                            null,
                            message = response.message
                        )
                    )
                }
            }
        }
