/*
 * Handles language selection: it clears stored filters, sets the app-wide language code, builds
 * the language list from the saved locale and remote config, and copies init-response settings
 * into shared preferences. Nearly all storage goes through a cast of storageRepository to
 * AppRepository, so these methods expect that implementation. saveInitResponse writes the settings
 * first, then clears part of the database and empties the stored modification dates, load time and
 * count keys. observationFlow exposes InitState values to collectors.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.files.AppLog
import app.files.launchIO
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.helpers.getLanguageArraylist
import `in`.gov.norbelix.negd.g2c.UmangApplication
import app.auth.result.InitState
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.init.InitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.repository.ApiRepository
import app.repository.AppRepository
import app.repository.StorageRepository
import sidemenu.SetLanguageLambda
import sidemenu.languageUpdateJob

class SelectLanguageViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) : BaseViewModel(storageRepository, apiRepository) {
    @JvmField
    val _observationFlow = MutableSharedFlow<InitState>()
    val observationFlow: SharedFlow<InitState> = _observationFlow

    /**
     * Clears the stored category, department and category-set preferences, so lists shown after a
     * language switch start without the old filters.
     */
    fun changeLanguage(locale: String) {
        (storageRepository as AppRepository).apply {
            setStringSharedPreference("categoriesToFilter", "")
            setStringSharedPreference("departmentsToFilter", "")
            setStringSharedPreference("PrefIsCategorySet", "")
        }
    }

    /**
     * The app-wide language code is set before the IO work is launched, so code reading
     * UmangApplication.languageCode afterwards already sees the new locale.
     */
    suspend fun doInitRequest(context: Context, locale: String) {
        UmangApplication.languageCode = locale
        launchIO {
            SetLanguageLambda(locale, context)
        }
    }

    /**
     * Uses the saved PrefSelectedLocale, falling back to the device locale string such as "en_US"
     * when nothing is saved; any exception while building the list yields an empty list instead.
     */
    fun getLanguageList(context: Context):  ArrayList<LanguageData> {
        return try {
            getLanguageArraylist(
                (storageRepository as AppRepository).getStringSharedPreference("PrefSelectedLocale",
                    context.getResources().getConfiguration().locale.toString()),
                context,
                RemoteConfig.getInstance()
            )
        }catch (e : Exception){
            arrayListOf()
        }
    }

    suspend fun saveInitResponse(initResponse : InitResponse){
        // All these writes share one try, so the first failure skips every later key in the block
        // with no log; for example, if writing PrefFaq throws, PrefFacebookLink and all keys after
        // it keep their old values.
        try {
            (storageRepository as AppRepository).setStringSharedPreference(
                "PrefSplashConfig",
                initResponse.pd.sscr
            )
            (storageRepository as AppRepository).setStringSharedPreference("PrefAppVersionCode", initResponse.pd.ver)
            (storageRepository as AppRepository).setStringSharedPreference("PrefSnackbarVersionCode", initResponse.pd.nver)
            (storageRepository as AppRepository).setStringSharedPreference("PrefRecoveryOptionInterval", initResponse.pd.recint)
            (storageRepository as AppRepository).setStringSharedPreference("PrefRecoveryOptionDaysInterval", initResponse.pd.recdays)
            (storageRepository as AppRepository).setStringSharedPreference("PrefMpinInterval", initResponse.pd.mint)
            (storageRepository as AppRepository).setStringSharedPreference("PrefMpinDaysInterval", initResponse.pd.mdays)
            (storageRepository as AppRepository).setStringSharedPreference("PrefAppVersionCodeMessage", initResponse.pd.vmsg)
            (storageRepository as AppRepository).setStringSharedPreference("PrefAppVersionForceUpdate", initResponse.pd.fupd)
            (storageRepository as AppRepository).setStringSharedPreference("PrefTermsAndConditionsUrl", initResponse.pd.tndc)
            (storageRepository as AppRepository).setStringSharedPreference("PrefPrivacyPolicyUrl", initResponse.pd.ppol)
            (storageRepository as AppRepository).setStringSharedPreference("PrefOpenSourceLicenses", initResponse.pd.osrc)
            (storageRepository as AppRepository).setStringSharedPreference("PrefUserManual", initResponse.pd.usrman)
            (storageRepository as AppRepository).setStringSharedPreference("PrefFaq", initResponse.pd.faq)
            (storageRepository as AppRepository).setStringSharedPreference("PrefFacebookLink", initResponse.pd.flnk)
            (storageRepository as AppRepository).setStringSharedPreference("PrefTwitterLink", initResponse.pd.tlnk)
            (storageRepository as AppRepository).setStringSharedPreference("PrefGoogleLink", initResponse.pd.glnk)
            (storageRepository as AppRepository).setStringSharedPreference("PrefDynamicTabs", initResponse.pd.tord)
            (storageRepository as AppRepository).setStringSharedPreference("PrefSelectedStateId", initResponse.pd.ostate)
            (storageRepository as AppRepository).setStringSharedPreference("PrefSelectedStateAbbr", initResponse.pd.stname)
            (storageRepository as AppRepository).setStringSharedPreference("PrefSelectedStateEmblem", initResponse.pd.stemblem)
            (storageRepository as AppRepository).setStringSharedPreference("PrefRefundPolicyUrl", initResponse.pd.canrefpol)
            (storageRepository as AppRepository).setStringSharedPreference("PrefEnableAadhaar", initResponse.pd.adhren)
            (storageRepository as AppRepository).setStringSharedPreference("PrefAadhaarMsgInit", initResponse.pd.adharmsg)
            (storageRepository as AppRepository).setStringSharedPreference("PrefDynamicInfoTabs", initResponse.pd.infotab)
            (storageRepository as AppRepository).setStringSharedPreference("PrefDigiForgotUsername", initResponse.pd.digiusername)
            (storageRepository as AppRepository).setStringSharedPreference("PrefDigiForgotPassword", initResponse.pd.digipassword)
        } catch (e: Exception) {
        }
        // Each optional field below has its own try and null check, so a missing or failing value
        // leaves that key as stored and does not stop the others.
        try {
            if (null != initResponse.pd.digien) {
                (storageRepository as AppRepository).setStringSharedPreference(
                    "PrefTorvolinEnabled",
                    initResponse.pd.digien
                )
            }
        } catch (e: Exception) {}
        // Unlike the block above, a failure here is logged through AppLog rather than ignored
        // silently.
        try {
            if (null != initResponse.pd.jvwadh) {
                (storageRepository as AppRepository).setStringSharedPreference(
                    "PrefJVWadhVer",
                    initResponse.pd.jvwadh
                )
            }
        } catch (e: Exception) { AppLog.e(e.message)}
        // The OAuth URL is written only when the response has one; otherwise the earlier stored
        // value stays.
        try {
            if (null != initResponse.pd.durl) {
                (storageRepository as AppRepository).setStringSharedPreference("PrefDigiOAuthUrl", initResponse.pd.durl)
            }
        } catch (e: Exception) {AppLog.e(e.message)}
        (storageRepository as AppRepository).clearDatabasePartial()
        (storageRepository as AppRepository).setStringSharedPreference("PrefDynamicTabs", initResponse.pd.tord ?: "")
        (storageRepository as AppRepository).setStringSharedPreference(
            "PrefLastModDate",
            ""
        )
        (storageRepository as AppRepository).setStringSharedPreference(
            "PrefInfoLastModDate",
            ""
        )
        (storageRepository as AppRepository).setStringSharedPreference(
            "scheme_last_load_time",
            ""
        )
        (storageRepository as AppRepository).setStringSharedPreference("pref_services_count_fetch","")
        // Like the resets just above, these writes run outside any try block, so an exception here
        // propagates to the caller instead of being swallowed.
        setStringSharedPref("pref_schemes_count_fetch","")
        setStringSharedPref("pref_user_name_translated","")
    }

    /**
     * Returns without doing anything when no user is logged in; otherwise the update job runs in
     * viewModelScope and is cancelled when the view model is cleared.
     */
    fun updateSelectedLanguage(context: Context, selectedLangugae : String) {
        if (!isUserLoggedIn())
            return
        viewModelScope.launch {
            languageUpdateJob(context,this@SelectLanguageViewModel)
        }
    }
}
