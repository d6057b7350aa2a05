package app.webview

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.repository.StorageRepository
import com.canhub.cropper.CropImageOptions
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

/**
 * What the web view's JS bridges need from the screen that hosts the page: the service shown, the
 * page's callbacks and upload limits, popups, toasts and navigation.
 */
interface WebViewCallbacks {
    val webViewContext: WebView?
    val context: AppCompatActivity
    val contextResources: Resources
    val scope: CoroutineScope
    val serviceName: String
    val serviceId: String
    val userInfo: String
    val commonWebViewIntent: Intent
    val isCrop: Boolean
    val serviceUrl: String?
    val storageRepository: StorageRepository
    val activity: BaseActivity<*, *>
    val cropType: String
    val typesConstraints: String
    var fileSize: String
    var maximumSize: String
    val cropWidth: Int
    val cropHeight: Int
    val successCallbackFunction: String
    val failureCallbackFunction: String
    val imageSelectedPath: String

    fun showInfoPopup(message: String, onOk: () -> Unit)

    /** The same popup with nothing to do on OK. */
    fun showInfoPopup(message: String) = showInfoPopup(message) {}

    fun showInfoPopup(message: String, stringResId: Int, forceBack: Boolean, onOk: () -> Unit)

    /** The same popup with nothing to do on OK. */
    fun showInfoPopup(message: String, stringResId: Int, forceBack: Boolean) =
        showInfoPopup(message, stringResId, forceBack) {}

    fun redirectToPlayStore(url: String)
    fun startActionViewIntent(uriString: String)
    fun setSharedPrefValue(key: String, value: String)
    fun getSharedPrefValue(key: String, defaultValue: String): String
    fun openDialog(title: Int, msg: Int, yesBtn: Int, noBtn: Int, type: String)
    fun openDialog(title: String, msg: String, yesBtn: String, noBtn: String, type: String)
    fun recordAudio()
    fun recordVideo()
    fun selectImages()
    fun uploadTorvolinFile(filePath: String, deptId: String, serviceId: String, subServiceId: String)
    fun showToastMessage(messageId: Int)
    fun showToastMessage(message: String)
    fun openSelectedBottomTab(pos: Int)
    fun showLoginPopup(url: String)
    fun showHeaderTitle(title: String)
    fun startBrowserWebActivity(title: String, url: String)
    fun startChat()
    fun setResult(resultCode: Int, data: Intent?)
    fun finishActivity()
    fun startActivityForResultWithLauncher(intent: Intent, launcher: ActivityResultLauncher<Intent>)
    fun startActivity(intent: Intent, transition: Boolean)
    fun startCustomService(intent: Intent)
    fun startSmsReceiver(digit: String)
    fun updateHeader()
    fun evaluateJavascriptInterface(script: String, resultCallback: ValueCallback<String>?)
    fun loadWebUrl(url: String)
    fun loadUrlJavascriptOnCallbackWithResult(callbackFunction: String, result: String)
    fun loadCommonWeb(serviceData: ServiceData, deptUrl: String)
    fun sendResultToJavascriptInterfaceCallback(callbackFunction: String, result: String)
    fun sendLogsToWeb(logJson: String)
    fun setCropImageConstraints(
        maximumSize: String?, types: String?, isCrop: Boolean?, cropHeight: Int?, cropWidth: Int?, cropType: String?
    )
    fun startCropImageHelper(imageUri: Uri?, cropImageOptions: CropImageOptions)
    fun getIntent(classToStart: Class<*>): Intent
    fun setCropImageId(id: Int)
    fun saveConsentDetails(json: String)
    fun setCallbackFunctions(successFunction: String, failureFunction: String)
    fun isUserLoggedIn(): Boolean
    fun handleTotpAuthenticator(startAuthenticator: Boolean)
    fun handleSuccessEncodedImage(encodedStr: String, mimetype: String)
    fun handleApiError(errorCode: Int)
    fun showShortToastMessage(messageId: Int)
    fun showShortToastMessage(message: String)
}
