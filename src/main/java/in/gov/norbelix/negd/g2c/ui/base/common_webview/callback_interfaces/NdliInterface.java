/*
 * Bridges JavaScript document calls to CommonWebViewActivity. Open, check, delete and list calls
 * go straight to the activity. downloadFile records the request in activity fields and in static
 * fields, then either starts NdliDocDownloadService or goes through the storage-permission flow
 * first. The static dataManager set in the constructor is also read by StopDownloadReceiver to
 * find the stored user id.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.NdliDocDownloadService;

import androidx.core.content.ContextCompat;

import utils.AppLogger;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class NdliInterface {

    public static String docDownloadCallbackMethod;

    public static String docDownloadJson;
    public static String docDownloadUserId;
    private CommonWebViewActivity mActivity;
    /**
     * Each new instance replaces this static field. It stays null until an NdliInterface is
     * constructed, and StopDownloadReceiver casts it to AppDataManager.
     */
    public static DataManager dataManager;

    public NdliInterface(CommonWebViewActivity activity) {
        this.mActivity = activity;
        this.dataManager = activity.getViewModel().getDataManager();
    }

    /**
     * This and the next three methods pass the page's arguments unchanged to the activity, which
     * does the work.
     */
    @JavascriptInterface
    public void openDocument(String json, String userId, String callBackFun) {
        mActivity.openNdliDocument(json, userId, callBackFun);
    }

    @JavascriptInterface
    public void checkDocument(String json, String userId, String callBackFun) {
        mActivity.checkAndSendNdliDocStatus(json, userId, callBackFun);
    }

    @JavascriptInterface
    public void deleteDocument(String json, String userId, String callBackFun) {
        mActivity.deleteNdliDoc(json, userId, callBackFun);
    }

    @JavascriptInterface
    public void downloadedList(String json, String userId) {
        mActivity.sendNdliDocsList(json, userId);
    }

    @JavascriptInterface
    public void downloadFile(String json, String userId, String callBackFun) {
        AppLogger.d("NDLI", "downloadFile json : " + json);

        // The request is kept in three places: the activity's docJson and docUserId, these
        // statics, and CommonWebViewActivity.pendingPhoneNumber, which here receives the callback
        // function name.
        mActivity.docJson = json;
        mActivity.docUserId = userId;
        this.docDownloadCallbackMethod = callBackFun;

        docDownloadJson = json;
        docDownloadUserId = userId;
        CommonWebViewActivity.pendingPhoneNumber = docDownloadCallbackMethod;

        // From API 33 (TIRAMISU) the platform no longer grants WRITE_EXTERNAL_STORAGE, so the
        // check is skipped there. On older versions the service starts only once the permission is
        // held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||  ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            startDocumentDownloadService();
        } else {
            // After an earlier denial, a dialog tagged "PERMISSION" is shown. Otherwise the system
            // prompt is raised with code 1145, whose result reaches the activity rather than this
            // class.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                mActivity.openDialog(mActivity.getResources().getString(R.string.storage_perm_on_deny_title), mActivity.getResources().getString(R.string.str_permission_storage_msg),
                        mActivity.getResources().getString(R.string.allow), mActivity.getResources().getString(R.string.cancel), "PERMISSION");
            } else {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1145);
            }
        }
    }

    @JavascriptInterface
    public void openBrowser(String url) {
        AppLogger.d("NdliInterface", "url............." + url);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            } else {
                Toast.makeText(mActivity, "No App found to open file", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Toast.makeText(mActivity, "No App found to open file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The service reads the user id and JSON from the static fields, so downloadFile must set them
     * first. If the start fails, the error is only logged, after the toast has already been shown.
     */
    private void startDocumentDownloadService() {
        try {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.str_book_prepare_toast), Toast.LENGTH_SHORT).show();
            Intent startDocumentService = new Intent(mActivity, NdliDocDownloadService.class);
            startDocumentService.putExtra("userId", docDownloadUserId);
            startDocumentService.putExtra("ndliJson", docDownloadJson);
            mActivity.startService(startDocumentService);
        } catch (Exception ex) {
            AppLogger.e(ex.toString());
        }
    }
}
