/*
 * Holds the home dashboard's state: LiveData for notification, language, state, MPIN and update
 * events, plus Compose state for intelligent mode and its animated switch. Most public methods
 * check login or admin status first, then launch a helper from the dashboard3 package and pass
 * this ViewModel to it. Shared preferences link the steps: the ViewModel writes the
 * intelligent-mode flag and fetch timestamps there, and reads stored location, MPIN, biometric and
 * token values to decide what to run. Per-instance flags keep the set-MPIN and state prompts from
 * being posted twice. A mode switch that comes with a snapshot waits in the transition fields
 * until updateIntelligentMode is called.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard

import android.content.Context
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.util.Base64
import app.biometric.BiometricCipherHelper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.files.launchIO
import app.login.BhashiniConfigCollector
import app.ui.CodecHelper
import app.login.AddressLookupCallback
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import dashboard.collectAsResources
import app.helpers.getDaysDifference
import app.repository.AppRepository
import app.repository.UmangRepository
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.ui.ExceptionUtils
import app.ui.LocalizedResources
import app.ui.LoggerHolder
import dashboard3.dashboardDataLoader
import dashboard3.deviceTokenUpdater
import dashboard3.jalleDexLoader
import dashboard3.LoadDynamicFormCoroutine
import dashboard3.LoadFinancialCalculatorsCoroutine
import dashboard3.LoadSchemeConfigTask
import dashboard3.LoadSchemeEligibilityCoroutine
import dashboard3.modeChangedEmitter
import dashboard3.notificationSettingsFetcher
import dashboard3.OpProfileFetcher
import dashboard3.profileFetcher
import dashboard3.schemesViewCountCoroutine
import dashboard3.servicesViewCountCoroutine
import dashboard3.sessionUpdater
import dashboard3.subProfileCoroutine
import dashboard3.unreadCountFetcher
import dashboard3.updateLanguageCoroutine
import dashboard3.updateStateCoroutine
import dashboard3.UserProfileFetcher
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class HomeDashboardActivityViewModel(
    storageRepository: StorageRepository, apiRepository: ServiceMarker,
) : BaseViewModel(storageRepository, apiRepository) {
    
    /**
     * Exposed as a plain instance field so Java callers can read it directly; it is the log tag
     * used by the local calculator loader and the biometric key check.
     */
    @JvmField
    val TAG = "HomeDashboardActivityViewModel"

    /**
     * Every new instance resets the persisted mode to "false", which matches the initial value of
     * isIntelligentMode, so the screen always opens in the legacy mode.
     */
    init {
        (storageRepository as AppRepository).setStringSharedPreference("pref_intelligent_mode", "false")
    }


    var notificationCountLiveData: MutableLiveData<Int> = MutableLiveData()
    var languageChangeLiveData: MutableLiveData<GeneralPdData> = MutableLiveData()
    var stateAvailableLiveData: MutableLiveData<String> = MutableLiveData()
    var onStateReset: MutableLiveData<Boolean> = MutableLiveData()
    var dynamicFormLiveData: MutableLiveData<FormParentModel> = MutableLiveData()
    var updateStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var importantUpdateListLiveData: MutableLiveData<List<JalleDexResponse>> =
        MutableLiveData()
    var setMpinDialogLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var changeMpinToSixDigitLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set in checkProfileSettings when the six-digit MPIN change is posted.
     */
    @JvmField
    var isChangeMpinScreenShown = false
    // Flag to ensure the state screen is shown only once
    var isStateScreenShown = false
    /**
     * Set in checkProfileSettings before the set-MPIN dialog is posted, so a later call in the
     * same instance falls through to the other checks.
     */
    @JvmField
    var isSetMpinDialogShown = false
    /**
     * Once true, updateProfile returns at once without starting a session update.
     */
    @JvmField
    var isProfileUpdated = false
    
    // Intelligent Mode Logic
    val modeChangedFlow = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * Compose-observed mode flag; it changes only through updateIntelligentMode, never directly
     * from toggleIntelligentMode.
     */
    var isIntelligentMode by mutableStateOf(false)
    /**
     * Written together with userGeneralPdDataState by setUserData; intelligentDisplayName falls
     * back to it when the profile name is blank.
     */
    var userNameTranslated by mutableStateOf("")
        private set
    /**
     * When null, readers fall back to getUserGeneralPdData() from storage.
     */
    var userGeneralPdDataState by mutableStateOf<GeneralPdData?>(null)
        private set
    /**
     * A counter bumped by onDeviceAddressUpdated; any Compose code that reads it recomposes after
     * each address update, even though the value itself carries no meaning.
     */
    var deviceLocationVersion by mutableStateOf(0)
        private set
    // Snapshot shown as an overlay while the mode transition runs.
    var transitionSnapshot by mutableStateOf<ImageBitmap?>(null)
    /**
     * Written by updateTransitionProgress and reset to 0 both when a transition starts and when it
     * is cleared.
     */
    var transitionProgress by mutableFloatStateOf(0f)
    // The mode to apply when the transition finishes
    var transitionTargetMode by mutableStateOf<Boolean?>(null)
    // Set while the intelligent content takes over the screen, so the legacy buttons stay hidden
    var hideButtons by mutableStateOf(false)
    // The top bar overlay in intelligent mode is shown only once the screen is ready
    var uiReady by mutableStateOf(true)
    
    /**
     * CommonParams is filled synchronously on the caller's thread from the context and storage
     * before the coroutine starts, so the helper receives a ready parameter set.
     */
    fun fetchSubProfileDetails(context: Context) {
        val storageRepository = storageRepository;
        val commonParams = CommonParams()
        commonParams.initCommonParams(context, storageRepository)
        viewModelScope.launch { subProfileCoroutine(this@HomeDashboardActivityViewModel, commonParams, context) }
    }
    
    
    private fun fetchSchemesViewCount() {
        viewModelScope.launch { schemesViewCountCoroutine(this@HomeDashboardActivityViewModel) }
    }
    
    fun fetchServicesViewCount() {
        viewModelScope.launch { servicesViewCountCoroutine(this@HomeDashboardActivityViewModel) }
    }
    
    
    private fun getEligibleSchemeConfigs() {
        viewModelScope.launch { LoadSchemeEligibilityCoroutine(this@HomeDashboardActivityViewModel) }
    }
    
    fun getJalleDex() {
        viewModelScope.launch { jalleDexLoader(this@HomeDashboardActivityViewModel) }
    }
    
    
    /**
     * Runs through launchIO rather than viewModelScope.launch, unlike most fetchers here.
     */
    fun updateState(request: UpdateStateRequest) {
        launchIO { updateStateCoroutine(this@HomeDashboardActivityViewModel, request) }
    }
    
    private fun getDynamicFormData() {
        // Dynamic form data is requested only for a logged-in user; otherwise the call does
        // nothing.
        if(isUserLoggedIn()){
            viewModelScope.launch {
                LoadDynamicFormCoroutine(
                    this@HomeDashboardActivityViewModel
                )
            }
        }
    }
    
    /**
     * Expects a JSON object whose "data" member maps keys to objects holding total_count and
     * total_count_formatted; each entry becomes one item, in entry order. For example,
     * {"data":{"12":{"total_count":"1500","total_count_formatted":"1.5K"}}} yields one item built
     * from "12", "1500" and "1.5K".
     */
    fun parseServicesViewCountResponse(data: String?): List<ServicesViewCountResponse> {
        val jsonData = Gson().fromJson(
            data, JsonObject::class.java
        ).getAsJsonObject("data")
        
        val list: MutableList<ServicesViewCountResponse> = ArrayList<ServicesViewCountResponse>()
        for ((key, value) in jsonData.entrySet()) {
            list.add(
                ServicesViewCountResponse(
                    key, value.getAsJsonObject().get("total_count").asString,
                    value.getAsJsonObject().get("total_count_formatted").asString
                )
            )
        }
        
        return list
    }
    
    /**
     * Same shape and walk as parseServicesViewCountResponse, building schemes items instead; an
     * entry missing either count field fails the whole parse.
     */
    fun parseSchemesViewCountResponse(data: String?): List<SchemesViewCountResponse> {
        val jsonData = Gson().fromJson(
            data, JsonObject::class.java
        ).getAsJsonObject("data")
        
        val list: MutableList<SchemesViewCountResponse> = ArrayList<SchemesViewCountResponse>()
        for ((key, value) in jsonData.entrySet()) {
            list.add(
                SchemesViewCountResponse(
                    key, value.getAsJsonObject().get("total_count").asString,
                    value.getAsJsonObject().get("total_count_formatted").asString
                )
            )
        }
        
        return list
    }
    
    fun getAllSchemeConfigs() {
        viewModelScope.launch { LoadSchemeConfigTask(this@HomeDashboardActivityViewModel) }
    }
    
    private fun fetchProfile() {
        viewModelScope.launch { profileFetcher(this@HomeDashboardActivityViewModel) }
    }
    
    /**
     * Runs on launchIO and hands the whole background load to dashboardDataLoader.
     */
    fun loadBackgroundData(){
        launchIO {
            dashboardDataLoader(this@HomeDashboardActivityViewModel)
        }
    }
    
    fun fetchNotificationSetting() {
        // Logged-out users get no notification settings request.
        if(!isUserLoggedIn()) return
        viewModelScope.launch { notificationSettingsFetcher(this@HomeDashboardActivityViewModel) }
    }
    
    fun fetchNotificationUnreadCount() {
        if(isUserLoggedIn()) {
            viewModelScope.launch {
                unreadCountFetcher(this@HomeDashboardActivityViewModel)
            }
        }
    }

    fun updateSelectedLanguage(context: Context) {
        viewModelScope.launch { updateLanguageCoroutine(context, this@HomeDashboardActivityViewModel) }
    }
    
    fun fetchUserProfile(context: Context) {
        // Both profile fetchers are skipped for a logged-out user and use different fetcher
        // classes with the same fetch() entry point.
        if(!isUserLoggedIn()) return
        viewModelScope.launch { OpProfileFetcher(this@HomeDashboardActivityViewModel, context).fetch() }
    }

    fun fetchWsUserProfile(context: Context) {
        if(!isUserLoggedIn()) return
        viewModelScope.launch { UserProfileFetcher(this@HomeDashboardActivityViewModel, context).fetch() }
    }
    
    /**
     * Records "now" under the given key as Date.toString() text; isFetchCountEnabled reads the
     * same key later. A null key exits inside the try, so nothing is stored.
     */
    fun onCountFetch(storageConstant: String?) {
        try {
            val current = Calendar.getInstance().getTime().toString()
            setStringSharedPref(storageConstant ?: return, current)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
    
    /**
     * Returns true when the key has no stored time, when parsing or the day comparison throws, or
     * when getDaysDifference reports at least one day. It returns false only for a parsed time
     * with a smaller difference.
     */
    fun isFetchCountEnabled(pref: String): Boolean {
        var isEnable = true
        try {
            // The pattern's text fields are read in English regardless of the device locale.
            val format = SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH)
            val storedDate = getStringSharedPref(pref, "")
            if (!storedDate.isNullOrEmpty()) {
                val parsed = format.parse(storedDate)
                val days = parsed.getDaysDifference(Calendar.getInstance().getTime())
                isEnable = days >= 1
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return isEnable
    }

    /**
     * The token is sent only while pref_fcm_token_at_back is exactly "false" and a PrefFCMId is
     * stored; any other flag value, or a missing id, skips the call.
     */
    fun updateDeviceToken(context: Context) {
        val isTokenSuccessfullySentToBackend = getStringSharedPref("pref_fcm_token_at_back" ,"false")
        if(isTokenSuccessfullySentToBackend != "false") return

        if(getStringSharedPref("PrefFCMId" ,"").isEmpty()) return
        viewModelScope.launch { deviceTokenUpdater(context, this@HomeDashboardActivityViewModel) }
    }
    
    /**
     * Skipped once isProfileUpdated is true or when no profile data is given.
     */
    fun updateProfile(pdData: GeneralPdData?) {
        if(isProfileUpdated) return
        val profile = pdData ?: return
        viewModelScope.launch { sessionUpdater(this@HomeDashboardActivityViewModel, profile) }
    }

    fun fetchFinancialCalculatorsListFromApi() {
        viewModelScope.launch { LoadFinancialCalculatorsCoroutine(this@HomeDashboardActivityViewModel).run() }
    }
    
    /**
     * Reads financialCalculatordata.json from the app assets and deserializes its "data" array
     * into a list. A missing asset, a missing "data" key or malformed JSON is logged and yields an
     * empty list, so callers never see an exception.
     */
    fun fetchLocalCalculatorConfigFromJson(): List<FinancialCalculator> {
        return try {
            val inputStream = UmangApplication.instance.assets.open("financialCalculatordata.json")
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val jsonObject = JSONObject(jsonString)
            val dataArray = jsonObject.getJSONArray("data")
            
            // A parameterized TypeToken is needed because Gson cannot recover the element type of
            // a generic list from a plain class reference.
            val type = TypeToken.getParameterized(MutableList::class.java, FinancialCalculator::class.java).type
            val financialCalculatorList: MutableList<FinancialCalculator> = Gson().fromJson(dataArray.toString(), type)
            financialCalculatorList
        } catch (e: Exception) {
            LoggerHolder.logE(TAG , "Exception in fetching financial calculators from local JSON: ${e.message}")
            mutableListOf()
        }
    }

    /**
     * Only admin users are checked, in a fixed order: set MPIN, then change to a six-digit MPIN,
     * then the profile state. At most one prompt is posted per call. Example: if the dialog was
     * already shown and PrefUserMpinSet is still "false", the first branch is skipped and so is
     * the second, since it needs "true", and the state check runs.
     */
    fun checkProfileSettings(profileData: GeneralPdData?) {
        if (!isUserAdmin()) return

        if(!isSetMpinDialogShown && getStringSharedPref("PrefUserMpinSet","false") != "true") {
            // Prefer showing SetMpin first in same session; skip change-MPIN path.
            isSetMpinDialogShown = true
            setMpinDialogLiveData.postValue(true)
            return
        }

        // isMpinNew must be explicitly false; a null profile or a null flag does not trigger the
        // change screen.
        if(profileData?.isMpinNew == false && getStringSharedPref("PrefUserMpinSet","false") == "true") {
            isChangeMpinScreenShown = true
            changeMpinToSixDigitLiveData.postValue(true)
            return
        }

        // MPIN stage done — ask the user to set a state if absent.
        if (profileData != null) {
            // A null st counts as empty, so checkProfileState is able to post the prompt.
            checkProfileState(profileData.st ?: "")
        }
    }

    /**
     * Posts the empty state string at most once per instance, and only for an admin whose profile
     * has no state; the flag is set after posting.
     */
    fun checkProfileState(profileState: String) {
        if (!isStateScreenShown && profileState.isEmpty() && isUserAdmin()) {
            stateAvailableLiveData.postValue(profileState)
            isStateScreenShown = true
        }
    }
    
    
    /** The state of the user's profile ("st"), "" when it has none. */
    val userProfileState: String
        get() = (userGeneralPdDataState ?: getUserGeneralPdData()).st ?: ""

    /**
     * Asks the address lookup for the state of the stored position (PrefUserLat/PrefUserLon);
     * [AddressLookupCallback] stores it and posts the outcome to addressResultLiveData.
     */
    fun getCurrentState() {
        // Both coordinates must be stored; if either is missing, no request is made.
        val latitude = getStringSharedPref("PrefUserLat", "")
        val longitude = getStringSharedPref("PrefUserLon", "")
        if (latitude.isEmpty() || longitude.isEmpty()) return
        // The request is tagged "Nearby API", which AndroidNetworking can use to cancel it by tag.
        AndroidNetworking.get(CodecHelper.instance.getReverseGeoCodeUrl(latitude, longitude))
            .setTag("Nearby API")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsJSONObject(AddressLookupCallback(this))
    }

    /**
     * Loads the Bhashini pipeline (transliteration) configuration; [BhashiniConfigCollector]
     * stores its service id and authorization key.
     */
    fun getBhashiniModelsPipeline() {
        // The repository cast and the collection both run inside the try, so a failed cast or a
        // failing flow is printed instead of failing the coroutine.
        viewModelScope.launch {
            try {
                (apiRepository as UmangRepository).getModelPipelineData()
                    .collectAsResources(BhashiniConfigCollector(this@HomeDashboardActivityViewModel))
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    /**
     * Biometric login keeps the MPIN encrypted by a Keystore key. When that key no longer exists
     * or was invalidated (for example a new fingerprint was enrolled), the stored MPIN cannot be
     * decrypted any more, and biometric login is forgotten.
     */
    fun checkForExistingKeys() {
        // Without both a stored encrypted MPIN and its IV there is no biometric login to check.
        val encryptedMpin = getStringSharedPref("pref_biometric_encrypted_mpin", "")
        val iv = getStringSharedPref("pref_biometric_iv", "")
        if (encryptedMpin.isEmpty() || iv.isEmpty()) return
        try {
            // The cipher is created only to probe the key and is then discarded; key creation
            // throws KeyPermanentlyInvalidatedException when the key was invalidated.
            BiometricCipherHelper.INSTANCE.getDecryptCipher(Base64.decode(iv, Base64.DEFAULT))
        } catch (e: KeyPermanentlyInvalidatedException) {
            LoggerHolder.logE(TAG, "Biometric key invalidated; biometric login is cleared")
            clearBiometricLoginDetails()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    fun currentStateName(): String =
        getStringSharedPref("current_state_name", "")

    /**
     * Looks up the stored state name in English; a result that is empty or not a number becomes
     * null.
     */
    fun currentStateId(context: Context): Int? {
        return LocalizedResources.instance
            .getStateIdByName(context, currentStateName(), "en")
            .toIntOrNull()
    }

    /**
     * Prefers the trimmed profile name. If that is blank it uses the translated name, and returns
     * null when both are empty.
     */
    fun intelligentDisplayName(): String? {
        val name = (userGeneralPdDataState ?: getUserGeneralPdData()).nam.trim()
        return if (name.isNotEmpty()) name else userNameTranslated.takeIf { it.isNotEmpty() }
    }

    /**
     * Resolves the English state/UT name from the user profile PD "st".
     *
     * "st" is stored either as a numeric ID or as a state name (possibly in the user's
     * local language). An ID is converted to its English name; a name is looked up in the
     * user's language, English and Hindi, and the first match is returned in English.
     * A name that cannot be converted is returned as-is.
     */
    fun intelligentStateName(context: Context): String {
        // "-1" is treated like an empty value and returns "".
        val pdSt = (userGeneralPdDataState ?: getUserGeneralPdData()).st?.trim() ?: ""
        LoggerHolder.logD("HomeDashboardActivityViewModel", "PD st: '$pdSt'")
        if (pdSt.isEmpty() || pdSt == "-1") {
            LoggerHolder.logD("HomeDashboardActivityViewModel", "PD st is empty, returning empty state")
            return ""
        }
        val lr = LocalizedResources.instance
        // A value made of digits only is a state ID.
        if (pdSt.all { it.isDigit() }) {
            val stateName = lr.getStateNameFromIdIntelligence(context, pdSt, "en")
            LoggerHolder.logD("HomeDashboardActivityViewModel", "PD st id '$pdSt' -> '$stateName'")
            return stateName
        }
        // distinct() removes repeats. For example, with languageCode "hi" the list
        // ["hi","en","hi"] becomes ["hi","en"], so each locale is searched once. A found id whose
        // English name is empty lets the loop try the next locale.
        for (locale in listOf(UmangApplication.languageCode, "en", "hi").distinct()) {
            val stateId = lr.getStateIdByName(context, pdSt, locale)
            LoggerHolder.logD("HomeDashboardActivityViewModel", "Lookup '$pdSt' in locale '$locale' -> id '$stateId'")
            if (stateId.isNotEmpty()) {
                val englishName = lr.getStateNameFromIdIntelligence(context, stateId, "en")
                LoggerHolder.logD("HomeDashboardActivityViewModel", "id '$stateId' -> English '$englishName'")
                if (englishName.isNotEmpty()) return englishName
            }
        }
        LoggerHolder.logD("HomeDashboardActivityViewModel", "Could not convert '$pdSt' to English, returning as-is")
        return pdSt
    }
    
    fun onDeviceAddressUpdated() {
        deviceLocationVersion++
    }
    
    /**
     * Fallback order: current city, temp city, the state id (current, else temp) converted to
     * English, current state name, then temp state. Example: with both cities empty and
     * current_state_id "-1", that id is non-empty, so temp_state_id is never read. takeIf then
     * drops "-1", and the stored names are used instead.
     */
    fun intelligentDeviceLocation(context: Context): String {
        val city = intelligentDeviceLocationPref("current_state_city").ifEmpty {
            intelligentDeviceLocationPref("temp_state_city")
        }
        if (city.isNotEmpty()) return city

        // The state ID is converted to its English name; the stored state names are the fallback.
        val stateId = intelligentDeviceLocationPref("current_state_id").let {
            if (it.isNotEmpty()) it else intelligentDeviceLocationPref("temp_state_id")
        }.takeIf { it.isNotEmpty() && it != "-1" }
        val gpsStateName = stateId?.let {
            LocalizedResources.instance.getStateNameFromIdIntelligence(context, it, "en")
        }.orEmpty().ifEmpty { intelligentDeviceLocationPref("current_state_name") }
           .ifEmpty { intelligentDeviceLocationPref("temp_state") }

        return gpsStateName
    }
    
    private fun intelligentDeviceLocationPref(key: String): String {
        return getStringSharedPref(key, "").trim()
    }
    
    /**
     * Ignored while a snapshot is still shown, so a second toggle cannot start during a running
     * transition. Without a snapshot the mode is applied at once; with one, only the target and
     * overlay are stored, and isIntelligentMode is left for updateIntelligentMode.
     */
    fun toggleIntelligentMode(next: Boolean, snapshot: ImageBitmap?) {
        if (transitionSnapshot != null) return
        if (snapshot == null) {
            updateIntelligentMode(next)
            return
        }
        // Store snapshot but do not change isIntelligentMode yet.
        transitionTargetMode = next
        transitionSnapshot = snapshot
        transitionProgress = 0f
    }

    /**
     * Resets all three transition fields, which lets toggleIntelligentMode accept the next switch.
     */
    fun clearTransition() {
        transitionSnapshot = null
        transitionProgress = 0f
        transitionTargetMode = null
    }

    fun updateTransitionProgress(value: Float) {
        transitionProgress = value
    }

    /**
     * Updates the Compose flag, persists "true" or "false" under the same key the init block
     * resets, and then emits the change through modeChangedEmitter in a coroutine.
     */
    fun updateIntelligentMode(enabled: Boolean) {
        isIntelligentMode = enabled
        (storageRepository as AppRepository).setStringSharedPreference(
            "pref_intelligent_mode",
            enabled.toString(),
        )
        viewModelScope.launch { modeChangedEmitter(this@HomeDashboardActivityViewModel ,enabled) }
    }

    /**
     * Replaces both values together, so the name and profile data shown in intelligent mode come
     * from the same call.
     */
    fun setUserData(name: String, generalPdData: GeneralPdData?) {
        userNameTranslated = name
        userGeneralPdDataState = generalPdData
    }
}
