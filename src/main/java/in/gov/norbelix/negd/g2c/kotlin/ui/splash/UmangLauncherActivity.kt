/*
 * Runs the app's start screen: it shows a splash background, gates the start on a device integrity
 * verdict and local device checks, then loads remote config, auth keys and init data before
 * sending the user on to a home, onboarding, service or notification target. Control moves from
 * onViewCreated through requestIntegrityVerdict (or a stored verdict) and runSecurityChecks to
 * fetchRemoteConfig. From there the StartupListener callbacks registered in onStart,
 * onFirebaseRemoteConfigComplete and onForceAppUpdateAvailable, carry it on to loadInitData and
 * handleLaunchIntent. State is shared through the view model's stored preferences (verdict flags,
 * login flags, splash settings) and through static fields of UmangApplication filled from secured
 * storage. The routing methods read the activity's current intent, so onNewIntent swaps a new link
 * in before routing.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.splash

import app.biometric.verifyJWTAndGetPayload
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import app.R
import app.files.LogUtil
import app.files.ResponseDecryptor
import app.files.getGuestUserHomeIntent
import app.files.getLoggedInUserHomeIntent
import app.files.isAppForOtherStore
import app.files.isApplicationDarkTheme
import app.files.isNotInternationalApp
import app.files.isStagingApp
import app.files.launchIO
import app.files.showLoader
import app.files.showSecurityPrompt
import app.files.startQuickActionActivity
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.auth.AuthResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.init.InitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts.IntegrityVerdicts
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.browser.BrowserWebActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.onboarding.OnBoardingActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.Pair
import kotlinx.coroutines.launch
import app.helpers.openTorvolin
import app.helpers.canFetchNewData
import app.helpers.isAccessibilityEnabled
import app.helpers.isTalkBackEnabled
import app.remoteconfig.RemoteConfigHelper
import app.splash.VideoSurfaceCallback
import app.splash.SplashAnimationTask
import app.splash.IntegrityFailureListener
import app.splash.LauncherDismissHandler as IntegrityErrorDismissListener
import app.splash.DeveloperOptionExitListener
import app.splash.MediaPrepareListener
import app.splash.MediaErrorListener
import app.splash.AuthStateObserver
import app.splash.InitStateObserver
import app.splash.NssoSuccessObserver
import app.splash.NssoErrorObserver
import app.ui.isDeviceRooted
import app.ui.SignatureUtils
import app.ui.showCustomInfoDialog
import app.ui.AppUtils
import app.ui.LoggerHolder
import app.ui.ExceptionUtils
import app.ui.WebUrlSecurity
import app.ui.DeveloperOptionChecker
import app.ui.isDeviceEmulator
import app.ui.isFrameworkDetected
import app.ui.isDeviceDebuggable
import app.ui.logAnalyticsClickActionEvent
import app.ui.logAnalyticsCustomEvent
import app.ui.logAnalyticsDeepLinkEvent
import app.ui.logAnalyticsDeviceEvent
import app.ui.logAnalyticsPageViewEvent
import app.ui.sendAnalyticsScreenName
import app.login.StartupListener
import app.databinding.VideoSplashBinding
import `in`.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore.penv
import org.json.JSONObject
import app.tasks.ServiceModule

/**
 * Extends BaseActivity with SplashViewModel and the video splash binding, and implements
 * StartupListener so the base class can hand remote config, update and device token events back to
 * this screen.
 */
class UmangLauncherActivity : BaseActivity<SplashViewModel, VideoSplashBinding>(), StartupListener {

    /**
     * Player for the muted looping splash video. It is null until setupSplashBackground creates
     * one, and onDestroy sets it back to null after releasing it.
     */
    var mBackgroundPlayer: MediaPlayer? = null
    private val TAG = "UmangLauncherActivity"

    override fun getLayoutId(): Int
        = R.layout.video_splash

    override fun setViewClickListeners() {
        // No clicks to set
    }

    /**
     * Starts the launch. It handles a quick-action extra, builds ServiceModule on an IO coroutine
     * and draws the splash. It then attaches the view-model observers and decides whether an
     * integrity verdict is needed before the device checks.
     */
    override fun onViewCreated() {

        // A quick-action launch is started at once, but the rest of this method still runs
        // afterwards.
        if (intent.getStringExtra("quick_action_intent") != null && UmangApplication.isQuickActionLaunchEnabled) {
            val i = intent
            this@UmangLauncherActivity.startQuickActionActivity(i)
        }

        // ServiceModule is constructed off the main thread, and the instance is not kept here.
        launchIO {
            ServiceModule(baseContext)
        }

        setupSplashBackground()

        // The auth, init and NSSO results each go to their own observer class, and each observer
        // is given this activity.
        viewModel.authLiveData.observe(this, AuthStateObserver(this))
        viewModel.initLiveData.observe(this, InitStateObserver(this))
        viewModel.nssoIntegrationSuccessResponseLiveData.observe(this, NssoSuccessObserver(this))
        viewModel.nssoIntegrationErrorResponseLiveData.observe(this, NssoErrorObserver(this))
        // The server's verdict on this device: a pass is remembered and the start goes on; a fail
        // is remembered with its message, and a missing verdict stops the start as a fail does.
        viewModel.integrityVerdictLiveData.observe(this) { verdicts ->
            if (verdicts == null) {
                // A null verdict comes from any failed step of requestIntegrityVerdict. No
                // preference is written in that case, so the next launch asks for a verdict again.
                showCustomInfoDialog(getString(R.string.device_integrity_error_message), false, "", IntegrityErrorDismissListener(this))
            } else if (processIntegrityVerdictForPopupDisplay(verdicts)) {
                // Stored as the string "true" or "false". onViewCreated reads it back on later
                // launches to skip the integrity request.
                viewModel.setStringSharedPref("pref_integrity_verdict_passed", "true")
                runSecurityChecks()
            } else {
                viewModel.setStringSharedPref("pref_integrity_verdict_passed", "false")
                // The first item of showIntegrityVerdictPopup's triple is the user-facing message.
                // It is stored so that later launches can show the same failure dialog without a
                // new request.
                viewModel.setStringSharedPref("pref_passed_verdict", viewModel.showIntegrityVerdictPopup(this, verdicts).first)
            }
        }
        // Staging, debuggable, international or other-store builds skip the integrity verdict and
        // go straight to the local device checks.
        if (isStagingApp() || this.isDeviceDebuggable() || !isNotInternationalApp() || isAppForOtherStore()) {
            runSecurityChecks()
        } else{
            // The stored flag has three states. Empty means no verdict yet, so one is requested.
            // "false" replays the stored failure message with no new request. Any other value,
            // such as the "true" written above, goes on to the device checks.
            if (viewModel.getStringSharedPref("pref_integrity_verdict_passed","").isEmpty()) {
                requestIntegrityVerdict()
            } else if (viewModel.getStringSharedPref("pref_integrity_verdict_passed", "") == "false") {
                // The default integrity error string is used only when no failure message was
                // stored.
                showCustomInfoDialog(viewModel.getStringSharedPref(
                    "pref_passed_verdict", getString(R.string.device_integrity_error_message)),false,"", IntegrityErrorDismissListener(this@UmangLauncherActivity))
            }else{
                runSecurityChecks()
            }
        }
    }

    /**
     * Asks the Play Integrity standard API for a token in two steps: prepareIntegrityToken yields
     * a token provider for the cloud project, and the provider's request call yields the token.
     * The token is passed through penv together with the decompositionKeys string and sent to
     * performIntegrityCheck, while the observer in onViewCreated reacts to
     * integrityVerdictLiveData. A failure at either step posts null.
     */
    fun requestIntegrityVerdict(){
        var integrityFlag = false
        val cloudProjectNumber = 616074837787
        val integrityManager = IntegrityManagerFactory.createStandard(applicationContext)
        val integrityRequest = StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
            .setCloudProjectNumber(cloudProjectNumber)
            .build()

        // Built once with no request hash and reused inside the success callback below.
        val integrityTokenRequest = StandardIntegrityManager.StandardIntegrityTokenRequest.builder().build()

        val integrityTokenResponse: Task<StandardIntegrityManager.StandardIntegrityTokenProvider> = integrityManager.prepareIntegrityToken(integrityRequest)

        integrityTokenResponse.addOnSuccessListener(object : OnSuccessListener<StandardIntegrityManager.StandardIntegrityTokenProvider> {
            override fun onSuccess(integrityTokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider) {
                integrityTokenProvider.request(integrityTokenRequest).addOnSuccessListener(object : OnSuccessListener<StandardIntegrityManager.StandardIntegrityToken> {
                    override fun onSuccess(integrityToken: StandardIntegrityManager.StandardIntegrityToken) {
                        // penv is native (NativeKeyStore); without its library the check fails closed.
                        val body = try {
                            penv(
                                integrityToken.token().toString(),
                                getString(R.string.decompositionKeys)
                            )
                        } catch (e: Throwable) {
                            LoggerHolder.logE("IntegrityTokenVerdict", "Token encryption unavailable: ${e.message}")
                            null
                        }
                        // Returning here keeps performIntegrityCheck from ever being called
                        // without a body.
                        if (body == null) {
                            viewModel.integrityVerdictLiveData.postValue(null)
                            return
                        }

                        // performIntegrityCheck is given IntegrityVerdicts as the target class for
                        // the response.
                        viewModel.performIntegrityCheck(body,IntegrityVerdicts::class.java)
                    }
                })
                    .addOnFailureListener { exception ->
                        Log.e("to show integrity failure msg",(exception.message).toString())
                        // A failed token request is handled the same way as a missing body.
                        viewModel.integrityVerdictLiveData.postValue(null)
                    }
            }
        }).addOnFailureListener{
            Log.e("to show integrity failure msg 2",(it.message).toString())
            // A failure of the prepare step has the same outcome as a failure of the token
            // request.
            viewModel.integrityVerdictLiveData.postValue(null)
        }
    }

    /**
     * Reads the triple from showIntegrityVerdictPopup: first is the dialog message, second is a
     * value put into the analytics event name, and third is whether the device passed. On a fail
     * it logs the event and shows the dialog with the dismiss listener; on a pass it only logs. It
     * returns the pass flag to the observer.
     */
    fun processIntegrityVerdictForPopupDisplay(verdicts: IntegrityVerdicts): Boolean {
        val verdictResult = viewModel.showIntegrityVerdictPopup(this, verdicts)
        if (!verdictResult.third) {
            this.logAnalyticsDeviceEvent("Play Integrity Failure : ${verdictResult.second} Device_And")
            showCustomInfoDialog(verdictResult.first, false, "", IntegrityErrorDismissListener(this))
        } else {
            this.logAnalyticsDeviceEvent("Play Integrity Success : ${verdictResult.second} Device_And")
        }
        return verdictResult.third
    }

    /**
     * Re-runs the remote config fetch with the splash load time saved by the last config. The
     * stored string is parsed with toLong, and "0" is used before any config has been saved.
     */
    fun fetchData() {
        fetchRemoteConfig(viewModel.getStringSharedPref("pref_launcher_remote_splash_load_time", "0").toLong())
    }

    /**
     * Falls back to an auth response bundled in the android_skey_init remote config value. Its
     * JSON holds a skey_response string, which ResponseDecryptor turns into an AuthResponse for
     * the view model to secure. Parse or decrypt errors are printed and nothing else happens.
     */
    fun onAuthError() {
        if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null) {
            try {
                val responseObj = JSONObject(remoteConfig.getString("android_skey_init"))
                val responseStr = responseObj.getString("skey_response")
                val authResponse = ResponseDecryptor.getResponseClass(responseStr, AuthResponse::class.java, this)
                if (authResponse != null) {
                    viewModel.secureAuthData(authResponse)
                }
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    /**
     * Chooses where init data comes from. When online and canFetchNewData allows it for
     * pref_init_fetch_time, init is fetched from the network. Otherwise a stored PrefToken skips
     * init and starts routing at once. Failing both, the init_response bundled in
     * android_skey_init is decrypted and secured. Example: offline with PrefToken "abc" goes
     * straight to handleLaunchIntent.
     */
    fun loadInitData() {
        if (isNetworkConnected() && viewModel.canFetchNewData("pref_init_fetch_time")) {
            viewModel.getInit(this@UmangLauncherActivity)
        } else if (!viewModel.getSecuredData("PrefToken").equals("", ignoreCase = true)) {
            handleLaunchIntent()
        } else {
            if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null) {
                try {
                    val responseObj = JSONObject(remoteConfig.getString("android_skey_init"))
                    val responseStr = responseObj.getString("init_response")
                    val initResponse = ResponseDecryptor.getNormalResponseClass(
                        responseStr, InitResponse::class.java, this, 0
                    )
                    viewModel.secureInitData(initResponse)
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }
        }
    }

    /**
     * Final routing step. It applies the language, then picks a path by what the launch intent
     * carries: a data URI (a deep link), extras only (such as a notification), or nothing (a plain
     * launch decided by the stored login flags).
     */
    fun handleLaunchIntent() {
        setLanguage()
        if (intent.data != null) {
            if (intent != null) {
                val data = intent.data
                if (data != null) {
                    val fullPath = data.path
                    // Log the full path
                    LoggerHolder.logD(TAG, "onInitSuccess- Full path: $fullPath")

                    // First path segment
                    val firstSegment = data.pathSegments.firstOrNull()
                    // Only a link whose first path segment equals "nsso" exactly, in a
                    // non-international build, is handled as an NSSO sign-in. Any other link,
                    // including one with no path segments, goes to routeByLoginState.
                    if (firstSegment.equals("nsso") && isNotInternationalApp()) {
                        val deepLinkIntent = getIntent()
                        val nssoHash: String? = if (deepLinkIntent.data != null)
                            deepLinkIntent.data!!.getQueryParameter("data") else null
                        if (nssoHash != null && !nssoHash.isEmpty()) {
                            this.logAnalyticsDeepLinkEvent("NSSO Link_DL_And")
                            // Verify the NSSO JWT and extract its payload
                            val (verified, subject) = verifyJWTAndGetPayload(nssoHash)
                            // Only a verified token opens a session. The loader covers the
                            // container while createNssoSession runs, and its results reach the
                            // NSSO observers attached in onViewCreated.
                            if (verified) {
                                showLoader(viewDataBinding.container)
                                viewModel.createNssoSession(subject, this)
                            } else {
                                this.logAnalyticsDeepLinkEvent(
                                    "Verification Failed NSSO Link_DL_And"
                                )
                                // A failed verification still lets the user in, without the NSSO
                                // session. Logged-in users take the quick-action or security
                                // prompt path, and everyone else goes to the guest home.
                                if (viewModel.isUserLoggedIn()) {
                                    openQuickActionOrPrompt()
                                } else {
                                    openGuestHome()
                                }
                            }
                        }
                    } else routeByLoginState()
                    LoggerHolder.logD(
                        TAG,
                        "onInitSuccess- Path prefix: $firstSegment"
                    )
                }
            }
        } else if (intent.extras != null) {
            routeByLoginState()
        } else {
            // Plain launch: a user kept logged in with an MPIN set goes to the quick action or the
            // prompt. Both flags are compared ignoring case, so PrefKeepMeLoggedIn "TRUE" with
            // PrefMpinSet "true" matches.
            if ((viewModel.getData(
                    "PrefKeepMeLoggedIn",
                    "false"
                )).equals("true", ignoreCase = true) && (viewModel.getData(
                    "PrefMpinSet",
                    ""
                )).equals("true", ignoreCase = true)
            ) {
                openQuickActionOrPrompt()
            } else if (!(viewModel.getData(
                    "PrefLanguageSelected",
                    ""
                )).equals("true", ignoreCase = true) && (viewModel.getData("PrefKeepMeLoggedIn", "")).equals("true", ignoreCase = true)
            ) {
                // Reached by a user kept logged in without an MPIN who has not chosen a language.
                // This user takes the same prompt path as above.
                openQuickActionOrPrompt()
            } else {
                // Everyone else goes to onboarding on a first visit, or to the guest home
                // otherwise.
                openOnBoardingOrHome()
            }
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK makes the guest home the only activity in a fresh task, so
     * Back cannot return to this splash.
     */
    fun openGuestHome() {
        val guestUserHomeIntent = this.getGuestUserHomeIntent()
        guestUserHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startNewActivity(guestUserHomeIntent, true)
        finish()
    }

    /**
     * showSecurityPrompt gets the view model and the quick-action extra, which is empty when
     * absent. If it reports that a prompt was shown, this activity just finishes. Otherwise the
     * quick action activity is started with the current intent.
     */
    fun openQuickActionOrPrompt() {
        val isSecurityPrompted: Boolean = this.showSecurityPrompt(
            viewModel,
            intent.getStringExtra("quick_action_intent") ?: ""
        )

        if (!isSecurityPrompted) this.startQuickActionActivity(
            intent
        )
        else finish()
    }

    /**
     * Routes a launch that carries a link or extras. A user kept logged in with an MPIN goes to a
     * notification target, a deep-link target or the prompt. A user kept logged in without an MPIN
     * is routed by language choice and token. Anyone else is handled as a guest: stored data is
     * cleared and the link target is saved. The finish() at the end runs for every path that does
     * not return early.
     */
    private fun routeByLoginState() {
        if ((viewModel.getData(
                "PrefKeepMeLoggedIn",
                "false"
            )).equals("true", ignoreCase = true)
        ) {
            if ((viewModel.getData(
                    "PrefMpinSet",
                    ""
                )).equals("true", ignoreCase = true)
            ) {
                // App opens of logged-in MPIN users are counted. The counter is kept as a string,
                // parsed with toInt, and starts from "0" when absent.
                var count = viewModel.getData("PrefRecoveryOptionAppOpenCount", "0").toInt()
                count += 1
                viewModel.writeData("PrefRecoveryOptionAppOpenCount", count.toString())

                //notification
                if (intent.getStringExtra("type") != null) {
                    try {
                        // A type extra marks a notification launch. All of the payload's extras
                        // are read with empty-string defaults, except datetime.
                        val type = intent.getStringExtra("type") ?: ""
                        var subType: String? = intent.getStringExtra("subtype") ?: ""
                        // subtype becomes the action in handleNotificationClick. When it is empty,
                        // the key subtypee is tried instead, so a payload using either spelling
                        // works.
                        if (subType!!.isEmpty()) subType = intent.getStringExtra("subtypee")
                            ?: ""

                        val image = intent.getStringExtra("img") ?: ""
                        val title = intent.getStringExtra("title") ?: ""
                        val message = intent.getStringExtra("msg") ?: ""
                        val notifIcon = intent.getStringExtra("nicon") ?: ""
                        val notifImage = intent.getStringExtra("nimg") ?: ""
                        val url = intent.getStringExtra("url") ?: ""
                        val openTab = intent.getStringExtra("screenname") ?: ""
                        val notifDateTime = intent.getStringExtra("datetime")
                        val notifId = intent.getStringExtra("nid") ?: ""
                        val dialogMsg = intent.getStringExtra("dialogmsg") ?: ""
                        val serviceId = intent.getStringExtra("serviceid") ?: ""
                        val state = intent.getStringExtra("state") ?: ""
                        val serviceName =
                            intent.getStringExtra("webpagetitle") ?: ""
                        val deptName = intent.getStringExtra("deptname") ?: ""
                        val notifServiceName = intent.getStringExtra("servicename") ?: ""
                        val loadHome = intent.getStringExtra("loadhome") ?: ""
                        var campaignId = ""
                        try {
                            campaignId = intent.getStringExtra("campaignid") ?: ""

                            // The literal text "null" in campaignid is treated as no campaign, in
                            // any letter case.
                            if (campaignId.equals(
                                    "null",
                                    ignoreCase = true
                                )
                            ) {
                                campaignId = ""
                            }
                        } catch (e: java.lang.Exception) {
                            LogUtil.printStackTrace(e)
                            campaignId = ""
                        }

                        val df =
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.US
                            )
                        val cal = Calendar.getInstance()
                        val currentDate = df.format(cal.time)
                        val userId =
                            viewModel.getData("PrefUserId", "")
                        notifDateTime?.length
                        viewModel.writeData("PrefIsNewNotification", "true")
                        // subType is passed as the action argument, and the other values go on to
                        // the target intent's extras.
                        handleNotificationClick(notifId, title, serviceId, subType ?: "", url, openTab, dialogMsg, serviceName, loadHome, campaignId)
                    } catch (e: Exception) {
                        // A failure while reading the extras or routing them falls back to the
                        // logged-in home.
                        ExceptionUtils.printException(e)
                        startActivity(this@UmangLauncherActivity.getLoggedInUserHomeIntent())
                    }
                    // Deep Link
                } else if (intent.data != null) {
                    // The link is parsed again from its string form before it is checked.
                    val safeUri = Uri.parse(intent.data.toString())

                    // Only trusted entry points may deep link into the app
                    if (!WebUrlSecurity.isTrustedEntryPoint(safeUri)) {
                        LoggerHolder.logE(TAG, "Deep link blocked: Untrusted entry point $safeUri")
                        // An untrusted link is ignored, and the user still gets the normal
                        // logged-in path.
                        openQuickActionOrPrompt()
                        return
                    }

                    try {
                        // Query values are trimmed, and a missing parameter becomes an empty
                        // string.
                        val dept_id  =  safeUri.getQueryParameter("dept_id")?.trim()?.toString() ?: ""
                        val url  =  safeUri.getQueryParameter("url")?.trim()?.toString() ?: ""
                        val deptName  =  safeUri.getQueryParameter("dept_name")?.trim()?.toString() ?: ""

                        // Torvolin links are recognised by URL or host
                        val isTorvolin = AppUtils.checkIsTorvolinUri(url) ||
                                          AppUtils.checkIsTorvolinUri(safeUri.toString()) ||
                                          safeUri.host.equals("torvolin", ignoreCase = true) ||
                                          safeUri.host.equals("torvolin.gov.in", ignoreCase = true) ||
                                          (safeUri.host?.endsWith(".torvolin.gov.in") == true)

                        // An explicit dept_id wins. A Torvolin link without one uses the fixed id
                        // "1052", and any other link gets an empty id. Example: host
                        // a.torvolin.gov.in with no dept_id gives "1052".
                        val finalDeptId = when {
                            dept_id.isNotEmpty() -> dept_id
                            isTorvolin -> "1052"
                            else -> ""
                        }

                        // Torvolin links open through openTorvolin with the source "deep_linking"
                        // and skip the URL allow-list check used below.
                        if (isTorvolin) {
                            this.openTorvolin(
                                viewModel,
                                finalDeptId.ifEmpty { "1052" },
                                "deep_linking",
                                deptName,
                                "",
                                ""
                            )
                            finish()
                            return
                        }
                        // Other links need both a dept_id and a url that WebUrlSecurity allows;
                        // anything less falls back to the prompt path. Example: dept_id "12" with
                        // an allowed url opens CommonWebViewActivity with that id, name and url.
                        if (dept_id.isNotEmpty()) {
                            // Check if is valid allowed URL
                            if (url.isNotEmpty() && WebUrlSecurity.isAllowedServiceUrl(url)) {
                                val intent: Intent = Intent(
                                    this,
                                    CommonWebViewActivity::class.java
                                )
                                intent.putExtra("service_id", dept_id)
                                intent.putExtra("service_name", deptName)
                                intent.putExtra("service_url", url)
                                intent.putExtra("source_tab", "deep_linking")
                                intent.putExtra("source_section", "")
                                intent.putExtra("source_state", "")
                                intent.putExtra("source_banner", "")
                                startActivity(intent)
                                finish()
                                return
                            } else {
                                openQuickActionOrPrompt()
                            }
                        } else {
                            openQuickActionOrPrompt()
                        }
                    } catch (e: Exception) {
                        // A malformed link falls back to the prompt path in the same way.
                        openQuickActionOrPrompt()
                    }
                } else {
                    openQuickActionOrPrompt()
                }
            } else if (!(viewModel.getData(
                    "PrefLanguageSelected",
                    ""
                )).equals("true", ignoreCase = true)
            ) {
                // A user kept logged in who has not chosen a language is sent to the guest home.
                openGuestHome()
                viewModel.writeData("PrefIsFromSplash", "true")
            } else if ((viewModel.getData(
                    "PrefToken",
                    ""
                )).equals(
                    "",
                    ignoreCase = true
                )
            ) {
                // A user kept logged in whose PrefToken is empty also goes to the guest home.
                openGuestHome()
            } else {
                // A user kept logged in, with a language chosen and a token present, takes the
                // prompt path.
                openQuickActionOrPrompt()
            }
        } else {
            // A guest's stored data is cleared first, so that the link's target stored below waits for the login.
            viewModel.clearSharedPrefData()
            if (intent.data != null) {
                val safeUri = Uri.parse(intent.data.toString())
                // For guests, an untrusted link is dropped with nothing stored, and routing
                // carries on below.
                if(WebUrlSecurity.isTrustedEntryPoint(safeUri)) {
                    try {
                        val dept_id  =  safeUri.getQueryParameter("dept_id")?.trim()?.toString() ?: ""
                        val url  =  safeUri.getQueryParameter("url")?.trim()?.toString() ?: ""
                        val deptName  =  safeUri.getQueryParameter("dept_name")?.trim()?.toString() ?: ""

                        val isTorvolin = AppUtils.checkIsTorvolinUri(url) ||
                                          AppUtils.checkIsTorvolinUri(safeUri.toString()) ||
                                          safeUri.host.equals("torvolin", ignoreCase = true) ||
                                          safeUri.host.equals("torvolin.gov.in", ignoreCase = true) ||
                                          (safeUri.host?.endsWith(".torvolin.gov.in") == true)

                        // For Torvolin links, the URL saved is the fixed custom-scheme value
                        // written here rather than the link's url, and the name defaults to
                        // "Torvolin".
                        val finalUrl = if (isTorvolin) "umang://torvolin" else url
                        val finalDeptId = when {
                            dept_id.isNotEmpty() -> dept_id
                            isTorvolin -> "1052"
                            else -> ""
                        }
                        val finalDeptName = when {
                            deptName.isNotEmpty() -> deptName
                            isTorvolin -> "Torvolin"
                            else -> ""
                        }

                        // A target is saved only when a url results, so a non-Torvolin link
                        // without a url stores nothing.
                        if (finalUrl.isNotEmpty()) {
                            viewModel.setStringSharedPref("service_url", finalUrl)
                            viewModel.setStringSharedPref("service_name", finalDeptName)
                            viewModel.setStringSharedPref("service_id", finalDeptId)
                            viewModel.setStringSharedPref("service_language", UmangApplication.selectedLocaleGlobal)
                            viewModel.setStringSharedPref("0", "100")
                        }
                    } catch (e: Exception) {
                        ExceptionUtils.printException(e)
                    }
                }
            }
            // After the clear, the guest's tour and hint flags are marked as done, and
            // keep-me-logged-in is forced to "false".
            viewModel.writeData("PrefTourDisplayed", "true")
            viewModel.writeData("PrefHintShown", "true")
            viewModel.writeData("PrefWebHintShown", "true")
            viewModel.writeData("PrefKeepMeLoggedIn", "false")
            // A guest without a chosen language goes to onboarding or the guest home, depending on
            // first visit. A guest with a language goes straight to the guest home.
            if (!(viewModel.getData(
                    "PrefLanguageSelected",
                    ""
                )).equals("true", ignoreCase = true)
            ) {
                openOnBoardingOrHome()
            } else {
                openGuestHome()
            }
        }
        // This finish() also runs after helpers that have already finished the activity, and a
        // repeated finish() has no further effect.
        finish()
    }

    /**
     * Runs the local device checks in a fixed order: root, emulator, hooking framework, app
     * signature, then developer options. It stops at the first failure and shows that check's
     * message, so one call shows at most one of these dialogs. Only when every check passes does
     * it fetch remote config with the stored splash load time.
     */
    fun runSecurityChecks() {

        if (this.isDeviceRooted()) {
            showCustomInfoDialog(getString(R.string.umangSecurityRootingMessage))
            return
        }

        val emulatorResult: Pair<Boolean, String?> = this.isDeviceEmulator()
        if (emulatorResult.first) {
            // The emulator check also returns a detail string, which is logged to analytics before
            // the dialog.
            this.logAnalyticsDeviceEvent("Emulator Detected : ${emulatorResult.second}_Device_And")
            showCustomInfoDialog(getString(R.string.hookingDetectedAppExit))
            return
        }

        if (this.isFrameworkDetected()) {
            showCustomInfoDialog(getString(R.string.frameworkDetected))
            return
        }

        // SignatureUtils compares the app's signature with the fixed encoded value, and a mismatch
        // stops the start.
        if (!SignatureUtils.validateSignature(this, "RDMwREYyRTc5MDEwRjZDMEI5MURDNDY3Q0RGQUI0MDVEMjA4OTkxMDlEQzJGMUI2M0RERDZDRURGQkZFRTVGQw==")) {
            showCustomInfoDialog(getString(R.string.signatureValidationMessage))
            return
        }

        if (DeveloperOptionChecker.checkForDeveloperOption(this)) {
            // Only the developer-options dialog gets its own dismiss listener; the earlier checks
            // use the dialog's default arguments.
            showCustomInfoDialog(getString(R.string.developerOptionsEnabled),false,"",DeveloperOptionExitListener(this))
            return
        }

        // Saved as a string by onFirebaseRemoteConfigComplete, with "0" used before the first
        // config.
        val splashLoadTime: Long = viewModel.getStringSharedPref("pref_launcher_remote_splash_load_time", "0").toLong()
        fetchRemoteConfig(splashLoadTime)
    }

    /**
     * Chooses the splash visual from stored settings. With the remote splash enabled, Glide loads
     * the remote image and uses the bundled drawable as placeholder and on error. Otherwise, for a
     * non-dark theme, a muted looping raw video plays. It is called from onViewCreated and again
     * from onFirebaseRemoteConfigComplete when the remote settings change, so it can run twice in
     * one launch.
     */
    private fun setupSplashBackground() {
        viewDataBinding.logoImage.visibility = View.GONE
        val isRemoteEnabled = viewModel.getStringSharedPref("pref_launcher_remote_enabled", "false").equals("true", ignoreCase = true)
        val remoteSplashUrl = viewModel.getStringSharedPref("pref_launcher_remote_splash_url", "")

        if (isRemoteEnabled) {
            viewDataBinding.closeImage.visibility = View.GONE
            viewDataBinding.contentLayout.visibility = View.GONE

            Glide.with(this)
                .load(remoteSplashUrl)
                .placeholder(R.drawable.splash_imageview)
                .error(R.drawable.splash_imageview)
                .into(viewDataBinding.backgroundImage)
        } else {
            val theme = viewModel.getStringSharedPref("pref_ui_selected_theme", "")
            if (!this.isApplicationDarkTheme(theme)) {
                // Releasing any earlier player matters on the second call, so two players are
                // never held at once.
                mBackgroundPlayer?.release()
                mBackgroundPlayer = MediaPlayer()
                // The raw resource is addressed by an android.resource URI built from the package
                // name and the resource id.
                val videoUri = Uri.parse("android.resource://$packageName/${R.raw.splash_bg_vector_2020}")
                try {
                    mBackgroundPlayer?.apply {
                        setDataSource(this@UmangLauncherActivity, videoUri)
                        setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                                .build()
                        )
                        // The player is muted and loops. prepareAsync returns at once, and the
                        // ready player is handed to the prepared listener.
                        setVolume(0.0f, 0.0f)
                        isLooping = true
                        setOnPreparedListener(MediaPrepareListener(this@UmangLauncherActivity, 0))
                        prepareAsync()
                    }
                    // SplashAnimationTask runs in lifecycleScope, so it is cancelled when the
                    // activity is destroyed.
                    viewDataBinding.videoView.holder.addCallback(VideoSurfaceCallback(this@UmangLauncherActivity))
                    viewDataBinding.videoView.setOnErrorListener(MediaErrorListener(0))
                    lifecycleScope.launch {
                        SplashAnimationTask(this@UmangLauncherActivity)()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun getContainerId(): Int {
        return 0
    }


    /**
     * Continues the start unless an update is both available and blocking, and returns early when
     * checkForDownTime reports downtime. It first copies stored keys from secured storage into
     * UmangApplication's static fields. If that throws, auth is fetched when online, or else taken
     * from the remote config fallback. It then decides between asking for auth and loading init
     * data.
     */
    override fun onForceAppUpdateAvailable(isAvailable: Boolean, blockUser: Boolean) {
        if (!isAvailable || !blockUser) {
            if (checkForDownTime()) return
            try {
                UmangApplication.nUs = viewModel.getSecuredData("n_u_s")
                UmangApplication.nUxK = viewModel.getSecuredData("n_u_x_k")
                UmangApplication.nUmdS = viewModel.getSecuredData("n_u_md_s")
                UmangApplication.nUmpS = viewModel.getSecuredData("n_u_mp_s")
                viewModel.getSecuredData("n_w_a")
                UmangApplication.nDs = viewModel.getSecuredData("n_d_s")
                UmangApplication.nDx = viewModel.getSecuredData("n_d_x")
                UmangApplication.nDm = viewModel.getSecuredData("n_d_m")


                UmangApplication.nUk = viewModel.getSecuredData("n_u_k")
                UmangApplication.nCk = viewModel.getSecuredData("n_c_k")
                UmangApplication.nDk = viewModel.getSecuredData("n_d_k")
            } catch (e: Exception) {
                if (isNetworkConnected()) {
                    viewModel.getAuth(this@UmangLauncherActivity)
                } else {
                    if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null) {
                        try {
                            val responseObj = JSONObject(remoteConfig.getString("android_skey_init"))
                            val responseStr = responseObj.getString("skey_response")
                            val authResponse = ResponseDecryptor.getResponseClass(responseStr, AuthResponse::class.java,this@UmangLauncherActivity)
                            viewModel.secureAuthData(authResponse)
                        } catch (e: Exception) {
                            ExceptionUtils.printException(e)
                        }
                    }
                }
            }
            // Example: a first launch with no stored n_d_m and an empty nUs asks for auth. When
            // either of those is set, the launch goes straight to loadInitData.
            if (viewModel.getStringSharedPref("n_d_m","").equals("", ignoreCase = true)) {
                if (UmangApplication.nUs.equals("", ignoreCase = true)) {
                    // Network auth runs only when online and canFetchNewData allows it for
                    // pref_auth_fetch_time. Otherwise the bundled auth response is used, provided
                    // the remote config value is non-empty.
                    if (isNetworkConnected() && viewModel.canFetchNewData("pref_auth_fetch_time")) {
                        viewModel.getAuth(this@UmangLauncherActivity)
                    }
                    else {
                        val response = remoteConfig.getString("android_skey_init")
                        if (response != null && !response.isEmpty()) {
                            try {
                                val responseObj = JSONObject(remoteConfig.getString("android_skey_init"))
                                val responseStr = responseObj.getString("skey_response")
                                val authResponse = ResponseDecryptor.getResponseClass(responseStr, AuthResponse::class.java,this@UmangLauncherActivity)
                                viewModel.secureAuthData(authResponse)
                            } catch (e: Exception) {
                                ExceptionUtils.printException(e)
                            }
                        }
                    }
                } else {
                    loadInitData()
                }
            } else {
                loadInitData()
            }
        }
    }
    /**
     * Runs once remote config is ready. It sets the API timeout, stores the internal-API switch
     * and refreshes the saved splash settings. It then saves the session token, registers for
     * push, checks for an update and logs the accessibility state.
     */
    override fun onFirebaseRemoteConfigComplete() {
        try {
            // The timeout arrives as a double and is truncated, so 7.9 becomes 7. The value 7 is
            // also used when reading it fails.
            viewModel.apiTimeout = remoteConfig.getDouble("downtime_timeout_seconds").toLong()
        } catch (e: Exception) {
            viewModel.apiTimeout = 7
            ExceptionUtils.printException(e)
        }

        try {
            val str = remoteConfig.getString("enable_internalApi")
            // enable_internalApi holds a JSON object. Only its internalapi_enable_android value is
            // stored, and only when that key is present.
            if (!str.isNullOrEmpty()) {
                val preObject = JSONObject(remoteConfig.getString("enable_internalApi"))
                if (preObject.has("internalapi_enable_android")) {
                    val strProcessing = preObject.getString("internalapi_enable_android")
                    viewModel.writeData("pref_internal_api", strProcessing)
                }
            }
        }catch (e : Exception) {
            ExceptionUtils.printException(e)
        }
        val remoteConfigData = RemoteConfigHelper.getAppLauncherConfig()
        val remoteEnabled = remoteConfigData.first
        val newRemoteUrl = remoteConfigData.second
        val newLoadTime = remoteConfigData.third

        // True when the stored flag matches the new one as text, so the name means unchanged, not
        // enabled.
        val oldRemoteEnabled = viewModel.getStringSharedPref("pref_launcher_remote_enabled", "false").equals(remoteEnabled.toString())
        val oldRemoteUrl = viewModel.getStringSharedPref("pref_launcher_remote_splash_url", "")

        // Only a changed flag or URL redraws the splash, while both branches save the new values.
        // Example: stored "false" with a new value of true redraws the splash with the remote
        // image.
        if (!oldRemoteEnabled || oldRemoteUrl != (newRemoteUrl ?: "")) {
            viewModel.setStringSharedPref("pref_launcher_remote_enabled",remoteEnabled.toString())
            viewModel.setStringSharedPref("pref_launcher_remote_splash_url", newRemoteUrl ?: "")
            setupSplashBackground()
        } else {
            viewModel.setStringSharedPref("pref_launcher_remote_enabled",remoteEnabled.toString())
            viewModel.setStringSharedPref("pref_launcher_remote_splash_url", newRemoteUrl ?: "")
        }

        // Saved for the next launch, where runSecurityChecks and fetchData read it.
        viewModel.setStringSharedPref("pref_launcher_remote_splash_load_time", newLoadTime.toString())
        viewModel.saveUserSessionToken()

        // These run last in this step, after the splash settings and session token are saved.
        registerForFirebase()
        checkForUpdate()

        // Accessibility counts as enabled only when TalkBack is on as well
        val isAccessibility = this.isTalkBackEnabled() &&
                this.isAccessibilityEnabled()
        logAnalyticsClickActionEvent(if (isAccessibility) "Accessbility Enabled AF_And" else "Accessbility Disabled AF_And","AF_And","accessibility_feature_event")
    }

    /**
     * The token is handed to the view model together with this activity.
     */
    override fun onDeviceTokenComplete(token: String) {
        viewModel.saveDeviceToken(this,token)
    }

    /**
     * Uses the same bundled fallback as the last branch of loadInitData: it decrypts init_response
     * from android_skey_init and secures it. Errors are only printed.
     */
    fun onInitError() {
        if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null) {
            try {
                val responseObj = JSONObject(remoteConfig.getString("android_skey_init"))
                val responseStr = responseObj.getString("init_response")
                val initResponse = ResponseDecryptor.getNormalResponseClass(
                    responseStr, InitResponse::class.java,this, 0
                )
                viewModel.secureInitData(initResponse)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    /**
     * Registered on every start, so the StartupListener callbacks reach this instance again after
     * it returns from the background.
     */
    override fun onStart() {
        super.onStart()
        this@UmangLauncherActivity.setIBaseConfigTaskCompleteListener(this@UmangLauncherActivity)
    }

    /**
     * The screen name and page view are logged on every resume, not just once per launch.
     */
    override fun onResume() {
        super.onResume()
        this@UmangLauncherActivity.sendAnalyticsScreenName("Splash Screen")
        logAnalyticsPageViewEvent("First screen_SPL_And","SPL_And")
       }

    /**
     * Only a new intent with a data URI is routed; any other new intent is just passed to super.
     */
    override fun onNewIntent(intent: Intent) {
        if (intent.data != null) {
            // routeByLoginState reads the activity's intent: the new link becomes it first.
            setIntent(intent)
            routeByLoginState()
        }
        super.onNewIntent(intent)
    }

    /**
     * Hiding the views and stopping the player inside a try means an error there is only printed.
     * The player is then stopped, released and set to null, so a later setupSplashBackground has
     * no old player to release.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            viewDataBinding.closeImage.visibility = View.GONE
            viewDataBinding.contentLayout.visibility = View.GONE
            if (mBackgroundPlayer != null) {
                mBackgroundPlayer!!.stop()
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        if (mBackgroundPlayer != null) {
            mBackgroundPlayer!!.stop()
            mBackgroundPlayer!!.release()
            mBackgroundPlayer = null
        }
    }

     /**
      * user_first_visit defaults to "true", so a user with no stored value sees onboarding, and
      * anyone else goes to the guest home.
      */
     fun openOnBoardingOrHome() {
        if (viewModel.getData("user_first_visit", "true").equals("true", ignoreCase = true)) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
            finish()
        } else openGuestHome()
    }


    /**
     * Maps a notification action name, compared case-insensitively, to a target intent. Targets
     * are the home (optionally with a dialog, share, tab or profile screen), an external view for
     * playstore or browser, the in-app browser, rating in the side menu, or a service web view.
     * Each intent built gets the notifId, loadHome and campaignId extras and the click is logged.
     * Any exception falls back to the logged-in home.
     */
    private fun handleNotificationClick(notifId: String?, title: String?, serviceId: String?, action: String, url: String?, tabOrScreen: String, dialogMsg: String?, serviceName: String?, loadHome: String?,campaignId: String?){
        var intent: Intent? = null
        try {
            // Both sides are lowercased, so "OPENAPP" matches "openApp".
            if (action.lowercase() == "openApp".lowercase(Locale.ROOT)) {
                intent = this.getLoggedInUserHomeIntent()
            } else if (action.lowercase() == "openAppWithDialog".lowercase(Locale.ROOT)) {
                intent = this.getLoggedInUserHomeIntent()
                intent.putExtra("dialogMsg", dialogMsg)
                intent.putExtra("title", title)
            } else if (action.lowercase() == "playstore".lowercase(Locale.ROOT) || action.lowercase() == "browser".lowercase(Locale.ROOT)) {
                // playstore and browser both open the url with ACTION_VIEW, which leaves the
                // choice of app to the system.
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            } else if (action.lowercase() == "webview".lowercase(Locale.ROOT)) {
                intent = Intent(this, BrowserWebActivity::class.java)
                intent.putExtra("title", serviceName)
                intent.putExtra("url", url)
            } else if (action.lowercase() == "rating".lowercase(Locale.ROOT)) {
                intent = Intent(this, SideMenuActivity::class.java)
                intent.putExtra("showRating", "showRating")
            } else if (action.lowercase() == "share".lowercase(Locale.ROOT)) {
                intent = this.getLoggedInUserHomeIntent()
                intent.putExtra("share", "share")
            } else if (action.lowercase() == "openAppWithTab".lowercase(Locale.ROOT)) {
                intent = this.getLoggedInUserHomeIntent()
                intent.putExtra("openAppWithTab", tabOrScreen)
            } else if (action.lowercase() == "openAppWithScreen".lowercase(Locale.ROOT)) {
                // Only myprofile and myprofilegeneral open the profile screen; any other screen
                // name goes to the logged-in home.
                if (tabOrScreen.lowercase() == "myprofile".lowercase(Locale.ROOT) || tabOrScreen.lowercase() == "myprofilegeneral".lowercase(Locale.ROOT)) {
                    intent = Intent(this, ProfileActivity::class.java)
                } else {
                    intent = this.getLoggedInUserHomeIntent()
                }
            } else if (action.lowercase() == "service".lowercase(Locale.ROOT)) {
                if (serviceId != null && !serviceId.equals("", ignoreCase = true)) {
                    var foundService: ServiceData? = null
                    val finalServiceId = serviceId
                    // Service lookup runs off the main thread; the result is awaited below
                    val serviceNameThread = Thread { foundService = viewModel.storageRepository.getServiceDataById(finalServiceId) }
                    serviceNameThread.start()
                    try {
                        serviceNameThread.join()
                    } catch (ex: InterruptedException) {
                        ExceptionUtils.printException(ex)
                    }
                    val foundServiceName = if (foundService != null) {
                        foundService!!.serviceId
                        foundService!!.serviceName
                    } else this.resources.getString(R.string.app_name)
                    // A non-empty serviceName from the notification takes priority over the
                    // looked-up name.
                    var pageTitle = serviceName
                    if (serviceName == null || serviceName.equals("", ignoreCase = true)) {
                        pageTitle = foundServiceName
                    }
                    // Torvolin urls open through openTorvolin and return before the common extras,
                    // the logging and startActivity below.
                    if (AppUtils.checkIsTorvolinUri(url ?: "")) {
                        this.openTorvolin(viewModel,  serviceId, "notification", "", "", "")
                        intent = null
                        return
                    } else if (!url.isNullOrEmpty() && !WebUrlSecurity.isAllowedServiceUrl(url)) {
                        intent = this.getLoggedInUserHomeIntent()
                    } else {
                        intent = Intent(this, CommonWebViewActivity::class.java)
                        intent.putExtra("fromNotif", "fromNotif")
                        intent.putExtra("service_name", pageTitle)
                        intent.putExtra("service_url", url)
                        intent.putExtra("service_id", serviceId)
                        intent.putExtra("source_tab", "notification")
                        intent.putExtra("source_section", "")
                        intent.putExtra("source_state", "")
                        intent.putExtra("source_banner", "")
                    }
                } else {
                    intent = this.getLoggedInUserHomeIntent()
                }
            } else if (action.equals("sub_service", ignoreCase = true) && serviceId != null && url != null) {
                if (WebUrlSecurity.isAllowedServiceUrl(url)) {
                    intent = Intent(this, CommonWebViewActivity::class.java)
                    intent.putExtra("service_id", serviceId)
                    intent.putExtra("service_name", title)
                    intent.putExtra("service_url", url)
                    intent.putExtra("service_language", viewModel.getData("PrefLanguageSelected", "en"))
                } else {
                    intent = this.getLoggedInUserHomeIntent()
                }
            } else {
                // An unknown action restarts this launcher activity, carrying the notification
                // extras added below.
                intent = Intent(this, UmangLauncherActivity::class.java)
            }
            // intent is non-null on every path that gets here, because the only null case returns
            // early.
            intent!!.putExtra("notifId", notifId)
            intent.putExtra("loadHome", loadHome)
            intent.putExtra("campaignId", campaignId)
            this.logAnalyticsCustomEvent(
                "Notification Click",
                "clicked",
                "Side Menu Screen",
                campaignId)

            startActivity(intent)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            startActivity(this.getLoggedInUserHomeIntent())
        }
    }


}
