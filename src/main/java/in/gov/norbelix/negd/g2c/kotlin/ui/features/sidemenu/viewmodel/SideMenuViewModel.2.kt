package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.city.Cities
import `in`.gov.norbelix.negd.g2c.data.model.api.city.CityResponse
import `in`.gov.norbelix.negd.g2c.data.model.api.city.Districts
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.UserSocialInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.CityRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ProfileScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import com.google.gson.Gson

import kotlinx.coroutines.flow.MutableSharedFlow

import result.ApiError
import result.ApiSuccess

import extensions.getUserLocale
import extensions.launchIO

import storage.StateQualOccupationSaver

/**
 * Loads cities, the profile and the stored user data, saves what comes back and reports each
 * outcome as an event on one of two shared flows.
 */
class SideMenuViewModel : BaseViewModel() {

    // NOTE: This flow has no replay, so any emission done while nothing collects it will be lost
    private val _profileScreenSharedFlow = MutableSharedFlow<ProfileScreenEvents>(replay = 0)

    /**
     * Replays the last user data event, so a collector that subscribes after fetchUserData
     * finishes still receives it.
     */
    private val _userDataSharedFlow = MutableSharedFlow<UserDataEvent>(replay = 1)

    companion object {
        // Response codes are compared ignoring case. Cities accept only this code, while the
        // profile accepts any of the three below.
        private const val RESPONSE_CODE_CITY = "API0064"
        private const val RESPONSE_CODE_SUCCESS_1 = "00"
        private const val RESPONSE_CODE_SUCCESS_2 = "PE001"
        private const val RESPONSE_CODE_SUCCESS_3 = "PE0013"
    }

    private val districts = mutableListOf<Districts>()

    /**
     * Emits cities and districts on success and a Failure otherwise. When rc is null, or rc
     * matches but pd is null, no event is emitted.
     */
    fun fetchCities(request: CityRequest) {
        launchIO {
            when (val apiResponse = apiRepository.fetchCities(request)) {
                is ApiSuccess -> {
                    val cityResponse: CityResponse = apiResponse.data
                    cityResponse.rc?.let { responseCode ->
                        if (responseCode.equals(RESPONSE_CODE_CITY, true)) {
                            cityResponse.pd?.let { payloadData ->
                                val gson = Gson()
                                val stateQualOccupationSaver = StateQualOccupationSaver(
                                    gson,
                                    storageRepository
                                )
                                // The city list is stored before the event is emitted, so
                                // collectors reacting to the event already find it saved.
                                stateQualOccupationSaver.saveUserSelectedStateCities(payloadData.cities.toString())
                                val cities: List<Cities> = payloadData.cities

                                _profileScreenSharedFlow.emit(
                                    ProfileScreenEvents.OnGetCitiesAndDistricts(
                                        cities,
                                        payloadData.district
                                    )
                                )
                            }
                        } else {
                            // Falls back to UmangApplication.N when the response carries no rd.
                            _profileScreenSharedFlow.emit(
                                ProfileScreenEvents.Failure(
                                    cityResponse.rd ?: UmangApplication.N
                                )
                            )
                        }
                    }
                }
                is ApiError -> {
                    _profileScreenSharedFlow.emit(ProfileScreenEvents.Failure(apiResponse.message))
                }
            }
        }
    }


    /**
     * Saves every profile section locally, then emits OnFetchProfile. As with cities, a null rc or
     * pd emits nothing.
     */
    fun fetchProfile(request: ProfileRequest) {
        launchIO {
            when (val apiResponse = apiRepository.fetchProfile(request)) {
                is ApiSuccess -> {
                    // Any exception while reading or saving the payload becomes a Failure, and
                    // nothing saved before the exception is undone here.
                    try {
                        val profileResponse = apiResponse.data
                        profileResponse.rc?.let { responseCode ->
                            if (responseCode.equals(RESPONSE_CODE_SUCCESS_2, true) || responseCode.equals(
                                    RESPONSE_CODE_SUCCESS_3,
                                    true
                                )
                                || responseCode.equals(RESPONSE_CODE_SUCCESS_1, true)
                            ) {
                                profileResponse.pd?.let { pd ->
                                    val generalData: GeneralData = pd.generalpd
                                    val socialInfo: UserSocialInfo = pd.socialpd
                                    val gson = Gson()
                                    val stateQualOccupationSaver =
                                        StateQualOccupationSaver(
                                            gson,
                                            storageRepository
                                        )
                                    stateQualOccupationSaver.setupGeneralData(generalData)
                                    stateQualOccupationSaver.setupSocialData(socialInfo)
                                    val completeness = generalData.pc
                                    stateQualOccupationSaver.saveProfileCompleteness(completeness)
                                    stateQualOccupationSaver.setupAadharProfileInfo(pd.aadharpd)
                                    stateQualOccupationSaver.saveAadhaarRegionalLabels(
                                        pd.aadharpdlbl.toString()
                                    )
                                    // Emitted only after every save above has run.
                                    _profileScreenSharedFlow.emit(ProfileScreenEvents.OnFetchProfile(profileResponse))
                                }
                            } else {
                                _profileScreenSharedFlow.emit(
                                    ProfileScreenEvents.Failure(
                                        profileResponse.rd ?: UmangApplication.N
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        _profileScreenSharedFlow.emit(ProfileScreenEvents.Failure(UmangApplication.N))
                    }
                }
                is ApiError -> {
                    _profileScreenSharedFlow.emit(ProfileScreenEvents.Failure(apiResponse.message))
                }
            }
        }
    }

    sealed class ServicesState {
        data class OnAllServicesFetched(val allServices: List<ServiceData>) : ServicesState()
    }

    /**
     * Reads the stored user JSON, records it through setUserData and emits it on the replayed
     * flow.
     */
    fun fetchUserData() {
        launchIO {
            val gson = Gson()
            try {
                val userDataJson = userJson
                // Without stored JSON, only the mobile number is filled. Platform is set to the
                // user locale only on the parsed branch.
                if(userDataJson.isNullOrEmpty()) {
                    val userData = UserData(
                        mobileNo = storageRepository.getStringSharedPreference(
                            "PrefMobileNumber"
                        )
                    )
                    setUserData(userData)
                    _userDataSharedFlow.emit(UserDataEvent.UserDataFetched(userData))
                } else {
                    val userData = gson.fromJson(userDataJson, UserData::class.java)
                        .copy(platform = getUserLocale())
                    setUserData(userData)
                    _userDataSharedFlow.emit(UserDataEvent.UserDataFetched(userData))
                }
            } catch (exception: Exception) {
                // takeIf { true } keeps the message unchanged, so the fallback text is used only
                // when the exception message is null.
                _userDataSharedFlow.emit(UserDataEvent.UserDataError(message = exception.message.takeIf { true } ?: "Couldn't parse userdata from preferences"))
            }
        }
    }

}
