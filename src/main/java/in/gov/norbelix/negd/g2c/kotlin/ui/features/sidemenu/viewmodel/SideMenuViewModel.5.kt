package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import events.SideMenuState
import events.UpdateMpinEvent
import events.VerifyMpinScreenEvents
import androidx.lifecycle.viewModelScope

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ProfileScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.StateQualificationAndOccupationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import store.OccupationDataStore
import saver.StateQualOccupationSaver

import network.ApiError
import network.ApiSuccess

import extensions.launchIO

/**
 * Holds side-menu screen state and publishes results as one-shot events on shared flows, so a
 * collector sees only what is emitted while it is subscribed.
 */
class SideMenuViewModel : BaseViewModel() {

    private var userData: UserData? = null

    /**
     * Created with no replay and no buffer, so an emit with no active collector is dropped rather
     * than queued.
     */
    private val _serviceDirectoryDetailsFlow = MutableSharedFlow<ServiceDetailsEvent>()

    private val serviceDirectoryDetailsFlow: SharedFlow<ServiceDetailsEvent> = _serviceDirectoryDetailsFlow

    private val _profileScreenSharedFlow = MutableSharedFlow<ProfileScreenEvents>()

    private val updateMpinScreenEventsSharedFlow: SharedFlow<UpdateMpinEvent> = _updateMpinScreenEventsSharedFlow

    private val sidemenuScreenSharedFlow: SharedFlow<SideMenuState> = _sidemenuScreenSharedFlow

    private val verifyMpinEventsSharedFlow: SharedFlow<VerifyMpinScreenEvents> = _verifyMpinScreenSharedFlow

    private val userDataSharedFlow: SharedFlow<UserDataEvents> = _userDataSharedFlow

    private val serviceDirectoryEvents: SharedFlow<ServicesState> = _serviceDirectorySharedFlow

    sealed class ServicesState {
        data class OnAllServicesFetched(val allServices: List<ServiceData>) : ServicesState()
    }

    fun getService(serviceId: String) {
        launchIO {
            // Emission starts at least 200 ms after the call, leaving a collector time to
            // subscribe before the first event would otherwise be lost.
            delay(200L)
            val serviceData = storageRepository.fetchServiceDetails(serviceId)

            // Emitted even when serviceData is null, so the screen always gets this event.
            _serviceDirectoryDetailsFlow.emit(ServiceDetailsEvent.OnGetService(serviceData))
            // Drop only the leading blank entries, keep everything after the first real category
            val allCategories = serviceData?.multicatname?.split(",")?.dropWhile { item ->
                item.isBlank()
            } ?: listOf<String>()
            // For example, " ,A,,B" yields ["A", "", "B"], and a null service or category string
            // yields an empty list.
            _serviceDirectoryDetailsFlow.emit(
                ServiceDetailsEvent.OnGetCategories(
                    allCategories
                )
            )
        }
    }

    fun getServiceDirectoryDetailsFlow(): SharedFlow<ServiceDetailsEvent> = serviceDirectoryDetailsFlow

    fun getServiceDirectoryEvents(): SharedFlow<ServicesState> = serviceDirectoryEvents

    fun getServicesViewCountsFromDatabase(): Map<String, String> {
        var viewCounts: List<ServicesViewCountResponse> = emptyList()
        // Blocks the calling thread until the read finishes, and the caller gets the map
        // synchronously.
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            viewCounts = storageRepository.getServicesViewCounts()
        }
        // If serviceIds repeat, the last entry for that id wins.
        return viewCounts.associateBy({ it.serviceId }, { it.viewCountFormatted })
    }

    fun getSidemenuScreenSharedFlow(): SharedFlow<SideMenuState> = sidemenuScreenSharedFlow

    fun getStateQualificationAndOccupationList(request: StateQualificationAndOccupationRequest) {
        launchIO {
            val stateQualOccupationResponse = apiRepository.fetchStateQualificationAndOccupationList(
                request
            )
            // If rc is null, or rc is "API0064" but pd is null, no event is emitted and the screen
            // gets no response.
            when (stateQualOccupationResponse) {
                is ApiSuccess -> {
                    (stateQualOccupationResponse.data as StateQualOccupationResponse).let { actualResponse ->
                        actualResponse.rc?.let { code ->
                            if (code.equals("API0064", true)) {
                                actualResponse.pd?.let { innerResponse ->
                                    val stateQualOcc = StateQualOccupationSaver(
                                        OccupationDataStore(),
                                        storageRepository
                                    )
                                    // The lists are stored before the screen is notified, so a
                                    // collector reacting to the event can already read them back.
                                    stateQualOcc.saveUpStateQualOccupData(innerResponse)
                                    val stateList = innerResponse.statesList
                                    val qualList = innerResponse.qualList
                                    val occupList = innerResponse.occuList


                                    _profileScreenSharedFlow.emit(
                                        ProfileScreenEvents.OnStateQualificationAndOccupationLists(stateList, qualList, occupList)
                                    )
                                }
                            } else {
                                // Falls back to the app-wide message when rd is null, so Failure
                                // always carries text.
                                _profileScreenSharedFlow.emit(
                                    ProfileScreenEvents.Failure(
                                        actualResponse.rd ?: UmangApplication.somethingWrongFailure
                                    )
                                )
                            }
                        }
                    }
                }
                is ApiError -> {
                    _profileScreenSharedFlow.emit(ProfileScreenEvents.Failure(message = stateQualOccupationResponse.message))
                }
            }
        }
    }

    fun getSubServices(request: SubServiceRequest) {
        launchIO {
            // Same 200 ms wait as getService, since a result emitted before collection starts
            // would be lost.
            delay(200L)
            val response = apiRepository.fetchSubServices(request = request)
            when (response) {
                is ApiSuccess -> {

                    val subServices = response.data as SubServiceResponse
                    // Any other rc emits nothing, including no failure event.
                    if (subServices.rc.equals("API0052", true)) {
                        subServices.pd?.services?.takeIf { services -> services.isNotEmpty() }?.let { services ->
                            _serviceDirectoryDetailsFlow.emit(
                                ServiceDetailsEvent.OnGetSubServices(
                                    services
                                )
                            )
                        } ?: run {
                            // Reached when pd or its services list is null or empty, so an empty
                            // success is reported as a failure.
                            _serviceDirectoryDetailsFlow.emit(
                                ServiceDetailsEvent.OnGetSubServiceFailed(
                                    subServices.rd
                                        ?: UmangApplication.somethingWrongFailure
                                )
                            )
                        }
                    }
                }
                is ApiError -> _serviceDirectoryDetailsFlow.emit(
                    ServiceDetailsEvent.OnGetSubServiceFailed(
                        response.message
                    )
                )
            }
        }
    }

    fun getUpdateMpinScreenEventsSharedFlow(): SharedFlow<UpdateMpinEvent> = updateMpinScreenEventsSharedFlow

    fun getUserData(): UserData? {
        return userData
    }

    fun getUserDataSharedFlow(): SharedFlow<UserDataEvents> = userDataSharedFlow

    fun getVerifyMpinEventsSharedFlow(): SharedFlow<VerifyMpinScreenEvents> = verifyMpinEventsSharedFlow

}
