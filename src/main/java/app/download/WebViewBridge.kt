package app.download

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinDocsViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.maintenance.UnderMaintenanceActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.railwayofflinetickets.RailwayOfflineTicketsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity

import app.helpers.shareImageViaShareIntent
import app.helpers.decodeSampledBitmapFromInputStream
import app.helpers.encodeImageToBase64Default
import app.helpers.getImageUri
import app.helpers.getMimeType
import app.helpers.imageBase64ToUri
import app.helpers.checkMinSize
import app.helpers.isSizeGood
import app.helpers.rescaleImage
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import app.ui.openPermissionSettingsDialog
import app.ui.WebUrlSecurity
import app.files.cameraPermissionIsAllowed
import app.files.inAppReviewFlow
import app.files.downloadBase64
import app.files.downloadBase64FileAndShare
import app.files.downloadBase64Pdf
import app.files.downloadFileBytesPDF
import app.webview.WebViewCallbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Takes the listener, which supplies the activity, stored preferences, callback names, crop
 * settings and output helpers, and a device host that receives the device and scanner calls. All
 * launchers are registered while the object is built, and AndroidX allows
 * registerForActivityResult only before the owner reaches STARTED, so the bridge has to be
 * constructed early in the host's lifecycle.
 */
class WebViewBridge(val listener: WebViewCallbacks, renteVikCallbackInterface: EpfoHost) {

    /**
     * Target of the device-connected, install, face and scanner methods, which pass their
     * arguments and return values straight through to it.
     */
    private val deviceCallback: EpfoHost = renteVikCallbackInterface

    /**
     * Last document-request JSON, kept so permission code 1153 can rerun getTorvolinDocument and
     * launcher code 3711 can rerun uploadTorvolinDocument; uploadTorvolinDocument also overwrites
     * it.
     */
    private var torvolinJson: String? = null
    /**
     * Payload of the last downloadBase64File, downloadBase64FileForExcel or
     * downloadBase64FileForPDF call, held for the replays under codes 1110, 1126 and 1114. The
     * three calls share this field and the name below, so a later call replaces an earlier one
     * that is still waiting for permission.
     */
    private var pendingFileData: String? = null
    private var pendingFileName: String? = null
    /**
     * Raw bytes from downloadFileBytesForPDF, replayed under code 1115 together with
     * pendingFileName.
     */
    private var pendingFileBytes: ByteArray? = null
    /**
     * Share payload and name, kept apart from the download fields and replayed by code 1120
     * through downloadBase64FileForShare.
     */
    private var pendingShareData: String? = null
    private var pendingShareFileName: String? = null
    /**
     * getPassportPhoto and getPhotoFile both ask for permission with code 1122. This flag is true
     * after the first and false after the second, and it tells the 1122 branch which one to rerun.
     */
    private var pendingPassportPhoto = false

    /**
     * Registered on listener.activity, unlike the other launchers, which use listener.context. Its
     * result goes to handleBarcodeScanner rather than through the request-code switch.
     */
    private val barcodeLauncher: ActivityResultLauncher<Intent> = listener.activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleBarcodeScanner(it) }

    /**
     * Result of TorvolinDocsViewActivity, routed as code 3710.
     */
    private val torvolinDocLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 3710) }

    /**
     * Routed as code 672. That branch ignores the returned Intent and reads the photo from the Uri
     * that openCameraCapture saved in PrefCameraImgURI.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 672) }

    /**
     * Code 666 goes to handleGalleryImage; proofLauncher shares this code.
     */
    val galleryLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 666) }

    /**
     * Code 667 goes to handleThumbnailImage, so its limits of 30 and 6 apply to signatures.
     */
    private val signatureLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 667) }

    /**
     * Code 668 goes to handlePassportImage.
     */
    private val passportPhotoLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 668) }

    /**
     * Same code 672 as cameraLauncher, so this result also ends in handleCameraImageResult.
     */
    private val fileLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 672) }

    /**
     * Code 671 goes to handleDocumentPicked. The 1107 permission branch launches it when the
     * allowed types include pdf.
     */
    val documentLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 671) }

    /**
     * Code 673 runs handleGalleryImage through runOnUiThread.
     */
    private val photoLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 673) }

    /**
     * Code 669 is handled inline in handleRequestLauncherResults, with the size limit stored by
     * getPDFFile.
     */
    private val pdfLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 669) }

    /**
     * Code 666, so proof files go through handleGalleryImage, which also accepts PDFs.
     */
    private val proofLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 666) }

    /**
     * Code 6701 is handled inline and accepts PDFs, images, and other types up to a limit of
     * 10000.
     */
    private val commonFileLauncher: ActivityResultLauncher<Intent> = listener.context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleRequestLauncherResults(it, 6701) }

    /**
     * Forwards the scanned text only when the result is RESULT_OK and carries a scanResult extra.
     * A cancelled scan or a missing extra sends nothing, so the page callback registered by
     * scanBarcode is not called.
     */
    fun handleBarcodeScanner(result: ActivityResult?) {
        if (result != null && result.resultCode == Activity.RESULT_OK && result.data != null
            && result.data?.getStringExtra("scanResult") != null
        ) {
            listener.sendLogsToWeb(result.data?.getStringExtra("scanResult") ?: "")
        }
    }

    /**
     * Shows the chooser that getDocument and showMediaChooser open. Four of its rows are hidden,
     * leaving camera, photo capture and gallery. The first two both start openCameraCapture, while
     * the gallery row only requests storage permission with code 1107;
     * handlePermissionRequestResults then chooses between a document picker and an image picker.
     */
    fun showMediaChooserDialog() {
        val dialog = Dialog(listener.activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialogbox_media_chooser)
        dialog.setCancelable(true)
        dialog.show()
        // Each row is cast to LinearLayoutCompat, so the layout must use that type for these ids
        // or the cast throws.
        val rl_camera = dialog.findViewById<View>(R.id.rl_camera) as LinearLayoutCompat
        val rl_gallary = dialog.findViewById<View>(R.id.rl_gallary) as LinearLayoutCompat
        val rl_photo_capture = dialog.findViewById<View>(R.id.rl_photo_capture) as LinearLayoutCompat
        val rl_sedular_camera = dialog.findViewById<View>(R.id.rl_sedular_camera) as LinearLayoutCompat
        val rl_server_images = dialog.findViewById<View>(R.id.rl_server_images) as LinearLayoutCompat
        val rl_sedular_camera_file = dialog.findViewById<View>(R.id.rl_sedular_camera_file) as LinearLayoutCompat
        val rl_sedular_camera_pdf = dialog.findViewById<View>(R.id.rl_sedular_camera_pdf) as LinearLayoutCompat
        rl_sedular_camera_file.visibility = View.GONE
        rl_server_images.visibility = View.GONE
        rl_sedular_camera_pdf.visibility = View.GONE
        rl_sedular_camera.visibility = View.GONE
        rl_photo_capture.setOnClickListener { dialog.dismiss(); openCameraCapture() }
        rl_camera.setOnClickListener { dialog.dismiss(); openCameraCapture() }
        rl_gallary.setOnClickListener {
            dialog.dismiss()
            // Requested even on Android 13 and later, where the 1107 branch continues whether or
            // not the grant succeeded.
            ActivityCompat.requestPermissions(
                listener.activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1107
            )
        }
    }

    /**
     * Passes the page's consent JSON unchanged to the listener. Any exception is logged and
     * swallowed, and no callback reports the outcome.
     */
    @JavascriptInterface
    fun addUserConsentPDL(json: String) {
        try {
            listener.saveConsentDetails(json)
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    /**
     * Handles a file returned by documentLauncher as code 671. PDFs are checked against
     * listener.maximumSize and returned as a data URL. Images are decoded toward 500 by 500, then
     * either cropped with the page's crop settings or re-encoded and handed to
     * handleSuccessEncodedImage. Failures inside the main try are reported as short codes through
     * sendFailureCode.
     */
    fun handleDocumentPicked(intent: Intent) {
        val selectedDocument = intent.data
        if (selectedDocument != null) {
            LoggerHolder.logger.logD(TAG, "Selected Document : $selectedDocument")
        } else {
            LoggerHolder.logger.logD(TAG, "No document selected")
        }

        // Second read of intent.data. A missing Uri ends here with FNF, after the log line above.
        val documentUri = intent.data
        if (documentUri == null) {
            sendFailureCode("FNF")
            return
        }

        // The comparisons below treat this as a short type such as pdf, jpg, jpeg or png, not a
        // full MIME string.
        val mimeType = listener.activity.getMimeType(documentUri)

        // Two streams on the same Uri are opened because decodeSampledBitmapFromInputStream takes
        // one as its receiver and the other as its argument; the PDF path reads only the first.
        val inputStreamForImageSizeCheck = listener.activity.contentResolver.openInputStream(documentUri)
        val inputStreamForBase64 = listener.activity.contentResolver.openInputStream(documentUri)

        if (inputStreamForImageSizeCheck != null && inputStreamForBase64 != null) {
            try {
                if (mimeType.equals("pdf", ignoreCase = true)) {
                    // maximumSize is parsed with toInt, so a blank or non-numeric value throws
                    // NumberFormatException, which the catch below turns into IOE.
                    // handleCameraImageResult falls back to 200 instead.
                    if (inputStreamForImageSizeCheck.isSizeGood(listener.maximumSize.toInt())) {
                        // The buffer is sized by available() and filled with a single read before
                        // Base64 encoding.
                        val data = ByteArray(inputStreamForImageSizeCheck.available())
                        inputStreamForImageSizeCheck.read(data)
                        // Base64.DEFAULT breaks long lines and ends with a newline. The page gets
                        // this text as is, unlike the code 669 branch, which strips all
                        // whitespace.
                        val document = Base64.encodeToString(data, Base64.DEFAULT)
                        listener.loadUrlJavascriptOnCallbackWithResult(
                            listener.successCallbackFunction,
                            "data:application/pdf;base64,$document"
                        )
                    } else {
                        sendFailureCode("PLIM")
                    }
                } else {
                    // Decodes a reduced bitmap aimed at 500 by 500; a null result is reported as
                    // FNF below.
                    val bitmapData = inputStreamForImageSizeCheck.decodeSampledBitmapFromInputStream(inputStreamForBase64,
                        500,
                        500
                    )
                    if (bitmapData != null) {
                        // With cropping on, the bitmap goes to the cropper and this method sends
                        // nothing to the page itself.
                        if (listener.isCrop) {
                            // The ratio is fixed only when both sides are non-zero. cropWidth 4
                            // and cropHeight 3 with type aspect give a fixed 4:3 frame, while a
                            // width of 0 sets the ratio values but leaves the frame free.
                            val isWidthHeightGiven = listener.cropWidth != 0 && listener.cropHeight != 0
                            // Id 5 marks crops that follow the page's own settings. This class
                            // uses 1 for oversize gallery images, 2 for thumbnails, 3 for passport
                            // photos and 4 for re-crops from handleCropResult.
                            listener.setCropImageId(5)
                            val options = CropImageOptions()

                            if (listener.cropType.equals("aspect", ignoreCase = true)) {
                                options.aspectRatioY = listener.cropHeight
                                options.aspectRatioX = listener.cropWidth
                                options.fixAspectRatio = isWidthHeightGiven
                            } else if (listener.cropType.equals("pixel", ignoreCase = true)) {
                                // Type pixel sets only a minimum output size. Any other type
                                // leaves just the guidelines set.
                                options.minCropResultWidth = listener.cropWidth
                                options.minCropResultHeight = listener.cropHeight
                            }
                            options.guidelines = CropImageView.Guidelines.ON

                            // The cropper takes a Uri, so the decoded bitmap is first stored
                            // through getImageUri.
                            val uri = listener.activity.getImageUri(bitmapData)
                            listener.startCropImageHelper(uri, options)
                        } else {
                            // Without cropping, the bitmap is re-encoded at quality 100, as JPEG
                            // for jpg or jpeg and as PNG for every other type. It is passed
                            // without a data-URL prefix, together with the short type.
                            val bytes = ByteArrayOutputStream()
                            if (mimeType.equals("jpg", ignoreCase = true) || mimeType.equals("jpeg", ignoreCase = true)) {
                                bitmapData.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                            } else {
                                bitmapData.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                            }
                            val document = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
                            listener.handleSuccessEncodedImage(document, mimeType)
                        }
                    } else {
                        sendFailureCode("FNF")
                    }
                }
            } catch (fe: FileNotFoundException) {
                ExceptionUtils.printException(fe)
                sendFailureCode("FNF")
            } catch (fe: IOException) {
                ExceptionUtils.printException(fe)
                sendFailureCode("IOE")
            } catch (e: NumberFormatException) {
                ExceptionUtils.printException(e)
                sendFailureCode("IOE")
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                sendFailureCode("PNG")
            } finally {
                // Each close has its own try, so a failing first close still lets the second
                // stream close.
                try { inputStreamForImageSizeCheck.close() } catch (e: IOException) { ExceptionUtils.printException(e) }
                try { inputStreamForBase64.close() } catch (e: IOException) { ExceptionUtils.printException(e) }
            }
        } else {
            // Reached when either open returned null. Whichever stream did open is closed before
            // FNF is sent.
            inputStreamForImageSizeCheck?.close()
            inputStreamForBase64?.close()
            sendFailureCode("FNF")
        }
    }

    /**
     * Keeps the booked ticket's download URL, phone number and id in preferences, storing null
     * values as empty strings. It then saves the full record for offline use on Dispatchers.IO.
     * The ticketid value is what fetchTicketById later compares against.
     */
    @JavascriptInterface
    fun bookedTicket(ticketId: String, opt_phone_number: String?, ticket_download_url: String?, cabin: String?, trainNumber: String?, quota: String?, bookingData: String?) {
        try {
            listener.setSharedPrefValue("ticketDownload", ticket_download_url ?: "")
            listener.setSharedPrefValue("mobileTicket", opt_phone_number ?: "")
            listener.setSharedPrefValue("ticketid", ticketId)
            val offlineDocumentData = OfflineDocumentData(ticketId, opt_phone_number, ticket_download_url, cabin, trainNumber, quota, bookingData)
            // The save runs on the IO dispatcher outside the reach of the outer try, so it needs
            // its own catch. The method returns without waiting for the save.
            listener.scope.launch(Dispatchers.IO) {
                try {
                    TorvoLinHelper.saveOfflineDocument(listener.activity, offlineDocumentData)
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    /**
     * Handles code 672 after the camera app returns. The image location comes from
     * PrefCameraImgURI, written by openCameraCapture, with listener.imageSelectedPath as the
     * fallback, and rescaleImage reduces the image with a bound of 500. The result is cropped with
     * the page's settings, or compressed and size-checked before it is returned.
     */
    fun handleCameraImageResult() {
        try {
            val bitmap: Bitmap? = listener.activity.rescaleImage(Uri.parse(listener.getSharedPrefValue("PrefCameraImgURI", listener.imageSelectedPath)), 500)
            // A null bitmap from rescaleImage ends with FNF.
            if (bitmap == null) {
                sendFailureCode("FNF")
                return
            }
            if (listener.isCrop) {
                val isWidthHeightGiven = listener.cropWidth != 0 && listener.cropHeight != 0
                listener.setCropImageId(5)
                val options = CropImageOptions()
                if (listener.cropType.equals("aspect", ignoreCase = true)) {
                    options.aspectRatioY = listener.cropHeight
                    options.aspectRatioX = listener.cropWidth
                    options.fixAspectRatio = isWidthHeightGiven
                } else if (listener.cropType.equals("pixel", ignoreCase = true)) {
                    options.minCropResultWidth = listener.cropWidth
                    options.minCropResultHeight = listener.cropHeight
                }
                options.guidelines = CropImageView.Guidelines.ON
                listener.startCropImageHelper(listener.activity.getImageUri(bitmap), options)
            } else {
                val bytes = ByteArrayOutputStream()
                // Compressed as JPEG at quality 70 before the size check, so the limit applies to
                // this compressed form and not to the camera's file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes)
                val inputStream = ByteArrayInputStream(bytes.toByteArray())
                // size limit comes from the page, 200 when it is missing or not a number
                if (inputStream.isSizeGood(listener.maximumSize.toIntOrNull() ?: 200)) {
                    // The compressed bytes are decoded again and re-encoded by
                    // encodeImageToBase64Default before being sent with a data-URL prefix.
                    val bitmapAfterRescalingNow = BitmapFactory.decodeStream(inputStream)
                    val documentEncodedString = bitmapAfterRescalingNow.encodeImageToBase64Default()
                    listener.loadUrlJavascriptOnCallbackWithResult(listener.successCallbackFunction, "data:image/png;base64,$documentEncodedString")
                } else {
                    // Over the limit, the failure callback receives ILIM directly.
                    listener.loadUrlJavascriptOnCallbackWithResult(listener.failureCallbackFunction, "ILIM")
                }
            }
        } catch (ioe: IOException) {
            // IOException and every other exception both report IOE here.
            ExceptionUtils.printException(ioe)
            sendFailureCode("IOE")
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            sendFailureCode("IOE")
        }
    }

    @JavascriptInterface
    fun checkBrowserSupported(isBrowserSupported: Boolean) {
        try {
            // Stores the flag as the text true or false.
            listener.setSharedPrefValue("pref_is_browser_supported", isBrowserSupported.toString())
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    @JavascriptInterface
    fun checkDeviceConnected(): String = deviceCallback.checkDeviceConnected()

    @JavascriptInterface
    fun checkMPIN(callback: String) {
        // Registers the callback as the success target, with an empty failure target.
        listener.setCallbackFunctions(callback, "")

        // A missing PrefUserMpinSet counts as set, because the default passed here is true.
        if (listener.getSharedPrefValue("PrefUserMpinSet", "true").equals("true", true)) {
            // Reports status true with message MPIN_ALREADY_SET as JSON through sendLogsToWeb.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("status", "true")
                jsonObject.put("message", "MPIN_ALREADY_SET")
            } catch (e: JSONException) {
                LoggerHolder.logger.logE(TAG, "Exception in checkMPIN", e)
            }
            val statusString = jsonObject.toString()
            listener.sendLogsToWeb(statusString)
        } else {
            // Otherwise shows the MPIN setup sheet with empty completion lambdas, so this path
            // sends nothing back to the page.
            val fullscreen = SetupMpinSheetDialogFragment.newInstance(
                true,
                "department",
                {},
                {}
            )
            fullscreen.show(listener.activity.supportFragmentManager, "FullScreenDialogFragment")
        }
    }

    @JavascriptInterface
    fun closeTotpAuthenticator() {
        // Hides the authenticator that showTotpAuthenticator opened with true.
        listener.handleTotpAuthenticator(false)
    }

    @JavascriptInterface
    fun copyToClipboard(text: String?) {
        val clipboard = listener.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled simple text; a null text gives a clip with no text.
        val clip = ClipData.newPlainText("simple text", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Handles codes 666 and 673, which include proofImage results. PDFs within a limit of 300 come
     * back as a data URL. Images within 300 that pass checkMinSize(20) are returned as raw Base64
     * labelled JPG, and smaller ones fail with ISTM. Larger images are decoded toward 500 by 500
     * and sent to the cropper with id 1.
     */
    fun handleGalleryImage(intent: Intent) {
        val imageUri = intent.data
        if (imageUri == null) {
            sendFailureCode("FNF")
            return
        }
        val mimeType = listener.activity.getMimeType(imageUri)
        try {
            val inputStreamForImageSizeCheck = listener.activity.contentResolver.openInputStream(imageUri)
            val inputStreamForBase64 = listener.activity.contentResolver.openInputStream(imageUri)
            if (inputStreamForImageSizeCheck == null || inputStreamForBase64 == null) {
                sendFailureCode("FNF")
                return
            }
            if (mimeType.equals("pdf", ignoreCase = true)) {
                // The PDF limit here is a fixed 300, not the page's maximumSize.
                if (inputStreamForImageSizeCheck.isSizeGood(300)) {
                    val data = ByteArray(inputStreamForImageSizeCheck.available())
                    inputStreamForImageSizeCheck.read(data)
                    val documentEncodedString = "data:application/pdf;base64," + Base64.encodeToString(data, Base64.DEFAULT)
                    listener.loadUrlJavascriptOnCallbackWithResult(listener.successCallbackFunction, documentEncodedString)
                } else sendFailureCode("PLIM")
            } else {
                // An image within the limit and above the minimum is returned as its own bytes,
                // Base64 encoded, with no decoding or re-compression.
                if (inputStreamForBase64.isSizeGood(300)) {
                    if (!inputStreamForBase64.checkMinSize(20)) {
                        sendFailureCode("ISTM")
                        return
                    }
                    val data = ByteArray(inputStreamForBase64.available())
                    inputStreamForBase64.read(data)
                    val documentEncodedString = Base64.encodeToString(data, Base64.DEFAULT)
                    listener.handleSuccessEncodedImage(documentEncodedString, "JPG")
                    return
                }
                // Only images over 300 reach this point; they are reduced and must be cropped
                // before anything is returned.
                val documentData = inputStreamForImageSizeCheck.decodeSampledBitmapFromInputStream(inputStreamForBase64, 500, 500)
                if (documentData == null) {
                    sendFailureCode("FNF")
                    return
                }
                // No aspect or size limits are set for this crop, only guidelines.
                listener.setCropImageId(1)
                val options = CropImageOptions()
                options.guidelines = CropImageView.Guidelines.ON
                val uriDummy = listener.activity.getImageUri(documentData)
                listener.startCropImageHelper(uriDummy, options)
            }
        } catch (fe: FileNotFoundException) {
            ExceptionUtils.printException(fe)
            sendFailureCode("FNF")
        } catch (ioe: IOException) {
            ExceptionUtils.printException(ioe)
            sendFailureCode("IOE")
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            sendFailureCode("PNG")
        }
    }

    @JavascriptInterface
    fun deptLogout(departmentID: String?) {
        // Only department id 355 has an effect, clearing its two stored values. Null and any other
        // id return without change.
        if (departmentID == null) {
            return
        }
        if (departmentID.equals("355", true)) {
            listener.setSharedPrefValue("cowin_token", "")
            listener.setSharedPrefValue("cowin_mobile", "")
        }
    }

    @JavascriptInterface
    fun downloadBase64File(fileData: String, fileName: String) {
        LoggerHolder.logger.logD(TAG, "downloadBase64File === >> $fileName === $fileData")
        // Stored before the permission check so that the 1110 replay can find them.
        pendingFileData = fileData
        pendingFileName = fileName
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.contextResources.getString(2132017417)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1110
                )
            }
        } else {
            // The first lambda receives a string resource id for a status message. The second
            // receives the folder name, which is formatted into file_type_downloaded.
            listener.activity.downloadBase64(fileName, fileData, { message -> listener.showToastMessage(listener.contextResources.getString(message)) }, { folderName -> listener.showToastMessage(String.format(listener.contextResources.getString(R.string.file_type_downloaded), folderName)) })
        }
    }

    @JavascriptInterface
    fun downloadBase64FileForExcel(fileData: String, fileName: String) {
        LoggerHolder.logger.logD(TAG, "downloadBase64FileForExcel === >> $fileName === $fileData")
        pendingFileData = fileData
        pendingFileName = fileName
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.contextResources.getString(2132017417)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1126
                )
            }
        } else {
            try {
                // fileData is split as a data URL, and the text after the first comma is the
                // Base64 body. For data:application/x;base64,QUJD the pieces are
                // data:application/x;base64 and QUJD, so index 1 is QUJD. Without a comma index 1
                // does not exist, and the exception is caught and logged; with more commas only
                // the second piece is used.
                listener.activity.downloadBase64Pdf(fileName, fileData.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()[1], "excel", { message -> listener.showToastMessage(listener.contextResources.getString(message)) }) { _, _ -> }
            } catch (e: Exception) {
                LoggerHolder.logger.logE(TAG, "ERROR in downloadBase64FileForExcel", e)
            }
        }
    }

    @JavascriptInterface
    fun downloadBase64FileForPDF(fileData: String, fileName: String) {
        LoggerHolder.logger.logD(TAG, "downloadBase64FileWithPDF === >> $fileName === $fileData")
        pendingFileData = fileData
        pendingFileName = fileName
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.contextResources.getString(2132017417)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1114
                )
            }
        } else {
            try {
                // Takes the Base64 body after the first comma, as in downloadBase64FileForExcel.
                listener.activity.downloadBase64Pdf(fileName, fileData.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()[1], "pdf", { message -> listener.showToastMessage(listener.contextResources.getString(message)) }) { _, _ -> }
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
        }
    }

    @JavascriptInterface
    fun downloadBase64FileForShare(fileData: String, fileName: String) {
        LoggerHolder.logger.logD(TAG, "downloadBase64FileWithPDF === >> $fileName === $fileData")
        pendingShareData = fileData
        pendingShareFileName = fileName
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.contextResources.getString(2132017417)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1120
                )
            }
        } else {
            // Passes the body after the first comma, as the download variants do.
            listener.activity.downloadBase64FileAndShare(fileName, fileData.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()[1], { message -> listener.showToastMessage(listener.contextResources.getString(message)) }) { uri, _ ->
                // downloadBase64FileAndShare has already offered the saved file in its share chooser.
                if (uri == null) listener.showToastMessage(listener.contextResources.getString(R.string.file_could_not_be_opened))
            }
        }
    }

    @JavascriptInterface
    fun downloadBase64ForImageShare(json: String) {
        try {
            val jsonObject = JSONObject(json)
            val shareText = jsonObject.getString("shareText")
            val imageBase64 = jsonObject.getString("imagebase64")
            // The Base64 image is turned into a Uri so the share intent can attach it.
            val uri = listener.activity.imageBase64ToUri(imageBase64)
            listener.activity.shareImageViaShareIntent(uri, shareText)
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    @JavascriptInterface
    fun downloadFileBytesForPDF(filename: String, fileBytes: ByteArray) {
        LoggerHolder.logger.logD(TAG, "downloadFileBytesForPDF === >> ${fileBytes.size} === $filename")
        pendingFileBytes = fileBytes
        pendingFileName = filename
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.contextResources.getString(2132017417)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1115
                )
            }
        } else {
            listener.activity.downloadFileBytesPDF(filename, fileBytes, { message -> listener.showToastMessage(listener.contextResources.getString(message)) }) { _, _ -> }
        }
    }

    /**
     * Decodes the image at the returned Uri toward 500 by 500 and opens it again in the cropper
     * with id 4. The crop uses a fixed 135:145 frame, output no larger than 600 by 600, and
     * quality 70.
     */
    fun handleCropResult(intent: Intent) {
        try {
            val imageUri = intent.data
            if (imageUri == null) {
                sendFailureCode("FNF")
                return
            }
            val inputStreamForImageSizeCheck = listener.activity.contentResolver.openInputStream(imageUri)
            val inputStreamForBase64 = listener.activity.contentResolver.openInputStream(imageUri)

            // A null first stream gives a null bitmap, which is reported as FNF.
            val documentData: Bitmap? = if (inputStreamForImageSizeCheck != null) inputStreamForImageSizeCheck.decodeSampledBitmapFromInputStream(inputStreamForBase64, 500, 500) else null
            if (documentData == null) {
                sendFailureCode("FNF")
                return
            }
            listener.setCropImageId(4)
            val options = CropImageOptions()
            options.aspectRatioX = 135
            options.aspectRatioY = 145
            options.fixAspectRatio = true
            options.maxCropResultWidth = 600
            options.maxCropResultHeight = 600
            options.outputCompressQuality = 70
            options.guidelines = CropImageView.Guidelines.ON
            listener.startCropImageHelper(listener.activity.getImageUri(documentData), options)
        } catch (fe: FileNotFoundException) {
            // Failures here call the failure callback directly, with the same codes
            // sendFailureCode would send.
            listener.loadUrlJavascriptOnCallbackWithResult(listener.failureCallbackFunction, "FNF")
            ExceptionUtils.printException(fe)
        } catch (e: Exception) {
            listener.loadUrlJavascriptOnCallbackWithResult(listener.failureCallbackFunction, "PNG")
            ExceptionUtils.printException(e)
        }
    }

    @JavascriptInterface
    fun emailIntent(json: String) {
        try {
            val jsonObject = JSONObject(json)
            val activity = listener.activity
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(jsonObject.optString("to")))
            intent.putExtra(Intent.EXTRA_SUBJECT, jsonObject.optString("subject"))
            intent.putExtra(Intent.EXTRA_TEXT, jsonObject.optString("body"))
            activity.startNewActivity(intent)
        } catch (ex: Exception) {
            LoggerHolder.logger.logE(TAG, "Error in emailIntent", ex)
        }
    }

    /**
     * Handles code 667 from getSignatureFile. An image within a limit of 30 that passes
     * checkMinSize(6) is returned as raw Base64 labelled JPG. One under the minimum fails with
     * ISTM, and a larger one goes to the cropper with id 2.
     */
    fun handleThumbnailImage(intent: Intent) {
        try {
            val imageUri = intent.data
            if (imageUri == null) {
                sendFailureCode("FNF")
                return
            }
            val inputStreamForImageSizeCheck = listener.activity.contentResolver.openInputStream(imageUri)
            if (inputStreamForImageSizeCheck == null) {
                sendFailureCode("FNF")
                return
            }

            if (inputStreamForImageSizeCheck.isSizeGood(30)) {
                if (inputStreamForImageSizeCheck.checkMinSize(6)) {
                    val data = ByteArray(inputStreamForImageSizeCheck.available())
                    inputStreamForImageSizeCheck.read(data)
                    val documentEncodedString = Base64.encodeToString(data, Base64.DEFAULT)
                    listener.handleSuccessEncodedImage(documentEncodedString, "JPG")
                } else {
                    sendFailureCode("ISTM")
                }
            } else {
                // larger images go through the cropper first
                listener.setCropImageId(2)
                val options = CropImageOptions()
                options.fixAspectRatio = true
                options.outputCompressQuality = 70
                options.guidelines = CropImageView.Guidelines.ON
                // Here the original Uri goes to the cropper, with no decoded copy made first.
                listener.startCropImageHelper(imageUri, options)
            }
        } catch (fe: FileNotFoundException) {
            ExceptionUtils.printException(fe)
            sendFailureCode("FNF")
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            sendFailureCode("PNG")
        }
    }

    @JavascriptInterface
    fun finishActivity() {
        listener.finishActivity()
    }

    @JavascriptInterface
    fun forceLogoutUser() {
        // With a non-empty PrefToken, the logout runs through handleApiError with HTTP 403. With
        // no token, only an info popup is shown.
        if (!listener.getSharedPrefValue("PrefToken", "").equals("", true)) {
            listener.handleApiError(HttpURLConnection.HTTP_FORBIDDEN)
        } else {
            listener.showInfoPopup("", 2132018372, true)
        }
    }

    /**
     * Handles code 668 from getPassportPhoto. An image within 60 that passes checkMinSize(3) is
     * returned as raw Base64 labelled JPG, and one under the minimum fails with ISTM. A larger
     * image is decoded toward 400 by 300 and cropped with id 3 at quality 70.
     */
    fun handlePassportImage(intent: Intent) {
        val imageUri = intent.data

        if (imageUri == null) {
            sendFailureCode("FNF")
            return
        }
        try {
            val inputStreamForImageSizeCheck = listener.activity.contentResolver.openInputStream(imageUri) ?: //get the input stream for bitmap data else show error and return
            run {
                sendFailureCode("FNF")
                return
            }

            if (inputStreamForImageSizeCheck.isSizeGood(60)) {
                if (inputStreamForImageSizeCheck.checkMinSize(3)) {
                    val data = ByteArray(inputStreamForImageSizeCheck.available())
                    inputStreamForImageSizeCheck.read(data)
                    val documentEncodedString = Base64.encodeToString(data, Base64.DEFAULT)
                    listener.handleSuccessEncodedImage(documentEncodedString, "JPG")
                } else {
                    sendFailureCode("ISTM")
                }
            } else {
                // The second stream is opened only on this path, since the decoder needs one
                // beside its receiver.
                val inputStreamForBase64 = listener.activity.contentResolver.openInputStream(imageUri)
                val documentData = inputStreamForImageSizeCheck.decodeSampledBitmapFromInputStream(inputStreamForBase64, 400, 300)
                listener.setCropImageId(3)
                val options = CropImageOptions()
                options.outputCompressQuality = 70
                options.guidelines = CropImageView.Guidelines.ON
                // If decoding returns null, the cropper does not start and no failure code is
                // sent.
                if (documentData != null) listener.startCropImageHelper(listener.activity.getImageUri(documentData), options)
            }
        } catch (fe: FileNotFoundException) {
            sendFailureCode("FNF")
            ExceptionUtils.printException(fe)
        } catch (e: Exception) {
            sendFailureCode("PNG")
            ExceptionUtils.printException(e)
        }
    }

    @JavascriptInterface
    fun getTorvolinDocument(json: String, successCallbackFromFunction: String?) {
        val successCallback = successCallbackFromFunction ?: ""
        listener.setCallbackFunctions(successCallback, "")
        torvolinJson = json

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.activity.resources.getString(2132017417)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1153
                )
            }
        } else {
            // Defaults for a JSON that lacks a key; values read before the missing key keep what
            // was read. For {"type":"x","deptid":"5"} the intent gets type x, deptID 5, and 0 for
            // the other two.
            var type = ""
            var deptID = "0"
            var servID = "0"
            var subsID = "0"
            try {
                val jo = JSONObject(json)
                type = jo.getString("type")
                deptID = jo.getString("deptid")
                servID = jo.getString("srvid")
                subsID = jo.getString("subsid")
            } catch (e: JSONException) {
                LoggerHolder.logger.logE(TAG, "ERROR in getTorvolinDocument", e)
            }
            // Both branches build the same intent, so PrefTorvolinLinked does not change what is
            // launched.
            val isTorvolinLinked = listener.getSharedPrefValue("PrefTorvolinLinked", "").equals("Y", true)
            if (isTorvolinLinked) {
                val intent = Intent(listener.activity, TorvolinDocsViewActivity::class.java)
                intent.putExtra("intentType", "getDoc")
                intent.putExtra("intentValue", type)
                intent.putExtra("deptID", deptID)
                intent.putExtra("servID", servID)
                intent.putExtra("subsID", subsID)
                // The result returns through torvolinDocLauncher as code 3710.
                listener.startActivityForResultWithLauncher(intent, torvolinDocLauncher)
            } else {
                val intent = Intent(listener.activity, TorvolinDocsViewActivity::class.java)
                intent.putExtra("intentType", "getDoc")
                intent.putExtra("intentValue", type)
                intent.putExtra("deptID", deptID)
                intent.putExtra("servID", servID)
                intent.putExtra("subsID", subsID)
                listener.startActivityForResultWithLauncher(intent, torvolinDocLauncher)
            }
        }
    }

    @JavascriptInterface
    fun getTorvolinToken(): String {
        val serviceUrl = listener.serviceUrl
        if (serviceUrl.isNullOrBlank() || !WebUrlSecurity.isAllowedServiceUrl(serviceUrl)) {
            LoggerHolder.logger.logE(TAG, "getTorvolinToken bridge NOT allowed for untrusted URL: $serviceUrl")
            return "false"
        }
        LoggerHolder.logger.logD(TAG, "DIGI ACCESS TOKEN >> checking in preferences")
        if (listener.getSharedPrefValue("PrefDigiAccessToken", "").equals("", true)) {
            LoggerHolder.logger.logD(TAG, "DIGI ACCESS TOKEN >> false")
            return "false"
        } else {
            val accessToken = listener.getSharedPrefValue("PrefDigiAccessToken", "")
            val refreshToken = listener.getSharedPrefValue("PrefDigiRefreshToken", "")
            LoggerHolder.logger.logD(TAG, "DIGI ACCESS TOKEN >> found")
            return "$accessToken,$refreshToken"
        }
    }

    @JavascriptInterface
    fun getDocument(imageSuccessCallBack: String, imageFailCallBack: String, maximumSizeFromFunction: String?, typesConstraintsFromFunction: String?, isCrop: Boolean, cropHeight: Int, cropWidth: Int, cropType: String?) {
        LoggerHolder.logger.logD(TAG, "in getDocument....................")
        listener.setCallbackFunctions(imageSuccessCallBack, imageFailCallBack)
        listener.setCropImageConstraints(maximumSizeFromFunction, typesConstraintsFromFunction, isCrop, cropHeight, cropWidth, cropType)

        showMediaChooserDialog()
    }

    @JavascriptInterface
    fun getPDFFile(successCallbackFromFunction: String?, failureCallbackFromFunction: String?, sizeFromFunction: String?) {
        LoggerHolder.logger.logD(TAG, "getPDFFile ====  called")
        val successCallback = successCallbackFromFunction ?: ""
        val failureCallback = failureCallbackFromFunction ?: ""
        listener.setCallbackFunctions(successCallback, failureCallback)
        listener.fileSize = sizeFromFunction ?: ""

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.contextResources.getString(2132017410)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1125
                )
            }
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            // EXTRA_LOCAL_ONLY asks the picker for content available on the device.
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            listener.startActivityForResultWithLauncher(intent, pdfLauncher)
        }
    }

    @JavascriptInterface
    fun getPassportPhoto(successCallbackFromFunction: String?, failureCallbackFromFunction: String?) {
        LoggerHolder.logger.logD(TAG, "in getPassportPhoto....................")
        // Set before the permission check so that the 1122 replay reruns this method and not
        // getPhotoFile.
        pendingPassportPhoto = true
        val sCallBack = successCallbackFromFunction ?: ""
        val fCallBack = failureCallbackFromFunction ?: ""
        listener.setCallbackFunctions(sCallBack, fCallBack)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.contextResources.getString(2132017410)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1122
                )
            }
        } else {
            // Offers JPEG and PNG images; the result is handled as code 668.
            val intent = Intent(Intent.ACTION_PICK)
            val mimeTypes = arrayOf("image/jpeg", "image/png")
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

            listener.startActivityForResultWithLauncher(intent, passportPhotoLauncher)
        }
    }

    @JavascriptInterface
    fun getPhotoFile(imageSuccessCallBack: String, imageFailCallBack: String) {
        LoggerHolder.logger.logD(TAG, "in getPhotoFile...............")
        // Cleared so that a 1122 replay reopens this picker, whose result is handled as code 673.
        pendingPassportPhoto = false
        listener.setCallbackFunctions(imageSuccessCallBack, imageFailCallBack)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.contextResources.getString(2132017410)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1122
                )
            }
        } else {
            val intent: Intent?
            val mimeTypes = arrayOf("image/jpeg", "image/png")
            intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            listener.startActivityForResultWithLauncher(intent, photoLauncher)
        }
    }

    @JavascriptInterface
    fun getSignatureFile(successCallbackFromFunction: String?, failureCallbackFromFunction: String?) {
        LoggerHolder.logger.logD(TAG, "in getSignatureFile...............")
        val sCallBack = successCallbackFromFunction ?: ""
        val fCallBack = failureCallbackFromFunction ?: ""
        listener.setCallbackFunctions(sCallBack, fCallBack)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.contextResources.getString(2132017410)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1123
                )
            }
        } else {
            val intent = Intent(Intent.ACTION_PICK)
            val mimeTypes = arrayOf("image/jpeg", "image/png")
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

            listener.startActivityForResultWithLauncher(intent, signatureLauncher)
        }
    }

    @JavascriptInterface
    fun getUserProfile(): String {
        val serviceUrl = listener.serviceUrl
        if (serviceUrl.isNullOrBlank() || !WebUrlSecurity.isAllowedServiceUrl(serviceUrl)) {
            LoggerHolder.logger.logE(TAG, "getUserProfile bridge NOT allowed for untrusted URL: $serviceUrl")
            return ""
        }
        return listener.userInfo
    }

    @JavascriptInterface
    fun getWebKeyValue(): String {
        LoggerHolder.logger.logD(TAG, " getWebKeyValue - GET KEY VALUE == ${listener.getSharedPrefValue("PrefWebKeyValue", "")}")
        return listener.getSharedPrefValue("PrefWebKeyValue", "")
    }

    /**
     * Sends the code to whichever failure callback the latest request registered. Methods that
     * register an empty failure name leave this target empty.
     */
    fun sendFailureCode(errorMessageCode: String) {
        listener.loadUrlJavascriptOnCallbackWithResult(listener.failureCallbackFunction, errorMessageCode)
    }

    /**
     * Takes the host's permission results. permissionGive looks only at the first result, which
     * suits the single-permission requests, while code 1101 reads every entry instead. Each
     * granted branch reruns the call that asked, using the fields and listener values saved at
     * that time; a denied one shows the settings prompt tagged PERMISSION.
     */
    fun handlePermissionRequestResults(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val permissionGive = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            1101 -> {
                // Both permissions start out as granted, so one that was not asked for counts as
                // granted. On Android 13 selectImage asks for CAMERA alone, so a camera grant is
                // enough here.
                val grantedPermissions = HashMap<String, Int>()
                grantedPermissions[Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
                grantedPermissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
                for (index in permissions.indices) {
                    grantedPermissions[permissions[index]] = grantResults[index]
                }
                if (grantedPermissions[Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED
                    && grantedPermissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                ) {
                    // A full grant opens the camera directly rather than rerunning selectImage.
                    openCameraCapture()
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017847),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1107 -> {
                // On Android 13 and later the branch continues even when the grant was refused.
                if (permissionGive || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // A substring test, so types such as application/pdf or plain pdf both select
                    // the document picker.
                    val getPdf = listener.typesConstraints.contains("pdf")
                    if (getPdf) {
                        // Still without storage permission, it asks again with code 1127, whose
                        // branch reruns getDocument and so the chooser.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                openPermissionSettingsDialog(
                                    listener.activity,
                                    listener.contextResources.getString(2132017417)
                                )
                            } else {
                                ActivityCompat.requestPermissions(
                                    listener.activity,
                                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    1127
                                )
                            }
                        } else {
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            val mimeTypes: Array<String> = listener.typesConstraints.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
                            intent.type = "*/*"
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

                            try {
                                // The result returns through documentLauncher as code 671.
                                listener.startActivityForResultWithLauncher(intent, documentLauncher)
                            } catch (ex: Exception) {
                                LoggerHolder.logger.logE(TAG, "Error openGalleryIntent: $ex")
                                listener.showShortToastMessage(2132018742)
                            }
                        }
                    } else {
                        try {
                            val imageStorageDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), listener.activity.packageName)
                            if (!imageStorageDirectory.exists()) imageStorageDirectory.mkdirs()

                            val output = File(imageStorageDirectory.toString() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg")

                            val selectedUri = FileProvider.getUriForFile(listener.activity, listener.activity.packageName + ".fileprovider", output)
                            // Without pdf in the allowed types, a plain image picker opens,
                            // returning through galleryLauncher as code 666.
                            val intent = Intent(Intent.ACTION_GET_CONTENT)
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            intent.type = "image/*"
                            listener.startActivityForResultWithLauncher(intent, galleryLauncher)
                        } catch (ex: Exception) {
                            // Errors here are only logged, and the page gets no reply.
                            LoggerHolder.logger.logE(TAG, "Error openGalleryIntent 2: $ex")
                        }
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017853),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1110 -> {
                if (permissionGive) {
                    // With no pending data, the grant has nothing to save and is ignored.
                    if (pendingFileData == null) {
                        return
                    }
                    // Passes the Base64 body after the first comma of the stored data URL.
                    listener.activity.downloadBase64(pendingFileName ?: "", pendingFileData!!.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()[1], { message -> listener.showToastMessage(listener.contextResources.getString(message)) }) { folderName ->
                        listener.showToastMessage(String.format(listener.contextResources.getString(R.string.file_type_downloaded), folderName))
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017859),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1153 -> {
                if (permissionGive) {
                    try {
                        // Reruns with the saved JSON. If none was saved, the empty text fails to
                        // parse and the defaults are used.
                        getTorvolinDocument(torvolinJson ?: "", listener.successCallbackFunction)
                    } catch (ex: Exception) {
                        ExceptionUtils.printException(ex)
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017859),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1245 -> {
                // This branch reads the current camera permission instead of grantResults. If it
                // is granted the camera opens, if a rationale applies the chooser reopens, and
                // otherwise the settings prompt appears.
                if (listener.activity.cameraPermissionIsAllowed()) {
                    openCameraCapture()
                } else if (listener.activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    showMediaChooserDialog()
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132018930),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1114 -> {
                if (permissionGive) {
                    try {
                        // A grant with no pending data ends without a message.
                        if (pendingFileData == null) {
                            return
                        }
                        listener.activity.downloadBase64Pdf(pendingFileName ?: "", pendingFileData!!.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()[1], "pdf", { message -> listener.showToastMessage(listener.contextResources.getString(message)) }) { _, _ -> }
                    } catch (e: Exception) {
                        ExceptionUtils.printException(e)
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017859),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1115 -> {
                if (permissionGive) {
                    try {
                        if (pendingFileBytes == null) {
                            return
                        }
                        listener.activity.downloadFileBytesPDF(pendingFileName ?: "", pendingFileBytes!!, { message -> listener.showToastMessage(listener.contextResources.getString(message)) }) { _, _ -> }
                    } catch (e: Exception) {
                        ExceptionUtils.printException(e)
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017859),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1126 -> {
                if (permissionGive) {
                    try {
                        // A missing pendingFileData throws at the !! and is caught and logged.
                        listener.activity.downloadBase64Pdf(pendingFileName ?: "", pendingFileData!!.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()[1], "excel", { message -> listener.showToastMessage(listener.contextResources.getString(message)) }) { _, _ -> }
                    } catch (e: Exception) {
                        ExceptionUtils.printException(e)
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017859),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1127 -> {
                if (permissionGive) {
                    try {
                        // Replays getDocument with the callbacks and constraints the listener
                        // still holds.
                        getDocument(listener.successCallbackFunction, listener.failureCallbackFunction, listener.maximumSize, listener.typesConstraints, listener.isCrop, listener.cropHeight, listener.cropWidth, listener.cropType)
                    } catch (ex: Exception) {
                        ExceptionUtils.printException(ex)
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017853),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1120 -> {
                if (permissionGive) {
                    try {
                        // Calling the public method again rechecks the permission, which now
                        // passes, and continues to the share.
                        downloadBase64FileForShare(pendingShareData!!, pendingShareFileName ?: "")
                    } catch (e: Exception) {
                        ExceptionUtils.printException(e)
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017859),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1121 -> {
                if (permissionGive) {
                    try {
                        // Reruns proofImage with the stored callbacks.
                        proofImage(listener.successCallbackFunction, listener.failureCallbackFunction)
                    } catch (ex: Exception) {
                        ExceptionUtils.printException(ex)
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017853),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1122 -> {
                if (permissionGive) {
                    try {
                        // pendingPassportPhoto decides which of the two pickers that share code
                        // 1122 is reopened.
                        if (pendingPassportPhoto) getPassportPhoto(listener.successCallbackFunction, listener.failureCallbackFunction)
                        else getPhotoFile(listener.successCallbackFunction, listener.failureCallbackFunction)
                    } catch (ex: Exception) {
                        ExceptionUtils.printException(ex)
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017853),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1125 -> {
                if (permissionGive) {
                    try {
                        // Uses the size kept in listener.fileSize.
                        getPDFFile(listener.successCallbackFunction, listener.failureCallbackFunction, listener.fileSize)
                    } catch (ex: Exception) {
                        ExceptionUtils.printException(ex)
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017853),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }

            1123 -> {
                if (permissionGive) {
                    try {
                        // Reruns getSignatureFile with the stored callbacks.
                        getSignatureFile(listener.successCallbackFunction, listener.failureCallbackFunction)
                    } catch (ex: Exception) {
                        ExceptionUtils.printException(ex)
                    }
                } else {
                    listener.openDialog(
                        listener.contextResources.getString(R.string.permission_required),
                        listener.contextResources.getString(2132017853),
                        listener.contextResources.getString(R.string.open_settings),
                        listener.contextResources.getString(R.string.cancel),
                        "PERMISSION"
                    )
                }
            }
        }
    }

    /**
     * Receives every launcher result except the barcode scan, tagged with the code fixed when the
     * launcher was registered. A cancelled result returns before any branch, so the page is not
     * told. The 6701, 3710 and 669 branches answer the page themselves; the other codes pass the
     * Intent to a handle method.
     */
    fun handleRequestLauncherResults(result: ActivityResult, requestCode: Int) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            LoggerHolder.logger.logD(TAG, "Action cancelled by user (Back button). Doing nothing.")
            return
        }

        when (requestCode) {
            // Codes 47, 52 and 98 go to handleCropResult, like code 670.
            47, 52, 98 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) handleCropResult(result.data!!)

            // Generic file result. PDFs are returned without a size check. Types other than jpg,
            // jpeg and png must pass a limit of 10000 or fail with OFTL. Images follow the same
            // decode, crop or re-encode path as handleDocumentPicked.
            6701 -> {
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val videoUri = result.data!!.data

                    if (videoUri == null) {
                        sendFailureCode("FNF")
                    } else {
                        try {
                            val mimeType = listener.activity.getMimeType(videoUri)
                            val inputStreamForImageSizeCheck = listener.activity.contentResolver.openInputStream(videoUri)
                            val inputStreamForBase64 = listener.activity.contentResolver.openInputStream(videoUri)
                            if (inputStreamForImageSizeCheck != null && inputStreamForBase64 != null) {
                                if (mimeType.equals("pdf", ignoreCase = true)) {
                                    val data = ByteArray(inputStreamForImageSizeCheck.available())
                                    inputStreamForImageSizeCheck.read(data)
                                    val documentEncodedString = "data:application/pdf;base64," + Base64.encodeToString(data, Base64.DEFAULT)
                                    listener.loadUrlJavascriptOnCallbackWithResult(listener.successCallbackFunction, documentEncodedString)
                                } else if (!mimeType.equals("jpg", ignoreCase = true)
                                    && !mimeType.equals("jpeg", ignoreCase = true)
                                    && !mimeType.equals("png", ignoreCase = true)
                                ) {
                                    if (inputStreamForImageSizeCheck.isSizeGood(10000)) {
                                        val data = ByteArray(inputStreamForImageSizeCheck.available())
                                        inputStreamForImageSizeCheck.read(data)
                                        // The data URL uses the short type after application/, so
                                        // a docx file is sent as data:application/docx;base64
                                        // followed by the body.
                                        val documentEncodedString = "data:application/$mimeType;base64," + Base64.encodeToString(data, Base64.DEFAULT)
                                        listener.loadUrlJavascriptOnCallbackWithResult(listener.successCallbackFunction, documentEncodedString)
                                    } else {
                                        sendFailureCode("OFTL")
                                    }
                                } else {
                                    val documentData = inputStreamForImageSizeCheck.decodeSampledBitmapFromInputStream(inputStreamForBase64, 500, 500)
                                    if (documentData == null) {
                                        sendFailureCode("FNF")
                                    } else if (listener.isCrop) {
                                        val isWidthHeightGiven = listener.cropWidth != 0 && listener.cropHeight != 0
                                        listener.setCropImageId(5)
                                        val options = CropImageOptions()

                                        if (listener.cropType.equals("aspect", ignoreCase = true)) {
                                            options.aspectRatioY = listener.cropHeight
                                            options.aspectRatioX = listener.cropWidth
                                            options.fixAspectRatio = isWidthHeightGiven
                                        } else if (listener.cropType.equals("pixel", ignoreCase = true)) {
                                            options.minCropResultWidth = listener.cropWidth
                                            options.minCropResultHeight = listener.cropHeight
                                        }
                                        options.guidelines = CropImageView.Guidelines.ON

                                        val uri = listener.activity.getImageUri(documentData)
                                        listener.startCropImageHelper(uri, options)
                                    } else {
                                        val bytes = ByteArrayOutputStream()
                                        if (mimeType.equals("jpg", ignoreCase = true) || mimeType.equals("jpeg", ignoreCase = true)) {
                                            documentData.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                                        } else {
                                            documentData.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                                        }
                                        val documentEncodedString = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
                                        listener.handleSuccessEncodedImage(documentEncodedString, mimeType)
                                    }
                                }
                            } else {
                                sendFailureCode("FNF")
                            }
                        } catch (fe: FileNotFoundException) {
                            ExceptionUtils.printException(fe)
                            sendFailureCode("FNF")
                        } catch (ioe: IOException) {
                            ExceptionUtils.printException(ioe)
                            sendFailureCode("IOE")
                        } catch (e: NumberFormatException) {
                            ExceptionUtils.printException(e)
                            sendFailureCode("IOE")
                        } catch (e: Exception) {
                            ExceptionUtils.printException(e)
                            sendFailureCode("PNG")
                        }
                    }
                }
            }

            // Result from the document viewer. Only a RESULT_OK intent with a data extra is
            // answered. With intentValue uri the page gets status s and the uri; otherwise the
            // file at the returned path is read and sent as Base64 with its mimeType, name, and
            // size in bytes as text.
            3710 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data ?: return
                    if (data.getStringExtra("data") != null) {
                        val intentValue = data.getStringExtra("intentValue")
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("status", "s")
                            if (intentValue.equals("uri", ignoreCase = true)) {
                                jsonObject.put("uri", data.getStringExtra("data"))
                            } else {
                                // In this case the data extra is a file path. The file is read
                                // whole, with the buffer sized by available(), and the stream is
                                // closed before encoding.
                                val file = File(data.getStringExtra("data")!!)
                                val fileInputStream = FileInputStream(file)
                                val bytes = ByteArray(fileInputStream.available())
                                fileInputStream.read(bytes)
                                fileInputStream.close()
                                jsonObject.put("base64", Base64.encodeToString(bytes, Base64.DEFAULT))
                                jsonObject.put("mimeType", data.getStringExtra("mimeType"))
                                jsonObject.put("name", data.getStringExtra("name"))
                                jsonObject.put("size", "" + file.length())
                            }
                            listener.sendLogsToWeb(jsonObject.toString())
                        } catch (e: Exception) {
                            ExceptionUtils.printException(e)
                            // Any failure, including a missing file, sends the plain text
                            // EXCEPTION instead of JSON.
                            listener.sendLogsToWeb("EXCEPTION")
                        }
                    }
                }
            }

            // Reruns the upload with the stored JSON for any result other than cancel.
            3711 -> uploadTorvolinDocument(torvolinJson)

            666 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) handleGalleryImage(result.data!!)

            667 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) handleThumbnailImage(result.data!!)

            668 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) handlePassportImage(result.data!!)

            // PDF picked through getPDFFile. The checks run in the order stream, type, size,
            // failing with FNF, NPF and PLIM respectively. The size limit is listener.fileSize
            // parsed with toInt.
            669 -> {
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val pdfUri = result.data!!.data

                    if (pdfUri == null) {
                        sendFailureCode("FNF")
                        return
                    }

                    val mimeType = listener.activity.getMimeType(pdfUri)
                    try {
                        val inputStreamForImageSizeCheck = listener.activity.contentResolver.openInputStream(pdfUri)
                        if (inputStreamForImageSizeCheck == null) {
                            sendFailureCode("FNF")
                            return
                        }
                        if (!mimeType.equals("pdf", ignoreCase = true)) {
                            sendFailureCode("NPF")
                            return
                        }
                        if (!inputStreamForImageSizeCheck.isSizeGood(listener.fileSize.toInt())) {
                            sendFailureCode("PLIM")
                            return
                        }
                        val data = ByteArray(inputStreamForImageSizeCheck.available())
                        inputStreamForImageSizeCheck.read(data)
                        val dataEnc = Base64.encodeToString(data, Base64.DEFAULT)
                        try {
                            // Base64.DEFAULT output breaks long lines and ends with a newline.
                            // Dropping the last character and then every whitespace run leaves one
                            // unbroken line that can sit inside the JavaScript string literal; for
                            // QUJD plus a newline the result is QUJD.
                            val headerRemovedData: String = dataEnc.substring(0, (dataEnc.length - 1))
                            // This path builds the call itself, as the success name followed by
                            // ("data:application/pdf;base64,...") , and evaluates it directly
                            // instead of going through loadUrlJavascriptOnCallbackWithResult.
                            listener.evaluateJavascriptInterface(listener.successCallbackFunction + "(\"data:application/pdf;base64," + headerRemovedData.replace("\\s+".toRegex(), "") + "\")", null)
                        } catch (e: Exception) {
                            ExceptionUtils.printException(e)
                        }
                    } catch (fe: FileNotFoundException) {
                        ExceptionUtils.printException(fe)
                        sendFailureCode("FNF")
                    } catch (ioe: IOException) {
                        ExceptionUtils.printException(ioe)
                        sendFailureCode("IOE")
                    } catch (e: Exception) {
                        ExceptionUtils.printException(e)
                        sendFailureCode("PNG")
                    }
                }
            }

            670 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) handleCropResult(result.data!!)

            671 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) handleDocumentPicked(result.data!!)

            672 -> {
                LoggerHolder.logger.logD("TAG", "handleCommonImageCaptureResult")
                LoggerHolder.logger.logD("TAG", "handleCommonImageCaptureResult")
                handleCameraImageResult()
            }

            673 -> {
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val data = result.data!!
                    try {
                        val documentDataUri = data.data
                        if (documentDataUri != null) LoggerHolder.logger.logD(TAG, "Selected Image : $documentDataUri")
                        // Here handleGalleryImage is posted through runOnUiThread, while the 666
                        // branch calls it directly.
                        listener.activity.runOnUiThread { handleGalleryImage(data) }
                    } catch (e: Exception) {
                        ExceptionUtils.printException(e)
                    }
                }
            }
        }
    }

    /**
     * Prepares a new file IMG_<millis>.jpg under the public Pictures folder, in a subfolder named
     * after the package, and asks a camera app to write there. The Uri is saved in
     * PrefCameraImgURI before launching so that handleCameraImageResult can find the picture when
     * code 672 returns. The launch uses the activity's own startActivityForResult, so the result
     * goes to its onActivityResult rather than to cameraLauncher.
     */
    fun openCameraCapture() {
        try {
            val imageStorageDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), listener.activity.packageName)
            if (!imageStorageDirectory.exists()) imageStorageDirectory.mkdirs()
            val output = File(imageStorageDirectory.toString() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg")

            // FileProvider.getUriForFile needs a provider declared with the authority packageName
            // plus .fileprovider, whose paths cover this folder. Otherwise it throws, the catch
            // only logs, and the camera does not open.
            val selectedUri = FileProvider.getUriForFile(listener.activity, listener.activity.packageName + ".fileprovider", output)
            listener.imageSelectedPath
            listener.setSharedPrefValue("PrefCameraImgURI", selectedUri.toString())

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri)
            listener.activity.startActivityForResult(intent, 672)
        } catch (ex: Exception) {
            LoggerHolder.logger.logE(TAG, "Error openCameraIntent: $ex")
        }
    }

    @JavascriptInterface
    fun installMantraPackageRD() = deviceCallback.installMantraPackageRD()

    @JavascriptInterface
    fun installMorphoPackageRD() = deviceCallback.installMorphoPackageRD()

    @JavascriptInterface
    fun isFaceRdInstalled(): String = deviceCallback.isFaceRdInstalled()

    @JavascriptInterface
    fun isNetworkConnected(): Boolean {
        // Returns false when there is no active network, when that network is not connected, or
        // when the lookup throws.
        return try {
            val connMgr = listener.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        } catch (ex: Exception) {
            LoggerHolder.logger.logE(TAG, "Error in isNetworkConnected", ex)
            false
        }
    }

    /**
     * Acts only when the given id equals the saved ticketid, ignoring case, and then uses the
     * saved spelling: saved AB12 and given ab12 look up AB12. When the stored record has no
     * tickets, its ticket type is saved as 0. The work is launched on listener.scope, so the
     * caller does not wait for it.
     */
    fun fetchTicketById(ticketId: String) {
        val savedTicketId = listener.getSharedPrefValue("ticketid", "")
        val finalTicketId = if (savedTicketId.equals(ticketId, true)) savedTicketId else ""
        listener.scope.launch {
            try {
                if (finalTicketId.isNotEmpty()) {
                    val data = TorvoLinHelper.getOfflineTicketInformation(listener.activity, finalTicketId)
                    LoggerHolder.logger.logD(TAG, "fetchTicketById data ==== $data")
                    if (data.ticketList.isNullOrEmpty()) {
                        TorvoLinHelper.saveOfflineTicketType(listener.activity, finalTicketId, 0)
                    }
                }
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    @JavascriptInterface
    fun logoutTorvolin(msg: String) {
        // Clears the saved user name and password, then shows the page's message in a dialog
        // tagged DIGI_LOCKER_LOGOUT for the listener's button handling.
        listener.setSharedPrefValue("PrefDigiUsername", "")
        listener.setSharedPrefValue("PrefDigiPass", "")
        listener.openDialog(
            "",
            msg,
            listener.contextResources.getString(R.string.ok),
            listener.contextResources.getString(R.string.cancel),
            "DIGI_LOCKER_LOGOUT"
        )
    }

    @JavascriptInterface
    fun onBBPSComplaintStatusClick(bbpsComplaintStatusUrl: String?) {

    }

    @JavascriptInterface
    fun onBBPSRegisterComplaintClick(bbpsRegisterComplaintUrl: String?) {

    }

    @JavascriptInterface
    fun onBBPSTransactionEnquiryClick(bbpsTransactionEnquiryUrl: String?) {

    }

    @JavascriptInterface
    fun openActivity(json: String) {
        try {
            if (JSONObject(json).optString("openView").equals("ticketListing", true)) {
                val intent = Intent(listener.activity, RailwayOfflineTicketsActivity::class.java)
                intent.putExtra("service_id", listener.commonWebViewIntent.getStringExtra("service_id"))
                intent.putExtra("service_name", listener.commonWebViewIntent.getStringExtra("service_name"))
                intent.putExtra("service_language", listener.commonWebViewIntent.getStringExtra("service_language"))
                listener.startActivity(intent, false)
            }
        } catch (ex: JSONException) {
            ExceptionUtils.printException(ex)
        }
    }

    @JavascriptInterface
    fun openBBPSDeepLink(deeplink: String?, sourceCode: String?, blpname: String?) {

    }

    @JavascriptInterface
    fun openBBPSFilterScreen(bbpsFilterScreenUrl: String?, blpname: String?) {

    }

    @JavascriptInterface
    fun openBBPSNative(bbpsNativeUrl: String?) {

    }

    @JavascriptInterface
    fun openBrowser(url: String?) {
        try {
            // A null url gives a VIEW intent without data; failures to start are logged.
            val intent = Intent(Intent.ACTION_VIEW, url?.let {
                Uri.parse(url)
            })
            listener.startActivity(intent, false)
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    @JavascriptInterface
    fun openChatScreen() {
        listener.startChat()
    }

    @JavascriptInterface
    fun openComponseSms(phoneNumber: String, message: String) {
        try {
            val smsIntent = Intent(Intent.ACTION_SENDTO)
            smsIntent.data = Uri.parse("smsto:" + phoneNumber)
            smsIntent.putExtra("sms_body", message)
            listener.activity.startActivity(smsIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(listener.activity, "No SMS app found", Toast.LENGTH_SHORT).show()
        }
    }

    @JavascriptInterface
    fun openDatePicker(json: String, callback: String) {
        LoggerHolder.logger.logD(TAG, "openDatePicker json $json")
        listener.setCallbackFunctions(callback, "")
        try {
            val jsonObject = JSONObject(json)
            jsonObject.getString("setDate")
            val minDate = jsonObject.getString("minDate")
            val setCurrentMaxDate = jsonObject.getString("setCurrentMax")
            val maxDate = jsonObject.getString("maxDate")

            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)

            val min = sdf.parse(minDate)
            val minMonth = min!!.time

            var max = 0L
            // Only the text NO, in any case, makes maxDate the end of the range. Any other value
            // ends the range at the current time.
            if (setCurrentMaxDate.equals("NO", true)) {
                val maxD = sdf.parse(maxDate)
                max = maxD!!.time
            } else max = System.currentTimeMillis()

            var selectedDate = max
            // The initial selection is the earlier of the range end and now, so a past maxDate is
            // preselected while a future one starts on today.
            if (max < System.currentTimeMillis()) {
                selectedDate = max
            } else {
                selectedDate = System.currentTimeMillis()
            }

            val constraintsBuilderRange = CalendarConstraints.Builder().setStart(minMonth).setEnd(max).build()
            val datePicker: MaterialDatePicker<Long> =
                MaterialDatePicker.Builder.datePicker().setTitleText(listener.contextResources.getString(2132019249)).setSelection(selectedDate).setCalendarConstraints(constraintsBuilderRange).build()

            // selectedData is the picker's selection in milliseconds; a null becomes 0 before
            // formatting.
            val sendResponse: (Long?) -> Unit = { selectedData ->
                val responseObject = JSONObject()
                responseObject.put("status", "s")
                responseObject.put("date", SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(selectedData ?: 0L)))
                listener.sendLogsToWeb(responseObject.toString())
            }

            datePicker.addOnPositiveButtonClickListener(sendResponse)
            datePicker.show(listener.activity.supportFragmentManager, "DATE_PICKER")
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
            LoggerHolder.logger.logE(TAG, "Error in openDatePicker", ex)
            try {
                val jsonObject = JSONObject()
                jsonObject.put("status", "f")
                val statusString = jsonObject.toString()
                listener.sendLogsToWeb(statusString)
            } catch (e: JSONException) {
                LoggerHolder.logger.logE(TAG, "Error in sendDatePickFailure", e)
            }
        }
    }

    @JavascriptInterface
    fun openDialog(msg: String) {
        listener.showInfoPopup(msg)
    }

    @JavascriptInterface
    fun openTorvolinAsService(json: String) {

    }

    @JavascriptInterface
    fun openTorvolinTab() {
        // Switches the host to bottom tab index 2.
        listener.openSelectedBottomTab(2)
    }

    @JavascriptInterface
    fun openFaceRdServicePlayStore() {
        deviceCallback.openFaceRdServicePlayStore()
    }

    @JavascriptInterface
    fun openInAppPlayStoreReviewPrompt() {
        listener.context.inAppReviewFlow()
    }

    @JavascriptInterface
    fun openPlayStoreForUpdate(link: String) {
        // Opens the store page for the fixed application id given here, whatever link the page
        // passes.
        listener.redirectToPlayStore("in.gov.norbelix.negd.g2c")
    }

    @JavascriptInterface
    fun openWebView(url: String, title: String) {
        // startBrowserWebActivity takes the title first and the url second, the reverse of this
        // method's parameters.
        listener.startBrowserWebActivity(title, url)
    }

    @JavascriptInterface
    fun openWebViewFeedback(url: String, title: String) {
        LoggerHolder.logger.logD(TAG, "openWebViewFeedback...................................")
        // Same call as openWebView, with an extra log line.
        listener.startBrowserWebActivity(title, url)
    }

    @JavascriptInterface
    fun platformUnderMaintenance() {
        // Saves the maintenance flag first, then starts the maintenance screen with NEW_TASK and
        // CLEAR_TASK, which clears the existing task's activities.
        listener.setSharedPrefValue("PrefPlatformUnderMaintenance", "true")
        try {
            val intent = Intent(listener.activity, UnderMaintenanceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            listener.startActivity(intent, false)
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    @JavascriptInterface
    fun printScreen() {
        val webView = listener.webViewContext
        // Without a web view nothing is printed. WebView methods must run on the UI thread, so the
        // print job is posted to the view.
        if (webView != null) webView.post {
            // print the page currently shown in the web view
            val printManager = listener.activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
            // The job is named as the package name followed by Document and uses default print
            // attributes.
            val jobName = listener.activity.packageName + " Document"
            printManager.print(jobName, (webView as WebView).createPrintDocumentAdapter(jobName), PrintAttributes.Builder().build())
        }
    }

    @JavascriptInterface
    fun proofImage(imageSuccessCallBackFromFunction: String?, imageFailCallBackFromFunction: String?) {
        LoggerHolder.logger.logD(TAG, "in proofImage...............")
        val imageSuccessCallBack = imageSuccessCallBackFromFunction ?: ""
        val imageFailCallBack = imageFailCallBackFromFunction ?: ""
        listener.setCallbackFunctions(imageSuccessCallBack, imageFailCallBack)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.activity.resources.getString(2132017410)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1121
                )
            }
        } else {
            val openDocIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            openDocIntent.addCategory(Intent.CATEGORY_OPENABLE)
            val mimeTypes = arrayOf("image/jpeg", "image/png", "application/pdf")
            openDocIntent.type = "image/*,application/pdf"
            openDocIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

            try {
                listener.startActivityForResultWithLauncher(openDocIntent, proofLauncher)
            } catch (ex: Exception) {
                LoggerHolder.logger.logE(TAG, "ERROR- proofImage", ex)
                listener.showShortToastMessage(2132018742)
            }
        }
    }

    @JavascriptInterface
    fun receiveSmsOtp(callback: String, suffix: String?) {
        // Registers the callback as the success target, then starts SMS listening with the page's
        // suffix, or 6 when none is given.
        listener.setCallbackFunctions(callback, "")
        if (suffix != null) listener.startSmsReceiver(suffix)
        else listener.startSmsReceiver("6")
    }

    @JavascriptInterface
    fun refreshTorvolinSession(): String {
        val serviceUrl = listener.serviceUrl
        if (serviceUrl.isNullOrBlank() || !WebUrlSecurity.isAllowedServiceUrl(serviceUrl)) {
            LoggerHolder.logger.logE(TAG, "refreshTorvolinSession bridge NOT allowed for untrusted URL: $serviceUrl")
            return "false"
        }
        LoggerHolder.logger.logD(TAG, "DIGI ACCESS TOKEN >> checking in preferences")
        if (listener.getSharedPrefValue("PrefDigiAccessToken", "").equals("", true)) {
            LoggerHolder.logger.logD(TAG, "DIGI ACCESS TOKEN >> false")
            return "false"
        } else {
            val accessToken = listener.getSharedPrefValue("PrefDigiAccessToken", "")
            val refreshToken = listener.getSharedPrefValue("PrefDigiRefreshToken", "")
            LoggerHolder.logger.logD(TAG, "DIGI ACCESS TOKEN >> found")
            return "$accessToken,$refreshToken"
        }
    }

    @JavascriptInterface
    fun saveDigiToken(accessToken: String, refreshToken: String) {
        val serviceUrl = listener.serviceUrl
        if (serviceUrl.isNullOrBlank() || !WebUrlSecurity.isAllowedServiceUrl(serviceUrl)) {
            LoggerHolder.logger.logE(TAG, "saveDigiToken bridge NOT allowed for untrusted URL: $serviceUrl")
            return
        }
        LoggerHolder.logger.logD(TAG, "DIGI SAVE ACCESS TOKEN")
        listener.setSharedPrefValue("PrefDigiAccessToken", accessToken)
        listener.setSharedPrefValue("PrefDigiRefreshToken", refreshToken)
    }

    @JavascriptInterface
    fun saveWebKeyValue(jsonStr: String) {
        LoggerHolder.logger.logD(TAG, "SAVE KEY VALUE == $jsonStr")
        // Stores the page's text as is; it is not parsed as JSON here.
        listener.setSharedPrefValue("PrefWebKeyValue", jsonStr)
    }

    @JavascriptInterface
    fun scanBarcode(callback: String) {
        listener.setCallbackFunctions(callback, "")
        val intent = Intent(listener.activity, ScannerActivity::class.java)
        intent.putExtra("is_barcode", true)
        listener.startActivityForResultWithLauncher(intent, barcodeLauncher)
    }

    @JavascriptInterface
    fun selectImage(successCallBackFuntion: String?, failCallBackFunction: String?) {
        LoggerHolder.logger.logD(TAG, "selectImage called =====")
        val successCallBack = successCallBackFuntion ?: ""
        val failCallBack = failCallBackFunction ?: ""
        listener.setCallbackFunctions(successCallBack, failCallBack)
        val activity = listener.activity
        var create = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                val permissions = ArrayList<String>()
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        listener.loadUrlJavascriptOnCallbackWithResult(listener.failureCallbackFunction, "fail")
                        openPermissionSettingsDialog(
                            activity,
                            activity.resources.getString(2132017410)
                        )
                        create = false
                    } else {
                        permissions.add(Manifest.permission.CAMERA)
                    }
                }

                if (create) {
                    if (!permissions.isEmpty()) {
                        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 1101)
                    }
                }
                // Cleared even after a request, so selectImages waits for the permission result.
                create = false
            }
        } else { // Android < 13
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Counts refusals that show a rationale and collects the rest to request. For
                // example, camera granted and storage missing without a rationale gives one
                // request, for storage, with code 1119.
                val permissions = ArrayList<String>()
                var permissionDeniedCount = 0

                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        permissionDeniedCount++
                    } else {
                        permissions.add(Manifest.permission.CAMERA)
                    }
                }

                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionDeniedCount++
                    } else {
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

                // One refusal with a rationale is enough to skip requesting the others and send
                // fail.
                if (permissionDeniedCount > 0) {
                    listener.loadUrlJavascriptOnCallbackWithResult(listener.failureCallbackFunction, "fail")
                    openPermissionSettingsDialog(
                        activity,
                        activity.resources.getString(2132017402)
                    )
                } else if (!permissions.isEmpty()) {
                    ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 1119)
                }
                create = false
            }
        }

        if (create) listener.selectImages()
    }

    @JavascriptInterface
    fun setDepartmentHeader(headerName: String?) {
        try {
            val jsonObject = headerName?.let {
                JSONObject(it)
            }
            var name = jsonObject?.getString("deptName")
            if (name == null) name = ""
            listener.showHeaderTitle(name)
        } catch (e: Exception) {
            e.printStackTrace()
            listener.showHeaderTitle("")
        }
    }

    @JavascriptInterface
    fun setHeaderForJava(url: String?, title: String?) {
        listener.scope.launch {
            try {
                if (!title.isNullOrEmpty()) listener.showHeaderTitle(title)
                else listener.showHeaderTitle("")
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    @JavascriptInterface
    fun setHeaderForJavaWithUrl(url: String?, title: String?) {
        listener.scope.launch {
            try {
                LoggerHolder.logger.logD(TAG, "setHeaderForJavaWithUrl ====>> $url")
                if (!title.isNullOrEmpty()) listener.showHeaderTitle(title)
                else listener.showHeaderTitle("")
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    @JavascriptInterface
    fun shareText(text: String?) {
        // Starts a plain-text ACTION_SEND; a null text gives a null extra.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        listener.startActivity(intent, false)
    }

    @JavascriptInterface
    fun showDeviceChooserRD(isDeviceChooserService: Boolean, successCallback: String, failureCallback: String) {
        deviceCallback.showDeviceChooserRD(isDeviceChooserService, successCallback, failureCallback)
    }

    @JavascriptInterface
    fun showLastBookedTicket(ticketId: String?, baseURl: String?) {
        try {
            if (ticketId != null) {
                if (ticketId.isNotEmpty()) fetchTicketById(ticketId)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    @JavascriptInterface
    fun showLoginScreen(json: String) {
        try {
            val redirectUrl = JSONObject(json).getString("url")
            listener.showLoginPopup(redirectUrl)
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    fun showMediaChooser() {
        // Non-bridge entry point to the same chooser that getDocument opens.
        showMediaChooserDialog()
    }

    @JavascriptInterface
    fun showTotpAuthenticator(successCallbackFunction: String) {
        listener.setCallbackFunctions(successCallbackFunction, "")
        listener.handleTotpAuthenticator(true)
    }

    @JavascriptInterface
    fun startFaceScannerRD() {
        deviceCallback.startFaceScannerRD()
    }

    @JavascriptInterface
    fun startRecordAudio(successCallBackFuntion: String?, failCallBackFunction: String?) {
        LoggerHolder.logger.logD(TAG, "startRecordAudio called ===$successCallBackFuntion//$failCallBackFunction")
        val successCallBack = successCallBackFuntion ?: ""
        val failCallBack = failCallBackFunction ?: ""
        listener.setCallbackFunctions(successCallBack, failCallBack)
        if (ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(listener.activity, Manifest.permission.RECORD_AUDIO)) {
                listener.sendResultToJavascriptInterfaceCallback(failCallBackFunction ?: "", "fail")
                openPermissionSettingsDialog(
                    listener.activity,
                    listener.activity.resources.getString(2132017417)
                )
            } else {
                ActivityCompat.requestPermissions(
                    listener.activity,
                    arrayOf<String>(Manifest.permission.RECORD_AUDIO),
                    1117
                )
            }
        } else listener.recordAudio()
    }

    @JavascriptInterface
    fun startRecordVideo(successCallBackFuntion: String?, failCallBackFunction: String?) {
        LoggerHolder.logger.logD(TAG, "startRecordVideo called ===$successCallBackFuntion//$failCallBackFunction")
        val successCallBack = successCallBackFuntion ?: ""
        val failCallBack = failCallBackFunction ?: ""
        listener.setCallbackFunctions(successCallBack, failCallBack)
        listener.recordVideo()
    }

    @JavascriptInterface
    fun startScannerRD(deviceType: String) {
        deviceCallback.startScannerRD(deviceType)
    }

    @JavascriptInterface
    fun subscribeCowinNotify() {

    }

    @JavascriptInterface
    fun subscribeToFirebaseTopic(topics: Array<String>?, subscribe: Boolean): Boolean {
        if (subscribe) {
            for (topic in topics!!) {
            }
        }
        return true
    }

    @JavascriptInterface
    fun uploadTorvolinDocument(jsonData: String?) {
        torvolinJson = jsonData
        val isTorvolinLinked = listener.getSharedPrefValue("PrefTorvolinLinked", "").equals("Y", true)
        if (isTorvolinLinked) {
            try {
                val jo = JSONObject(torvolinJson ?: "")
                val fileName = jo.getString("fileName")
                val base64 = jo.getString("base64")
                val deptId = jo.getString("deptId")
                val servID = jo.getString("serviceId")
                val subsID = jo.getString("subServiceId")
                // Convert Base64 to File
                val file = File(listener.activity.cacheDir, fileName)
                // A fileName such as ../x resolves outside the cache folder and is refused before
                // anything is written.
                if (!isInsideDirectory(listener.activity.cacheDir, file)) {
                    LoggerHolder.logger.logE(TAG, "uploadTorvolinDocument file name outside cache directory: $fileName")
                    return
                }
                LoggerHolder.logger.logD(TAG, "file size...." + file.length())
                try {
                    // use closes the stream even when decoding or writing throws. On failure the
                    // partial file is deleted.
                    FileOutputStream(file.absolutePath).use { fileOutputStream ->
                        fileOutputStream.write(Base64.decode(base64, Base64.NO_WRAP))
                    }
                } catch (e: Exception) {
                    LoggerHolder.logger.logE(TAG, "Error in uploadTorvolinDocument", e)
                    file.delete()
                    return
                }
                LoggerHolder.logger.logD(TAG, "file size...." + file.length())
                // The absolute file path, not a content Uri, is passed on.
                val uri: String = file.absolutePath
                listener.uploadTorvolinFile(uri, deptId, servID, subsID)
            } catch (ex: JSONException) {
                ExceptionUtils.printException(ex)
            }
        }
    }

    /**
     * Canonical paths resolve .. segments and symbolic links before the prefix test. Appending the
     * separator stops a sibling such as cache2 from matching cache, and the folder itself does not
     * match either: for base /a/cache, /a/cache/f passes and /a/cache2/f fails. An IOException
     * while resolving counts as outside.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        return try {
            val basePath = directory.canonicalPath
            val filePath = file.canonicalPath
            filePath.startsWith(basePath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        /**
         * Log tag set to the simple class name, WebViewBridge. The two log lines in the 672 branch
         * use the literal text TAG instead.
         */
        val TAG: String = WebViewBridge::class.java.simpleName
    }
}
