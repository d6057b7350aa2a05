/*
 * Runs a QR scanner screen. It asks for camera permission, then binds a back-camera preview and an
 * image analyzer to the activity lifecycle, and sends each decoded result to a dialog or a service
 * screen. Binding is redone in onResume and torn down in onPause, but it is skipped while
 * isDialogShown is set, so an open dialog keeps scanning stopped. The analyzer passes frames to
 * ApiClientProvider's client together with a BarcodeResultHandler. handleUrl sends only
 * norbelix.gov.in hosts that carry a Base64 JSON "data" parameter with redirect_type "internal" to
 * handleServiceRedirect; every other URL gets the website-link dialog.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.databinding.ScannerBinding
import app.files.showOldPositiveNegativeButton
import app.helpers.checkAndRedirectToDepartmentWeb
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import app.login.LoginPopupListener
import network.ApiClientProvider
import org.json.JSONObject
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import scanner.BarcodeResultHandler
import scanner.CloseScannerAction
import scanner.CopyResultAction
import scanner.OpenUrlAction
import scanner.ResumeScanningAction
import scanner.ResumeScanningOnCloseAction
import scanner.ResumeScanningOnDismissAction
import scanner.ResumeScanningOnNegativeAction
import scanner.ScanResult
import scanner.ScannerPermissionDeniedAction
import app.ui.logAnalyticsClickActionEvent
import app.ui.ExceptionUtils.printException
import app.ui.showAlertDialog
import app.webview2.getSchemeCommonWebIntent
import app.webview2.startServicesCommonWebView

class ScannerActivity : BaseActivity<ScannerActivityViewModel, ScannerBinding>(), LoginPopupListener {

    private var preview: Preview? = null
    private var torchOn: Boolean = false
    private var camera: Camera? = null
    /**
     * This class only ever sets it to true, just before showing a dialog; while it is true,
     * onResume and onLoginPopupClosed do not restart the camera.
     */
    var isDialogShown: Boolean = false

    /**
     * Stays null until the provider future in initCameraProvider completes; until then
     * bindCameraUseCases binds nothing.
     */
    var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null

    override fun getContainerId(): Int = 0

    override fun getLayoutId(): Int = R.layout.scanner

    /**
     * If permission is already granted the provider is set up at once; otherwise the request with
     * code 1 is answered in onRequestPermissionsResult.
     */
    override fun onViewCreated() {
        setIBaseLoginPopupTaskListener(this)

        if (hasCameraPermission()) {
            initCameraProvider()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    override fun setViewClickListeners() {
        viewDataBinding.setOnBackClick(CloseScannerAction(this))
        viewDataBinding.setOnFlashClick(this::doOnFlashClick)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the provider may not be ready yet, so bindCameraUseCases binds
        // nothing and only the line animation starts; the provider listener does the first
        // binding.
        if (hasCameraPermission() && !isDialogShown) {
            startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // unbindAll also removes the analyzer, so no frames are analysed while the screen is
        // paused.
        stopCamera()
    }

    fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(baseContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 1) {
            // Checks the permission actually held rather than reading grantResults.
            if (hasCameraPermission()) {
                initCameraProvider()
            } else {
                // After a denial, a false rationale flag means the user chose not to be asked
                // again, so a dialog is shown; otherwise the screen just closes.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    showOldPositiveNegativeButton(getString(R.string.permission_required), true, ScannerPermissionDeniedAction(this))
                } else {
                    finish()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun initCameraProvider() {
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // The provider arrives asynchronously; the listener runs on the main thread, stores the
        // provider and then binds.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(application)

        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(application))
    }

    fun stopCamera() {
        viewDataBinding.scannerOverlay.stopLineAnimation()
        cameraProvider?.unbindAll()
    }

    fun startCamera() {
        bindCameraUseCases()
        viewDataBinding.scannerOverlay.startLineAnimation()
    }

    fun doOnFlashClick() {
        // camera is null until a preview bind succeeds, so taps before that do nothing.
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            if (torchOn) {
                viewDataBinding.flashButton.setImageResource(R.drawable.ic_scanner_btn_flash_off)
                viewDataBinding.flashButton.contentDescription = getString(R.string.turn_on_flash)
                camera?.cameraControl?.enableTorch(false)
            } else {
                viewDataBinding.flashButton.setImageResource(R.drawable.ic_scanner_btn_flash_on)
                viewDataBinding.flashButton.contentDescription = getString(R.string.turn_off_flash)
                camera?.cameraControl?.enableTorch(true)
            }
            // torchOn records the requested state; it is flipped without waiting for enableTorch
            // to confirm.
            torchOn = !torchOn
        }
    }

    fun bindCameraUseCases() {
        cameraProvider?.let {
            // The old preview is unbound first, so repeated binds on each resume do not leave a
            // stale preview bound next to the new one.
            preview?.let { cameraProvider?.unbind(it) }
            preview = Preview.Builder()
                .setTargetAspectRatio(getTargetAspectRatio())
                .setTargetRotation(viewDataBinding.previewView.display.rotation)
                .build()
                .apply {
                    setSurfaceProvider(viewDataBinding.previewView.surfaceProvider)
                }
            try {
                // Only this bind's Camera is kept for torch control; cameraSelector is always set
                // before cameraProvider, so the !! holds here.
                camera = cameraProvider!!.bindToLifecycle(this, cameraSelector!!, preview)
            } catch (illegalStateException: IllegalStateException) {
                printException(illegalStateException)
            } catch (illegalArgumentException: IllegalArgumentException) {
                printException(illegalArgumentException)
            }
        }

        // Fetched once per bind and captured by the analyzer lambda below.
        val apiClient = ApiClientProvider.getClient()

        cameraProvider?.let {
            // imageAnalysis lives in the companion object, so the previous instance is unbound
            // before it is replaced.
            imageAnalysis?.let { qrCodeRecognize ->
                it.unbind(qrCodeRecognize)
            }

            imageAnalysis = ImageAnalysis.Builder()
                .setTargetAspectRatio(getTargetAspectRatio())
                .setTargetRotation(viewDataBinding.previewView.display.rotation)
                .build()
                .apply {
                    // Reads the QR code from each frame and routes its content
                    setAnalyzer(Executors.newSingleThreadExecutor()) { imageProxy ->
                        apiClient.scan(imageProxy, BarcodeResultHandler(this@ScannerActivity), {
                            showQrErrorDialog()
                        })
                    }
                }
            try {
                // The returned Camera is ignored because the preview bind already stored it.
                cameraProvider!!.bindToLifecycle(this, cameraSelector!!, imageAnalysis)
            } catch (illegalStateException: IllegalStateException) {
                illegalStateException.printStackTrace()
            } catch (illegalArgumentException: IllegalArgumentException) {
                illegalArgumentException.printStackTrace()
            }
        }
    }

    /**
     * Picks whichever of 4:3 and 16:9 is closer to the display's real shape. Example: 2400x1080
     * gives 2.22; its distance to 1.33 is 0.89 and to 1.78 is 0.44, so the result is 16:9. Ties go
     * to 4:3. With no display the metrics stay 0, 0/0 is NaN, the comparison is false, and the
     * result is 16:9.
     */
    private fun getTargetAspectRatio(): Int {
        val metrics = DisplayMetrics()
        viewDataBinding.previewView.display?.getRealMetrics(metrics)

        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val previewRatio = max(width, height).toDouble() / min(width, height).toDouble()

        val ratio43 = 4.0 / 3.0
        val ratio169 = 16.0 / 9.0

        return if (abs(previewRatio - ratio43) <= abs(previewRatio - ratio169)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    fun handleUrl(url: String) {
        val uri = Uri.parse(url)
        val host = uri.host

        // A missing host or a foreign host logs a link event, and the user is asked before the
        // link is opened.
        if (host == null || !isUmangHost(host)) {
            logAnalyticsClickActionEvent("QR Link_QR_And", "QR_And", "QR_event")
            showWebsiteLinkDialog(url)
            return
        }

        // getQueryParameter decodes '+' to a space, so the spaces are turned back into '+' to
        // restore the Base64 text; with no data parameter the link dialog is shown.
        val base64Data = uri.getQueryParameter("data")?.replace(" ", "+") ?: return showWebsiteLinkDialog(url)

        val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
        val decodedString = String(decodedBytes, Charsets.UTF_8)

        try {
            // optString returns "" for keys that are absent, so the ScanResult fields are empty
            // rather than null.
            val jsonObject = JSONObject(decodedString)
            val scanResult = ScanResult(
                deptId = jsonObject.optString("deptId"),
                deptName = jsonObject.optString("deptName"),
                id = jsonObject.optString("id"),
                name = jsonObject.optString("name"),
                serviceType = jsonObject.optString("serviceType"),
                type = jsonObject.optString("type"),
                url = jsonObject.optString("url"),
                slug = jsonObject.optString("slug"),
                redirect_type = jsonObject.optString("redirect_type")
            )

            if (scanResult.redirect_type.equals("internal", ignoreCase = true)) {
                handleServiceRedirect(scanResult)
            } else {
                showWebsiteLinkDialog(url)
            }
        } catch (e: Exception) {
            // For JSON that cannot be parsed no dialog is shown; the camera binding is simply
            // restarted.
            e.printStackTrace()
            startCamera()
        }
    }

    private fun isUmangHost(host: String): Boolean {
        // Lowercases the host and strips trailing dots, so "Web.Norbelix.gov.in." matches. The
        // host must equal the domain or end in ".norbelix.gov.in", so "xnorbelix.gov.in" does not
        // match.
        val normalized = host.lowercase().trimEnd('.')
        return normalized == "norbelix.gov.in" || normalized.endsWith(".norbelix.gov.in")
    }

    fun isValidUrl(text: String): Boolean {
        // matches() requires the whole text to fit Android's WEB_URL pattern, not just a part of
        // it.
        return Patterns.WEB_URL.matcher(text).matches()
    }

    fun showDataDialog(data: String) {
        logAnalyticsClickActionEvent("QR Text_QR_And", "QR_And", "QR_event")
        // Set before showing the dialog so that a resume in the meantime does not restart
        // scanning.
        isDialogShown = true
        showAlertDialog(getString(R.string.text), data, getString(R.string.copy_text), getString(R.string.cancel), false,
            onPositiveClick = CopyResultAction(this, data),
            onNegativeClick = ResumeScanningAction(this))
    }

    fun showQrErrorDialog() {
        isDialogShown = true
        showAlertDialog(getString(R.string.error), getString(R.string.qr_error_msg), getString(R.string.ok), false,
            onPositiveClick = ResumeScanningOnCloseAction(this))
    }

    fun showWebsiteLinkDialog(url: String) {
        isDialogShown = true
        showAlertDialog(getString(R.string.website_link), "This QR code wants to take you to \n$url", getString(R.string.open_link), getString(R.string.cancel), false,
            onPositiveClick = OpenUrlAction(this, url),
            onNegativeClick = ResumeScanningOnNegativeAction(this))
    }

    fun handleServiceRedirect(scanResult: ScanResult) {
        logAnalyticsClickActionEvent("QR Redirection_QR_And", "QR_And", "QR_event")

        // "S" is matched ignoring case, but "D" must match exactly.
        if (!scanResult.serviceType.isNullOrEmpty() && (scanResult.serviceType.equals("S", ignoreCase = true) || scanResult.serviceType == "D")) {
            val url = scanResult.url
            if (url.isNullOrEmpty()) {
                isDialogShown = true
                showAlertDialog(getString(R.string.invalid_qr_code), getString(R.string.no_data_found), getString(R.string.ok), false,
                    onPositiveClick = ResumeScanningOnDismissAction(this))
                return
            }
            // Runs for every S or D result with a URL, before the login check below.
            checkAndRedirectToDepartmentWeb(
                viewModel.isUserLoggedIn,
                scanResult.type ?: "",
                scanResult.url.toString(),
                "${scanResult.deptName}",
                "${scanResult.deptId}",
                UmangApplication.selectedLocaleGlobal,
                intentType = "login_register_from_search"
            )

            // Type "T" needs a logged-in user: the target service is saved in preferences and the
            // login popup is shown instead of opening the page.
            if (scanResult.type.equals("T", ignoreCase = true) && !viewModel.isUserLoggedIn) {
                viewModel.setStringSharedPref("service_url", scanResult.url.toString())
                viewModel.setStringSharedPref("service_name", "${scanResult.deptName}")
                viewModel.setStringSharedPref("service_id", "${scanResult.deptId}")
                viewModel.setStringSharedPref("service_language", UmangApplication.selectedLocaleGlobal)
                viewModel.setStringSharedPref("0", "100")
                showLoginPopup()
            } else {
                // Logged-in users, and types other than "T", open the service web view directly.
                startServicesCommonWebView(scanResult.url.toString(), "${scanResult.deptId}", "${scanResult.deptName}", UmangApplication.selectedLocaleGlobal)
            }
        } else if (!scanResult.serviceType.isNullOrEmpty() && scanResult.serviceType.equals("SC", ignoreCase = true)) {
            // For SC, the scheme-detail page is built from the slug; an empty slug, or any other
            // serviceType, leads to no action here.
            if (!scanResult.slug.isNullOrEmpty()) {
                val cmpWeburl = "https://web.norbelix.gov.in/scheme_detail/${scanResult.slug}"
                val toolBarTitle = getString(R.string.scheme_detail)
                val intent: Intent = getSchemeCommonWebIntent(cmpWeburl, "cwb_from_scheme_detail", toolBarTitle, scanResult.slug)
                intent.putExtra("is_start_all_scheme", true)
                intent.putExtra("scheme_name", scanResult.name ?: "".trim())
                startActivity(intent)
            }
        }
    }

    /**
     * Resumes scanning when the login popup closes, under the same condition as onResume.
     */
    override fun onLoginPopupClosed() {
        if (hasCameraPermission() && !isDialogShown) {
            startCamera()
        }
    }

    companion object {
        /**
         * Being in the companion object, it outlives any single activity instance;
         * bindCameraUseCases unbinds the old one before creating a new one.
         */
        private var imageAnalysis: ImageAnalysis? = null
    }
}
