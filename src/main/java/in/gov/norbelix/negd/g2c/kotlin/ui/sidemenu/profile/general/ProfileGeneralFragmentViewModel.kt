/*
 * Keeps the profile form's chosen state, qualification, occupation, district and gender as
 * indices, plus the lists that the first four indices point into. The id getters turn an index
 * into the item's id string at call time, so an index only makes sense once its list is filled.
 * Network work runs in viewModelScope and is cancelled with the view model. The helper collector
 * and lambda objects receive this view model, and results come back through the LiveData fields.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Resource
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.repository.UmangRepository
import profile.CitiesCollector
import profile.FetchStateOccupationsLambda
import profile.ResendEmailVerificationLambda
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification.DistrictData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification.OccupationData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification.QualificationData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification.StateData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ProfileGeneralFragmentViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository) {
    /**
     * Each index points into the matching list below, and -1 means nothing is chosen, which makes
     * the matching id getter return an empty string.
     */
    var selectedState: Int = -1
    var selectedQualification: Int = -1
    var selectedOccupation: Int = -1
    var selectedDistrict: Int = -1
    var selectedGender: Int = -1 // Initialize to -1 (not selected)

    val stateList: MutableList<StateData> = ArrayList<StateData>()
    val qualificationList: MutableList<QualificationData> = ArrayList<QualificationData>()
    val occupationList: MutableList<OccupationData> = ArrayList<OccupationData>()
    val districts: MutableList<DistrictData> = ArrayList<DistrictData>()

    // LiveData declarations
    var stateQualOccpLiveData = MutableLiveData<Resource<*>>()
    var citiesDistrictLiveData = MutableLiveData<Resource<*>>()
    var loaderLiveData = MutableLiveData<Boolean>()
    var verificationLiveData = MutableLiveData<Resource<*>>()

    /**
     * For example, selectedDistrict 2 with three districts returns districts[2].did; with only two
     * districts, get throws, the exception is printed, and "" is returned.
     */
    fun getSelectedDistrictId(): String {
        try {
            if (selectedDistrict >= 0) {
                return districts.get(selectedDistrict).did
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Same index-to-id rule as getSelectedDistrictId, applied to occupationList.
     */
    fun getSelectedOccupationId(): String {
        try {
            if (selectedOccupation >= 0) {
                return occupationList.get(selectedOccupation).occuId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getSelectedQualificationId(): String {
        try {
            if (selectedQualification >= 0) {
                return qualificationList.get(selectedQualification).qualId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getSelectedStateId(): String {
        try {
            if (selectedState >= 0) {
                return stateList.get(selectedState).stateId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The loader flag is posted before the request starts, and the locale comes from the
     * "PrefSelectedLocale" preference, defaulting to "en".
     */
    fun fetchCities(context: Context, stateId: String) {
        loaderLiveData.postValue(true)
        viewModelScope.launch {
            // CitiesCollector posts success and error results to citiesDistrictLiveData.
            (apiRepository as UmangRepository).fetchCitiesDistricts(stateId, getStringSharedPref("PrefSelectedLocale", "en"))
                .collect(CitiesCollector(this@ProfileGeneralFragmentViewModel))
        }
    }

    /**
     * Unlike the other two requests, this one posts no loader value before it starts.
     */
    fun getStateQualificationAndOccupationList(context: Context) {
        viewModelScope.launch {
            // Both outcomes go to stateQualOccpLiveData, so the observer tells success from error
            // by the Resource type.
            FetchStateOccupationsLambda(this@ProfileGeneralFragmentViewModel).invoke()
        }
    }

    /**
     * The request is built and its common parameters are filled on the calling thread before the
     * loader is posted, so the coroutine gets a complete request.
     */
    fun resendVerifyRequest(context: Context, emailAddress: String) {
        val request = VerifyEmailRequest(emailAddress)
        request.initCommonParams(context, storageRepository)
        loaderLiveData.postValue(true)
        viewModelScope.launch {
            ResendEmailVerificationLambda(this@ProfileGeneralFragmentViewModel, request).invoke()
        }
    }
}
