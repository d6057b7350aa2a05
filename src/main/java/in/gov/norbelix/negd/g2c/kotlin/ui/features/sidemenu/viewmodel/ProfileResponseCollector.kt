/*
 * Handles the encrypted result of a profile fetch. On success the string payload is decrypted into
 * a ProfileResponse. When its rc is one of three accepted codes and pd is present, the general,
 * social, completeness, Aadhaar and Aadhaar-label data are written through a ProfileDataStore
 * backed by the view model's storage repository. On error only the view model's handleError runs,
 * and other statuses do nothing.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import android.content.Context
import app.files.ResponseDecryptor
import ga.OccupationDataStore
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileResponse
import kotlinx.coroutines.flow.FlowCollector
import qd.ProfileDataStore
import vd.Resource

class ProfileResponseCollector(
    private val context: Context,
    private val model: SideMenuViewModel,
) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        when (value.status) {
            ApiStatus.SUCCESS -> {
                if (value.data != null) {
                    val encryptedData: String = value.data as String
                    // A null result from decryption skips all saving below.
                    val profileResponse: ProfileResponse? =
                        ResponseDecryptor.getDecryptedResponseClass(
                            encryptedData,
                            ProfileResponse::class.java,
                            context
                        )
                    // rc is compared case-insensitively against the three accepted codes. Any
                    // other code leaves the stored profile as it was.
                    if (profileResponse != null && profileResponse.rc != null && (profileResponse.rc.equals(
                            "PE001",
                            ignoreCase = true
                        )
                                || profileResponse.rc.equals(
                            "PE0013",
                            ignoreCase = true
                        )
                                || profileResponse.rc.equals(
                            "00",
                            ignoreCase = true
                        ))
                        && profileResponse.rc != null
                    ) {
                        if (profileResponse.pd != null) {
                            val generalPdData = profileResponse.pd.generalpd
                            val socialPdData = profileResponse.pd.socialpd
                            // A new store is built for each response, pairing a fresh
                            // OccupationDataStore with the view model's shared storage repository.
                            val profileDataStorage = ProfileDataStore(
                                OccupationDataStore(),
                                model.storageRepository
                            )
                            // Every save depends on generalpd. If it is null, the social and
                            // Aadhaar data are not saved either, even when present. The
                            // completeness value comes from the general block's pc.
                            generalPdData?.let {
                                profileDataStorage.saveGeneralPdData(it)
                                profileDataStorage.saveSocialData(socialPdData)
                                profileDataStorage.saveProfileCompleteness(it.pc)
                                profileDataStorage.saveAadhaarData(profileResponse.pd.aadharpd)
                                // The labels are stored as the toString() text of aadharpdlbl, not
                                // as a structured value.
                                profileDataStorage.saveAadhaarRegionalLabels(profileResponse.pd.aadharpdlbl.toString())
                            }
                        }
                    }
                }


            }

            ApiStatus.ERROR -> {
                // A missing error response becomes code 0 before it is handled.
                model.handleError(value.errorApiResponse?.errorCode ?: 0)
            }
            else -> {}
        }
    }
}
