/*
 * Backs a language-selection screen: it blanks stored filter preferences, runs an init request
 * under the chosen locale and reports the outcome to observers as SelectLanguageEvent values on a
 * shared flow. doInitRequest sets the locale, calls the init API, parses the reply and emits
 * either Success carrying the parsed InitResponse and locale or Error carrying a message.
 * saveInitResponse copies the fields of such a response into shared preferences, then calls nukeDb
 * and blanks several last-modified and fetch markers. getLanguageList and updateSelectedLanguage
 * stand apart, building the selectable list and sending the choice to the server for logged-in
 * users.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import af.SelectLanguageEvent
import android.content.Context
import androidx.lifecycle.viewModelScope
import fh.LanguageUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.init.InitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import vd.ApiError
import vd.ApiSuccess
import ih.Logger
import xn.ResponseParser
import app.files.launchIO
import app.files.setUserLocale
import y9.RemoteConfig
import app.repository.ApiRepository
import zd.StorageRepository

class SelectLanguageViewModel(
    storageRepository: StorageRepository, apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Created with default arguments, so there is no replay and no extra buffer: an event emitted
     * while nothing collects is lost, and with collectors present emit suspends until each has
     * received it.
     */
    private val _observationFlow = MutableSharedFlow<SelectLanguageEvent>()
    /**
     * Observers get a read-only view, so only this class can emit.
     */
    val observationFlow: SharedFlow<SelectLanguageEvent>
        get() = _observationFlow


    /**
     * Writes empty strings to the category filter, the department filter and the category-set
     * flag.
     */
    fun changeLanguage(locale: String) {
        storageRepository.setStringSharedPreference("categoriesToFilter", "")
        storageRepository.setStringSharedPreference("departmentsToFilter", "")
        storageRepository.setStringSharedPreference("PrefIsCategorySet", "")
    }

    suspend fun doInitRequest(context: Context, locale: String) {
        // Assigned synchronously, before any of the work inside the launchIO block runs.
        UmangApplication.x = locale
        launchIO {
            // Set before the request so that the init call is made after the new locale is
            // applied.
            setUserLocale(locale)
            val result = apiRepository.makeInitRequest(7L)

            when(result) {
                is ApiSuccess -> {
                    // A null parse result falls through to the run branch and produces an Error
                    // with the JSON-parsing message instead of a Success.
                    val response: InitResponse? = ResponseParser.getNormalResponseClass(result.data, InitResponse::class.java, context, 0)
                    response?.let {
                        // Blanked before emitting, so the flag is already empty when observers
                        // handle Success.
                        storageRepository.setStringSharedPreference("PrefIsCategorySet", "");

                        _observationFlow.emit(
                            SelectLanguageEvent.Success(it, locale)
                        )
                    }  ?: run {
                        _observationFlow.emit(
                            SelectLanguageEvent.Error(context.getString(R.string.err_json_parsing))
                        )
                    }
                }
                is ApiError -> {
                    // Errors from the API are passed on with their own message, without the
                    // parsing fallback.
                    _observationFlow.emit(
                        SelectLanguageEvent.Error(result.message)
                    )
                }
            }
        }
    }

    fun getLanguageList(context: Context): ArrayList<LanguageData> {
        return  try {
            // Used only when no PrefSelectedLocale value is stored; the locale's toString gives a
            // form such as "en_US".
            val defaultLang = context.resources.configuration.locale.toString()
            val lang = storageRepository.getStringSharedPreference("PrefSelectedLocale", defaultLang)
            LanguageUtils.getLanguageArraylist(lang, context, RemoteConfig.getInstance())

        }catch (e: java.lang.Exception){
            // Any exception while building the list yields an empty list instead of propagating to
            // the caller.
            arrayListOf()
        }
    }

    suspend fun saveInitResponse(response: InitResponse) {
        try {
            // Every write in this block shares one try: if any getter throws, the writes after it
            // are skipped, the earlier ones stay stored, and the exception is swallowed.
            storageRepository.setStringSharedPreference("PrefSplashConfig", response.getmPd().sscr)
            storageRepository.setStringSharedPreference("PrefAppVersionCode", response.getmPd().ver)
            storageRepository.setStringSharedPreference("PrefSnackbarVersionCode", response.getmPd().nver)
            storageRepository.setStringSharedPreference("PrefRecoveryOptionInterval", response.getmPd().recint)
            storageRepository.setStringSharedPreference("PrefRecoveryOptionDaysInterval", response.getmPd().recdays)
            storageRepository.setStringSharedPreference("PrefMpinInterval", response.getmPd().mint)
            storageRepository.setStringSharedPreference("PrefMpinDaysInterval", response.getmPd().mdays)
            storageRepository.setStringSharedPreference("PrefAppVersionCodeMessage", response.getmPd().vmsg)
            storageRepository.setStringSharedPreference("PrefAppVersionForceUpdate", response.getmPd().fupd)
            storageRepository.setStringSharedPreference("PrefTermsAndConditionsUrl", response.getmPd().tndc)
            storageRepository.setStringSharedPreference("PrefPrivacyPolicyUrl", response.getmPd().ppol)
            storageRepository.setStringSharedPreference("PrefOpenSourceLicenses", response.getmPd().osrc)
            storageRepository.setStringSharedPreference("PrefUserManual", response.getmPd().usrman)
            storageRepository.setStringSharedPreference("PrefFaq", response.getmPd().faq)
            storageRepository.setStringSharedPreference("PrefFacebookLink", response.getmPd().flnk)
            storageRepository.setStringSharedPreference("PrefTwitterLink", response.getmPd().tlnk)
            storageRepository.setStringSharedPreference("PrefGoogleLink", response.getmPd().glnk)
            storageRepository.setStringSharedPreference("PrefDynamicTabs", response.getmPd().tord)
            storageRepository.setStringSharedPreference("PrefSelectedStateId", response.getmPd().ostate)
            storageRepository.setStringSharedPreference("PrefSelectedStateAbbr", response.getmPd().stname)
            storageRepository.setStringSharedPreference("PrefSelectedStateEmblem", response.getmPd().stemblem)
            storageRepository.setStringSharedPreference("PrefRefundPolicyUrl", response.getmPd().canrefpol)
            storageRepository.setStringSharedPreference("PrefEnableAadhaar", response.getmPd().adhren)
            storageRepository.setStringSharedPreference("PrefAadhaarMsgInit", response.getmPd().adharmsg)
            storageRepository.setStringSharedPreference("PrefDynamicInfoTabs", response.getmPd().infotab)
            storageRepository.setStringSharedPreference("PrefDigiForgotUsername", response.getmPd().digiusername)
            storageRepository.setStringSharedPreference("PrefDigiForgotPassword", response.getmPd().digipassword)

        } catch (_: Exception) { }

        // Each of these three optional fields is written only when non-null and sits in its own
        // try, so one failing does not stop the others; this first one fails silently while the
        // next two log the message.
        try {
            response.getmPd().digien?.let { storageRepository.setStringSharedPreference("PrefTorvolinEnabled", response.getmPd().digien) }
        } catch (_: Exception) { }
        try {
            response.getmPd().jvwadh?.let { storageRepository.setStringSharedPreference("PrefJVWadhVer", response.getmPd().jvwadh) }
        } catch (e: java.lang.Exception) {
            Logger.e(e.message)
        }
        try {
            response.getmPd().durl?.let { storageRepository.setStringSharedPreference("PrefDigiOAuthUrl", response.getmPd().durl) }
        } catch (e: java.lang.Exception) {
            Logger.e(e.message)
        }

        // Runs regardless of how the preference writes above ended, since their exceptions are all
        // caught.
        storageRepository.nukeDb()
        // The last-modified, load-time and count-fetch markers are blanked together with nukeDb.
        storageRepository.setStringSharedPreference("PrefLastModDate", "")
        storageRepository.setStringSharedPreference("PrefInfoLastModDate", "")
        storageRepository.setStringSharedPreference("scheme_last_load_time", "")
        storageRepository.setStringSharedPreference("pref_services_count_fetch", "")
        storageRepository.setStringSharedPreference("pref_schemes_count_fetch", "")
    }

    fun updateSelectedLanguage(context: Context, selectedLangugae: String) {
        // Logged-out users get no network call at all.
        if (!isUserLoggedIn())
            return
        viewModelScope.launch {
            val params = CommonParams()
            // The request carries only the common parameters built from context and stored values.
            params.initCommonParams(context, storageRepository)
            // The result status is collected but not acted upon.
            apiRepository.updateLanguage(params).collect {
                when(it.status) {
                    ApiStatus.SUCCESS -> {}
                    ApiStatus.ERROR -> {}
                    else -> {}
                }
            }
        }
    }
}
