package `in`.gov.norbelix.negd.g2c

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.files.changeApplicationTheme
import app.helpers.DyslexicFont
import app.secureprefs.AppPreferencesImpl
import app.ui.ExceptionUtils
import com.google.firebase.FirebaseApp
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import `in`.gov.norbelix.negd.g2c.R as AppR

/**
 * The application. It holds the app-wide state that screens, view models and repositories share:
 * the selected language, the session keys of the current install, the default error texts and a
 * few flags that one screen sets for another. Both the Kotlin screens and the older Java screens
 * read it, so every field is a static field.
 */
class UmangApplication : Application() {

    private val eventBus = RxBus()

    override fun onCreate() {
        super.onCreate()
        instance = this
        Companion.applicationContext = this
        Companion.context = this
        requestKey = this
        preferenceStore = `in`.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper(
            this, `in`.gov.norbelix.negd.g2c.di.AppModule.SECURED_PREF_NAME
        )
        Companion.packageName = packageName

        // The texts the repositories and view models fall back to when a call fails.
        somethingWrongFailure = getString(AppR.string.something_went_wrong)
        noAbleToFetchMsg = getString(AppR.string.try_again_error)
        noInternetFailure = getString(AppR.string.no_internet)
        appTagline = noAbleToFetchMsg
        appSubtitle = somethingWrongFailure
        appTitle = noAbleToFetchMsg
        defaultErrorMessage = somethingWrongFailure
        knownErrorMsg = noInternetFailure
        N = somethingWrongFailure

        // The language chosen earlier, stored as getUserLocale/setUserLocale store it.
        try {
            val preferences = AppPreferencesImpl(this, "in.gov.norbelix.negd.g2c_shared_preferences")
            val stored = preferences.getStringPreference("PrefSelectedLocale", "en") ?: "en"
            val language = when {
                stored.isBlank() -> "en"
                stored.equals("as", true) -> "sa"
                stored.equals("or", true) -> "ro"
                else -> stored
            }
            languageCode = language
            selectedLocaleGlobal = language
            currentLanguage = language
            appLanguage = language
            Companion.language = language
            // The theme and the dyslexic font chosen in the side menu's settings hold from the start.
            changeApplicationTheme(preferences.getStringPreference("pref_ui_selected_theme", "theme_light_mode") ?: "theme_light_mode")
            DyslexicFont.INSTANCE.setDyslexicEnabled((preferences.getStringPreference("pref_accessibility_dyslexic_enabled", "false") ?: "false").toBoolean())
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

        // Firebase reads its options from the app's resources; without them it stays off and the
        // code's own guards skip analytics and messaging.
        try {
            FirebaseApp.initializeApp(this)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

        // The image loader that the push messages' pictures load through (the old generation's
        // screens set it up too, when it isn't yet).
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))
    }

    /** App-wide event bus: screens send refresh and error events, others subscribe. */
    fun bus(): RxBus = eventBus

    /**
     * Carries events from one screen to another; subscribers see the events sent after they
     * subscribe.
     */
    class RxBus {
        private val subject = PublishSubject.create<Any>()

        fun send(event: Any) {
            subject.onNext(event)
        }

        fun toObservable(): Observable<Any> = subject
    }

    companion object {
        const val TAG = "UmangApplication"

        @JvmField
        var tag = TAG

        lateinit var instance: UmangApplication
        lateinit var applicationContext: Context
        lateinit var context: Context

        /** The context the request encryption reads its keys with. */
        @JvmField
        var requestKey: Context? = null

        /** The secured preference file the Java screens write the document locker's tokens to. */
        @JvmField
        var preferenceStore: `in`.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper? = null

        @JvmStatic
        fun getApp(context: Context): UmangApplication = context.applicationContext as UmangApplication

        // View model providers that a tab publishes for the screens it opens.
        lateinit var viewModelProvider: ViewModelProvider
        lateinit var sharedViewModelProvider: ViewModelProvider

        // Language
        @JvmField
        var languageCode: String = "en"
        @JvmField
        var selectedLocaleGlobal: String = "en"
        @JvmField
        var currentLanguage: String = "en"
        @JvmField
        var appLanguage: String = "en"
        @JvmField
        var language: String = "en"
        @JvmField
        var selectedLanguage: String = "en"
        @JvmField
        var x: String = "en"
        @JvmField
        var webViewMode: String? = null

        // Default error texts, set in onCreate.
        @JvmField
        var somethingWrongFailure: String = ""
        @JvmField
        var noAbleToFetchMsg: String = ""
        @JvmField
        var noInternetFailure: String = ""
        @JvmField
        var appTagline: String = ""
        @JvmField
        var appSubtitle: String = ""
        @JvmField
        var appTitle: String = ""
        @JvmField
        var defaultErrorMessage: String = ""
        @JvmField
        var knownErrorMsg: String = ""
        @JvmField
        var N: String = ""

        // Session keys read from secure storage by the launcher (skey response).
        @JvmField
        var nUs: String = ""
        @JvmField
        var nUxK: String = ""
        @JvmField
        var nUmdS: String = ""
        @JvmField
        var nUmpS: String = ""
        @JvmField
        var nDs: String = ""
        @JvmField
        var nDx: String = ""
        @JvmField
        var nDm: String = ""
        @JvmField
        var nUk: String = ""
        @JvmField
        var nCk: String = ""
        @JvmField
        var nDk: String = ""
        @JvmField
        var nUS: String = ""
        @JvmField
        var nUXK: String = ""
        @JvmField
        var nUMdS: String = ""
        @JvmField
        var nUMpS: String = ""
        @JvmField
        var nWA: String = ""
        @JvmField
        var nDS: String = ""
        @JvmField
        var nDX: String = ""
        @JvmField
        var nDM: String = ""
        @JvmField
        var nUK: String = ""
        @JvmField
        var nCK: String = ""
        @JvmField
        var nDK: String = ""

        // The same keys as the splash view model stores them from the auth response.
        @JvmField
        var apiHost: String? = ""
        @JvmField
        var themeName: String? = ""
        @JvmField
        var imageCachePath: String? = ""
        @JvmField
        var regionCode: String? = ""
        @JvmField
        var platformName: String? = ""
        @JvmField
        var userName: String? = ""
        @JvmField
        var userId: String? = ""
        @JvmField
        var pushToken: String? = ""
        @JvmField
        var deviceToken: String? = ""
        @JvmField
        var sessionId: String? = ""

        // The same keys as the repository loads them from preferences.
        @JvmField
        var sessionSecret: String = ""
        @JvmField
        var sessionKey: String = ""
        @JvmField
        var sessionSalt: String = ""
        @JvmField
        var sessionIv: String = ""
        @JvmField
        var tokenSecret: String = ""
        @JvmField
        var tokenKey: String = ""
        @JvmField
        var tokenSalt: String = ""
        @JvmField
        var accessKey: String = ""
        @JvmField
        var signingKey: String = ""
        @JvmField
        var cipherKey: String = ""
        @JvmField
        var currentKey: String = ""

        // The same keys as the Java splash screens store them.
        @JvmField
        var l: String = ""
        @JvmField
        var m: String = ""
        @JvmField
        var n: String = ""
        @JvmField
        var o: String = ""
        @JvmField
        var p: String = ""
        @JvmField
        var q: String = ""
        @JvmField
        var r: String = ""
        @JvmField
        var s: String = ""
        @JvmField
        var t: String = ""
        @JvmField
        var u: String = ""
        @JvmField
        var v: String = ""

        @JvmField
        var packageName: String = "in.gov.norbelix.negd.g2c"
        @JvmField
        var appLabel: String = ""

        // Document state shared between the document screens.
        @JvmField
        var emptyDocumentType: String = ""
        @JvmField
        var deletedDocumentType: String = ""
        @JvmField
        var torvoLinDocumentType: String = ""
        @JvmField
        var J: String = ""

        // Flags one screen sets for another.
        @JvmField
        var isQuickActionLaunchEnabled: Boolean = false
        @JvmField
        var isOfflineMode: Boolean = false
        @JvmField
        var shouldRefreshDocuments: Boolean = false
        @JvmField
        var shouldFetchIssuedDocs: Boolean = false
        @JvmField
        var downloadedDocAtHome: Boolean = false
        @JvmField
        var documentIssued: Boolean = false
        @JvmField
        var isDocumentUpdated: Boolean = false
        @JvmField
        var isHomeDocumentUpdated: Boolean = false
        @JvmField
        var isDigiDocFetched: Boolean = false
        @JvmField
        var torvoLinStateChanged: Boolean = false
        @JvmField
        var networkReady: Boolean = false
        @JvmField
        var isNetworkReady: Boolean = false
        @JvmField
        var shouldRestartLauncher: Boolean = false
        @JvmField
        var openHomeOnResume: Boolean = false
        @JvmField
        var isMpinSet: Boolean = false
        @JvmField
        var isLoginPerformed: Boolean = false
        @JvmField
        var isLoggedIn: Boolean = false
        @JvmField
        var isFirstLaunch: Boolean = false
        @JvmField
        var isSessionExpired: Boolean = false
        @JvmField
        var isProfileChanged: Boolean = false
        @JvmField
        var profileUpdated: Boolean = false
        @JvmField
        var isMobileUpdated: Boolean = false
        @JvmField
        var accountDeleted: Boolean = false
        @JvmField
        var isStateScreenOpened: Boolean = false
        @JvmField
        var apiError: Boolean = false
        @JvmField
        var chatStarted: Boolean = false
        @JvmField
        var chatConnected: Boolean = false
        @JvmField
        var isChatConnected: Boolean = false
        @JvmField
        var IS_CHAT_ACTIVITY_OPENED: Boolean = false
        @JvmField
        var B: Boolean = false
        @JvmField
        var R: Boolean = false
        @JvmField
        var S: Boolean = false
        @JvmField
        var w: Boolean = false
    }
}
