/*
 * Runs at app launch: it rejects rooted, emulated or hooked devices, plays a short intro video,
 * then drives a chain of config, auth and init steps before routing to onboarding, guest home,
 * logged-in home, a deep link or a notification target. onViewCreated starts the remote config
 * fetch; the config callbacks load flags, and a non-forced update result leads to
 * proceedAfterUpdateCheck. Auth and init results arrive through the view model's LiveData, so auth
 * success requests init and init success calls navigateOnStart. When offline or on errors,
 * responses are rebuilt from the JSON held under the remote config key "android_skey_init".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.ErrorResource
import app.api.LoadingResource
import app.api.Resource
import app.api.SuccessResource
import app.files.LogUtil as StackTracePrinter
import app.files.ResponseDecryptor as JsonResponseParser
import app.files.getGuestUserHomeIntent
import app.files.getLoggedInUserHomeIntent
import app.helpers.openTorvolin
import app.ui.AppUtils
import app.ui.WebUrlSecurity
import app.ui.ExceptionUtils as ErrorLogger
import app.ui.isDeviceEmulator
import app.ui.isDeviceRooted
import app.ui.isFrameworkDetected
import app.ui.logAnalyticsCustomEvent
import app.ui.logAnalyticsDeviceEvent
import app.ui.logAnalyticsPageViewEvent
import app.ui.sendAnalyticsScreenName
import app.ui.showCustomInfoDialog
import ic.TorvolinConfig
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.db.NotificationData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.auth.AuthResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.init.InitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.onboarding.OnBoardingActivity
import `in`.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity
import `in`.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity
import `in`.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity
import `in`.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity
import `in`.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity
import `in`.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity
import `in`.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity
import `in`.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity
import `in`.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import `in`.gov.norbelix.negd.g2c.databinding.SplashBinding

/**
 * Splash screen: checks device safety, loads the remote configuration, restores or fetches
 * the session data and routes the user to the matching start screen.
 */
class SplashActivity : BaseActivity<SplashViewModel, SplashBinding>(),
    BaseActivity.ConfigTaskCompleteListener {

    override fun getLayoutId() = R.layout.splash

    override fun getContainerId() = 0

    /**
     * Migration and token saving run before the device check, so they happen even on a rejected
     * device; everything after the check only runs when it passes.
     */
    override fun onViewCreated() {
        // Migrate old shared preferences
        viewModel.migratingOldSharedPref()

        // Save user session token
        viewModel.saveUserSessionToken()

        // On a failed check the remote config fetch, video and observers are never set up, so none
        // of the routing below is started from here.
        if (!checkDeviceSafety()) return

        // Fetch Remote configurations
        fetchRemoteConfig()

        // The video is started after the fetch request is issued, so the intro plays while the
        // config loads.
        playSplashVideo()

        // LiveData only delivers to these observers while the activity is at least started, so
        // values posted during the fetch are still received.
        observeLiveData()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart, so the listener is set again each time the activity becomes
        // visible and the config callbacks below keep reaching it.
        setIBaseConfigTaskCompleteListener(this)
    }

    private fun observeLiveData() {
        // Auth results go to handleAuthResult and init results go to handleInitResult; together
        // they form the auth-then-init chain.
        viewModel.authLiveData.observe(this) { handleAuthResult(it) }
        viewModel.initLiveData.observe(this) { handleInitResult(it) }
    }

    /**
     * The splash has no tappable views, so no listeners are attached.
     */
    override fun setViewClickListeners() {

    }

    /**
     * The checks run in a fixed order (root, emulator, hooking framework), and the first one that
     * fails shows its dialog and returns false. True is returned only when all three pass.
     */
    private fun checkDeviceSafety(): Boolean {
        if (isDeviceRooted()) {
            showCustomInfoDialog(getString(R.string.root_detection_message), true)
            return false
        }

        //Check Emulator
        val pair = isDeviceEmulator()
        // The pair's first value is the detection flag and its second value is a detail added to
        // the event name. For example, a detail of "X" logs "Emulator Detected : X_Device_And".
        if (pair.first) {
            // Only the emulator case sends an analytics event; the root and hooking cases only
            // show the dialog.
            logAnalyticsDeviceEvent("Emulator Detected : ${pair.second}_Device_And")
            showCustomInfoDialog(getString(R.string.emulator_detection_message), true)
            return false
        }
        // Check for hooking frameworks
        if (isFrameworkDetected()) {
            showCustomInfoDialog(getString(R.string.hooking_detection_message), true)
            return false
        }
        return true
    }

    // Loads the secured values into the application; on failure authenticates again
    // or falls back to the auth response kept in the remote config
    private fun restoreSession() {
        // The eleven secured values are copied into static fields of UmangApplication in order. If
        // any read throws, the fields after it keep their previous values and the catch picks a
        // recovery path.
        try {
            UmangApplication.nUS = viewModel.getSecuredData("n_u_s")
            UmangApplication.nUXK = viewModel.getSecuredData("n_u_x_k")
            UmangApplication.nUMdS = viewModel.getSecuredData("n_u_md_s")
            UmangApplication.nUMpS = viewModel.getSecuredData("n_u_mp_s")
            UmangApplication.nWA = viewModel.getSecuredData("n_w_a")
            UmangApplication.nDS = viewModel.getSecuredData("n_d_s")
            UmangApplication.nDX = viewModel.getSecuredData("n_d_x")
            UmangApplication.nDM = viewModel.getSecuredData("n_d_m")
            UmangApplication.nUK = viewModel.getSecuredData("n_u_k")
            UmangApplication.nCK = viewModel.getSecuredData("n_c_k")
            UmangApplication.nDK = viewModel.getSecuredData("n_d_k")
        }
        catch (e: Exception) {
            // Online, a fresh auth request is made and its result comes back through authLiveData.
            // Offline, the stored fallback response is used instead.
            if (isNetworkConnected()) {
                viewModel.getAuth(this)
            } else {
                if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null) {
                    try {
                        // The remote value is a JSON object whose "skey_response" string is parsed
                        // as an AuthResponse and stored by secureAuthData. A malformed value is
                        // only logged.
                        val jRemoteFallberShootObj = JSONObject(remoteConfig.getString("android_skey_init"))
                        val decryptedAuthResp = jRemoteFallberShootObj.getString("skey_response")
                        val authResponse = JsonResponseParser.getResponseClass(decryptedAuthResp, AuthResponse::class.java, this)
                        viewModel.secureAuthData(authResponse)
                    } catch (ex: Exception) {
                        ErrorLogger.printException(ex)
                    }
                }
            }
        }
    }

    /**
     * This is called only when init succeeds. The language is applied before any screen is opened,
     * so the next activity starts in the chosen language.
     */
    private fun navigateOnStart() {
        setLanguage()

        // Any extra, not just deep-link data, sends the launch through handleDeepLink, which also
        // covers notification taps carrying a "type" extra.
        if (intent.extras != null) {
            handleDeepLink()
        } else {
            //Start App First-Time Or Not
            //C : already logged in
            val loggedIn = viewModel.getData("PrefKeepMeLoggedIn", "false").equals("true", true)
            //M : mpin Present
            val mPinPrefSet = viewModel.getData("PrefMpinSet", "").equals("true", true)
            //L : language selected or not
            val languageSelected = viewModel.getData("PrefLanguageSelected", "").equals("true", true)

            // Trace: logged in with an MPIN goes home. Logged in without an MPIN and with no
            // language selected also goes home through the next branch. Logged in without an MPIN
            // but with a language selected falls to onboarding or guest.
            if (loggedIn && mPinPrefSet) {
                openLoggedInHome()
            } else if (!languageSelected && viewModel.getData("PrefKeepMeLoggedIn", "").equals("true", true)) {
                openLoggedInHome()
            } else {
                openOnboardingOrGuest()
            }
        }
    }

    /**
     * Success moves on to init, and an error tries the stored fallback auth. Loading is ignored,
     * and any exception is logged so the observer never throws.
     */
    private fun handleAuthResult(result: Resource<*>?) {
        try {
            if (result == null) return
            when (result) {
                is SuccessResource<*> -> {
                    onAuthSuccess()
                }
                is ErrorResource<*> -> {
                    onAuthError()
                }
                is LoadingResource<*> -> {
                }
            }
        } catch (ex: Exception) {
            ErrorLogger.printException(ex)
        }
    }

    /**
     * A launch carrying a data URI goes straight to deep-link routing and skips session restore
     * and auth.
     */
    private fun proceedAfterUpdateCheck() {
        if (intent.data != null) {
            handleDeepLink()
        } else {
            restoreSession()
            // Auth is requested only when both the secured "n_d_m" value and UmangApplication.nUS
            // are empty. If either is set, the flow moves directly to onAuthSuccess. For example,
            // a stored "n_d_m" of "abc" skips auth entirely.
            if (viewModel.getSecuredData("n_d_m").equals("", true)) {
                if (UmangApplication.nUS.equals("", true)) {
                    if (isNetworkConnected()) {
                        // The auth result is delivered later through authLiveData to
                        // handleAuthResult.
                        viewModel.getAuth(this@SplashActivity)
                    } else {
                        // Offline with no stored session, the auth response is rebuilt from the
                        // remote config JSON. Parse failures are ignored here, so the flow simply
                        // stops.
                        if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null) {
                            try {
                                val jRemoteFallberShootObj = JSONObject(remoteConfig.getString("android_skey_init"))
                                val decryptedAuthResp = jRemoteFallberShootObj.getString("skey_response")
                                val authResponse = JsonResponseParser.getResponseClass(decryptedAuthResp, AuthResponse::class.java, this@SplashActivity)
                                viewModel.secureAuthData(authResponse)
                            } catch (e: Exception) {
                            }
                        }
                    }
                } else {
                    onAuthSuccess()
                }
            } else {
                onAuthSuccess()
            }
        }

        // The channels are created on every path, after the routing step has been started.
        // Creating a channel whose ID already exists does not reset its importance or the user's
        // settings.
        createPromoChannel()
        createTransactionalChannel()
        createDownloadsChannel()
        createOthersChannel()
        createLiveChatChannel()
    }

    /**
     * Each flag is read in its own try block, so a missing or malformed key does not stop the
     * others from loading.
     */
    private fun loadRemoteConfigFlags() {
        try {
            // The remote value is in seconds as a double and is truncated toward zero, so 12.7
            // becomes 12.
            viewModel.apiTimeout = remoteConfig.getDouble("downtime_timeout_seconds").toLong()
        } catch (e: Exception) {
            ErrorLogger.printException(e)
        }
        try {
            if (remoteConfig.getString("enable_internalApi") != null) {
                val jRemoteFallberShootObj = JSONObject(remoteConfig.getString("enable_internalApi"))
                // pref_internal_api is written only when the JSON has this field; otherwise the
                // previously stored value is kept.
                if (jRemoteFallberShootObj.has("internalapi_enable_android")) {
                    val vPayloadJson = jRemoteFallberShootObj.getString("internalapi_enable_android")
                    viewModel.writeData("pref_internal_api", vPayloadJson)
                }
            }
        } catch (e: Exception) {}
        // The Torvolin config is stored as its string form, so readers of PrefTorvolinEnabled
        // compare text.
        try { viewModel.writeData("PrefTorvolinEnabled", TorvolinConfig.getTorvolinEnableConfig().toString()) } catch (e: Exception) {}
    }

    override fun onDeviceTokenComplete(token: String) {
        // The token is handed to the view model with this activity as context, which keeps storage
        // and any network use out of the activity.
        viewModel.saveDeviceToken(this, token)
    }

    /**
     * Flags are loaded before registration and the update check, so the API timeout and
     * internal-API preference are in place before anything that follows.
     */
    override fun onFirebaseRemoteConfigComplete() {
        loadRemoteConfigFlags()
        registerForFirebase()
        checkForUpdate()
    }

    /**
     * Channels exist only from API 26 (O), so on older versions nothing is created and
     * notifications need no channel.
     */
    private fun createPromoChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vPromoCN: CharSequence = "Promotional"
            // The channel ID links notifications and user settings to this channel. A new ID would
            // create a separate channel and leave the old settings behind.
            val vPromoCID = "in.gov.norbelix.negd.g2c.notif.channel.promo"
            val vPromoImportance = NotificationManager.IMPORTANCE_DEFAULT
            val vPromoAppChannel = NotificationChannel(vPromoCID, vPromoCN, vPromoImportance)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val vPromoNotificationManager = getSystemService(NotificationManager::class.java)
            vPromoNotificationManager!!.createNotificationChannel(vPromoAppChannel)
        }
    }

    /**
     * Transactional notifications use default importance, the same as the promotional channel.
     */
    private fun createTransactionalChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vTransCN: CharSequence = "Transactional"
            val vTransCID = "in.gov.norbelix.negd.g2c.notif.channel.trans"
            val vTransImportance = NotificationManager.IMPORTANCE_DEFAULT
            val vTransAppChannel = NotificationChannel(vTransCID, vTransCN, vTransImportance)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val vTransNotificationManager = getSystemService(NotificationManager::class.java)
            vTransNotificationManager!!.createNotificationChannel(vTransAppChannel)
        }
    }

    private fun createDownloadsChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val downloadsCN: CharSequence = "Downloads"
            val downloadsCID = "in.gov.norbelix.negd.g2c.notif.channel.downloads"
            // Only the downloads channel uses high importance, which lets its notifications make a
            // sound and appear as heads-up alerts.
            val downloadsImportance = NotificationManager.IMPORTANCE_HIGH
            val downloadsAppChannel = NotificationChannel(downloadsCID, downloadsCN, downloadsImportance)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val downloadsNotificationManager = getSystemService(NotificationManager::class.java)
            downloadsNotificationManager!!.createNotificationChannel(downloadsAppChannel)
        }
    }

    /**
     * Notifications that fit no other category use this channel at default importance.
     */
    private fun createOthersChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vOthersCN: CharSequence = "Others"
            val vOthersCID = "in.gov.norbelix.negd.g2c.notif.channel.others"
            val vOthersImportance = NotificationManager.IMPORTANCE_DEFAULT
            val vOthersAppChannel = NotificationChannel(vOthersCID, vOthersCN, vOthersImportance)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val vOthersNotificationManager = getSystemService(NotificationManager::class.java)
            vOthersNotificationManager!!.createNotificationChannel(vOthersAppChannel)
        }
    }

    /**
     * Chat notifications get their own channel so users can silence them separately from the
     * others.
     */
    private fun createLiveChatChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vLiveChatCN: CharSequence = "Live Chat"
            val vLiveChatCID = "in.gov.norbelix.negd.g2c.notif.channel.livechat"
            val vLiveChatImportance = NotificationManager.IMPORTANCE_DEFAULT
            val vLiveChatAppChannel = NotificationChannel(vLiveChatCID, vLiveChatCN, vLiveChatImportance)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val vLiveChatNotificationManager = getSystemService(NotificationManager::class.java)
            vLiveChatNotificationManager!!.createNotificationChannel(vLiveChatAppChannel)
        }
    }

    /**
     * Each notification field is read from a string extra and defaults to "" when it is missing.
     * The subtype also falls back to the "subtypee" key when "subtype" is empty.
     */
    private fun handleNotificationIntent() {
        try {
            val vType = intent.getStringExtra("type") ?: ""
            var vSubType = intent.getStringExtra("subtype") ?: ""
            if (vSubType.isEmpty()) {
                vSubType = intent.getStringExtra("subtypee") ?: ""
            }
            val vImg = intent.getStringExtra("img") ?: ""
            val vTitle = intent.getStringExtra("title") ?: ""
            val vMsg = intent.getStringExtra("msg") ?: ""
            val vNotiIcon = intent.getStringExtra("nicon") ?: ""
            val vNotiImage = intent.getStringExtra("nimg") ?: ""
            val vURL = intent.getStringExtra("url") ?: ""
            val vScreenName = intent.getStringExtra("screenname") ?: ""
            var datetime = intent.getStringExtra("datetime") ?: ""
            val nId = intent.getStringExtra("nid") ?: ""
            val dialogMsg = intent.getStringExtra("dialogmsg") ?: ""
            val serviceId = intent.getStringExtra("serviceid") ?: ""
            val state = intent.getStringExtra("state") ?: ""
            val webPageTitle = intent.getStringExtra("webpagetitle") ?: ""
            val departmentName = intent.getStringExtra("deptname") ?: ""
            val serviceName = intent.getStringExtra("servicename") ?: ""
            val loadHome = intent.getStringExtra("loadhome") ?: ""
            var campaignId = ""
            try {
                // A missing campaign ID, or the literal text "null" in any letter case, becomes
                // "", so analytics never receives the word null.
                campaignId = if (intent.getStringExtra("campaignid") == null || intent.getStringExtra("campaignid").equals("null", true)) "" else intent.getStringExtra("campaignid")!!
            } catch (e: java.lang.Exception) {
                StackTracePrinter.printStackTrace(e)
            }

            val currentTime = Calendar.getInstance()
            // Locale.US keeps digits and separators fixed whatever the device language is. The
            // result looks like "yyyy-MM-dd HH:mm:ss".
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val mDate = simpleDateFormat.format(currentTime.time)
            val userId = viewModel.getData("PrefUserId", "") ?: ""
            // When the notification carries no timestamp, the current time is used instead.
            if (datetime.isEmpty()) {
                datetime = mDate
            }

            val bean = NotificationData()
            bean.iD = nId
            bean.notifTitle = vTitle
            bean.notifImg = vNotiImage
            bean.notifMsg = vMsg
            bean.notifType = vType
            bean.notifDate = datetime.substring(0, datetime.indexOf(" ")).trim { it <= ' ' }
            bean.notifTime = datetime.substring(datetime.indexOf(" ") + 1).trim { it <= ' ' }
            bean.notifState = state
            bean.notifIsFav = "false"
            bean.serviceId = serviceId
            bean.currentTimeMills = System.currentTimeMillis().toString()
            bean.notifSubType = vSubType
            bean.notifUrl = vURL
            bean.notifScreenName = vScreenName
            bean.notifReceiveDateTime = mDate
            bean.notifDialogMsg = dialogMsg
            bean.notifWebpageTitle = webPageTitle
            bean.notifIsRead = "false"
            bean.userId = userId
            bean.notifDepartmentName = departmentName
            bean.notifServiceName = serviceName

            // The new-notification flag is set before navigating, so the destination screen can
            // read it.
            viewModel.writeData("PrefIsNewNotification", "true")
            openNotificationTarget(nId, vTitle, vNotiIcon, vNotiImage, vImg, vMsg, vType, datetime, datetime, state, serviceId, vSubType, vURL, vScreenName, mDate, dialogMsg, webPageTitle, loadHome, campaignId)
        } catch (ex: Exception) {
            // Any failure while reading extras falls back to opening the logged-in home.
            ErrorLogger.printException(ex)
            val homeIntent = getLoggedInUserHomeIntent()
            startActivity(homeIntent)
        }
    }

    /**
     * The target is chosen by subtype, with both sides lowercased, so "OpenAppWithDialog" matches
     * "openAppWithDialog". Each branch builds an intent. The Torvolin and BBPS service cases open
     * their screens themselves and leave intent null. Unknown subtypes start the SplashActivity in
     * ui.base.splash_screen.
     */
    private fun openNotificationTarget(
        nId: String,
        vTitle: String,
        vNotiIcon: String,
        vNotiImage: String,
        vImg: String,
        vMsg: String,
        vType: String,
        datetime: String,
        mTime: String,
        state: String,
        serviceId: String,
        vSubType: String,
        vURL: String,
        vScreenName: String,
        mDate: String,
        dialogMsg: String,
        webPageTitle: String,
        loadHome: String,
        campaignId: String
    ) {
        try {
            var intent: Intent? = null
            // Locale.ROOT keeps lowercasing independent of the device language, so characters like
            // "I" map the same way everywhere.
            if (vSubType.lowercase(Locale.ROOT).equals("openApp".lowercase(Locale.ROOT))) {
                // open umang app with home tab
                intent = getLoggedInUserHomeIntent()
            } else if (vSubType.lowercase(Locale.ROOT).equals(
                    "openAppWithDialog".lowercase(Locale.ROOT)
                )
            ) {
                // open umang app with home tab with dialog
                intent = getLoggedInUserHomeIntent()
                // The home screen reads these extras to show the dialog text and title.
                intent.putExtra("dialogMsg", dialogMsg)
                intent.putExtra("title", vTitle)
            } else if (vSubType.lowercase(Locale.ROOT)
                    .equals("playstore".lowercase(Locale.ROOT)) || vSubType.lowercase(Locale.ROOT)
                    .equals(
                        "browser".lowercase(Locale.ROOT)
                    )
            ) {
                // open play store with url link
                // open app with browser
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(vURL))
            } else if (vSubType.lowercase(Locale.ROOT).equals("webview".lowercase(Locale.ROOT))) {
                // open app with url link referred inside app
                intent = Intent(this, BrowserActivity::class.java)
                intent.putExtra("title", webPageTitle)
                intent.putExtra("url", vURL)
            } else if (vSubType.lowercase(Locale.ROOT).equals("rating".lowercase(Locale.ROOT))) {
                //open rating dialog box
                intent = Intent(this, SideMenuActivity::class.java)
                // The extra's value is the same as its key; the side menu only receives the
                // marker.
                intent.putExtra("showRating", "showRating")
            } else if (vSubType.lowercase(Locale.ROOT).equals("share".lowercase(Locale.ROOT))) {
                intent = getLoggedInUserHomeIntent()
                intent.putExtra("share", "share")
            } else if (vSubType.lowercase(Locale.ROOT).equals(
                    "openAppWithTab".lowercase(
                        Locale.ROOT
                    )
                )
            ) {
                // open umang app with given tab like home/feeds
                intent = getLoggedInUserHomeIntent()
                // The screen name extra tells the home screen which tab to select.
                intent.putExtra("openAppWithTab", vScreenName)
            } else if (vSubType.lowercase(Locale.ROOT).equals(
                    "openAppWithScreen".lowercase(
                        Locale.ROOT
                    )
                )
            ) {
                // open umang app with any screen
                // make sure proper screen name given
                if (vScreenName.lowercase(Locale.ROOT).equals("settings".lowercase(Locale.ROOT))) {
                    intent = Intent(this, SettingActivity::class.java)
                } else if (vScreenName.lowercase(Locale.ROOT)
                        .equals("help".lowercase(Locale.ROOT))
                ) {
                    intent = Intent(this, PhoneSupportActivity::class.java)
                } else if (vScreenName.lowercase(Locale.ROOT)
                        .equals("aadhaar".lowercase(Locale.ROOT))
                ) {
                    intent = getLoggedInUserHomeIntent()
                } else if (vScreenName.lowercase(Locale.ROOT)
                        .equals("feedback".lowercase(Locale.ROOT))
                ) {
                    intent = Intent(this, SendFeedbackActivity::class.java)
                } else if (vScreenName.lowercase(Locale.ROOT)
                        .equals("accountsettings".lowercase(Locale.ROOT))
                ) {
                    //account settings
                    intent = Intent(this, AccountSettingActivity::class.java)
                } else if (vScreenName.lowercase(Locale.ROOT)
                        .equals("myprofile".lowercase(Locale.ROOT)) || vScreenName.lowercase(
                        Locale.ROOT
                    )
                        .equals("myprofilegeneral".lowercase(Locale.ROOT))
                ) {
                    intent = Intent(this, ProfileScreenActivity::class.java)
                } else { // show default home
                    intent = getLoggedInUserHomeIntent()
                }
            } else if (vSubType.lowercase(Locale.ROOT).equals("service".lowercase(Locale.ROOT))) {
                // An empty service ID skips the lookup and opens home.
                if (!serviceId.equals("", true)) {
                    var bean: ServiceData? = null
                    // The lookup runs on a separate thread, but join() waits for it right away, so
                    // the main thread still blocks until the bean is set.
                    val mThread = Thread { bean = viewModel.storageRepository.getServiceDataById(serviceId) }
                    mThread.start()
                    try {
                        mThread.join()
                    } catch (e: InterruptedException) {
                        ErrorLogger.printException(e)
                    }
                    var serviceName = ""
                    if (bean != null) {
                        bean!!.serviceId
                        serviceName = bean!!.serviceName
                    } else {
                        // The title comes from the first available source: the notification's web
                        // page title, then the stored service name, then the app name. For
                        // example, a service with no webpagetitle extra shows its stored name.
                        serviceName = resources.getString(R.string.app_name)
                    }
                    if (!webPageTitle.equals("", true)) {
                        serviceName = webPageTitle
                    }
                    // The URL type is checked in order: Torvolin URIs first, then BBPS URLs, and
                    // anything else opens in the common web view.
                    if (AppUtils.checkIsTorvolinUri(vURL)) {
                        openTorvolin(viewModel, serviceId, "notification", "", "", "")
                    } else if (AppUtils.checkIsBBPSUrl(vURL)) {
                        AppUtils.openBBPS(this, serviceId)
                    } else if (AppUtils.checkIsBBPSUrl(vURL)) {
                        intent = Intent(this, BbpsCategoryActivity::class.java)
                        intent.putExtra("agentId", "YOUR_BBPS_AGENT_ID")
                        intent.putExtra("userId", "testUser1")
                        intent.putExtra("LANGUAGE_FLAG", "en")
                    } else {
                        intent = Intent(this, CommonWebViewActivity::class.java)
                        // The web view reads these extras for the service and the source of the
                        // visit.
                        intent.putExtra("fromNotif", "fromNotif")
                        intent.putExtra("service_name", serviceName)
                        intent.putExtra("service_url", vURL)
                        intent.putExtra("service_id", serviceId)
                        intent.putExtra("source_tab", "notification")
                        intent.putExtra("source_section", "")
                        intent.putExtra("source_state", "")
                        intent.putExtra("source_banner", "")
                    }
                } else {
                    intent = getLoggedInUserHomeIntent()
                }
            } else if (vSubType.equals("sub_service", true)) {
                // This subtype matches case-insensitively through equals(…, true) and opens the
                // URL directly, using the notification title as the service name.
                intent = Intent(this, CommonWebViewActivity::class.java)
                intent.putExtra("service_id", serviceId)
                intent.putExtra("service_name", vTitle)
                intent.putExtra("service_url", vURL)
                intent.putExtra("service_language", viewModel.getData("PrefLanguageSelected", "en"))
            } else {
                // open splash by default
                intent = Intent(this, `in`.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashActivity::class.java)
            }
            // These extras are added to whatever intent was chosen. The safe call skips them when
            // intent is null.
            intent?.putExtra("notifId", nId)
            intent?.putExtra("loadHome", loadHome)
            intent?.putExtra("campaignId", campaignId)
            // The click is logged even when no activity is started.
            logAnalyticsCustomEvent("Notification Click", "clicked", "Side Menu Screen", campaignId)
            // When a Torvolin or BBPS branch already opened its screen, intent is null and nothing
            // else is launched.
            if (intent != null) startActivity(intent)
        } catch (ex: Exception) {
            // Any failure during dispatch opens the logged-in home.
            ErrorLogger.printException(ex)
            val homeIntent = getLoggedInUserHomeIntent()
            startActivity(homeIntent)
        }
    }

    /**
     * Nothing happens here when a forced update is reported. Otherwise, an active downtime check
     * stops the flow before session restore.
     */
    override fun onForceAppUpdateAvailable(forceUpdateAvailable: Boolean, isAvailable: Boolean) {
        if (!forceUpdateAvailable) {
            val showDownTime = checkForDownTime()
            if (showDownTime) return
            proceedAfterUpdateCheck()
        }
    }

    /**
     * Init success starts navigation, and an error stores the fallback init data. Loading is
     * ignored, and exceptions are logged so the observer never throws.
     */
    private fun handleInitResult(result: Resource<*>?) {
        try {
            if (result == null) return
            when (result) {
                is SuccessResource<*> -> {
                    navigateOnStart()
                }
                is ErrorResource<*> -> {
                    onInitError()
                }
                is LoadingResource<*> -> {
                }
            }
        } catch (ex: Exception) {
            ErrorLogger.printException(ex)
        }
    }

    /**
     * Play the splash video
     */
    private fun playSplashVideo() {
        try {
            // The URI points at the raw resource inside this package, so the video plays without
            // any network access.
            val videoUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.splash_video)
            viewDataBinding.vvSplashScreenVideo.setVideoURI(videoUri)
            // The player reference is shared by both callbacks and is set only once the video is
            // prepared.
            var mPlayer: MediaPlayer? = null
            viewDataBinding.vvSplashScreenVideo.setOnPreparedListener { mp1 ->
                mPlayer = mp1
                mPlayer!!.isLooping = true
                mPlayer!!.start()
            }
            // Returning false leaves the error unhandled, so VideoView's default error handling
            // still applies.
            viewDataBinding.vvSplashScreenVideo.setOnErrorListener { mp, what, extra ->
                false
            }

            // lifecycleScope cancels this coroutine if the activity is destroyed before the 900 ms
            // delay ends.
            lifecycleScope.launch {
                delay(900)  // 0.9 second delay
                try {
                    // If the video has not been prepared yet, mPlayer is null and the rewind is
                    // skipped.
                    mPlayer?.seekTo(0)
                } catch (e: java.lang.Exception) {
                    ErrorLogger.printException(e)
                }

                // After the delay, the video area is hidden and the static logo is shown, whether
                // or not the video has finished.
                viewDataBinding.splashVideoContainer.visibility = View.GONE
                viewDataBinding.ivLogo.visibility = View.VISIBLE
            }
        }
        catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Both analytics calls run on every resume, not only on the first launch.
        sendAnalyticsScreenName("Splash Screen")
        logAnalyticsPageViewEvent("First screen_SPL_And", "SPL_And")
    }

    private fun openGuestHome(fromSplash: Boolean = false) {
        val guestHomeIntent = getGuestUserHomeIntent()
        // CLEAR_TASK with NEW_TASK clears the back stack, so Back cannot return to the splash.
        guestHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        if (fromSplash) {
            // The "Splash" extra is added only when the call comes from a launch path that passes
            // true.
            guestHomeIntent.putExtra("Splash", fromSplash)
        }
        startNewActivity(guestHomeIntent, true)
        finish()
    }

    private fun openLoggedInHome() {
        val loggedInHomeIntent = getLoggedInUserHomeIntent()
        // The same task-clearing flags are used as for guest home, so the logged-in home becomes
        // the root of a fresh task.
        loggedInHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startNewActivity(loggedInHomeIntent, true)
        finish()
    }

    private fun handleDeepLink() {

        // The branch depends on the keep-me-logged-in preference. Users who are logged in are
        // further split by whether an MPIN is set.
        if (viewModel.getData("PrefKeepMeLoggedIn", "false").equals("true", true)) {
            if (viewModel.getData("PrefMpinSet", "").equals("true", true)) {
                // Each routed launch adds one to the stored count, so a stored "4" becomes "5".
                val appOpenCount = Integer.parseInt(viewModel.getData("PrefRecoveryOptionAppOpenCount", "0")) + 1
                viewModel.writeData("PrefRecoveryOptionAppOpenCount", appOpenCount.toString())

                // A "type" extra marks a notification tap and takes priority over any data URI.
                if (intent.getStringExtra("type") != null) {
                    // notification flow
                    handleNotificationIntent()
                } else if (intent.data != null) {
                    val vAppLinkIntent = intent
                    val base64String = vAppLinkIntent.data.toString()
                    val appLinkData = Uri.parse(base64String)
                    try {
                        // Only links with a dept_id open a service. Any other link opens the
                        // logged-in home, as does a missing url parameter, which throws and is
                        // caught below.
                        if (appLinkData.getQueryParameter("dept_id") != null) {
                            val vDepptURL: String = appLinkData.getQueryParameter("url")!!
                            if (AppUtils.checkIsTorvolinUri(vDepptURL)) {
                                openTorvolin(viewModel, appLinkData.getQueryParameter("dept_id"), "deep_linking", "", "", "")
                            } else if (AppUtils.checkIsBBPSUrl(vDepptURL)) {
                                AppUtils.openBBPS(this, appLinkData.getQueryParameter("dept_id"))
                            } else if (WebUrlSecurity.isAllowedServiceUrl(vDepptURL)) {
                                val vIntent = Intent(this, CommonWebViewActivity::class.java)
                                vIntent.putExtra("service_id", appLinkData.getQueryParameter("dept_id"))
                                vIntent.putExtra("service_name", appLinkData.getQueryParameter("dept_name"))
                                vIntent.putExtra("service_url", appLinkData.getQueryParameter("url"))
                                vIntent.putExtra("source_tab", "deep_linking")
                                vIntent.putExtra("source_section", "")
                                vIntent.putExtra("source_state", "")
                                vIntent.putExtra("source_banner", "")
                                startActivity(vIntent)
                            } else {
                                openLoggedInHome()
                            }
                        } else {
                            // clear all above activity
                            openLoggedInHome()
                        }
                    } catch (ex: Exception) {
                        // clear all above activity
                        openLoggedInHome()
                    }
                } else {
                    // clear all above activity
                    openLoggedInHome()
                }
            } else {
                // Logged in without an MPIN: if no language is selected, guest home opens with the
                // splash marker. Otherwise the user goes to guest or logged-in home depending on
                // whether a token is stored.
                if (!viewModel.getData("PrefLanguageSelected", "").equals("true", true)) {
                    openGuestHome(true)
                    viewModel.writeData("PrefIsFromSplash", "true")
                } else {
                    if (viewModel.getData("PrefToken", "").equals("", true)) {
                        openGuestHome()
                    } else {
                        // clear all above activity
                        openLoggedInHome()
                    }
                }
            }
        } else {
            // Users who are not logged in have their stored preferences cleared, then the tour and
            // hint flags are set so those screens are skipped.
            viewModel.clearSharedPrefData()
            viewModel.writeData("PrefTourDisplayed", "true")
            viewModel.writeData("PrefHintShown", "true")
            viewModel.writeData("PrefWebHintShown", "true")
            viewModel.writeData("PrefKeepMeLoggedIn", "false")

            // The language flag is read after the clear, so the result depends on what
            // clearSharedPrefData keeps.
            val languageSelected = viewModel.getData("PrefLanguageSelected", "").equals("true", true)

            if (!languageSelected) {
                openOnboardingOrGuest()
            } else {
                openGuestHome()
            }
        }
        // The splash is finished after every branch, including those whose helpers already finish
        // it.
        finish()
    }

    private fun openOnboardingOrGuest() {
        // The default is "true", so a missing key counts as a first visit and opens onboarding.
        val isFirstVisit = viewModel.getData("user_first_visit", "true").equals("true", true)
        if (isFirstVisit) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
            finish()
        } else {
            openGuestHome(true)
        }
    }

    /**
     * Only a new intent that carries a data URI triggers deep-link routing.
     */
    override fun onNewIntent(intent: Intent) {
        if (intent.data != null) {
            handleDeepLink()
        }
        super.onNewIntent(intent)
    }

    /**
     * The auth response is rebuilt from the "skey_response" field of the remote config JSON. A
     * null parse result is skipped, and parse errors are ignored, so no further step runs after a
     * failure.
     */
    private fun onAuthError() {
        if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null) {
            try {
                val jRemoteFallberShootObj = JSONObject(remoteConfig.getString("android_skey_init"))
                val decryptedAuthResp = jRemoteFallberShootObj.getString("skey_response")
                val authResponse = JsonResponseParser.getResponseClass(decryptedAuthResp, AuthResponse::class.java, this)
                authResponse?.let {
                    viewModel.secureAuthData(it)
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Online, init is requested and its result arrives at handleInitResult. Offline, a stored
     * secured token opens the logged-in home directly. Otherwise the init response is rebuilt from
     * the "init_response" field of the remote config JSON.
     */
    private fun onAuthSuccess() {
        if (isNetworkConnected()) {
            viewModel.getInit(this)
        } else {
            if (!viewModel.getSecuredData("PrefToken").equals("", true)) {
                openLoggedInHome()
            } else {
                if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null) {
                    try {
                        val jRemoteFallberShootObj = JSONObject(remoteConfig.getString("android_skey_init"))
                        val decryptedInitResp = jRemoteFallberShootObj.getString("init_response")
                        val initResponse = JsonResponseParser.getNormalResponseClass(decryptedInitResp, InitResponse::class.java, this, 0)
                        viewModel.secureInitData(initResponse)
                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }

    /**
     * This uses the same remote config fallback as the offline branch of onAuthSuccess. It only
     * stores the init data and does not navigate by itself.
     */
    private fun onInitError() {
        if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null) {
            try {
                val jRemoteFallberShootObj = JSONObject(remoteConfig.getString("android_skey_init"))
                val decryptedInitResp = jRemoteFallberShootObj.getString("init_response")
                val initResponse = JsonResponseParser.getNormalResponseClass(decryptedInitResp, InitResponse::class.java, this, 0)
                viewModel.secureInitData(initResponse)
            } catch (ex: Exception) {
            }
        }
    }
}
