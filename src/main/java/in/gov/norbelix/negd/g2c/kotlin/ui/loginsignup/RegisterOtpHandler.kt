/*
 * Calls the repository's OTP registration and decrypts a successful body into a LoginResponse. On
 * rc "00" it writes the login, token, MPIN, recovery and date preferences and then emits
 * RegisterSuccess. A missing or undecryptable body, any other rc, and ApiError2 each emit
 * OnOtpNotVerified. Any other result type emits nothing. The outcome reaches the screen only
 * through the view model's OTP event flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.api.ApiError2
import app.api.ApiSuccess
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import xf.UserProfileStore
import app.ui.ResponseUtils
import app.ui.ExceptionUtils.printException

/**
 * Registers the user with the OTP request, stores the returned login data and
 * emits the outcome to the OTP screen.
 */
class RegisterOtpHandler(
    private val viewModel: LoginViewModel,
    private val request: OtpRegisterRequest
) {
    suspend operator fun invoke() {
        when (val result = viewModel.apiRepository.registerUsingOtp(request)) {
            is ApiSuccess -> {
                // A null result.data skips the let and leaves decryptedData null; otherwise the
                // string form of the body is decrypted and parsed as LoginResponse.
                val decryptedData = result.data?.let {
                    ResponseUtils.getDecryptedResponseClass(it.toString(), LoginResponse::class.java)
                }

                // A missing body and a null from the decryption helper both end here with the
                // application's generic failure text.
                if (decryptedData == null) {
                    viewModel._otpScreenEventsSharedFlow.emit(
                        OnOtpNotVerified(UmangApplication.somethingWrongFailure)
                    )
                    return
                }

                // Only rc "00", in any letter case, counts as verified; a null rc goes to the else
                // branch.
                if (decryptedData.rc != null && decryptedData.rc.equals(
                        "00", ignoreCase = true
                    )
                ) {
                    // otp verified
                    val gson = Gson()
                    // The whole decrypted response is kept as JSON under the LoginResponse key,
                    // and the same Gson instance is handed to UserProfileStore below.
                    val json = gson.toJson(decryptedData)
                    viewModel.storageRepository.setStringSharedPreference(
                        "LoginResponse", json
                    )
                    // The mobile number comes from the view model, not from the response.
                    viewModel.storageRepository.setStringSharedPreference(
                        "PrefMobileNumber", viewModel.mobileNumber
                    )
                    // Absent nested fields are written as empty strings, so the key is always
                    // overwritten.
                    viewModel.storageRepository.setStringSharedPreference(
                        "PrefLocalImgUri", decryptedData.pd?.generalpd?.pic ?: ""
                    )
                    val manageUserData = UserProfileStore(gson)
                    manageUserData.manageUserData(decryptedData, viewModel.storageRepository)

                    viewModel.storageRepository.setStringSharedPreference(
                        "PrefToken", decryptedData.pd?.tkn ?: ""
                    )
                    viewModel.storageRepository.setStringSharedPreference(
                        "PrefKeepMeLoggedIn", "true"
                    )
                    viewModel.storageRepository.setStringSharedPreference(
                        "PrefMpinSet", "false"
                    )
                    // This "true" is always replaced by the branch below, so the final value
                    // depends on mpinflag.
                    viewModel.storageRepository.setStringSharedPreference(
                        "PrefShowMpinDialog", "true"
                    )
                    viewModel.storageRepository.setStringSharedPreference(
                        "PrefUserMpinSet", decryptedData.pd?.mpinflag
                            ?: ""
                    )
                    // The comparison ignores case, and a null mpinflag compares false. For
                    // example, mpinflag "TRUE" stores "false" for both dialog keys, while mpinflag
                    // "false" with mpindial "true" stores PrefMpinDialogMandatory "false" and
                    // PrefShowMpinDialog "true".
                    if (decryptedData.pd?.mpinflag.equals(
                            "true", true
                        )
                    ) {
                        viewModel.storageRepository.setStringSharedPreference(
                            "PrefShowMpinDialog", "false"
                        )
                        viewModel.storageRepository.setStringSharedPreference(
                            "PrefMpinDialogMandatory", "false"
                        )
                    } else {
                        // Here the raw mpinflag and mpindial strings are copied, with an empty
                        // string when either is absent.
                        viewModel.storageRepository.setStringSharedPreference(
                            "PrefMpinDialogMandatory", decryptedData.pd?.mpinflag
                                ?: ""
                        )
                        viewModel.storageRepository.setStringSharedPreference(
                            "PrefShowMpinDialog", decryptedData.pd?.mpindial
                                ?: ""
                        )
                    }
                    viewModel.storageRepository.setStringSharedPreference(
                        "PrefRecoveryOptionSet", decryptedData.pd?.generalpd?.recflag
                            ?: ""
                    )
                    // A failure while applying the state name is printed and swallowed, so the
                    // date write and the success emit still happen.
                    try {
                        val state = decryptedData.pd?.generalpd?.st
                        // A null or empty st leaves the stored state untouched.
                        if (state != null && state.isNotEmpty()) {
                            viewModel.setStateNameFromLoginData(state)
                        }
                    } catch (e: Exception) {
                        printException(e)
                    }
                    // Stores the current date as a two-digit day, a two-digit month and a
                    // four-digit year separated by slashes.
                    val dateFormat = SimpleDateFormat("dd/MM/yyyy")
                    val cal = Calendar.getInstance()
                    cal.time = Date()
                    viewModel.storageRepository.setStringSharedPreference(
                        "PrefRecoveryOptionPreviousDate", dateFormat.format(cal.time)
                    )
                    // The emit comes after every preference write, so observers react only once
                    // the login data has been stored.
                    viewModel._otpScreenEventsSharedFlow.emit(RegisterSuccess(decryptedData))
                } else {
                    // Both branches emit the server's rd message and fall back to the generic
                    // failure text when rd is null.
                    if (decryptedData.rc.equals("OTP0031", true)) {
                        viewModel._otpScreenEventsSharedFlow.emit(
                            OnOtpNotVerified(
                                decryptedData.rd
                                    ?: UmangApplication.somethingWrongFailure
                            )
                        )
                    } else {
                        viewModel._otpScreenEventsSharedFlow.emit(
                            OnOtpNotVerified(
                                decryptedData.rd
                                    ?: UmangApplication.somethingWrongFailure
                            )
                        )
                    }
                }
            }

            is ApiError2 -> {

                // An error carrying code 200 shows the server's own message without going through
                // handleError.
                if(result.code == 200){
                    viewModel._otpScreenEventsSharedFlow.emit(
                        OnOtpNotVerified(
                            result.message
                        )
                    )
                }else{
                    // Any other code is passed to handleError first, and then an empty reason is
                    // emitted so the OTP screen still gets a result.
                    viewModel.handleError(result.code)
                    viewModel._otpScreenEventsSharedFlow.emit(
                        OnOtpNotVerified(
                            ""
                        )
                    )
                }


            }

            else -> {}
        }
    }
}
