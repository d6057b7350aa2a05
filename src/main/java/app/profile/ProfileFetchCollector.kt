/*
 * Handles each emission of the profile fetch flow. A success payload is decrypted into
 * FetchProfileResponse and its result code is checked. The profile and consent data are then saved
 * locally, a name translation may be requested, and default consent entries are filled in and sent
 * on. Finally the outcome is posted to profileLiveData. Errors go to the view model's handleError
 * and are posted as an ErrorResource. The collector holds no state itself; everything it changes
 * lives on the view model, and fetchProfile creates a new instance for each fetch.
 */
package app.profile

import android.content.Context
import app.api.ErrorResource
import app.api.Resource
import app.api.Resource.Status
import app.api.SuccessResource
import xf.UserProfileStore
import sidemenu.getBhashiniTranslatedName
import app.ui.ResponseUtils
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.FetchProfileResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProfileFetchCollector(
    private val viewModel: ProfileActivityViewModel,
    private val context: Context
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {

        // This runs first on every emission, so the loader is hidden for success, error and any
        // other status alike.
        viewModel.loaderLiveData.postValue(false)

        when (value.status) {

            Status.SUCCESS -> {

                val decryptedData = value.data

                if (decryptedData != null) {

                    // On success the data must be a String, or the cast throws. If decryption
                    // yields null, control falls to the elvis branch below, which posts the
                    // fallback error.
                    val decryptedProfileResponse =
                        ResponseUtils.getDecryptedResponseClass(
                            decryptedData as String,
                            FetchProfileResponse::class.java,
                            context
                        )

                    // The response is stored on the view model before rc is checked, so
                    // mProfileResponse is set even when the code is rejected. SaveValidationAction
                    // only checks it for null.
                    decryptedProfileResponse?.let { response ->

                        viewModel.mProfileResponse = response
                        val rc = response.rc

                        if (rc != null) {

                            // The codes are compared ignoring case, so "pe001" and "00" are
                            // accepted, while "PE0012" takes the error branch.
                            val validRc =
                                rc.equals("PE001", true) ||
                                        rc.equals("PE0013", true) ||
                                        rc.equals("00", true)

                            if (validRc) {

                                if (response.pd != null) {

                                    // Save profile data
                                    val store = UserProfileStore(
                                        Gson(),
                                        viewModel.storageRepository
                                    )

                                    response.pd?.let { pd ->

                                        store.saveGeneralPdData(pd)
                                        store.saveProfileCompleteness(pd.pc)

                                        // Bhashini translation
                                        val locale =
                                            viewModel.getStringSharedPref(
                                                "PrefSelectedLocale",
                                                "en"
                                            )

                                        // A translation is requested only for a non-English
                                        // locale, and only while no translated name is saved, so
                                        // once one is stored later fetches skip it. A null name is
                                        // sent as an empty string.
                                        if (locale != "en") {

                                            val savedName =
                                                viewModel.getStringSharedPref(
                                                    "pref_user_name_translated",
                                                    ""
                                                )

                                            if (savedName.isEmpty()) {
                                                viewModel.getBhashiniTranslatedName(pd.nam ?: "")
                                            }
                                        }
                                    }

                                    // The server's list is saved before the defaults below are
                                    // appended to it.
                                    val consentList =
                                        response.consentDetailsPdDataList ?: emptyList()

                                    // Save consent data
                                    store.saveConsentData(consentList)

                                    // Add default consents; the list is extended in place
                                    try {

                                        val existingList =
                                            viewModel.mProfileResponse
                                                ?.consentDetailsPdDataList ?: emptyList()

                                        // Defaults are only considered when fewer than four
                                        // entries exist. For example, a list holding PAN and
                                        // EPFO_UAN gains UAN_CONSENT_KEY and UAN_DEVICE_ID, each
                                        // with an empty value, and is then sent. A list of four or
                                        // more entries is left as it is and nothing is sent, even
                                        // if a default key is missing.
                                        if (existingList.size < 4) {

                                            // If there is no list, a fresh one is used, and it is
                                            // not attached to mProfileResponse. Keys must match
                                            // exactly and are case-sensitive; each missing key is
                                            // appended once, in the order PAN, EPFO_UAN,
                                            // UAN_CONSENT_KEY, UAN_DEVICE_ID.
                                            val newList =
                                                viewModel.mProfileResponse
                                                    ?.consentDetailsPdDataList
                                                    ?: mutableListOf<ConsentDetailsPdData>()

                                            // Appends in place, so mProfileResponse also holds the
                                            // added entries when it has a list.
                                            if (newList.firstOrNull { it.consentKey == "PAN" } == null)
                                                (newList as MutableList<ConsentDetailsPdData>).add(ConsentDetailsPdData("PAN", ""))

                                            if (newList.firstOrNull { it.consentKey == "EPFO_UAN" } == null)
                                                (newList as MutableList<ConsentDetailsPdData>).add(ConsentDetailsPdData("EPFO_UAN", ""))

                                            if (newList.firstOrNull { it.consentKey == "UAN_CONSENT_KEY" } == null)
                                                (newList as MutableList<ConsentDetailsPdData>).add(ConsentDetailsPdData("UAN_CONSENT_KEY", ""))

                                            if (newList.firstOrNull { it.consentKey == "UAN_DEVICE_ID" } == null)
                                                (newList as MutableList<ConsentDetailsPdData>).add(ConsentDetailsPdData("UAN_DEVICE_ID", ""))

                                            viewModel.addConsentData(context, newList)
                                        }

                                    } catch (e: Exception) {
                                        // Any failure while adding defaults is only printed, so
                                        // the success result below is still posted.
                                        e.printStackTrace()
                                    }

                                    // This is posted only after the profile and consent data have
                                    // been saved and the defaults step has run.
                                    viewModel.profileLiveData.postValue(
                                        SuccessResource<Any>(response)
                                    )
                                }

                            } else {

                                // A rejected result code posts the same fallback error used when
                                // decryption yields nothing.
                                viewModel.profileLiveData.postValue(
                                    ErrorResource<Any>(
                                        ErrorApiResponse(
                                            500,
                                            "",
                                            "",
                                            2132019380
                                        )
                                    )
                                )
                            }
                        }

                    } ?: viewModel.profileLiveData.postValue(
                        ErrorResource<Any>(
                            ErrorApiResponse(
                                500,
                                "",
                                "",
                                2132019380
                            )
                        )
                    )
                }
            }

            Status.ERROR -> {

                // When the error carries no response, handleError receives 0.
                viewModel.handleError(
                    value.errorApiResponse?.errorCode ?: 0
                )

                // Posts the server's error response when there is one, otherwise the shared
                // fallback error.
                viewModel.profileLiveData.postValue(
                    ErrorResource<Any>(
                        value.errorApiResponse
                            ?: ErrorApiResponse(
                                500,
                                "",
                                "",
                                2132019380
                            )
                    )
                )
            }

            else -> {
            }
        }
    }
}
