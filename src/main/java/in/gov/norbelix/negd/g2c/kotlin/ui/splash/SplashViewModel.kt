/*
 * Runs the splash screen's startup work and keeps what the server returns. Auth, init,
 * single-sign-on session and device-token tasks each run in a coroutine on viewModelScope. Auth
 * results are written to encrypted preferences by secureAuthData and then copied into static
 * fields on UmangApplication; setGlobalKeys can rebuild those fields from the same encrypted keys.
 * Init results go to plain shared preferences only when the response code matches, and the outcome
 * reaches the screen through authLiveData and initLiveData. Integrity checking has two steps:
 * performIntegrityCheck fetches a verdict into integrityVerdictLiveData, and
 * showIntegrityVerdictPopup turns that verdict into a message and a pass flag. Every direct use of
 * storageRepository casts it to AppRepository, so this ViewModel needs that concrete repository.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ErrorResource
import app.api.Resource
import app.api.SuccessResource
import app.helpers.getStringFromEnglishLocale
import app.network.ActivityTracker
import app.remoteconfig.RemoteConfigHelper
import app.repository.AppRepository
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.repository.UmangRepository
import app.splash.AuthCheckStarter
import app.splash.InitStarter
import app.splash.NssoSessionStarter
import app.splash.UpdateDeviceTokenTask
import app.ui.CodecHelper
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.auth.AuthResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.init.InitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts.IntegrityTokenVerdictRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts.IntegrityVerdicts
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SplashViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Receives SuccessResource("") once secureAuthData has stored and applied the keys, and an
     * ErrorResource when secureInitData gets an unexpected response code.
     */
    var authLiveData = MutableLiveData<Resource<*>>()
    /**
     * Receives SuccessResource("") only after secureInitData has written every init preference.
     */
    var initLiveData = MutableLiveData<Resource<*>>()
    var nssoIntegrationSuccessResponseLiveData = MutableLiveData<String>()
    var nssoIntegrationErrorResponseLiveData = MutableLiveData<String>()
    /** The Play Integrity verdict the server gave for this device; null when it gave none. */
    var integrityVerdictLiveData = MutableLiveData<IntegrityVerdicts?>()

    var apiTimeout: Long = 7L



    // Loads the auth keys into the app-wide fields, from the response or else from encrypted storage.
    private fun setGlobalKeys(authResponse: AuthResponse?) {

        // The field-to-global mapping here must stay in step with the else branch and with
        // secureAuthData's keys, or a restart would load a value into the wrong global.
        if (authResponse != null) {

            UmangApplication.apiHost = authResponse.rsalt
            UmangApplication.themeName = authResponse.ctrl
            UmangApplication.imageCachePath = authResponse.value
            UmangApplication.regionCode = authResponse.msalt
            authResponse.webauth
            UmangApplication.platformName = authResponse.rdigi
            UmangApplication.userName = authResponse.dgctrl
            UmangApplication.userId = authResponse.dgvalue
            UmangApplication.pushToken = authResponse.kreq
            UmangApplication.deviceToken = authResponse.kchat
            UmangApplication.sessionId = authResponse.kdigi
        } else {

            // Each key read here is the key secureAuthData writes for the same field; for example,
            // rsalt is stored under "n_u_s" and read back into apiHost. A key that was never
            // written yields the "" default.
            UmangApplication.apiHost = (storageRepository as AppRepository).getEncryptedStringPreference("n_u_s", "")
            UmangApplication.themeName =
                (storageRepository as AppRepository).getEncryptedStringPreference("n_u_x_k", "")
            UmangApplication.imageCachePath =
                (storageRepository as AppRepository).getEncryptedStringPreference("n_u_md_s", "")
            UmangApplication.regionCode =
                (storageRepository as AppRepository).getEncryptedStringPreference("n_u_mp_s", "")
            (storageRepository as AppRepository).getEncryptedStringPreference("n_w_a", "")
            UmangApplication.platformName =
                (storageRepository as AppRepository).getEncryptedStringPreference("n_d_s", "")
            UmangApplication.userName =
                (storageRepository as AppRepository).getEncryptedStringPreference("n_d_x", "")
            UmangApplication.userId =
                (storageRepository as AppRepository).getEncryptedStringPreference("n_d_m", "")
            UmangApplication.pushToken =
                (storageRepository as AppRepository).getEncryptedStringPreference("n_u_k", "")
            UmangApplication.deviceToken =
                (storageRepository as AppRepository).getEncryptedStringPreference("n_c_k", "")
            UmangApplication.sessionId =
                (storageRepository as AppRepository).getEncryptedStringPreference("n_d_k", "")
        }

    }

    fun clearSharedPrefData() {
        (storageRepository as AppRepository).clearSharedPreferenceData()
    }

    /**
     * The starter gets this ViewModel and the context; because it runs on viewModelScope, it is
     * cancelled when the ViewModel is cleared.
     */
    fun createNssoSession(dataPayload: String, context: Context) {
        viewModelScope.launch {
            NssoSessionStarter(dataPayload, this@SplashViewModel, context).invoke()
        }
    }

    /**
     * Runs the auth check in a coroutine tied to this ViewModel's lifetime, so it stops if the
     * screen's ViewModel is cleared first.
     */
    fun getAuth(context: Context) {
        viewModelScope.launch {
            AuthCheckStarter(this@SplashViewModel, context).invoke()
        }
    }

    /**
     * Reads a plain preference, and a null result from the repository becomes "", so callers never
     * receive null.
     */
    fun getData(key: String, defaultValue: String = ""): String {
        return (storageRepository as AppRepository).getStringSharedPreference(key, defaultValue) ?: ""
    }

    /**
     * Runs the init request the same way as getAuth, on viewModelScope with this ViewModel passed
     * to the starter.
     */
    fun getInit(context: Context) {
        viewModelScope.launch {
            InitStarter(this@SplashViewModel, context).invoke()
        }
    }

    /**
     * Reads from the encrypted store with "" as the default; a null result also becomes "".
     */
    fun getSecuredData(key: String): String {
        return (storageRepository as AppRepository).getEncryptedStringPreference(key, "") ?: ""
    }

    /**
     * Migration runs only while the "pref_is_migrated" flag reads "false", with "false" also
     * passed as the fallback value. A failure is printed and swallowed, so startup goes on with
     * whatever data is already there.
     */
    fun migratingOldSharedPref() {
        try {
            if (getStringSharedPref("pref_is_migrated", "false") == "false") {
                (storageRepository as AppRepository).migrateToEncrypted()
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * Hands the token to the update task in a coroutine; the call returns at once, before the
     * token is saved.
     */
    fun saveDeviceToken(context: Context, token: String) {
        viewModelScope.launch {
            UpdateDeviceTokenTask(token, this@SplashViewModel, context).invoke()
        }
    }

    /**
     * Stores the unique id from CodecHelper under "pref_internal_api_id". It then records an
     * "APP_LAUNCH" activity, but only when the remote-config flag for the user log API is on.
     */
    fun saveUserSessionToken() {
        val uniqueId = CodecHelper.instance.uniqueId
        (storageRepository as AppRepository).setStringSharedPreference("pref_internal_api_id", uniqueId)

        if (RemoteConfigHelper.isUserLogApiEnabled()) {
            ActivityTracker().updateUserActivity(apiRepository, "APP_LAUNCH")
        }
    }

    /**
     * Writes each auth field under its own encrypted key before anything else, so
     * setGlobalKeys(null) can later restore the same values from storage.
     */
    fun secureAuthData(authResponse: AuthResponse) {
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_u_s", authResponse.rsalt
        )
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_u_x_k", authResponse.ctrl
        )
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_u_md_s", authResponse.value
        )
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_u_mp_s", authResponse.msalt
        )
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_w_a", authResponse.webauth
        )
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_d_s", authResponse.rdigi
        )
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_d_x", authResponse.dgctrl
        )
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_d_m", authResponse.dgvalue
        )
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_u_k", authResponse.kreq
        )
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_c_k", authResponse.kchat
        )
        (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
            "n_d_k", authResponse.kdigi
        )
        // Runs after every write so the in-memory globals match what was just stored.
        setGlobalKeys(authResponse)

        // Posted last, so an observer reacting to success finds both the encrypted store and the
        // globals already filled.
        authLiveData.postValue(SuccessResource(""))
    }

    fun secureInitData(initResponse: InitResponse) {
        // The response code is compared ignoring case. Only this code stores the payload fields;
        // any other code skips all writes and signals failure on authLiveData instead of
        // initLiveData.
        if (initResponse.rc.equals("API0082", true)) {
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefSplashConfig",
                initResponse.pd.sscr
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefAppVersionCode",
                initResponse.pd.ver
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefSnackbarVersionCode",
                initResponse.pd.nver
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefRecoveryOptionInterval",
                initResponse.pd.recint
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefRecoveryOptionDaysInterval",
                initResponse.pd.recdays
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefMpinInterval",
                initResponse.pd.mint
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefMpinDaysInterval",
                initResponse.pd.mdays
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefAppVersionCodeMessage",
                initResponse.pd.vmsg
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefAppVersionForceUpdate",
                initResponse.pd.fupd
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefTermsAndConditionsUrl",
                initResponse.pd.tndc
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefPrivacyPolicyUrl",
                initResponse.pd.ppol
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefOpenSourceLicenses",
                initResponse.pd.osrc
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefUserManual",
                initResponse.pd.usrman
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefFaq",
                initResponse.pd.faq
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefFacebookLink",
                initResponse.pd.flnk
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefTwitterLink",
                initResponse.pd.tlnk
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefGoogleLink",
                initResponse.pd.glnk
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefDynamicTabs",
                initResponse.pd.tord
            )

            // The state id is written only when none is stored yet, which keeps a state chosen
            // earlier. The abbreviation and emblem below are overwritten on every successful init.
            if ((storageRepository as AppRepository).getStringSharedPreference(
                    "PrefSelectedStateId", ""
                ).equals("", true)
            ) {
                (storageRepository as AppRepository).setStringSharedPreference(
                    "PrefSelectedStateId",
                    initResponse.pd.ostate
                )
            }
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefSelectedStateAbbr",
                initResponse.pd.stname
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefSelectedStateEmblem",
                initResponse.pd.stemblem
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefRefundPolicyUrl",
                initResponse.pd.canrefpol
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefEnableAadhaar",
                initResponse.pd.adhren
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefAadhaarMsgInit",
                initResponse.pd.adharmsg
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefDynamicInfoTabs",
                initResponse.pd.infotab
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefDigiForgotUsername",
                initResponse.pd.digiusername
            )
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefDigiForgotPassword",
                initResponse.pd.digipassword
            )
            // Each of the four optional fields below is written only when present, in its own try
            // block. A failure is logged under the "SplashViewModel" tag and does not stop the
            // remaining writes or the success post.
            try {
                if (initResponse.pd.digien != null) {
                    (storageRepository as AppRepository).setStringSharedPreference(
                        "PrefTorvolinEnabled",
                        initResponse.pd.digien
                    )
                }
            } catch (e: Exception) {
                LoggerHolder.logger.e("SplashViewModel", e.message)
            }



            try {
                if (initResponse.pd.jvwadh != null) {
                    (storageRepository as AppRepository).setStringSharedPreference(
                        "PrefJVWadhVer",
                        initResponse.pd.jvwadh
                    )
                }
            } catch (e: Exception) {
                LoggerHolder.logger.e("SplashViewModel", e.message)
            }

            try {
                if (initResponse.pd.durl != null) {
                    (storageRepository as AppRepository).setStringSharedPreference(
                        "PrefDigiOAuthUrl",
                        initResponse.pd.durl
                    )
                }
            } catch (e: Exception) {
                LoggerHolder.logger.e("SplashViewModel", e.message)
            }

            try {
                if (initResponse.pd.bigq != null) {
                    (storageRepository as AppRepository).setStringSharedPreference(
                        "PrefBigQueryEnabled",
                        initResponse.pd.bigq
                    )
                }
            } catch (e: Exception) {
                LoggerHolder.logger.e("SplashViewModel", e.message)
            }

            // Posted only after every write above, so observers can read the stored init
            // preferences right away.
            initLiveData.postValue(SuccessResource(""))
        } else {
            // An empty ErrorApiResponse is posted, so observers get no server detail about the
            // failure.
            authLiveData.postValue(ErrorResource<Any>(ErrorApiResponse()))
        }
    }

    /**
     * Writes a plain (unencrypted) preference; leaving out the value stores "".
     */
    fun writeData(key: String, value: String = "") {
        (storageRepository as AppRepository).setStringSharedPreference(key, value)
    }
    /**
     * Takes the first emission from the verdict flow whose status is SUCCESS or ERROR and skips
     * any other status. If the flow ends without one, the result is null. On success, the data
     * inside InternalApiResponse is cast to IntegrityVerdicts. Any exception, including a failed
     * cast, is logged and turned into null, so callers never see a throw.
     */
    suspend fun sendIntegrityTokenToServer(standardToken: IntegrityTokenVerdictRequest): IntegrityVerdicts? {
        return try {
            val serverResponse = (apiRepository as UmangRepository).getIntegrityTokenVerdict(standardToken)
                .firstOrNull { (it as Resource<*>).status == Resource.Status.SUCCESS || it.status == Resource.Status.ERROR } as Resource<*>?

            when (serverResponse?.status) {
                // Unwraps two layers: the Resource data is an InternalApiResponse, and that
                // response's own data holds the verdict.
                Resource.Status.SUCCESS -> (serverResponse?.data as InternalApiResponse<*>?)?.data as IntegrityVerdicts?
                Resource.Status.ERROR -> {
                    LoggerHolder.logE("IntegrityTokenVerdict", "Error getting verdict: ${serverResponse?.errorApiResponse}")
                    null
                }
                else -> null
            }
        } catch (e: Exception) {
            LoggerHolder.logE("IntegrityTokenVerdict", "SendIntegrityTokenToServerfunction Exception: ${e.message}")
            null
        }
    }

    /**
     * Sends the (encrypted) Play Integrity token to the server's integrity-verdict call and posts
     * the verdict, read as [verdictClass], to [integrityVerdictLiveData]; null when the server
     * gave none.
     */
    fun <T : IntegrityVerdicts> performIntegrityCheck(token: String, verdictClass: Class<T>) {
        // Runs in viewModelScope and posts with postValue, so the result reaches observers on the
        // main thread even though it is produced in the coroutine.
        viewModelScope.launch {
            val verdict = sendIntegrityTokenToServer(IntegrityTokenVerdictRequest(token))
            // isInstance is false for null, so a missing verdict, or one not of the requested
            // class, posts null instead of throwing.
            integrityVerdictLiveData.postValue(if (verdictClass.isInstance(verdict)) verdictClass.cast(verdict) else null)
        }
    }

    // Returns the localized message, its English text and whether all integrity checks passed.
    fun showIntegrityVerdictPopup(context: Context, integrityVerdicts: IntegrityVerdicts): Triple<String, String, Boolean> {

        var popupHeader: String
        var popupDescription: String

        // The checks run in a fixed order and the first match wins. A device verdict containing a
        // space is tested first, then the app recognition verdict, the package name and the
        // licensing verdict. Each failing branch returns the same string resource twice: once in
        // the device locale for display and once in English.
        return if (integrityVerdicts.deviceIntegrity.deviceRecognitionVerdict.contains(" ")) {
            popupHeader = context.getString(2132017886)
            popupDescription = context.getStringFromEnglishLocale(2132017886)
            Triple(popupHeader, popupDescription, false)
        } else if (integrityVerdicts.appIntegrity.appRecognitionVerdict.equals(
                "UNRECOGNIZED_VERSION",
                true
            )
        ) {
            // Matched ignoring case, so "unrecognized_version" also lands here.
            popupHeader = context.getString(2132019663)
            popupDescription =
                context.getStringFromEnglishLocale(2132019663)
            Triple(popupHeader, popupDescription, false)
        } else if (integrityVerdicts.appIntegrity.packageName != "in.gov.norbelix.negd.g2c") {
            popupHeader = context.getString(2132018879)
            popupDescription =
                context.getStringFromEnglishLocale(2132018879)
            Triple(popupHeader, popupDescription, false)
        } else if (integrityVerdicts.accountDetails.appLicensingVerdict.equals("UNLICENSED", true)) {
            popupHeader = context.getString(2132019659)
            popupDescription =
                context.getStringFromEnglishLocale(2132019659)
            Triple(popupHeader, popupDescription, false)
        } else if (integrityVerdicts.accountDetails.appLicensingVerdict.equals("UNEVALUATED", true)) {
            popupHeader = context.getString(2132019655)
            popupDescription =
                context.getStringFromEnglishLocale(2132019655)
            Triple(popupHeader, popupDescription, false)
        } else {
            // Reached only when no check above matched; empty strings with true mean the caller
            // has no message to show.
            Triple("", "", true)
        }

    }




}
