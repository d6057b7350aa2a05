package app.download

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import app.webview.WebViewCallbacks
import `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice.JpDeviceSelectActivity
import org.w3c.dom.Element
import javax.xml.parsers.DocumentBuilderFactory

/**
 * The page's bridge to biometric RD (registered device) services, named "RenteVik" on the page:
 * whether a fingerprint or face RD service is installed, their Play Store pages, the device chooser
 * and device info, and captures through the RD service's own intents. Each answer goes back to the
 * page's success or failure callback.
 */
class EpfoHost(@JvmField val listener: WebViewCallbacks) {

    companion object {
        @JvmField
        val TAG: String = "EpfoHost"

        const val MANTRA_PACKAGE = "com.mantra.rdservice"
        const val MORPHO_PACKAGE = "com.scl.rdservice"
        const val FACE_RD_PACKAGE = "in.gov.uidai.facerd"
        const val FINGER_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE"
        const val FINGER_INFO = "in.gov.uidai.rdservice.fp.INFO"
        const val FACE_CAPTURE = "in.gov.uidai.rdservice.face.CAPTURE"
    }

    private var successCallback = ""
    private var failureCallback = ""

    // Registered while the activity is being built, as the result API requires.
    private val fingerCaptureLauncher = register(711)
    private val faceCaptureLauncher = register(744)
    private val deviceInfoLauncher = register(780)
    private val deviceChooserLauncher = register(782)
    private val deviceSelectLauncher = register(4162)

    private fun register(code: Int): ActivityResultLauncher<Intent> {
        val callback = when (code) {
            711 -> RenteVikResultCallback711(this)
            744 -> RenteVikResultCallback744(this)
            780 -> RenteVikResultCallback780(this)
            782 -> RenteVikResultCallback782(this)
            else -> RenteVikResultCallback4162(this)
        }
        return listener.activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
    }

    private fun isInstalled(packageName: String): Boolean = try {
        listener.activity.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** "Y" when a fingerprint RD service (Mantra or Morpho) is installed, "N" otherwise. */
    @JavascriptInterface
    fun checkDeviceConnected(): String =
        if (isInstalled(MANTRA_PACKAGE) || isInstalled(MORPHO_PACKAGE)) "Y" else "N"

    @JavascriptInterface
    fun installMantraPackageRD() {
        listener.redirectToPlayStore(MANTRA_PACKAGE)
    }

    @JavascriptInterface
    fun installMorphoPackageRD() {
        listener.redirectToPlayStore(MORPHO_PACKAGE)
    }

    /** "Y" when the face RD service is installed, "N" otherwise. */
    @JavascriptInterface
    fun isFaceRdInstalled(): String = if (isInstalled(FACE_RD_PACKAGE)) "Y" else "N"

    @JavascriptInterface
    fun openFaceRdServicePlayStore() {
        listener.redirectToPlayStore(FACE_RD_PACKAGE)
    }

    /** The same as the face RD service's Play Store page; kept for the pages' older name. */
    @JavascriptInterface
    fun manageEpfoClick() {
        openFaceRdServicePlayStore()
    }

    /** The RD device picker: which devices are supported, and how to install their services. */
    @JavascriptInterface
    fun startBiometricSelectionScreen(successCallback: String, failureCallback: String) {
        this.successCallback = successCallback
        this.failureCallback = failureCallback
        val intent = Intent(listener.activity, JpDeviceSelectActivity::class.java)
        intent.putExtra("successCallback", successCallback)
        intent.putExtra("failureCallback", failureCallback)
        listener.startActivityForResultWithLauncher(intent, deviceSelectLauncher)
    }

    /** The info of the connected fingerprint device; with [isDeviceChooserService] Android lets the user pick the RD service. */
    @JavascriptInterface
    fun showDeviceChooserRD(isDeviceChooserService: Boolean, successCallback: String, failureCallback: String) {
        this.successCallback = successCallback
        this.failureCallback = failureCallback
        listener.setCallbackFunctions(successCallback, failureCallback)
        val intent = Intent(FINGER_INFO)
        try {
            if (isDeviceChooserService) {
                listener.startActivityForResultWithLauncher(Intent.createChooser(intent, ""), deviceChooserLauncher)
            } else {
                listener.startActivityForResultWithLauncher(intent, deviceInfoLauncher)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            listener.sendResultToJavascriptInterfaceCallback(failureCallback, "F")
        }
    }

    /** A fingerprint capture through the RD service of [deviceType] ("mantra" or "morpho"; any other lets Android choose). */
    @JavascriptInterface
    fun startScannerRD(deviceType: String) {
        val intent = Intent(FINGER_CAPTURE)
        when {
            deviceType.contains("mantra", true) -> intent.setPackage(MANTRA_PACKAGE)
            deviceType.contains("morpho", true) || deviceType.contains("idemia", true) -> intent.setPackage(MORPHO_PACKAGE)
        }
        intent.putExtra("PID_OPTIONS", pidOptions("0"))
        launch(intent, fingerCaptureLauncher)
    }

    @JavascriptInterface
    fun startFaceScannerRD() {
        val intent = Intent(FACE_CAPTURE)
        intent.setPackage(FACE_RD_PACKAGE)
        intent.putExtra("request", pidOptions("1"))
        launch(intent, faceCaptureLauncher)
    }

    private fun launch(intent: Intent, launcher: ActivityResultLauncher<Intent>) {
        try {
            listener.startActivityForResultWithLauncher(intent, launcher)
        } catch (e: Exception) {
            // No RD service can take the capture: the page is told the device is not there.
            ExceptionUtils.printException(e)
            listener.activity.runOnUiThread(WrongDeviceRunnable(this, 0))
        }
    }

    /** The capture options the RD services read: one finger (or a face), XML PID data, production. */
    private fun pidOptions(face: String): String =
        "<PidOptions ver=\"1.0\"><Opts fCount=\"${if (face == "1") "0" else "1"}\" fType=\"2\" iCount=\"0\" pCount=\"$face\" " +
            "format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\" /><CustOpts/></PidOptions>"

    /** The answer of an RD service, by the code its request was started with. */
    fun handleRenteVikResult(result: ActivityResult, requestCode: Int) {
        val data = result.data
        try {
            when (requestCode) {
                711, 744 -> {
                    val pid = data?.getStringExtra("PID_DATA") ?: data?.getStringExtra("response")
                    if (result.resultCode == Activity.RESULT_OK && !pid.isNullOrEmpty()) {
                        listener.sendResultToJavascriptInterfaceCallback(successCallback, pid)
                    } else {
                        listener.sendResultToJavascriptInterfaceCallback(failureCallback, "F")
                    }
                }
                780, 782 -> {
                    val info = data?.getStringExtra("DEVICE_INFO")
                    if (result.resultCode != Activity.RESULT_OK || info.isNullOrEmpty()) {
                        listener.activity.runOnUiThread(WrongDeviceRunnable(this, 1))
                        return
                    }
                    val root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(info.byteInputStream()).documentElement
                    val additional = root.getElementsByTagName("Param").let { params ->
                        (0 until params.length).map { params.item(it) as Element }
                            .associate { it.getAttribute("name") to it.getAttribute("value") }
                    }
                    listener.activity.runOnUiThread(
                        DeviceInfoJsRunnable(
                            root.getAttribute("dpId"), root.getAttribute("mi"), additional["srno"] ?: "",
                            root.getAttribute("rdsId"), root.getAttribute("rdsVer"), root.getAttribute("dc"),
                            root.getAttribute("mc"), this
                        )
                    )
                }
                else -> {
                    // The device picker hands back the page's callbacks once a device's service is set up.
                    if (result.resultCode == Activity.RESULT_OK) {
                        successCallback = data?.getStringExtra("successCallback") ?: successCallback
                        failureCallback = data?.getStringExtra("failureCallback") ?: failureCallback
                        listener.sendResultToJavascriptInterfaceCallback(successCallback, "Y")
                    } else {
                        listener.sendResultToJavascriptInterfaceCallback(failureCallback, "N")
                    }
                }
            }
        } catch (e: Exception) {
            LoggerHolder.logger.logD(TAG, "RD result $requestCode could not be read")
            ExceptionUtils.printException(e)
            listener.sendResultToJavascriptInterfaceCallback(failureCallback, "F")
        }
    }
}
