/*
 * Hosts a web service page in an AgentWeb-managed WebView and serves as that page's native side.
 * It reads the service URL, name, id, language and origin tag from the launching intent, builds
 * the WebView with custom clients, and registers JavaScript interface objects chosen by the origin
 * tag. Helper and bridge objects, built with this activity, call back through its callback
 * interfaces to run scripts, show dialogs, ask for permissions and start activities. Results reach
 * the page as a script call to the function named in successCallbackFunction, so the page must set
 * that name before starting an action that reports back. Activity results and permission results
 * are dispatched by request code to the object that handles them.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageOptions
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.Status
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import commonweb.ActionRunnable
import app.commonwebview.actions.BackPressCallback
import app.commonwebview.actions.BooleanLoaderToggle
import app.commonwebview.actions.ChatInitiateClickListener
import commonweb.CommonWebChromeClient
import app.commonwebview.actions.CommonWebViewClient
import app.commonwebview.actions.CropImageCallback
import commonweb.FileChooserResultListener
import app.commonwebview.actions.HandleCropResultLambda
import commonweb.ImagePickerResultListener
import app.commonwebview.actions.JsCallbackA1Notifier
import app.commonwebview.actions.NotifyFailureCallback
import app.commonwebview.actions.observeViewModelEvents
import app.commonwebview.actions.PositiveDialogHandler
import app.commonwebview.actions.PostFailureToUiThread
import app.commonwebview.actions.SendBase64VideoToJs
import app.commonwebview.actions.SendEncodedResultToJs
import app.commonwebview.actions.StartTimerLambda
import app.commonwebview.actions.TotpSubmitLambda
import commonweb.WebViewKeyListener
import app.commonwebview.actions.WebViewResultListener131
import app.commonwebview.actions.WebViewResultListener38984
import app.commonwebview.actions.WebViewResultListener38985
import app.commonwebview.actions.WebViewResultListener52
import app.commonwebview.actions.WebViewResultListener98
import app.download.BalanceWebInterface
import app.download.CameraCallbackInterface
import app.download.ContactCallbackInterface
import app.download.DynamicInfoCallbackInterface
import app.download.FileChooserInterface
import app.download.GuideCallbackInterface
import app.download.EpfoHost as JeevanPramaanInterface
import app.download.LocationJsBridge
import app.download.NdliCallbackInterface
import app.download.SchemeJsInterface
import app.download.WebViewBridge
import webcallbacks.ActivityCallbacks
import app.webview.LocationCallbacks
import app.webview.MediaChooserCallbacks
import app.webview.NdliDocumentCallbacks
import app.webview.SchemeBookmarkCallbacks
import app.webview.WebViewCallbacks
import app.remoteconfig.RemoteConfigHelper
import repository.StorageRepository
import app.webview2.getCommonWebViewLoginType
import audio.recorder.EncodedFileHandler
import ui.imagepicker.PhotoPicker
import app.filebase64.EncodeHost
import app.ui.isLocationGpsEnabled
import app.ui.isLocationPermissionGranted
import app.ui.isSelfStoragePermissionsGranted
import app.ui.isStoragePermissionsGranted
import app.ui.ExceptionUtils.printException
import app.ui.requestCameraStoragePermissions
import app.ui.showAlertDialog
import app.ui.AppUtils.showInfoDialog
import app.ui.showLongToast
import app.ui.showShortToast
import app.files.getLoggedInUserHomeIntent
import app.files.getNumbers
import app.files.getSize
import app.files.inMb
import app.files.isNotInternationalApp
import app.files.showTitleAndDescriptionDialog
import app.files.showToast
import app.databinding.WebContentBinding
import app.dialog.ConfirmDialog
import app.dialog.DialogButtonClickListener
import app.helpers.ProfileImagePicker
import app.helpers.checkAndRedirectToDepartmentWeb
import app.helpers.getWebViewUrlForEcmaSupport
import app.helpers.putDetailsInWebArgument
import app.helpers.startMapIntent
import totp.authsheet.AuthenticatorTimerManager
import totp.authsheet.TotpAuthenticatorSheetFragment
import app.ui.widgets.ClickRouter
import app.ui.widgets.TimerBubbleController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.browser.BrowserWebActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Most members are either state that helpers read through the callback interfaces (service fields,
 * crop constraints, callback names) or thin wrappers over activity APIs, so a helper's behaviour
 * often depends on values the page set earlier through this class.
 */
class CommonWebViewActivity : BaseActivity<CommonWebViewActivityViewModel, WebContentBinding>(), SchemeBookmarkCallbacks, ActivityCallbacks, NdliDocumentCallbacks, WebViewCallbacks,
    DialogButtonClickListener, LocationCallbacks, MediaChooserCallbacks {

    companion object {
        val TAG: String = CommonWebViewActivity::class.java.simpleName
        val bookDownloadCallbackHandler: Handler? = null
        val ndliDownloadCallbackHandler: Handler? = null
    }

    /**
     * Created on the first selectImages call and reused afterwards, so the launchers it was given
     * stay the same.
     */
    private var imagePicker: PhotoPicker? = null
    /**
     * Created on the first startCropImageHelper call and reused afterwards.
     */
    private var cropHelper: ProfileImagePicker? = null
    /**
     * Created once, on the first startSmsReceiver call; a non-null value also means the SMS
     * receiver is registered, so later calls only restart the consent request.
     */
    private var smsRetrieverClient: SmsRetrieverClient? = null
    /**
     * Service fields are filled from intent extras in onViewCreated; an empty serviceId picks the
     * menu shown without service actions.
     */
    override var serviceName: String = ""
    override var serviceId: String = ""
    private var serviceLanguage: String = ""
    override var serviceUrl: String? = null
    /**
     * Origin tag from the "cwb_intent_from" extra; it decides the options menu, the right icon's
     * visibility and which JavaScript interfaces the page gets.
     */
    private var intentFrom: String = ""
    var isWebPageLoaded = false
    /**
     * handleBackPress compares the current page URL with this value, with or without a trailing
     * slash, to decide when back closes the activity instead of going back in history.
     */
    var baseUrl: String? = ""

    /**
     * Stays null when onViewCreated returns early because there is no network or when building the
     * WebView throws; handleBackPress then finishes the activity.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Taken from agentWeb after it is built; several script calls use !! on it, so they throw if
     * they run before the view exists.
     */
    private var webView: WebView? = null
    /**
     * Always empty, so the start URL is loaded without extra HTTP headers.
     */
    val additionalHeaders: Map<String, String> = emptyMap()

    /**
     * Name of the page function that receives native results; the sending methods skip the call
     * when it is empty. setCallbackFunctions sets both names together.
     */
    override var successCallbackFunction: String = ""
    /**
     * Passed to the biometric selection screen along with the success name when the request with
     * code 1133 is granted.
     */
    override var failureCallbackFunction: String = ""
    /**
     * Crop and file constraints set together by setCropImageConstraints, where a null argument
     * becomes "", false or 0.
     */
    override var maximumSize: String = ""
    override var typesConstraints: String = ""
    private var cropEnabled = false
    override var cropHeight = 0
    override var cropWidth = 0
    override var cropType: String = ""

    override var fileSize: String = ""
    /**
     * The JVM name keeps this property's generated setter from clashing with the
     * setCropImageId(Int) override, which would otherwise have the same JVM signature.
     */
    @set:JvmName("setCropImageIdValue")
    var cropImageId = 0

    override var imageSelectedPath: String = ""

    //Video view
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Single-URI and multi-URI web file chooser callbacks; openFileInput keeps at most one of each
     * pending, answering any previous one with null first.
     */
    private var filePathCallback: ValueCallback<Uri>? = null
    private var uploadMessage: ValueCallback<Array<Uri?>?>? = null

    /**
     * Assigned only in buildJsInterfaces for origins that get the full interface set; otherwise it
     * stays null and its permission results are dropped.
     */
    private var downloadCallback: DownloadCallbackInterface? = null
    /**
     * Same lifetime as downloadCallback; permission codes 1144 to 1146 reach it only when it was
     * created.
     */
    private var ndlHandler: NdliCallbackInterface? = null

    /**
     * Set when app settings are opened from a "LOCATION_PERMISSION_STATUS" dialog and cleared
     * again in onResume.
     */
    private var locationSettingsOpened = false
    private var fullScreenDialog: TotpAuthenticatorSheetFragment? = null
    internal var mediaHandler: TimerBubbleController? = null
    var bottomSheetHandler: AuthenticatorTimerManager? = null
    private var smsReceiver: BroadcastReceiver? = null
    private var audioRecorder: EncodedFileHandler? = null
    private var videoRecorder: EncodeHost? = null
    /**
     * Digit count handed to getNumbers when pulling the OTP out of an SMS; startSmsReceiver
     * replaces it only with a non-empty value.
     */
    private var otpDigits: String = "6"

    /**
     * These getters expose activity state to helpers through the callback interfaces;
     * webViewContext is null until onViewCreated has built the view.
     */
    override val storageRepository: StorageRepository
        get() = viewModel.storageRepository

    override val userInfo: String
        get() = viewModel.userEncodedHeader

    override val commonWebViewIntent: Intent
        get() = intent

    override val context: AppCompatActivity
        get() = this

    override val contextResources: Resources
        get() = resources

    override val scope: CoroutineScope
        get() = lifecycleScope

    override val activity: BaseActivity<*, *>
        get() = this

    override val webViewContext: WebView?
        get() = webView

    override fun getContainerId(): Int
        = 0

    override fun getLayoutId(): Int
        = R.layout.activity_common_web

    /**
     * Reflects the isCrop value last passed to setCropImageConstraints, false when that was null
     * or never called.
     */
    override val isCrop: Boolean
        get() = cropEnabled


    /**
     * The dialog cannot be dismissed without a button, and its type string comes back to onOkClick
     * or onCancelClick to pick the follow-up action.
     */
    override fun openDialog(title: String, msg: String, yesBtn: String, noBtn: String, type: String) {
        val mCustomDialog = ConfirmDialog.newInstance(title, msg, yesBtn, noBtn, type)
        mCustomDialog.setDialogButtonClickListener(this)
        mCustomDialog.isCancelable = false
        mCustomDialog.show(supportFragmentManager, "CustomDialogWithType")
    }

    override fun showInfoPopup(message: String, stringResId: Int, forceBack: Boolean, onOk: () -> Unit) {

    }

    override fun showShortToastMessage(message: String) {
        this.showShortToast(message)
    }

    override fun showToastMessage(message: String) {
        this.showLongToast(message)
    }

    override fun showInfoPopup(message: String, onOk: () -> Unit) {
        showInfoDialog(this, message, onOk)
    }

    override fun showShortToastMessage(messageId: Int) {
        this.showShortToast(messageId)
    }

    override fun showToastMessage(messageId: Int) {
        this.showLongToast(messageId)
    }

    /**
     * Resolves the four string resources and delegates to the String overload, so both overloads
     * share one dialog setup.
     */
    override fun openDialog(title: Int, msg: Int, yesBtn: Int, noBtn: Int, type: String) {
        val titleNew = getString(title)
        val msgNew = getString(msg)
        val yesBtnNew = getString(yesBtn)
        val noBtnNew = getString(noBtn)
        openDialog(titleNew, msgNew, yesBtnNew, noBtnNew, type)
    }

    /**
     * Clears the session cookies of the url when it matches one of the urls in the passed json array.
     */
    fun clearServicePlusSessions(url: String, urlsJson: String) {
        // urlsJson must be a JSON array; each entry is matched as a substring of url, so an entry
        // "portal" matches any URL containing "portal". Malformed JSON is caught and logged,
        // leaving cookies untouched.
        try {
            val array = JSONArray(urlsJson)
            for (i in 0 until array.length()) {
                if (url.contains(array.get(i).toString())) {
                    // Each of the three named cookies is overwritten with an empty quoted value
                    // for this URL only.
                    CookieManager.getInstance().setCookie(url, "AlteonP=''")
                    CookieManager.getInstance().setCookie(url, "DWRSESSIONID=''")
                    CookieManager.getInstance().setCookie(url, "JSESSIONID=''")
                    // For URLs that also contain this substring, every session cookie of every
                    // site is removed, not only the three above; the empty callback means
                    // completion is not awaited.
                    if (url.contains("telangana")) {
                        CookieManager.getInstance().removeSessionCookies { }
                    }
                }
            }
        } catch (e: Exception) {
            printException(e)
        }
    }

    /**
     * Opens a file chooser and keeps the web callbacks to answer once a file is picked.
     */
    fun openFileInput(filePathCallback: ValueCallback<Uri>?, uploadMessage: ValueCallback<Array<Uri?>?>?, allowMultiple: Boolean) {
        // A pending earlier callback is answered with null so the page that opened the earlier
        // chooser learns it was cancelled before the reference is replaced.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        this.uploadMessage?.onReceiveValue(null)
        this.uploadMessage = uploadMessage
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        if (allowMultiple) {
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        // The chooser is launched with this type, so files of any MIME type are offered.
        i.type = "*/*"
        // In this class only the 51426 branch of handleRequestLauncherResults answers the stored
        // callbacks.
        startActivityForResultWithLauncher(Intent.createChooser(i, "Choose a file"), fileChooserLauncher)
    }

    override fun getIntent(classToStart: Class<*>): Intent {
        return Intent(this, classToStart)
    }

    /**
     * Function used to evaluate a script on webview.
     *
     * @param script         : Holds the script to evaluate.
     * @param resultCallback : Receives the result of the script.
     */
    override fun evaluateJavascriptInterface(script: String, resultCallback: ValueCallback<String>?) {
        // Does not switch threads, so callers must already be on the UI thread; throws if the
        // WebView has not been built yet.
        webView!!.evaluateJavascript(script, resultCallback)
    }

    /**
     * Function used to send callback function on webview with passed param.
     *
     * @param callbackFunction : Holds the callback function name.
     * @param result           : Holds the param for callback function.
     */
    override fun sendResultToJavascriptInterfaceCallback(callbackFunction: String, result: String) {
        // An empty function name means the page registered no callback, so nothing is sent.
        if (callbackFunction.length > 0) {
            webView!!.evaluateJavascript(buildCallbackScript(callbackFunction, result), null)
        }
    }

    /**
     * JSONObject.quote turns the result into one double-quoted string literal with quotes,
     * backslashes and control characters escaped, e.g. name "onDone" and result a"b give
     * onDone("a\"b"). The function name is inserted as is.
     */
    private fun buildCallbackScript(callbackFunction: String, result: String): String {
        return "$callbackFunction(${JSONObject.quote(result)})"
    }

    /**
     * Posts to the UI thread, so it can be called from background threads; does nothing if the
     * WebView does not exist yet.
     */
    override fun loadUrlJavascriptOnCallbackWithResult(callbackFunction: String, result: String) {
        if (callbackFunction.isNotEmpty()) {
            runOnUiThread {
                webView?.evaluateJavascript(buildCallbackScript(callbackFunction, result), null)
            }
        }
    }

    override fun setSharedPrefValue(key: String, value: String) {
        viewModel.setStringSharedPref(key, value)
    }

    override fun getSharedPrefValue(key: String, defaultValue: String): String {
        return viewModel.getStringSharedPref(key, defaultValue)
    }

    /**
     * Recomputes the encoded header from the same inputs onViewCreated used, so header-relevant
     * state changed later, such as stored consent, is picked up.
     */
    override fun updateHeader() {
        viewModel.getHeaderEncodedString(this, intent, serviceId,  intentFrom, serviceLanguage)
    }

    override fun setCallbackFunctions(successFunction: String, failureFunction: String) {
        this.successCallbackFunction = successFunction
        this.failureCallbackFunction = failureFunction
    }

    /**
     * Null arguments reset each constraint to its neutral value, e.g. (null, "jpg", null, 300,
     * null, null) leaves maximumSize "", cropEnabled false, cropWidth 0.
     */
    override fun setCropImageConstraints(
        maximumSize: String?,
        types: String?,
        isCrop: Boolean?,
        cropHeight: Int?,
        cropWidth: Int?,
        cropType: String?
    ) {
        this.maximumSize = maximumSize ?: ""
        this.typesConstraints = types ?: ""
        this.cropEnabled = isCrop ?: false
        this.cropHeight = cropHeight ?: 0
        this.cropWidth = cropWidth ?: 0
        this.cropType = cropType ?: ""
    }

    override fun setCropImageId(id: Int) {
        this.cropImageId = id
    }

    /**
     * Log JSON is delivered through the success callback name; like
     * sendResultToJavascriptInterfaceCallback it needs the UI thread and a built WebView.
     */
    override fun sendLogsToWeb(logJson: String) {
        if (successCallbackFunction.isNotEmpty()) {
            webView!!.evaluateJavascript(buildCallbackScript(successCallbackFunction, logJson), null)
        }
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * Posted to the UI thread; ignored when the WebView has not been built.
     */
    override fun loadWebUrl(url: String) {
        runOnUiThread { webView?.loadUrl(url) }
    }

    override fun startBrowserWebActivity(title: String, url: String) {
        val intent = Intent(this, BrowserWebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * The back callback is tied to this activity's lifecycle, so the dispatcher drops it when the
     * activity is destroyed.
     */
    override fun setViewClickListeners() {
        viewDataBinding.progressContainer.leftIcon.setOnClickListener(ClickRouter(this, 10))
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    override fun showHeaderTitle(title: String) {
        runOnUiThread {
            viewDataBinding.progressContainer.titleText.text = title
        }
    }

    /**
     * An empty url falls back to serviceUrl, or to "" when that is null, before the service
     * details and login type are packed into the argument.
     */
    override fun showLoginPopup(url: String) {
        showLoginPopupOnUiThread(putDetailsInWebArgument(
            if (url.isEmpty()) serviceUrl ?: "" else url,
            serviceName, serviceId, serviceLanguage,
            getCommonWebViewLoginType(intentFrom)))
    }

    /**
     * type is the same string given to openDialog, so each branch is the confirmed follow-up of
     * one kind of dialog; unknown types do nothing.
     */
    override fun onOkClick(type: String?) {
        when (type) {
            "PERMISSION" -> {
                val settingsIntent = Intent()
                settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                settingsIntent.setData(Uri.fromParts("package", packageName, null))
                startActivity(settingsIntent)
            }

            "LOCATION_PERMISSION_STATUS" -> {
                val settingsIntent = Intent()
                settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                settingsIntent.setData(Uri.fromParts("package", packageName, null))
                startActivity(settingsIntent)
                // Marks that settings were opened for a location permission so onResume can clear
                // the mark.
                locationSettingsOpened = true
            }

            "PERMISSION_GPS" -> {
                val gpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Launched through a registered launcher rather than startActivity so the return
                // from GPS settings produces an activity result.
                gpsSettingsLauncher.launch(gpsIntent)
            }

            "PERMISSION_GPS_STATUS" -> {
                val settingsGPSIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Returning from settings is reported through gpsStatusLauncher; cancelling this
                // dialog instead sends "F" from onCancelClick.
                gpsStatusLauncher.launch(settingsGPSIntent)
            }

            "LOCATION_DISABLE" -> {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

            "DIGI_LOCKER_LOGOUT" -> {
                // nothing to do
            }

            "FBREADER" -> {
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=org.geometerplus.zlibrary.ui.android")
                )
                startActivity(i)
            }
            "FORCEBACK" -> {
                // handleBackPress is posted to the UI thread; if posting throws, the exception is
                // logged and it runs directly instead.
                try {
                    runOnUiThread { handleBackPress() }
                } catch (e: Exception) {
                    printException(e)
                    handleBackPress()
                }
            }
        }
    }

    /**
     * Only a cancelled "PERMISSION_GPS_STATUS" dialog reports back, sending "F" so the page learns
     * GPS stays off; other cancels just close the dialog.
     */
    override fun onCancelClick(type: String?) {
        if (type != null) {
            when (type) {
                "PERMISSION_GPS_STATUS" -> {
                    loadUrlJavascriptOnCallbackWithResult(successCallbackFunction, "F")
                }
            }
        }
    }

    /**
     * The listed origins get no menu. Otherwise an empty serviceId picks one menu resource and a
     * non-empty one another, which is then trimmed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        when (intentFrom) {
            "cwb_from_scheme_apply", "from_scheme", "cwb_from_umang_guide", "cwb_from_scheme_detail", "from_find_scheme", "cwb_from_job_opportunities" -> {
                //hide menu
            }

            else -> {
                if (serviceId.isEmpty()) {
                    menuInflater.inflate(2131689481, menu)
                } else {
                    menuInflater.inflate(2131689488, menu)
                    // setOptionalIconsVisible exists only on MenuBuilder, hence the type check;
                    // one item is dropped unless chat is enabled remotely and the user is logged
                    // in, and another is always dropped.
                    if (menu is MenuBuilder) {
                        if (!RemoteConfigHelper.isChatEnable() || !viewModel.isUserLoggedIn()) {
                            menu.removeItem(2131362256)
                        }
                        menu.removeItem(2131363401)
                        menu.setOptionalIconsVisible(true)
                    }
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    //New launcher for video recording
    private val videoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultListener98(this))


    //Launcher for choose image
    private val imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickerResultListener(this))
    private val imageLauncherAlt = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultListener52(this))

    //new launcher for file chooser
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FileChooserResultListener(this))

    /**
     * Launchers are registered as fields because the Activity Result API requires registration
     * before the activity reaches the started state.
     */
    private val gpsSettingsLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultListener38984(this))
    private val gpsStatusLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultListener38985(this))
    private val smsConsentLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultListener131(this))

    /**
     * Dispatches an activity result by request code; codes without a branch are ignored.
     */
    fun handleRequestLauncherResults(result: ActivityResult, requestCode: Int) {
        when (requestCode) {
            // Codes 47 and 52 are handled entirely by the shared bridge object.
            47, 52 -> commonHandler.handleRequestLauncherResults(result, requestCode)

            // A video over 10 MB is rejected, e.g. 12.4 MB shows the size error while 9.8 MB or
            // exactly 10.0 MB goes to the recorder. A cancelled result or one without a URI shows
            // the must-select message.
            98 -> if (result.resultCode == RESULT_OK && result.data?.data != null) {
                val actualVideoUri = result.data!!.data!!
                val size = actualVideoUri.getSize(this)
                val fileSizeInMb = inMb(size)
                if (fileSizeInMb > 10.0) {
                    val msg = getString(R.string.file_size_check_error)
                    showInfoPopup(msg)
                } else {
                    videoRecorder?.onVideoRecordCompleteNew(actualVideoUri, size)
                }
            } else {
                val msg = getString(R.string.mustselectfile)
                showToast(msg)
            }

            51426 -> {
                // A cancelled chooser answers both pending callbacks with null and clears them, so
                // a new chooser can be opened.
                if (result.resultCode != RESULT_OK) {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                } else if (result.data != null) {
                    // When both callbacks are pending, the single-URI one is answered and the
                    // multi-URI one is left as is.
                    if (filePathCallback != null) {
                        val uri = result.data?.data
                        filePathCallback!!.onReceiveValue(uri)
                        filePathCallback = null
                    } else if (uploadMessage != null) {
                        val results = collectUris(result)
                        uploadMessage!!.onReceiveValue(results)
                        uploadMessage = null
                    }
                }
            }

            // Whatever the result code, fetching restarts with code 1102, so permission and GPS
            // state are checked again after returning from settings.
            38984 -> startFetchingLocation(1102)
            // Reports the GPS state as it is after returning from settings, "S" when enabled and
            // "F" otherwise, whatever the result code.
            38985 -> if(this.isLocationGpsEnabled()) {
                    loadUrlJavascriptOnCallbackWithResult(successCallbackFunction, "S")
                } else {
                    loadUrlJavascriptOnCallbackWithResult(successCallbackFunction, "F")
                }

            // Only an accepted consent with a message containing "OTP", in that case, sends the
            // extracted digits; a denied consent sends nothing.
            131 -> if (result.resultCode == RESULT_OK) {
                // Get SMS message content
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { msg ->
                    if (msg.contains("OTP")) {
                        sendResultToJavascriptInterfaceCallback(successCallbackFunction, getNumbers(msg, otpDigits))
                    }
                }
            }
        }
    }

    /**
     * A single data string takes precedence over clip data; e.g. three picked files without a data
     * string give an array of three URIs. With neither, the result is null.
     */
    private fun collectUris(result: ActivityResult): Array<Uri?>? {
        var uris: Array<Uri?>? = null
        try {
            if (result.data?.dataString != null) {
                val uri = result.data?.dataString?.let { Uri.parse(it) }
                uris = arrayOf(uri)
            } else if (result.data?.clipData != null) {
                val imagesCount = result.data?.clipData!!.itemCount
                val filePathcallback = arrayOfNulls<Uri>(imagesCount)
                uris = filePathcallback
                for (i in 0 until imagesCount) {
                    filePathcallback[i] =
                        result.data?.clipData!!.getItemAt(i).uri
                }
            }
        } catch (e: Exception) {
            // An exception part-way through clip data is logged and the array filled so far is
            // returned.
            printException(e)
        }

        return uris
    }


    /**
     * Item ids are compared with resource constants; several items first check the network and
     * only show a toast when offline.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            com.just.agentweb.R.id.info, 2131363401 -> {
                if (!this.isNetworkConnected()) {
                    showToast(2132018931)
                    return true
                }
                val bundle = Bundle()
                bundle.putString("from", "common_web")
                // A "main_service_id" extra, when present, replaces serviceId both in the bundle
                // and in the "service_id" extra.
                bundle.putString("serviceId", if (this.intent.hasExtra("main_service_id")) this.intent.getStringExtra("main_service_id") else this.serviceId)
                val intent = NavGraphHostActivity.newIntent(this, 2131363614, 2131820546, bundle)
                if (this.intent.hasExtra("main_service_id")) {
                    intent.putExtra("service_id", this.intent.getStringExtra("main_service_id"))
                } else {
                    intent.putExtra("service_id", this.serviceId)
                }
                // Without loaded service data the rating and category extras are sent as empty
                // strings.
                if (viewModel.serviceData != null) {
                    intent.putExtra("rating", viewModel.serviceData!!.rating)
                    intent.putExtra("MULTICATE_VALUE", viewModel.serviceData!!.multicatname)
                } else {
                    intent.putExtra("rating", "")
                    intent.putExtra("MULTICATE_VALUE", "")
                }
                startActivity(intent)
                return true
            }
            2131363634 -> {
                if (!this.isNetworkConnected()) {
                    showToast(2132018931)
                    return true
                }
                // Only asks the view model for the share message; nothing is shown from here.
                viewModel.getDepartmentShareMessage(serviceId)
                return true
            }
            2131364220 -> {
                if (viewModel.serviceData != null) {
                    val serviceData = viewModel.serviceData!!
                    // A map opens only when both coordinates are non-blank; without service data
                    // the tap is consumed with no feedback.
                    if (serviceData.lat.trim().isNotEmpty() && serviceData.log.trim().isNotEmpty()) {
                        this.startMapIntent(serviceData.lat, serviceData.log, serviceData.serviceName)
                    } else {
                        showToast(2132018428)
                    }
                }
                return true
            }
            2131362256 -> {
                startChat()
                if (!this.isNetworkConnected()) {
                    showToast(2132018931)
                    return true
                }
                // Existing chat credentials are used only when the init flag reads "true" ignoring
                // case and a chat user id is stored; otherwise a dialog offers to start chat
                // setup.
                if (viewModel.storageRepository.getStringSharedPreference("PrefChatInitCalled", "false").equals("true", true) && !viewModel.storageRepository.getStringSharedPreference("PrefChatUserId", "").equals("", true)) {
                    val intent = Intent(this, SupportChatActivity::class.java)
                    intent.putExtra("username", viewModel.storageRepository.getStringSharedPreference("PrefChatUserId", ""))
                    intent.putExtra("password", viewModel.storageRepository.getStringSharedPreference("PrefChatUserPass", ""))
                    startActivity(intent)
                } else {
                    showTitleAndDescriptionDialog(2132017389, 2132018298, onPositiveClick = ChatInitiateClickListener(this))
                }
                return true
            }
            2131363557 -> {
                startActivity(Intent(this, GlobalSearchActivity::class.java))
                return true
            }
            // Returning false leaves this item unconsumed by this method.
            2131363434 -> return false
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        if (locationSettingsOpened) {
            locationSettingsOpened = false
        }
    }

    /**
     * Throws ActivityNotFoundException when no app can view the URI; nothing here catches it.
     */
    override fun startActionViewIntent(uriString: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uriString)
        startActivity(intent)
    }

    /**
     * Order matters: extras are read before loadData and the header are requested, and the offline
     * branch returns before the WebView is built, leaving agentWeb and webView null.
     */
    override fun onViewCreated() {
        serviceUrl = intent.getStringExtra("service_url")?.trim()
        serviceName = intent.getStringExtra("service_name")?.trim() ?: ""
        intent.getStringExtra("state_id")?.trim()
        serviceId = intent.getStringExtra("service_id") ?: ""
        serviceLanguage = intent.getStringExtra("service_language") ?: ""
        intentFrom = intent.getStringExtra("cwb_intent_from") ?: ""
        viewModel.loadData(serviceId, intentFrom)
        viewDataBinding.progressContainer.titleText.text = serviceName
        setSupportActionBar(viewDataBinding.progressContainer.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // Only the scheme origins show the right icon.
        if (intentFrom == "from_scheme" || intentFrom == "cwb_from_scheme_detail" || intentFrom == "from_find_scheme") {
            viewDataBinding.progressContainer.rightIcon.visibility = View.VISIBLE
        } else {
            viewDataBinding.progressContainer.rightIcon.visibility = View.GONE
        }
        viewModel.getHeaderEncodedString(this, intent, serviceId, intentFrom, serviceLanguage)

        // Offline, the header shows the no-network message in place of a page and the method
        // returns before observing view model events.
        if (!isNetworkConnected()) {
            showWebView()
            viewDataBinding.webView.visibility = View.GONE
            viewDataBinding.headerBinding.root.visibility = View.VISIBLE
            viewDataBinding.headerBinding.bottomLayout.visibility = View.VISIBLE
            viewDataBinding.headerBinding.title.setText(2132018931)
            viewDataBinding.headerBinding.valueText.visibility = View.GONE
            viewDataBinding.headerBinding.icon.setImageResource(2131231705)
            viewDataBinding.headerBinding.subtitle.visibility = View.GONE
            viewDataBinding.headerBinding.subtitle.setText(2132019175)
            return
        }
        // Switches the layout to the header's top section and hides the WebView container before
        // the page starts loading.
        showErrorView()
        try {
            if ((serviceUrl ?: "").isEmpty()) {
                finish()
            }
            val commonWebChromeClient = CommonWebChromeClient(this)
            // The stored flag string, "false" when unset, is handed to
            // getWebViewUrlForEcmaSupport, which decides the URL actually loaded.
            val isEcmSupported = viewModel.getStringSharedPref("pref_is_browser_supported", "false")
            val webUrl: String = serviceUrl!!.getWebViewUrlForEcmaSupport(isEcmSupported)
            // The WebView fills the container, uses this class's clients, asks before opening
            // other pages, gets additionalHeaders for webUrl and starts loading webUrl at the end
            // of the chain.
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewDataBinding.relativeContainer, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(2131100810)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(commonWebChromeClient)
                .setMainFrameErrorView(2131559129, 2131363452)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .additionalHttpHeader(webUrl, additionalHeaders)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(webUrl)

            // Runs only when the builder returned an instance; settings and interfaces are applied
            // to the WebView the builder created.
            agentWeb?.let {
                webView = it.webCreator.webView
                val webSettings = agentWeb?.agentWebSettings?.webSettings
                webSettings?.javaScriptEnabled = true
                // Interface names from buildJsInterfaces become the page-side object names, e.g.
                // "Common".
                agentWeb?.jsInterfaceHolder?.addJavaObjects(buildJsInterfaces())
                // Service URLs containing this substring render with a software layer; all others
                // use a hardware layer.
                if (serviceUrl!!.contains("imd"))
                    agentWeb?.webCreator?.webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null )
                else
                    agentWeb?.webCreator?.webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null )
                agentWeb?.agentWebSettings?.webSettings?.domStorageEnabled = true
                agentWeb!!.agentWebSettings.webSettings.loadWithOverviewMode = true
                agentWeb!!.agentWebSettings.webSettings.useWideViewPort = true
                agentWeb!!.agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_DEFAULT
                if (!isNetworkConnected())
                    agentWeb!!.agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                agentWeb!!.agentWebSettings.webSettings.setGeolocationEnabled(true)
            }
            if (agentWeb != null) {
                // Key events from the WebView go to WebViewKeyListener, which is built with this
                // activity.
                agentWeb!!.webCreator.webView.setOnKeyListener(WebViewKeyListener(this))
            }
        } catch (e: Exception) {
            printException(e)
        }
        // Runs in lifecycleScope, so observation stops when the activity is destroyed; it also
        // starts when WebView setup threw.
        lifecycleScope.launch { observeViewModelEvents() }
    }
    /**
     * These initializers run at construction, before onViewCreated uses them. The same
     * renteVikHandler instance is both given to commonHandler and exposed as "RenteVik", so both
     * reach one object.
     */
    private val renteVikHandler: JeevanPramaanInterface = JeevanPramaanInterface(this)
    private val commonHandler:WebViewBridge  = WebViewBridge(this, renteVikHandler)
    private val webViewClient = CommonWebViewClient(this)


    /**
     * "Common" is always exposed. The guide origin adds "Guide", the scheme origins add "Scheme",
     * job opportunities add nothing more, and every other origin gets the full set, creating
     * downloadCallback and ndlHandler here.
     */
    private fun buildJsInterfaces(): HashMap<String, Any> {
        val interfaces = HashMap<String, Any>()
        interfaces["Common"] = commonHandler
        when (intentFrom) {
            "cwb_from_umang_guide" -> interfaces["Guide"] = GuideCallbackInterface(this)
            "cwb_from_scheme_apply", "from_scheme", "cwb_from_scheme_detail", "from_find_scheme" -> interfaces["Scheme"] = SchemeJsInterface(this)
            "cwb_from_job_opportunities" -> {
            }

            else -> {
                // the "Common" interface is already added at top of this function
                downloadCallback = DownloadCallbackInterface(this)
                ndlHandler = NdliCallbackInterface(this)

                interfaces["RenteVik"] = renteVikHandler
                interfaces["NDL"] = ndlHandler ?: NdliCallbackInterface(this)
                interfaces["Location"]= LocationJsBridge(this)
                interfaces["Balance"] = BalanceWebInterface(this)
                interfaces["HomeWebView"] = DynamicInfoCallbackInterface(this)
                interfaces["Contacts"] = ContactCallbackInterface(this)
                interfaces["Camera"] = CameraCallbackInterface(this)
                interfaces["MHA"] = FileChooserInterface(this)
                interfaces["FileDownload"] = downloadCallback ?: DownloadCallbackInterface(this)
            }
        }
        return interfaces
    }


    /**
     * Routes by request code: some codes go to the object that asked, the rest are handled here or
     * passed to the superclass. Only the first grant result is checked, and an empty result array
     * counts as a denial.
     */
    @SuppressLint("InlinedApi")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray, deviceId: Int) {
        when (requestCode) {
            1144, 1145, 1146 ->
                    ndlHandler?.handlePermissionRequestResults(requestCode, permissions, grantResults)

            // Codes owned by the shared bridge object; it decides what each grant or denial means.
            1101, 1110, 1114, 1115, 1120, 1121, 1122, 1123, 1126, 1127, 1142, 1151, 1153 ->
                    commonHandler.handlePermissionRequestResults(requestCode, permissions, grantResults)

            // Granted starts biometric selection with both page callback names; denied offers a
            // dialog that opens app settings.
            1133 -> if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                renteVikHandler.startBiometricSelectionScreen(successCallbackFunction, failureCallbackFunction)
            } else {
                val title = resources.getString(R.string.permission_required)
                val desc = resources.getString(2132017859)
                openDialog(title, desc, resources.getString(R.string.open_settings), resources.getString(R.string.cancel), "PERMISSION")
            }

            // Granted re-enters startFetchingLocation with the same code; denied first tells the
            // page "F", then offers app settings.
            1102 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startFetchingLocation(1102)
            } else {
                sendResultToJavascriptInterfaceCallback(successCallbackFunction, "F")
                val title = resources.getString(R.string.permission_required)
                val desc = resources.getString(2132017848)
                openDialog(title, desc, resources.getString(R.string.open_settings), resources.getString(R.string.cancel), "PERMISSION")
            }

            // Only reports "S" on grant; a denial opens the dialog whose confirm sets
            // locationSettingsOpened.
            1304 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendResultToJavascriptInterfaceCallback(successCallbackFunction, "S")
                } else {
                    val titleLocal = resources.getString(R.string.permission_required)
                    val descLocal = resources.getString(2132017848)
                    openDialog(titleLocal, descLocal, resources.getString(R.string.open_settings), resources.getString(R.string.cancel), "LOCATION_PERMISSION_STATUS")
                }
            }
            // The three codes below retry the action that asked for the permission; an exception
            // from it is logged rather than thrown.
            1117 ->  {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        recordAudio()
                    } catch (exp: Exception) {
                        printException(exp)
                    }
                } else {
                    val titleLocal = resources.getString(R.string.permission_required)
                    val descLocal = resources.getString(2132017859)
                    openDialog(titleLocal, descLocal, resources.getString(R.string.open_settings), resources.getString(R.string.cancel), "PERMISSION")
                }
            }
            1118 ->  {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        recordVideo()
                    } catch (exp: Exception) {
                        printException(exp)
                    }
                } else {
                    val titleLocal = resources.getString(R.string.permission_required)
                    val descLocal = resources.getString(2132017847)
                    openDialog(titleLocal, descLocal, resources.getString(R.string.open_settings), resources.getString(R.string.cancel), "PERMISSION")
                }
            }
            1119 ->  {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        selectImages()
                    } catch (exp: Exception) {
                        printException(exp)
                    }
                } else {
                    val titleLocal = resources.getString(R.string.permission_required)
                    val descLocal = resources.getString(2132017847)
                    openDialog(titleLocal, descLocal, resources.getString(R.string.open_settings), resources.getString(R.string.cancel), "PERMISSION")
                }
            }
            // Download permission codes are dropped when downloadCallback was never created for
            // this origin.
            1103, 1104, 1106, 1108 -> downloadCallback?.handlePermissionRequestResults(requestCode, permissions, grantResults)
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults, deviceId)
        }
    }

    /**
     * The picker is built once with both image launchers and a failure callback, then reused on
     * every call.
     */
    override fun selectImages() {
        if(imagePicker == null) {
            imagePicker = PhotoPicker(this, imageLauncher, imageLauncherAlt, NotifyFailureCallback(this))
        }
        imagePicker?.getImages()
    }

    /**
     * Only creates the crop helper once; later calls reuse it.
     */
    override fun startCropImageHelper(imageUri: Uri?, cropImageOptions: CropImageOptions) {
        if(cropHelper == null) {
            cropHelper = ProfileImagePicker(this, null, false, HandleCropResultLambda(this), CropImageCallback(this))
        }
    }

    /**
     * Passes login state and service details to checkAndRedirectToDepartmentWeb, which decides
     * where to go.
     */
    override fun loadCommonWeb(serviceData: ServiceData, deptUrl: String) {
        checkAndRedirectToDepartmentWeb(
            viewModel.isUserLoggedIn(), serviceData.depttype, deptUrl,
            serviceData.disname, serviceData.serviceId, serviceData.lang
        )
    }

    /**
     * Does nothing unless isNotInternationalApp is true. A non-empty digit updates otpDigits; the
     * client and receiver are created and registered only on the first call, while every call
     * restarts the consent request.
     */
    @SuppressLint("InlinedApi")
    override fun startSmsReceiver(digit: String) {
        if(!isNotInternationalApp()) return
        if(digit.isNotEmpty()) {
            otpDigits = digit
        }
        if(smsRetrieverClient == null) {
            smsRetrieverClient = SmsRetriever.getClient(this)
            smsReceiver= smsReceiver ?: object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    // A status code of 0 is success; only then is the consent intent read and the
                    // consent screen launched, its result coming back through smsConsentLauncher.
                    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {

                        val extras = intent.extras
                        // Assumes the broadcast carries extras with a Status; missing extras throw
                        // inside onReceive.
                        val smsRetrieverStatus = extras!![SmsRetriever.EXTRA_STATUS] as Status

                        if (smsRetrieverStatus.statusCode == 0) {
                            // Get consent intent
                            val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            consentIntent?.let {
                                try {
                                    // Start activity to show consent dialog to user
                                    smsConsentLauncher.launch(consentIntent)
                                } catch (e: ActivityNotFoundException) {
                                    printException(e)
                                }
                            }
                        }
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // SmsRetriever.SEND_PERMISSION restricts accepted broadcasts to senders holding
                // that permission.
                registerReceiver(
                    smsReceiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    SmsRetriever.SEND_PERMISSION, null,
                    RECEIVER_EXPORTED
                )

            }
            else{
                registerReceiver(
                    smsReceiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    SmsRetriever.SEND_PERMISSION, null,
                    RECEIVER_EXPORTED
                )
            }
        }
        // A null sender lets a message from any sender trigger the consent flow.
        smsRetrieverClient?.startSmsUserConsent(null)
    }

    /**
     * The view model handles the image and reports back through JsCallbackA1Notifier, built with
     * this activity.
     */
    override fun handleSuccessEncodedImage(encodedStr: String, mimetype:String) {
        viewModel.loadSuccessEncodedImage(this, encodedStr, mimetype, JsCallbackA1Notifier(this))
    }

    /**
     * true opens a new authenticator sheet; false posts a runnable to the UI thread, and a failure
     * to post is logged.
     */
    override fun handleTotpAuthenticator(startAuthenticator: Boolean) {
        if(startAuthenticator) {
            showFullScreenDialog()
        } else {
            try {
                runOnUiThread(ActionRunnable(this, 0))
            } catch (e: Exception) {
                printException(e)
            }
        }
    }

    /**
     * The inverse of showErrorView; handleBackPress finishes whenever the header root is still
     * visible.
     */
    fun showWebView() {
        viewDataBinding.webView.visibility = View.VISIBLE
        viewDataBinding.headerBinding.root.visibility = View.GONE
        viewDataBinding.headerBinding.topLayout.visibility = View.GONE
        viewDataBinding.headerBinding.bottomLayout.visibility = View.GONE
    }

    /**
     * Each call builds a new sheet and replaces the stored reference; submit and close actions go
     * to the two lambdas built with this activity.
     */
    fun showFullScreenDialog() {
        fullScreenDialog = TotpAuthenticatorSheetFragment.FACTORY.newInstance(
            onTotpUseAction = TotpSubmitLambda(this),
            onClosed = StartTimerLambda(this)
        )

        fullScreenDialog?.show(supportFragmentManager, "FullScreenDialogFragment")
    }

    fun showErrorView() {
        viewDataBinding.webView.visibility = View.GONE
        viewDataBinding.headerBinding.root.visibility = View.VISIBLE
        viewDataBinding.headerBinding.bottomLayout.visibility = View.GONE
        viewDataBinding.headerBinding.topLayout.visibility = View.VISIBLE
    }

    /**
     * url is used as a package id; the market: scheme is tried first, and when no app handles it
     * the web store page is opened instead.
     */
    override fun redirectToPlayStore(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$url")))
        } catch (anfe: ActivityNotFoundException) {
            printException(anfe)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$url")))
        }
    }

    /**
     * The labeled block lets the confirmation branch leave early without skipping the final check.
     * Inside, when the WebView can go back: at baseUrl B or B/ it finishes; a URL listed in remote
     * config "webview_force_back_url" shows a confirmation and stops; otherwise it goes back.
     */
    fun handleBackPress() {
        run backNavigation@{
            if (agentWeb != null && agentWeb!!.webCreator != null) {
                agentWeb!!.webCreator.webView.requestFocus()
                webView = agentWeb!!.webCreator.webView
                try {
                    if (baseUrl != null && webView != null && webView!!.isFocused && webView!!.canGoBack()) {
                        if (webView?.url.toString().equals(baseUrl, ignoreCase = true) || webView?.url.toString().equals("$baseUrl/", ignoreCase = true)) {
                            finish()
                        } else {
                            try {
                                // The config value must be a JSON array of URLs; a parse failure
                                // is logged and the activity finishes.
                                val array = JSONArray(remoteConfig.getString("webview_force_back_url"))
                                for (i in 0 until array.length()) {
                                    // Matching ignores case but needs the whole URL, so a listed
                                    // URL with a different query string does not match.
                                    if (array.getString(i).equals(webView?.url, ignoreCase = true)) {
                                        showAlertDialog(getString(2132018354), "Do you really want to go back ?", getString(R.string.ok), onPositiveClick = PositiveDialogHandler(this))
                                        return@backNavigation
                                    } else if (array.getString(i).equals(baseUrl, ignoreCase = true)) {
                                        finish()
                                    }
                                }
                                webView?.goBack()
                            } catch (e: Exception) {
                                printException(e)
                                finish()
                            }
                        }
                    } else {
                        // No history to go back to, or the WebView lacks focus, closes the
                        // activity.
                        finish()
                    }
                } catch (e: Exception) {
                    printException(e)
                    finish()
                }
            }
        }

        // Runs after the block as well: offline, with the header showing, or with no AgentWeb,
        // back always finishes.
        if (!isNetworkConnected() || viewDataBinding.headerBinding.root.visibility == View.VISIBLE || agentWeb == null) {
            finish()
        }
    }


    /**
     * The recorder is built once and sends its encoded result through SendEncodedResultToJs.
     */
    override fun recordAudio() {
        if(audioRecorder == null) {
            audioRecorder = EncodedFileHandler(this, SendEncodedResultToJs(this))
        }
        audioRecorder?.onAudioClick()
    }

    /**
     * Built once with videoLauncher; the 98 branch of handleRequestLauncherResults hands an
     * accepted video to this same recorder.
     */
    override fun recordVideo() {
        if(videoRecorder == null) {
            videoRecorder = EncodeHost(this, videoLauncher, BooleanLoaderToggle(this), SendBase64VideoToJs(this), PostFailureToUiThread(this))
        }
        videoRecorder?.startVideoRecording()
    }

    /**
     * Routes the helper-facing start through the base class's startNewActivity so the transition
     * flag is honoured.
     */
    override fun startActivity(intent: Intent, transition: Boolean) {
        startNewActivity(intent, transition)
    }

    /**
     * The launcher must be one registered by this activity, such as fileChooserLauncher, so its
     * result comes back here.
     */
    override fun startActivityForResultWithLauncher(intent: Intent, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(intent)
    }

    override fun startChat() {
        viewModel.initChat(this)
    }

    override fun startCustomService(intent: Intent) {
        startService(intent)
    }

    @Throws(InterruptedException::class)
    override fun sendNdliDocumentList(userId: String) {
        viewModel.sendNdliDownloadedDocsList(userId)
    }

    /**
     * Code 1155 only checks status: "S" when permission and GPS are on, "F" without permission and
     * no request. Other codes request permission or GPS, then send "lat,lon".
     */
    override fun startFetchingLocation(requestCode:Int) {
        if (this.isLocationPermissionGranted) {
            if (this.isLocationGpsEnabled()) {
                if(requestCode == 1155) {
                    loadUrlJavascriptOnCallbackWithResult(successCallbackFunction, "S")
                    return
                }
                // The listener is created lazily; if creation still leaves it null, the page gets
                // "F".
                if(locationListener == null)
                    initLocationListener(true, false)
                if(locationListener == null) {
                    loadUrlJavascriptOnCallbackWithResult(successCallbackFunction, "F")
                    return
                }
                // When the listener cannot get a location, nothing is sent and the page waits.
                if (locationListener != null && locationListener?.canGetLocation() == true) {
                    locationListener?.getLocation()
                    // Missing coordinates become 0.0; e.g. 28.61 and 77.2 are stored as "28.61"
                    // and "77.2" and sent as "28.61,77.2".
                    val latitude = locationListener?.latitude ?: 0.0
                    val longitude = locationListener?.longitude ?: 0.0
                    viewModel.setStringSharedPref("PrefUserLat", ""+latitude)
                    viewModel.setStringSharedPref("PrefUserLon", ""+longitude)
                    loadUrlJavascriptOnCallbackWithResult(successCallbackFunction, "$latitude,$longitude")
                }
            } else {
                // The dialog type decides what happens on return: the status variant reports S or
                // F, the other restarts fetching.
                openDialog("GPS Settings", "GPS is not enabled. Do you want to go to settings menu?",
                    resources.getString(R.string.settings),
                    resources.getString(R.string.cancel_caps),
                    if(requestCode == 1155)  "PERMISSION_GPS_STATUS" else "PERMISSION_GPS")
            }
        } else {
            if(requestCode == 1155) {
                loadUrlJavascriptOnCallbackWithResult(successCallbackFunction, "F")
                return
            }
            // The request code is passed through unchanged, so for 1102 a grant re-enters this
            // method from onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                requestCode
            )
        }
    }


    override fun uploadTorvolinFile(filePath: String, deptId: String, serviceId: String, subServiceId: String) {
    }

    /**
     * Only position 2 acts, opening the logged-in home flagged as coming from the login.
     */
    override fun openSelectedBottomTab(pos: Int) {
        if (pos == 2) {
            val intent = this.getLoggedInUserHomeIntent()
            intent.putExtra("from_digi_login", true)
            startActivity(intent)
        }
    }

    /**
     * Full storage access goes straight to the view model; with only self storage access, a dialog
     * points to app settings; with neither, storage and camera permissions are requested.
     */
    override fun openNdliDocument(inputJson: String, userId: String) {
        if (this.isStoragePermissionsGranted()) {
            viewModel.openNdliDocument(inputJson, userId, this)
        } else {
            if (this.isSelfStoragePermissionsGranted()) {
                openDialog(resources.getString(R.string.permission_required), resources.getString(2132017417),
                    resources.getString(R.string.open_settings), resources.getString(R.string.cancel),
                    "PERMISSION")
            } else {
                this.requestCameraStoragePermissions()
            }
        }
    }

    @Throws(InterruptedException::class)
    override fun checkAndSendNdliDocumentStatus(bookId: String, userId: String) {
        viewModel.checkNdliDocStatusAndSendToWeb(bookId, userId)
    }

    @Throws(InterruptedException::class)
    override fun deleteNdliDocument(inputJson: String, userId: String) {
        // Same permission gate as openNdliDocument, so both fail the same way when access is
        // missing.
        if (this.isStoragePermissionsGranted()) {
            viewModel.deleteNdliDoc(inputJson, userId, this)
        } else {
            if (this.isSelfStoragePermissionsGranted()) {
                openDialog(resources.getString(R.string.permission_required), resources.getString(2132017417),
                        resources.getString(R.string.open_settings), resources.getString(R.string.cancel),
                        "PERMISSION")
            } else {
                this.requestCameraStoragePermissions()
            }
        }
    }

    /**
     * Stored first so updateHeader, which recomputes the header, sees the new consent.
     */
    override fun saveConsentDetails(json: String) {
        viewModel.setStringSharedPref("PrefUserConsentInfo", json)
        updateHeader()
    }

    /**
     * Bookmarks are saved against this activity's serviceId, so an empty id is passed as is.
     */
    override fun saveSchemeBookmark(schemeJson: String) {
        viewModel.updateSchemeBookmark(schemeJson, serviceId)
    }

    /**
     * The shared bridge object owns the media chooser flow and its results.
     */
    override fun showMediaChooser() {
        commonHandler.showMediaChooser()
    }

}
