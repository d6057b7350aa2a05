/*
 * Backs the profile screen: the UI observes the LiveData fields here for tab button state,
 * loading, messages and profile results, and calls in to fetch or update the profile. Stored
 * consents are read back from a JSON shared preference. fetchUserProfile and updateUserProfile
 * each post true to loaderLiveData, attach common request parameters and then launch the network
 * work in viewModelScope. updateGeneralPdData copies the stored general user record into the
 * shared mUpdatedGeneralData object and writes it back as encrypted JSON under "PrefUserInfo".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.api.Resource

import app.profile.addConsent
import app.profile.fetchProfile
import app.profile.UpdateProfileAction

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.FetchProfileResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import app.repository.AppRepository
import app.repository.ServiceMarker
import app.repository.StorageRepository

import app.ui.LoggerHolder

import kotlinx.coroutines.launch

class ProfileActivityViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) :
    BaseViewModel(storageRepository, apiRepository) {
    var mProfileResponse: FetchProfileResponse? = null
    /**
     * One instance is kept for the ViewModel's lifetime; each updateGeneralPdData call overwrites
     * its fields in place rather than replacing the object.
     */
    val mUpdatedGeneralData = GeneralPdData()
    var profileLiveData: MutableLiveData<Resource<*>?> = MutableLiveData()
    var updateProfileLiveData: MutableLiveData<Resource<*>?> = MutableLiveData()
    var loaderLiveData = MutableLiveData<Boolean>()
    var messageLiveData = MutableLiveData<Pair<Boolean, String>>()
    var onGeneralButtonClick = MutableLiveData<Boolean>()
    var updateGeneralProfileLiveData = MutableLiveData<GeneralPdData>()
    var updateAccountProfileLiveData = MutableLiveData<GeneralPdData>()

    var onAccountButtonClick = MutableLiveData<Boolean>()
    var onOtherDetailsButtonClick = MutableLiveData<Boolean>()
    var enableSaveButtonLiveData = MutableLiveData<Boolean>()

    /** The consents stored with the profile (PAN, UAN ...), or null when none are stored. */
    val userConsentPdData: List<ConsentDetailsPdData>?
        get() = try {
            // A stored value that is empty yields null without being parsed.
            val json = getStringSharedPref("PrefUserConsentInfo", "")
            if (json.isEmpty()) null
            else Gson().fromJson(json, object : TypeToken<List<ConsentDetailsPdData>>() {}.type)
        } catch (e: Exception) {
            // Malformed JSON also yields null, so callers cannot tell an absent consent list from
            // an unreadable one.
            null
        }
    /**
     * The list is copied into a new mutable list before being passed on; a null list is passed as
     * null.
     */
    fun addConsentData(context: Context?, updateProfileData: List<ConsentDetailsPdData>?) {
        viewModelScope.launch {
            // With a null context the coroutine returns at once and addConsent is not called.
            addConsent(updateProfileData?.toMutableList(), context ?: return@launch)
        }
    }

    fun fetchUserProfile(context: Context) {
        loaderLiveData.postValue(true)
        val userGeneralPdData = this.userGeneralPdData
        // A missing user record or a null number both fall back to the empty string.
        val mno: String? = userGeneralPdData?.mno ?: ""
        // Because mno is never null after the fallback, a request is always built, and
        // fetchProfile runs even when no number is stored.
        val request = mno?.let { ProfileRequest(it) }
        // Common parameters are set before launching, so the request is complete by the time
        // fetchProfile runs.
        request?.initCommonParams(context, storageRepository)
        viewModelScope.launch {
            fetchProfile(request ?: return@launch, context)
        }
    }


    /**
     * The same flag goes to all three tab LiveData streams; for example, onButtonClick(1, false)
     * posts false to the general, account and other-details streams alike.
     */
    fun onButtonClick(tabPosition: Int, isEnable: Boolean) {
        onGeneralButtonClick.postValue(isEnable)
        onAccountButtonClick.postValue(isEnable)
        onOtherDetailsButtonClick.postValue(isEnable)
    }

    /**
     * Nothing is copied or written when no stored user record exists.
     */
    fun updateGeneralPdData() {
        val userGeneralPdData = this.userGeneralPdData
        if (userGeneralPdData != null) {
            mUpdatedGeneralData.aadhr = userGeneralPdData.aadhr
            mUpdatedGeneralData.abbr = userGeneralPdData.abbr
            mUpdatedGeneralData.accode = userGeneralPdData.accode
            mUpdatedGeneralData.aciocode = userGeneralPdData.aciocode
            mUpdatedGeneralData.amnos = userGeneralPdData.amnos
            mUpdatedGeneralData.ccode = userGeneralPdData.ccode
            mUpdatedGeneralData.cdate = userGeneralPdData.cdate
            mUpdatedGeneralData.cid = userGeneralPdData.cid
            mUpdatedGeneralData.cty = userGeneralPdData.cty
            mUpdatedGeneralData.ciocode = userGeneralPdData.ciocode
            mUpdatedGeneralData.datkn = userGeneralPdData.datkn
            mUpdatedGeneralData.dbg = userGeneralPdData.dbg
            mUpdatedGeneralData.dlink = userGeneralPdData.dlink
            mUpdatedGeneralData.drtkn = userGeneralPdData.drtkn
            mUpdatedGeneralData.dgt = userGeneralPdData.dgt
            mUpdatedGeneralData.emails = userGeneralPdData.emails
            mUpdatedGeneralData.gcmid = userGeneralPdData.gcmid
            mUpdatedGeneralData.ivrlang = userGeneralPdData.ivrlang
            mUpdatedGeneralData.lang = userGeneralPdData.lang
            mUpdatedGeneralData.mno = userGeneralPdData.mno
            mUpdatedGeneralData.mpin = userGeneralPdData.mpin
            mUpdatedGeneralData.mod = userGeneralPdData.mod
            mUpdatedGeneralData.mstatus = userGeneralPdData.mstatus
            mUpdatedGeneralData.ntfp = userGeneralPdData.ntfp
            mUpdatedGeneralData.ntft = userGeneralPdData.ntft
            mUpdatedGeneralData.omode = userGeneralPdData.omode
            mUpdatedGeneralData.opid = userGeneralPdData.opid
            mUpdatedGeneralData.ostate = userGeneralPdData.ostate
            mUpdatedGeneralData.pc = userGeneralPdData.pc
            mUpdatedGeneralData.pcdtime = userGeneralPdData.pcdtime
            mUpdatedGeneralData.psprt = userGeneralPdData.psprt
            mUpdatedGeneralData.pctime = userGeneralPdData.pctime
            mUpdatedGeneralData.recflag = userGeneralPdData.recflag
            mUpdatedGeneralData.refid = userGeneralPdData.refid
            mUpdatedGeneralData.sid = userGeneralPdData.sid
            mUpdatedGeneralData.stname = userGeneralPdData.stname
            mUpdatedGeneralData.srid = userGeneralPdData.srid
            mUpdatedGeneralData.status = userGeneralPdData.status
            mUpdatedGeneralData.stemblem = userGeneralPdData.stemblem

            // Updating user tkn
            mUpdatedGeneralData.tkn = userGeneralPdData.tkn
            mUpdatedGeneralData.type = userGeneralPdData.type
            mUpdatedGeneralData.uid = userGeneralPdData.uid
            val gson = Gson()
            LoggerHolder.logI("DATA", "" + gson.toJson(mUpdatedGeneralData))
            // The cast in the next statement requires storageRepository to be an AppRepository,
            // otherwise it throws ClassCastException.
            val userGeneralPdDataStr: String = gson.toJson(mUpdatedGeneralData)
            (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
                "PrefUserInfo", userGeneralPdDataStr
            )
        }
    }

    /**
     * The loader flag is posted and the common parameters are initialized before
     * UpdateProfileAction runs as the coroutine block, with this ViewModel, the request and the
     * context passed to it.
     */
    fun updateUserProfile(context: Context, request: UpdateProfileRequest, encodedPicString: String) {
        loaderLiveData.postValue(true)
        request.initCommonParams(context, storageRepository)
        viewModelScope.launch(
            block = UpdateProfileAction(this@ProfileActivityViewModel, request, context)
        )
    }
}
