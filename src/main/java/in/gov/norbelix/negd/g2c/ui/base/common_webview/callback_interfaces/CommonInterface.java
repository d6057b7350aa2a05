package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.just.agentweb.AgentWeb;

import java.io.File;

import app.ui.widgets.ConfirmDialogListener;
import callbacks.CommonViewCallbackListener;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.WebViewCallbacks;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import utils.AppLogger;

/**
 * The page's main bridge, registered as "Common": files the page asks the user for (identity
 * proof 666, photo 667, signature 668, any document 671, a camera photo 672, a gallery image 673,
 * a document locker file 3710), files the page hands over (a PDF, an Excel sheet or a file to
 * share, kept in the static fields below until the storage permission allows saving them) and
 * uploads to the document locker (after the locker sign-in, 3711). The callback the page names is
 * kept in CommonWebViewActivity.pendingPhoneNumber, the file name in pendingFileName; the screen's
 * onActivityResult hands the picked file to its view model, which answers the page.
 */
public class CommonInterface {

    public static String nps_fileName = "";
    public static String nps_fileData = "";
    public static byte[] nps_fileData_bytes = new byte[0];
    public static String share_fileName = "";
    public static String share_fileData = "";

    public static final String PREF_CAMERA_IMAGE_URI = "PrefCameraImgURI";

    private final AgentWeb agentWeb;
    private final CommonWebViewActivity activity;
    private final DataManager dataManager;
    private final WebViewCallbacks callbacks;
    private final ConfirmDialogListener dialogListener;
    private final CommonViewCallbackListener bridge;

    /** The file waiting for the locker sign-in before it is uploaded (its path, department and service). */
    private String pendingUploadPath = "";
    private String pendingUploadDept = "";
    private String pendingUploadService = "";

    public CommonInterface(AgentWeb agentWeb, CommonWebViewActivity activity, DataManager dataManager,
                           WebViewCallbacks callbacks, ConfirmDialogListener dialogListener, CommonViewCallbackListener bridge) {
        this.agentWeb = agentWeb;
        this.activity = activity;
        this.dataManager = dataManager;
        this.callbacks = callbacks;
        this.dialogListener = dialogListener;
        this.bridge = bridge;
    }

    // ---- files the page asks for ---------------------------------------------------------------

    @JavascriptInterface
    public void proofImage(String callback, String fileName) {
        keep(callback, fileName);
        if (canRead(1121)) {
            pick("image/*", 666);
        }
    }

    @JavascriptInterface
    public void getPhotoFile(String callback, String fileName) {
        keep(callback, fileName);
        if (canRead(1122)) {
            pick("image/*", 667);
        }
    }

    @JavascriptInterface
    public void getSignatureFile(String callback, String fileName) {
        keep(callback, fileName);
        if (canRead(1123)) {
            pick("image/*", 668);
        }
    }

    /**
     * Any document, within the page's limits: maxSize (KB, as text), the locker token to use,
     * whether to send the extra details, and the pages (pageStart..pageEnd) and name of a PDF.
     */
    @JavascriptInterface
    public void getDocument(String callback, String fileName, String maxSize, String token, boolean includeExtras,
                            int pageStart, int pageEnd, String docFileName) {
        keep(callback, fileName);
        activity.otpLengthDefault = maxSize != null && !maxSize.isEmpty() ? maxSize : activity.otpLengthDefault;
        activity.torvoLinToken = token != null ? token : "";
        activity.includeExtras = includeExtras;
        activity.docPageStart = pageStart;
        activity.docPageEnd = pageEnd;
        activity.docFileName = docFileName != null ? docFileName : "";
        if (canRead(1127)) {
            pick("*/*", 671);
        }
    }

    @JavascriptInterface
    public void openCamera(String callback) {
        keep(callback, "");
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.runOnUiThread(this::openCameraIntent);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1245);
        }
    }

    @JavascriptInterface
    public void openGallery(String callback) {
        keep(callback, "");
        if (canRead(1107)) {
            activity.runOnUiThread(this::openGalleryIntent);
        }
    }

    /** A file from the user's document locker (value: what the locker screen should return). */
    @JavascriptInterface
    public void getTorvolinDocument(String value, String callback) {
        CommonWebViewActivity.pendingTorvoLinDocId = value != null ? value : "";
        CommonWebViewActivity.pendingPhoneNumber = callback != null ? callback : "";
        if (!canRead(1153)) {
            return;
        }
        Intent intent = new Intent(activity, TorvoLinMainActivity.class);
        intent.putExtra("intentType", "getDoc");
        intent.putExtra("intentValue", CommonWebViewActivity.pendingTorvoLinDocId);
        intent.putExtra("deptID", "0");
        intent.putExtra("servID", "0");
        intent.putExtra("subsID", "0");
        activity.startActivityForResult(intent, 3710);
    }

    // ---- files the page hands over -------------------------------------------------------------

    @JavascriptInterface
    public void downloadPdf(String fileName, String dataUrl) {
        nps_fileName = fileName != null ? fileName : "";
        nps_fileData = dataUrl != null ? dataUrl : "";
        if (canWrite(1114)) {
            activity.downloadBase64FileForPDF(nps_fileName, base64Of(nps_fileData), "pdf");
        }
    }

    @JavascriptInterface
    public void downloadExcel(String fileName, String dataUrl) {
        nps_fileName = fileName != null ? fileName : "";
        nps_fileData = dataUrl != null ? dataUrl : "";
        if (canWrite(1126)) {
            activity.downloadBase64FileForPDF(nps_fileName, base64Of(nps_fileData), "excel");
        }
    }

    @JavascriptInterface
    public void downloadPdfBase64(String fileName, String base64) {
        nps_fileName = fileName != null ? fileName : "";
        nps_fileData_bytes = Base64.decode(base64 != null ? base64 : "", Base64.DEFAULT);
        if (canWrite(1115)) {
            activity.downloadFileBytesForPDF(nps_fileName, nps_fileData_bytes);
        }
    }

    @JavascriptInterface
    public void downloadFile(String fileName, String dataUrl) {
        nps_fileName = fileName != null ? fileName : "";
        nps_fileData = dataUrl != null ? dataUrl : "";
        if (canWrite(1110)) {
            activity.downloadBase64File(nps_fileName, base64Of(nps_fileData));
        }
    }

    @JavascriptInterface
    public void shareFile(String fileName, String dataUrl) {
        share_fileName = fileName != null ? fileName : "";
        share_fileData = dataUrl != null ? dataUrl : "";
        if (canWrite(1120)) {
            activity.downloadBase64FileForShare(share_fileName, base64Of(share_fileData));
        }
    }

    // ---- uploads to the document locker --------------------------------------------------------

    /** Uploads a file (its path) to the locker once the user signed in to it (request 3711). */
    @JavascriptInterface
    public void uploadToLocker(String filePath, String deptId, String serviceId) {
        pendingUploadPath = filePath != null ? filePath : "";
        pendingUploadDept = deptId != null ? deptId : "0";
        pendingUploadService = serviceId != null ? serviceId : "0";
        Intent intent = new Intent(activity, TorvoLinMainActivity.class);
        intent.putExtra("intentType", "uploadDoc");
        intent.putExtra("intentValue", "");
        intent.putExtra("deptID", pendingUploadDept);
        intent.putExtra("servID", pendingUploadService);
        intent.putExtra("subsID", "0");
        activity.startActivityForResult(intent, 3711);
    }

    /** The locker sign-in for an upload succeeded: the pending file goes up. */
    public void uploadTorvolinDocument(String sessionId) {
        if (pendingUploadPath.isEmpty()) {
            return;
        }
        activity.viewModel.uploadToTorvoLin(pendingUploadPath, pendingUploadDept, pendingUploadService, sessionId != null ? sessionId : "0");
        pendingUploadPath = "";
    }

    // ---- the pickers, also called by the screen once a permission is granted -------------------

    /** A photo from the camera, saved in the app's cache where PrefCameraImgURI points (672). */
    public void openCameraIntent() {
        try {
            File dir = new File(activity.getCacheDir(), "images");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, "capture_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            dataManager.writeStringPreference(PREF_CAMERA_IMAGE_URI, uri.toString());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, 672);
        } catch (ActivityNotFoundException e) {
            activity.showToast("No camera app is available.");
        } catch (Exception e) {
            AppLogger.e("CommonInterface", "openCameraIntent", e.toString());
        }
    }

    /** An image from the gallery (673). */
    public void openGalleryIntent() {
        pick("image/*", 673);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static void keep(String callback, String fileName) {
        CommonWebViewActivity.pendingPhoneNumber = callback != null ? callback : "";
        CommonWebViewActivity.pendingFileName = fileName != null ? fileName : "";
    }

    private void pick(String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "Choose a file"), requestCode);
        } catch (ActivityNotFoundException e) {
            activity.showToast("No app can pick a file.");
        }
    }

    /** The Base64 part of a data URL ("data:...;base64,XXXX"), or the text itself. */
    private static String base64Of(String dataUrl) {
        return dataUrl.contains(",") ? dataUrl.substring(dataUrl.indexOf(',') + 1) : dataUrl;
    }

    private boolean canRead(int requestCode) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    private boolean canWrite(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }
}
