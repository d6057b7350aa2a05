/*
 * Processes the result of the user profile fetch. On success it decrypts the profile and stores
 * the picture, general data, settings and consent data. It also refreshes the device token and
 * sub-profiles, then either signals a language change or checks the profile settings. On error it
 * forwards a non-zero error code to the view model. Other statuses are ignored, and exceptions
 * during success handling are only logged.
 */
package dashboard3

import android.content.Context
import app.api.Resource
import app.helpers.getDeviceLanguageCode
import xf.UserProfileStore
import app.ui.ExceptionUtils
import app.ui.ResponseUtils
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.FetchProfileResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomeProfileResponseCollector(
    private val viewModel: HomeDashboardActivityViewModel,
    private val context: Context
) : FlowCollector<Resource<String>> {

    override suspend fun emit(value: Resource<String>) {
        val activity = context
        when (value.status.ordinal) {

            // success
            0 -> {
                try {
                    value.data?.let { profileData ->
                        if(!profileData.contains("Error 403", false)) {
                            // The sub-profile fetch is called before decryption, so it is still
                            // called even if decryption then throws.
                            viewModel.fetchSubProfileDetails(context)

                            val mainResponse: FetchProfileResponse =
                                ResponseUtils.getDecryptedResponseClass(
                                    profileData,
                                    FetchProfileResponse::class.java,
                                    activity
                                )
                            // A missing pd or picture stores an empty string as the local image.
                            val localImage = mainResponse.pd?.pic ?: ""

                            viewModel.setStringSharedPref("PrefLocalImgUri", localImage)

                            // A new store is built for each response from a fresh Gson and the
                            // view model's storage repository.
                            val userProfileStore = UserProfileStore(Gson(), viewModel.storageRepository)
                            userProfileStore.saveGeneralPdData(mainResponse.pd)
                            userProfileStore.setupUserSettings(mainResponse.pd)
                            viewModel.updateDeviceToken(context)

                            // When pref_internal_api is "true" in any case, the stored token is
                            // copied into pd and the profile is sent back through updateProfile.
                            if (mainResponse.pd != null && viewModel.getStringSharedPref(
                                    "pref_internal_api", "false"
                                ).equals("true", true)
                            ) {
                                mainResponse.pd?.tkn =
                                    viewModel.getStringSharedPref("PrefToken", "")
                                viewModel.updateProfile(mainResponse.pd)
                            }

                            // Consent data is saved only when the list is present; an absent list
                            // makes no call, so earlier stored consent is left as it was.
                            if (mainResponse.consentDetailsPdDataList != null) {
                                userProfileStore.saveConsentData(mainResponse.consentDetailsPdDataList ?: emptyList())
                            }

                            val deviceLanguageCode = getDeviceLanguageCode(
                                mainResponse.pd?.lang
                            )
                            val currentLanguage =
                                viewModel.getStringSharedPref("PrefSelectedLocale", "en")
                            // For example, a stored locale of "en", a profile language whose code
                            // comes out as "hi", and an admin user together post the profile to
                            // languageChangeLiveData. A matching language or a non-admin user goes
                            // to checkProfileSettings instead.
                            if (currentLanguage != deviceLanguageCode &&
                                viewModel.isUserAdmin()) {
                                viewModel.languageChangeLiveData.postValue(mainResponse.pd)
                            } else {
                                viewModel.checkProfileSettings(mainResponse.pd)
                            }
                        }
                    }
                } catch (exception: Exception) {
                    ExceptionUtils.printException(exception)
                }
            }

            // error
            1 -> {
                value.errorApiResponse?.let {
                    // A missing errorApiResponse or an error code of 0 is not passed to
                    // handleError.
                    if (value.errorApiResponse?.errorCode != 0) {
                        viewModel.handleError(value.errorApiResponse?.errorCode ?: 0)
                    }
                }
            }

            else -> {}
        }
    }
}
