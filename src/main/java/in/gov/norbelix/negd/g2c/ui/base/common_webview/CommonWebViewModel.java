package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.List;

import app.repository.StorageRepository;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.db.NdliData;
import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen.BillerFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.RoosterConnectionService;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.CommonInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.HeaderRequest;
import in.gov.norbelix.negd.g2c.ui.base.offline_documents_detail.OfflineDocumentsDetail;
import schedulers.SchedulerProvider;
import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.DateUtils;
import utils.DownloadedFilesHelper;
import utils.ImageUtils;
import utils.MpinUtils;
import utils.ResponseParser;

/**
 * The common web view's view model: it answers the page (through the callback the page named,
 * kept in CommonWebViewActivity.pendingPhoneNumber, or the one a call names) with the files the
 * user picked or captured, the NDLI documents stored for the user, locations, recordings and the
 * biometric (RD service) captures; it saves and shares the files the page hands over, keeps booked
 * tickets for offline use, uploads to the document locker and starts the support chat.
 */
public class CommonWebViewModel extends BaseViewModel<WebViewCallbacks> {

    /** Longest side, in pixels, and JPEG quality of an image sent to the page. */
    public static final int IMAGE_SIZE = 1024;
    public static final int IMAGE_QUALITY = 80;

    public CommonWebViewActivity activity;
    public WebView webView;
    public CommonInterface commonInterface;
    /** The Kotlin screens' storage, used once the page's MPIN login succeeds; null until set. */
    public StorageRepository storageRepository;

    private final Gson gson;

    public CommonWebViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).create();
    }

    /** activity and webView stay null until this runs; every answer to the page needs them. */
    public void setDependencies(CommonWebViewActivity activity, WebView webView, CommonInterface commonInterface) {
        this.activity = activity;
        this.webView = webView;
        this.commonInterface = commonInterface;
    }

    private AppDataManager data() {
        return (AppDataManager) getDataManager();
    }

    // ---- the X-App-Data header ------------------------------------------------------------------

    /** The app's details the page reads (X-App-Data): the common parameters, and the user's when logged in. */
    public String getHeaderEncodedString(Context context, Intent intent) {
        HeaderRequest headerRequest = new HeaderRequest();
        headerRequest.init(context, getDataManager());
        if (intent != null && intent.getStringExtra("service_id") != null) {
            headerRequest.setService_id(intent.getStringExtra("service_id"));
        }
        headerRequest.setAppLanguage(data().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
        if (isUserLoggedIn()) {
            headerRequest.setMobileNumber(data().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
            headerRequest.setMpinSet(data().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false"));
            try {
                headerRequest.setUserinfo(gson.fromJson(data().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class));
            } catch (Exception e) {
                AppLogger.e("CommonWebViewModel", "user info", e.toString());
            }
            headerRequest.setDigiUtkn(data().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
            headerRequest.setDigiRtkn(data().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, ""));
        }
        return gson.toJson(headerRequest);
    }

    public boolean isUserLoggedIn() {
        return !data().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").isEmpty();
    }

    // ---- answers to the page --------------------------------------------------------------------

    private void answer(String function, String... args) {
        if (activity != null) {
            JsBridgeHelper.call(activity, function, args);
        }
    }

    /** An answer for the page's pending request. */
    public void sendLogsToWeb(String data) {
        answer(CommonWebViewActivity.pendingPhoneNumber, data);
    }

    public void sendLogsWithCallback(String data, String callback) {
        answer(callback, data);
    }

    /** A Base64 answer for the page's pending request, without line breaks. */
    public void sendBase64LogsToWeb(String data) {
        answer(CommonWebViewActivity.pendingPhoneNumber, data != null ? data.replaceAll("\\s+", "") : "");
    }

    public void senLocationToWeb(String status, String location, String callback) {
        answer(callback, status, location);
    }

    public void sendLocationStatusToWeb(String status, String callback) {
        answer(callback, status);
    }

    public void sendContacts(String contactsJson, String status, String message, String callback) {
        answer(callback, status, message, contactsJson);
    }

    public void senVideoSuccessToWeb(String data) {
        sendBase64LogsToWeb(data);
    }

    public void sendVideoFailToWeb(String error) {
        answer(CommonWebViewActivity.pendingPhoneNumber, error == null || error.isEmpty() ? "F" : error);
    }

    public void sendAudioSuccessToWeb(String data) {
        sendBase64LogsToWeb(data);
    }

    public void sendAudioFailToWeb() {
        answer(CommonWebViewActivity.pendingPhoneNumber, "F");
    }

    public void sendImagesFailToWeb() {
        answer(CommonWebViewActivity.pendingPhoneNumber, "F");
    }

    /** The user closed the camera or picker without a file. */
    public void sendResultCanceled() {
        answer(CommonWebViewActivity.pendingPhoneNumber, "CANCELLED");
    }

    /** The OTP read from the SMS the user allowed. */
    public void sendSuccessResult(String otp) {
        answer(CommonWebViewActivity.pendingPhoneNumber, otp);
    }

    // ---- files the user picked or captured ------------------------------------------------------

    public void handleIdentityProofResult(Intent data) {
        sendImage(data != null ? data.getData() : null);
    }

    public void handlePhotoProofResult(Intent data) {
        sendImage(data != null ? data.getData() : null);
    }

    public void handleSignatureFileResult(Intent data) {
        sendImage(data != null ? data.getData() : null);
    }

    public void handlePassportPhotoResult(Intent data) {
        sendImage(data != null ? data.getData() : null);
    }

    public void handleCommonGalleryImageResult(Intent data) {
        sendImage(data != null ? data.getData() : null);
    }

    public void handleImageGalleryRequestCode(Intent data) {
        Uri uri = null;
        if (data != null) {
            uri = data.getData();
            if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                uri = data.getClipData().getItemAt(0).getUri();
            }
        }
        sendImage(uri);
    }

    public void handleImageResultForUri(Intent data) {
        sendImage(data != null ? data.getData() : null);
    }

    /** The camera photo (where PrefCameraImgURI points). */
    public void handleCommonImageCaptureResult() {
        sendImage(capturedImage());
    }

    public void handleImageCaptureResultCode() {
        sendImage(capturedImage());
    }

    public void handleImageResult() {
        sendImage(capturedImage());
    }

    /** Any document the page asked for (a PDF within the page's size limit, or another file). */
    public void handleCommonDocument(Intent data) {
        sendFile(data != null ? data.getData() : null, false);
    }

    public void handleBrowseDocument(Intent data) {
        sendFile(data != null ? data.getData() : null, true);
    }

    public void handlePdfFile(Intent data) {
        sendFile(data != null ? data.getData() : null, false);
    }

    /** A file for the home ministry pages: a data URL, or a JSON object with fileName and fileData. */
    public void sendMHAFile(Uri uri, boolean withFileName) {
        sendFile(uri, withFileName);
    }

    public void handleBarcodeScannerResult(Intent data) {
        if (data != null && data.getStringExtra("scanResult") != null) {
            sendLogsToWeb(data.getStringExtra("scanResult"));
        }
    }

    /** A file from the document locker: its Base64 with mimeType, name and size, or its uri. */
    public void handleTorvoLinGetDocsResult(Intent data) {
        if (data == null || data.getStringExtra("data") == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", "s");
            if ("uri".equalsIgnoreCase(data.getStringExtra("intentValue"))) {
                jsonObject.put("uri", data.getStringExtra("data"));
            } else {
                File file = new File(data.getStringExtra("data"));
                jsonObject.put("base64", Base64.encodeToString(readAll(Uri.fromFile(file)), Base64.NO_WRAP));
                jsonObject.put("mimeType", data.getStringExtra("mimeType"));
                jsonObject.put("name", data.getStringExtra("name"));
                jsonObject.put("size", file.length() + "");
            }
            sendLogsToWeb(jsonObject.toString());
        } catch (Exception e) {
            AppLogger.e("CommonWebViewModel", "locker document", e.toString());
            sendLogsToWeb("EXCEPTION");
        }
    }

    /** The document locker sign-in finished: the page is reloaded with the new tokens. */
    public void handleDigiAuthRequestCode() {
        if (activity != null) {
            activity.saveConsentDetails(data().getStringPreference("PrefUserConsentInfo", ""));
            if (webView != null) {
                webView.reload();
            }
        }
    }

    /** The answer of the call-rating (1143) and battery-optimisation (1147) screens of the TRAI study. */
    public void handleIntentForCallRate(int resultCode, Intent data) {
        sendStatus(resultCode == Activity.RESULT_OK, "call_rate");
    }

    public void handleIntentForBatteryOptimize(int resultCode, Intent data) {
        sendStatus(resultCode == Activity.RESULT_OK, "battery_optimization");
    }

    private void sendStatus(boolean ok, String what) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", ok ? "s" : "f");
            jsonObject.put("message", what);
            sendLogsToWeb(jsonObject.toString());
        } catch (JSONException e) {
            AppLogger.e(e.toString());
        }
    }

    private Uri capturedImage() {
        String uri = data().getStringPreference(CommonInterface.PREF_CAMERA_IMAGE_URI, "");
        return uri == null || uri.isEmpty() ? null : Uri.parse(uri);
    }

    /** An image as a JPEG data URL; "FNF" when it cannot be found, "PNG" when it cannot be read. */
    private void sendImage(Uri uri) {
        if (uri == null) {
            sendLogsToWeb("FNF");
            return;
        }
        try {
            byte[] bytes = ImageUtils.compressImage(ImageUtils.rescaleImage(activity, uri, IMAGE_SIZE), IMAGE_QUALITY);
            sendLogsToWeb("data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP));
        } catch (java.io.FileNotFoundException e) {
            sendLogsToWeb("FNF");
        } catch (Exception e) {
            AppLogger.e("CommonWebViewModel", "image", e.toString());
            sendLogsToWeb("PNG");
        }
    }

    /**
     * A file as a data URL (or {fileName, fileData}); FILE_SIZE_EXCEEDED over the page's limit (KB,
     * kept in otpLengthDefault by getDocument, 5000 when it is not a number), FILE_NOT_FOUND or
     * IO_EXCEPTION when it cannot be read.
     */
    private void sendFile(Uri uri, boolean withFileName) {
        if (uri == null) {
            sendLogsToWeb("FILE_NOT_FOUND");
            return;
        }
        try {
            byte[] bytes = readAll(uri);
            int maxKb;
            try {
                maxKb = Integer.parseInt(activity.otpLengthDefault);
            } catch (NumberFormatException e) {
                maxKb = 5000;
            }
            if (bytes.length / 1024 > maxKb) {
                sendLogsToWeb("FILE_SIZE_EXCEEDED");
                return;
            }
            String type = activity.getContentResolver().getType(uri);
            if (type == null) {
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                type = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
            }
            String dataUrl = "data:" + (type != null ? type : "application/octet-stream") + ";base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
            if (withFileName) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("fileName", displayName(uri));
                jsonObject.put("fileData", dataUrl);
                sendLogsToWeb(jsonObject.toString());
            } else {
                sendLogsToWeb(dataUrl);
            }
        } catch (java.io.FileNotFoundException e) {
            sendLogsToWeb("FILE_NOT_FOUND");
        } catch (Exception e) {
            AppLogger.e("CommonWebViewModel", "file", e.toString());
            sendLogsToWeb("IO_EXCEPTION");
        }
    }

    private byte[] readAll(Uri uri) throws java.io.IOException {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
            // The last path segment names it instead.
        }
        return uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
    }

    // ---- files the page hands over --------------------------------------------------------------

    /** Saves a Base64 file under UMANG/Downloads and opens it. */
    public void downloadBase64File(String fileName, String base64Data) {
        File file = save(fileName, Base64.decode(base64Data != null ? base64Data : "", Base64.DEFAULT));
        if (file != null) {
            open(file);
        }
    }

    /** Saves a Base64 PDF (or Excel sheet, fileType "excel") under UMANG/Downloads and opens it. */
    public void downloadBase64Pdf(String fileName, String base64Data, String fileType) {
        String name = fileName == null || fileName.isEmpty() ? "document" : fileName;
        if ("excel".equalsIgnoreCase(fileType) && !name.toLowerCase().endsWith(".xlsx") && !name.toLowerCase().endsWith(".xls")) {
            name = name + ".xlsx";
        } else if (!"excel".equalsIgnoreCase(fileType) && !name.toLowerCase().endsWith(".pdf")) {
            name = name + ".pdf";
        }
        downloadBase64File(name, base64Data);
    }

    public void downloadFileBytesPDF(String fileName, byte[] pdfBytes) {
        String name = fileName == null || fileName.isEmpty() ? "document.pdf" : fileName;
        File file = save(name.toLowerCase().endsWith(".pdf") ? name : name + ".pdf", pdfBytes != null ? pdfBytes : new byte[0]);
        if (file != null) {
            open(file);
        }
    }

    /** Saves a Base64 file and offers it to the app the user picks. */
    public void downloadBase64FileAndShare(String fileName, String base64Data) {
        File file = save(fileName, Base64.decode(base64Data != null ? base64Data : "", Base64.DEFAULT));
        if (file == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(DateUtils.getMimeType(file.getAbsolutePath()));
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, file.getName()));
    }

    private File save(String fileName, byte[] bytes) {
        try {
            File dir = new File(new File(DownloadedFilesHelper.getBaseStorage2(activity), "UMANG"), "Downloads");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName == null || fileName.isEmpty() ? "file_" + System.currentTimeMillis() : new File(fileName).getName());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            activity.showToast(activity.getString(R.string.file_saved_to_downloads) + " : " + file.getName());
            return file;
        } catch (Exception e) {
            AppLogger.e("CommonWebViewModel", "saving " + fileName, e.toString());
            activity.showToast(activity.getString(R.string.error_msg_general));
            return null;
        }
    }

    private void open(File file) {
        try {
            DownloadedFilesHelper.openFile(activity, file);
        } catch (Exception e) {
            AppLogger.e("CommonWebViewModel", "opening " + file.getName(), e.toString());
        }
    }

    // ---- NDLI documents stored for the user -----------------------------------------------------

    public void sendNdliDownloadedDocsList(String userId, String callback) {
        CommonWebViewActivity.pendingPhoneNumber = callback != null ? callback : "";
        getCompositeDisposable().add(data().getNdliDocByUserId(userId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((List<NdliData> list) -> sendLogsToWeb(gson.toJson(list)),
                        throwable -> AppLogger.e("CommonWebViewModel", "NDLI list", throwable.toString())));
    }

    /** Whether the NDLI document is stored for the user: {"status": true|false, "doc_id"}. */
    public void checkNdliDocStatusAndSendToWeb(String docId, String userId, String callback) {
        CommonWebViewActivity.pendingPhoneNumber = callback != null ? callback : "";
        getCompositeDisposable().add(data().getNdliDocById(userId, docId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((NdliData ndliData) -> sendDocStatus(docId, true),
                        throwable -> sendDocStatus(docId, false)));
    }

    private void sendDocStatus(String docId, boolean stored) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", stored);
            jsonObject.put("doc_id", docId);
            sendLogsToWeb(jsonObject.toString());
        } catch (JSONException e) {
            AppLogger.e(e.toString());
        }
    }

    /** Opens a stored NDLI document (docJson carries doc_id); a file gone from storage is forgotten. */
    public void openNdliDoc(String docJson, String userId, String callback) {
        CommonWebViewActivity.pendingPhoneNumber = callback != null ? callback : "";
        String docId = docIdOf(docJson);
        getCompositeDisposable().add(data().getNdliDocById(userId, docId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((NdliData ndliData) -> {
                    File file = ndliFile(ndliData);
                    if (file.exists()) {
                        open(file);
                    } else {
                        forgetNdliDoc(ndliData, false, "File not Found");
                    }
                }, throwable -> sendDocResult("f", "File not Found", docId)));
    }

    /** Deletes a stored NDLI document (its file and its row); the page gets "s" or "f". */
    public void deleteNdliDoc(String docJson, String userId, String callback) {
        CommonWebViewActivity.pendingPhoneNumber = callback != null ? callback : "";
        String docId = docIdOf(docJson);
        getCompositeDisposable().add(data().getNdliDocById(userId, docId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((NdliData ndliData) -> {
                    File file = ndliFile(ndliData);
                    boolean deleted = file.exists() && file.delete();
                    forgetNdliDoc(ndliData, deleted, deleted ? "File deleted" : "unable to delete");
                }, throwable -> sendDocResult("f", "unable to delete", docId)));
    }

    private void forgetNdliDoc(NdliData ndliData, boolean success, String message) {
        getCompositeDisposable().add(data().deleteNdliDocByUserAndDocId(ndliData.getUserid(), ndliData.getDoc_id())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(rows -> sendDocResult(success ? "s" : "f", message, ndliData.getDoc_id()),
                        throwable -> sendDocResult("f", message, ndliData.getDoc_id())));
    }

    private void sendDocResult(String status, String message, String docId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", status);
            jsonObject.put("message", message);
            jsonObject.put("doc_id", docId);
            sendLogsToWeb(jsonObject.toString());
        } catch (JSONException e) {
            AppLogger.e(e.toString());
        }
    }

    private static String docIdOf(String docJson) {
        try {
            return new JSONObject(docJson).optString("doc_id");
        } catch (Exception e) {
            return docJson != null ? docJson : "";
        }
    }

    /** Where NdliDocDownloadService keeps a document: UMANG/NDLI/md5(user id)/<file name>. */
    private File ndliFile(NdliData ndliData) {
        File dir = new File(DownloadedFilesHelper.getBaseStorage2(activity), "UMANG/NDLI/" + MpinUtils.getMD5(ndliData.getUserid()));
        return new File(dir, new File(ndliData.getFileName()).getName());
    }

    // ---- biometric and face capture (RD services) -----------------------------------------------

    /** Asks the fingerprint RD service about the attached device (answered under 4162). */
    public void getDeviceInfoRD(String successCallback, String failureCallback) {
        activity.setJpCallback(successCallback, failureCallback);
        if (!activity.checkIfBiometricDeviceConnected()) {
            showBioDeviceConnectionInfo();
            return;
        }
        try {
            activity.startActivityForResult(new Intent("in.gov.uidai.rdservice.fp.INFO"), 4162);
        } catch (ActivityNotFoundException e) {
            activity.showToast("No RD service app is installed for the biometric device");
        }
    }

    /** The RD service's device info: a ready device is asked for a fingerprint (744). */
    public void handleBiometricDeviceInfo(Intent data) {
        String info = data != null ? data.getStringExtra("RD_SERVICE_INFO") : null;
        if (info == null || info.contains("NOTREADY")) {
            AnalyticsUtils.showInfoDialog(activity, "Please check your biometric device is properly connected and try again.");
            answer(activity.jpDeviceFailureCallback, "F");
            return;
        }
        Intent capture = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        capture.putExtra("PID_OPTIONS", pidOptions(false));
        try {
            activity.startActivityForResult(capture, 744);
        } catch (ActivityNotFoundException e) {
            activity.showToast("No RD service app is installed for the biometric device");
        }
    }

    /** The captured fingerprint (PID_DATA) for the page's success callback, or "F" for its failure one. */
    public void handleUserFingerPrint(Intent data) {
        String pid = data != null ? data.getStringExtra("PID_DATA") : null;
        if (pid == null || pid.isEmpty() || pid.contains("errCode=\"7")) {
            answer(activity.jpDeviceFailureCallback, "F");
            activity.onFingerPrintError("Not able to capture your fingerprint properly, please try again");
        } else {
            answer(activity.jpDeviceSuccessCallback, pid);
        }
    }

    /** No capture device is attached: the user is asked to connect one. */
    public void showBioDeviceConnectionInfo() {
        UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
        if (usbManager != null && !usbManager.getDeviceList().isEmpty()) {
            handleBiometricDeviceInfo(new Intent().putExtra("RD_SERVICE_INFO", "READY"));
            return;
        }
        AnalyticsUtils.showInfoDialog(activity, "Your Biometric device is not connected. Please connect a supported biometric device and try again.");
    }

    /** Starts the face RD service's capture (answered under requestCode: 780 JSON, 782 XML). */
    public void startFaceRdScanIntent(int requestCode) {
        if (!activity.checkIfFaceRdInstalled()) {
            activity.onFaceCaptureError("Please install the face authentication app to continue.");
            return;
        }
        Intent intent = new Intent("in.gov.uidai.rdservice.face.CAPTURE");
        intent.setPackage("in.gov.uidai.facerd");
        intent.putExtra("request", pidOptions(true));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            activity.onFaceCaptureError("Please install the face authentication app to continue.");
        }
    }

    public void handleRdFaceCapture(Intent data) {
        sendFace(data);
    }

    public void handleRdFaceCaptureXML(Intent data) {
        sendFace(data);
    }

    private void sendFace(Intent data) {
        String response = data != null ? data.getStringExtra("response") : null;
        if (response == null || response.isEmpty()) {
            answer(activity.jpDeviceFailureCallback, "F");
            activity.onFaceCaptureError("Face capture failed, please try again.");
        } else {
            answer(activity.jpDeviceSuccessCallback, response);
        }
    }

    /** The department's own biometric authentication (1124) and registration steps (1132) screens. */
    public void handleBioMetricAuthDepResult(Intent data) {
        sendLogsToWeb(data != null && data.getStringExtra("message") != null ? data.getStringExtra("message") : "");
    }

    public void handleBioMetricRegistrationStepsResult(Intent data) {
        sendLogsToWeb(data != null && data.getStringExtra("message") != null ? data.getStringExtra("message") : "");
    }

    /** The capture options the RD services read: one finger (or a face), XML PID data, production. */
    private static String pidOptions(boolean face) {
        return "<PidOptions ver=\"1.0\"><Opts fCount=\"" + (face ? "0" : "1") + "\" fType=\"2\" iCount=\"0\" pCount=\""
                + (face ? "1" : "0") + "\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\" />"
                + "<CustOpts/></PidOptions>";
    }

    // ---- the service's menu ---------------------------------------------------------------------

    /** Shares the service: its name and address. */
    public void shareDept(String serviceId) {
        withService(serviceId, service -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, service.getServiceName() + "\n" + (service.getUrl() != null ? service.getUrl() : ""));
            activity.startActivity(Intent.createChooser(share, service.getServiceName()));
        });
    }

    /** Shows the service's office on a map. */
    public void showOnMap(String serviceId) {
        withService(serviceId, service -> {
            Uri uri = Uri.parse("geo:" + service.getLat() + "," + service.getLog() + "?q=" + service.getLat() + "," + service.getLog()
                    + "(" + Uri.encode(service.getServiceName()) + ")");
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                activity.showToast("No map app is available.");
            }
        });
    }

    private void withService(String serviceId, io.reactivex.functions.Consumer<ServiceData> action) {
        getCompositeDisposable().add(data().getServiceById(serviceId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(action, throwable -> activity.showToast(activity.getString(R.string.error_msg_general))));
    }

    // ---- booked tickets kept for offline use ----------------------------------------------------

    /** Keeps a booked ticket (id, from, to, date, details, mobile number, device id) for offline use. */
    public void saveAllOfflineData(String ticketId, String source, String destination, String date, String ticketData,
                                   String mobileNumber, String imei) {
        OfflineDocumentsData ticket = new OfflineDocumentsData();
        ticket.setTicketid(ticketId);
        ticket.setSource(source);
        ticket.setDestination(destination);
        ticket.setDate(date);
        ticket.setTicketData(ticketData);
        ticket.setMobilenumber(mobileNumber);
        ticket.setImei(imei);
        getCompositeDisposable().add(data().saveOfflineDocuments(ticket)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(saved -> activity.showToast("Ticket saved for offline use."),
                        throwable -> AppLogger.e("CommonWebViewModel", "saving ticket", throwable.toString())));
    }

    /** Opens a kept ticket's details. */
    public void showticketOnDetailPage(String pnrNumber, String resId) {
        getCompositeDisposable().add(data().getTicketToshow(pnrNumber)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((OfflineDocumentsData ticket) -> {
                    Intent intent = new Intent(activity, OfflineDocumentsDetail.class);
                    intent.putExtra("ticket_source", ticket.getSource());
                    intent.putExtra("ticket_destination", ticket.getDestination());
                    intent.putExtra("ticket_date", ticket.getDate());
                    intent.putExtra("ticket_detail", ticket.getTicketData());
                    intent.putExtra("mobile_num", ticket.getMobilenumber());
                    activity.startActivity(intent);
                }, throwable -> activity.showToast(activity.getString(R.string.error_msg_general))));
    }

    // ---- bill payments --------------------------------------------------------------------------

    /** Opens a bill payment category's billers, or one biller's form when billerId is given. */
    public void openBBPSActivityDeepLink(String categoryId, String billerId, String isEditable, Class<?> notificationClass) {
        Intent intent;
        if (billerId != null && !billerId.isEmpty()) {
            intent = new Intent(activity, BillerFormActivity.class);
            intent.putExtra("biller_id", billerId);
        } else {
            intent = new Intent(activity, BbpsBillersActivity.class);
        }
        intent.putExtra("category_id", categoryId);
        intent.putExtra("is_editable", isEditable);
        activity.startActivity(intent);
    }

    // ---- document locker upload -----------------------------------------------------------------

    /** Uploads a file (its path) to the user's document locker. */
    public void uploadToTorvoLin(String file, String deptId, String srvId, String subsId) {
        File uploadFile = new File(file);
        DigiUploadRequest request = new DigiUploadRequest();
        request.init(activity, getDataManager());
        GeneralData user = gson.fromJson(data().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);
        request.setPath(data().getStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, "") + "/" + uploadFile.getName());
        request.setClength("" + uploadFile.length());
        request.setCtype(DateUtils.getMimeType(file));
        request.setTrkr(System.currentTimeMillis() + "");
        request.setDeptid(deptId);
        request.setSrvid(srvId);
        request.setSubsid(subsId);
        request.setFilename(uploadFile.getName());
        request.setUserid(user != null ? user.getUid() : "");
        request.setUtkn(data().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
        activity.showLoading();
        getCompositeDisposable().add(data().doTorvolinUpload(request, uploadFile, (progress, total) -> { })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    activity.hideLoading();
                    if (response != null && "DGL0000".equalsIgnoreCase(response.getmRc())) {
                        data().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
                        data().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getRtkn());
                    }
                    AnalyticsUtils.showInfoDialog(activity, response != null ? response.getmRd() : activity.getString(R.string.error_msg_general));
                }, throwable -> {
                    activity.hideLoading();
                    activity.showToast(activity.getString(R.string.error_msg_general));
                }));
    }

    // ---- support chat ---------------------------------------------------------------------------

    /**
     * Starts the support chat (the same chat screen the menu's chat item opens): with the kept chat
     * account, or after asking the server for one.
     */
    public void initChat() {
        if (data().getStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false").equalsIgnoreCase("true")
                && !data().getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, "").isEmpty()) {
            openChat(data().getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, ""), data().getStringPreference("PrefChatUserPass", ""));
            return;
        }
        ChatInitRequest request = new ChatInitRequest();
        request.init(activity, getDataManager());
        request.setMobileNumber("");
        request.setState("");
        request.setRequestId(System.currentTimeMillis() + "");
        UmangApplication.chatConnected = false;
        RoosterConnectionService.setDisconnect();
        getCompositeDisposable().add(data().doChatInit(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    activity.hideLoading();
                    ChatInitResponse init = ResponseParser.getNormalResponseClass(response, ChatInitResponse.class, activity, 2);
                    if (init != null && "0".equalsIgnoreCase(init.getStatus())) {
                        data().writeStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, init.getId());
                        data().writeStringPreference("PrefChatUserPass", init.getPassword());
                        data().writeStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "true");
                        openChat(init.getId(), init.getPassword());
                    } else if (init != null && "2".equalsIgnoreCase(init.getStatus())) {
                        AnalyticsUtils.showInfoDialog(activity, init.getPassword());
                    } else {
                        AnalyticsUtils.showInfoDialog(activity, "Please try again");
                    }
                }, throwable -> {
                    activity.hideLoading();
                    AnalyticsUtils.showInfoDialog(activity, "Please try again");
                }));
    }

    private void openChat(String userId, String password) {
        Intent intent = new Intent(activity, SupportChatActivity.class);
        intent.putExtra("username", userId);
        intent.putExtra("password", password);
        activity.startActivity(intent);
    }
}
