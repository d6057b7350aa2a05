package `in`.gov.norbelix.negd.g2c.kotlin.ui.base

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricCipherHelper
import app.login.LoginDataCoroutine
import app.login.LoginEvent
import app.login.logoutCoroutine
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import app.repository.ApiRepository
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.ui.ExceptionUtils
import app.helpers.saveSuccessLoginData
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginNavigationDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginSignupBase
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.OnLoginFailed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import provider.RepositoryProvider

/**
 * Base of the view models of the Kotlin screens. It holds the two repositories (local data and
 * server calls), the preference helpers every screen uses, and the LiveData through which the
 * base activity learns about API errors, an expired session and a finished logout.
 */
open class BaseViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) : ViewModel() {

    /** View models made without arguments use the app-wide repositories. */
    constructor() : this(
        RepositoryProvider.INSTANCE.provideStorageRepository(UmangApplication.instance),
        RepositoryProvider.INSTANCE.provideApiRepository(UmangApplication.instance)
    )

    @JvmField
    val storageRepository: StorageRepository = storageRepository

    /** [app.repository.UmangRepository] is the one implementation, and it is a [ServiceMarker]. */
    @JvmField
    val apiRepository: ServiceMarker = apiRepository as ServiceMarker

    // The getters under their Java names, which Java and Kotlin callers both use.
    fun getStorageRepository(): StorageRepository = storageRepository

    fun getApiRepository(): ServiceMarker = apiRepository

    /** The screen this view model serves, when it is a [BaseActivity]. */
    @JvmField
    var activity: BaseActivity<*, *>? = null

    fun setActivity(activity: BaseActivity<*, *>?) {
        this.activity = activity
    }

    /** HTTP or app error codes of failed calls; the base activity reacts to them. */
    val apiErrorLiveData = MutableLiveData<Int>()

    /** Session expiry: either go to OTP login again or show the expiry dialog. */
    val sessionExpireEvents = MutableLiveData<LoginEvent>()

    /** true when the address lookup failed, false when it stored the location. */
    val addressResultLiveData = MutableLiveData<Boolean>()

    /** true once the server confirmed the logout. */
    val logoutResultLiveData = MutableLiveData<Boolean>()

    fun getStringSharedPref(key: String, defaultValue: String = ""): String {
        return storageRepository.getStringSharedPreference(key, defaultValue) ?: defaultValue
    }

    fun setStringSharedPref(key: String, value: String) {
        storageRepository.setStringSharedPreference(key, value)
    }

    /** A user is logged in once login stored the "keep me logged in" flag. */
    fun isUserLoggedIn(): Boolean {
        return getStringSharedPref("PrefKeepMeLoggedIn", "false").equals("true", ignoreCase = true)
    }

    /** The same, for callers that read it as a property. */
    val isUserLoggedIn: Boolean
        @JvmName("isUserLoggedInProperty") get() = isUserLoggedIn()

    /**
     * A user of the live service, as opposed to a tester the server marked (preference
     * PrefTestUser "Y"): live users are not shown upcoming ("U") departments and services.
     */
    fun isLiveUser(): Boolean = !getStringSharedPref("PrefTestUser", "N").equals("Y", ignoreCase = true)

    /** Whether the user linked the document locker ("PrefTorvolinLinked" "Y"). */
    fun isTorvoLinLinked(): Boolean = getStringSharedPref("PrefTorvolinLinked", "").equals("Y", true)

    /** The id of the profile in use (the main profile or a family sub-profile). */
    val userId: String
        @JvmName("userId") get() = getUserId()

    fun getUserId(): String = getStringSharedPref("PrefUserId", "")

    /** The mobile number of the logged-in user. */
    val userMobile: String
        get() = getStringSharedPref("PrefMobileNumber", "")

    /** The stored profile of the user in use; an empty profile when none is stored. */
    val userGeneralPdData: GeneralPdData
        @JvmName("userGeneralPdData") get() = getUserGeneralPdData()

    /** Reads the profile that login and the profile fetch store (encrypted "PrefUserInfo"). */
    fun getUserGeneralPdData(): GeneralPdData {
        try {
            val json = storageRepository.getEncryptedStringPreference("PrefUserInfo", "") ?: ""
            if (json.isNotEmpty()) {
                return Gson().fromJson(json, GeneralPdData::class.java) ?: GeneralPdData()
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return GeneralPdData()
    }

    /** The profile picture of the user in use, null when none is set. */
    val userPicture: String?
        get() = getUserGeneralPdData().pic

    /** The same picture URL, "" when none is set. */
    val userPictureURL: String
        get() = userPicture ?: ""

    /** Whether the profile in use is the main (admin) profile and not a family sub-profile. */
    fun isUserAdmin(): Boolean = isUserAdmin(getUserId())

    /**
     * Whether [id] is the main profile of this account: login stores the main profile's id as
     * "pref_user_admin_id"; before that is stored, the one profile there is counts as the main one.
     */
    fun isUserAdmin(id: String?): Boolean {
        val adminId = getStringSharedPref("pref_user_admin_id", "")
        return adminId.isEmpty() || adminId == id
    }

    fun handleError(errorCode: Int) {
        apiErrorLiveData.postValue(errorCode)
    }

    /** Drops the user's tables (profile, documents, bookmarks ...) on logout. */
    fun clearDatabase() {
        storageRepository.clearTablesOnLogout()
    }

    /** Ends the session at the server; [logoutResultLiveData] reports the finished logout. */
    fun logoutUser(commonParams: CommonParams) {
        viewModelScope.launch(Dispatchers.IO) { logoutCoroutine(this@BaseViewModel, commonParams) }
    }

    fun deleteSharedPreferences() {
        storageRepository.clearSharedPreferenceData()
    }

    /** Forgets the EPFO passbook and login details saved for the dashboard card. */
    fun clearEpfoData(context: Context) {
        setStringSharedPref("pref_epfo_passbook_and_login_details", "")
    }

    /** NPS is read live from its department page; the app keeps no NPS data to forget. */
    fun clearNpsData(context: Context) {
    }

    /** Forgets the service page that login was opened from. */
    fun clearWebIntentDetails() {
        setStringSharedPref("service_url", "")
        setStringSharedPref("service_language", "")
        setStringSharedPref("service_name", "")
        setStringSharedPref("service_id", "")
        setStringSharedPref("0", "")
    }

    /**
     * Result of the NSSO login page: "y" as status means the login went through, a message means
     * it failed, and a login response is stored as the new session.
     */
    fun handleNssoLoginResponse(
        loginResponse: String,
        loginStatus: String,
        loginRd: String,
        onResult: (LoginSignupBase) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            LoginDataCoroutine(loginStatus, onResult, loginRd, loginResponse, this@BaseViewModel).loginData()
        }
    }

    /** Login through the document locker: its login data is a login response. */
    fun doDigiLogin(loginData: String, onResult: (LoginSignupBase) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            LoginDataCoroutine(null, onResult, null, loginData, this@BaseViewModel).loginData()
        }
    }

    /**
     * Stores the session of a successful login (see [saveSuccessLoginData]); any other answer is
     * reported as a failed login with the server's message.
     */
    fun saveLoginData(loginResponse: LoginResponse, mobileNumber: String?, onResult: (LoginSignupBase) -> Unit) {
        try {
            loginResponse.saveSuccessLoginData(this, mobileNumber)
            val rc = loginResponse.rc ?: ""
            if (rc.equals("PE0018", true) || rc.equals("PE0026", true) || rc.equals("PE0020", true)) {
                onResult.invoke(LoginNavigationDefault.INSTANCE)
            } else {
                onResult.invoke(OnLoginFailed(loginResponse.rd ?: UmangApplication.somethingWrongFailure))
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            onResult.invoke(OnLoginFailed(UmangApplication.somethingWrongFailure))
        }
    }

    /**
     * Biometric login without the Keystore: the MPIN as typed is kept, and salted at login. The
     * number and name shown on the biometric login screen are kept with it.
     */
    fun enableBiometricLogin(mpin: String) {
        setStringSharedPref("pref_biometric_login_enabled", "true")
        setStringSharedPref("pref_biometric_login_mpin", mpin)
        setStringSharedPref("pref_biometric_login_mobile", getStringSharedPref("PrefMobileNumber", ""))
        setStringSharedPref("pref_biometric_login_name", getStringSharedPref("PrefUserName", ""))
    }

    /**
     * Biometric login with the Keystore: the salted MPIN encrypted by the key the biometric prompt
     * unlocked, and the IV to decrypt it; no MPIN is kept in the clear.
     */
    fun enableBiometricLoginSecurely(encryptedMpin: String, iv: String) {
        setStringSharedPref("pref_biometric_login_enabled", "true")
        setStringSharedPref("pref_biometric_encrypted_mpin", encryptedMpin)
        setStringSharedPref("pref_biometric_iv", iv)
        setStringSharedPref("pref_biometric_login_mpin", "")
        setStringSharedPref("pref_biometric_login_mpin_enabled", "")
        setStringSharedPref("pref_biometric_login_mobile", getStringSharedPref("PrefMobileNumber", ""))
        setStringSharedPref("pref_biometric_login_name", getStringSharedPref("PrefUserName", ""))
    }

    /**
     * Forgets biometric login when it was set up for another account: [isDifferentUser] is true
     * when the number stored with it is not the logged-in user's.
     */
    fun clearDiffBiometricLoginDetails(isDifferentUser: Boolean) {
        if (isDifferentUser) {
            clearBiometricLoginDetails()
        }
    }

    /** Forgets biometric login: the stored MPIN in either form, its number and name, and the key. */
    fun clearBiometricLoginDetails() {
        setStringSharedPref("pref_biometric_login_enabled", "false")
        for (key in listOf(
            "pref_biometric_encrypted_mpin", "pref_biometric_iv", "pref_biometric_login_mpin",
            "pref_biometric_login_mpin_enabled", "pref_biometric_login_mobile", "pref_biometric_login_name"
        )) {
            setStringSharedPref(key, "")
        }
        BiometricCipherHelper.INSTANCE.deleteKey()
    }
}
