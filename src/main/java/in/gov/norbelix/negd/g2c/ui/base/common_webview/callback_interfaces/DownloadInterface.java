package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.BookDownloadService;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;
import ln.HttpClientProvider;
import okhttp3.Request;
import okhttp3.Response;
import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.MpinUtils;

/**
 * The page's download bridge, registered as "FileDownload": book chapters (downloaded by
 * BookDownloadService into UMANG/eBooks/md5(user id), opened and deleted there), PDFs (through the
 * system's download manager), PAN files (saved under UMANG/Downloads, the page told "S" or "F")
 * and document locker files. Each call keeps what it needs in the static fields below, asks for
 * the storage permission where the Android version needs it (1103, 1104, 1108, 1151, 1142, 1106),
 * and goes on once it is granted.
 */
public class DownloadInterface {

    public static String mFileName = "";
    public static String mFileURL = "";
    public static String chapterDownloadResponse = "";
    public static String chapterDeleteCallback = "";
    public static String panCallbackMethod = "";

    static String pendingBookJson = "";
    static String pendingChapterJson = "";
    static String pendingChapterId = "";
    static String pendingPanUrl = "";
    static String pendingPanName = "";
    static String pendingLockerUrl = "";
    static String pendingLockerAction = "";

    private final CommonWebViewActivity activity;

    public DownloadInterface(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    // ---- calls from the page ------------------------------------------------------------------

    @JavascriptInterface
    public void downloadChapter(String bookJson, String chapterJson, String callback) {
        pendingBookJson = bookJson != null ? bookJson : "{}";
        pendingChapterJson = chapterJson != null ? chapterJson : "{}";
        chapterDownloadResponse = callback != null ? callback : "";
        if (canWrite(1103)) {
            startDownloadChapterService();
        }
    }

    @JavascriptInterface
    public void openChapter(String chapterId) {
        pendingChapterId = chapterId != null ? chapterId : "";
        if (canWrite(1104)) {
            activity.runOnUiThread(this::openChapter);
        }
    }

    @JavascriptInterface
    public void deleteChapter(String chapterId, String callback) {
        pendingChapterId = chapterId != null ? chapterId : "";
        chapterDeleteCallback = callback != null ? callback : "";
        if (canWrite(1108)) {
            deleteFile();
        }
    }

    @JavascriptInterface
    public void downloadPDFFile(String fileName, String url) {
        mFileName = fileName != null ? fileName : "";
        mFileURL = url != null ? url : "";
        if (canWrite(1151)) {
            downloadPDF(mFileName, mFileURL);
        }
    }

    @JavascriptInterface
    public void downloadPANFile(String url, String fileName, String callback) {
        pendingPanUrl = url != null ? url : "";
        pendingPanName = fileName != null ? fileName : "";
        panCallbackMethod = callback != null ? callback : "";
        if (canWrite(1142)) {
            startDownloadFile();
        }
    }

    @JavascriptInterface
    public void downloadLockerFile(String url, String jsAction) {
        pendingLockerUrl = url != null ? url : "";
        pendingLockerAction = jsAction != null ? jsAction : "{}";
        if (canWrite(1106)) {
            startTorvoLinDownloadDept();
        }
    }

    // ---- the work, also called by the screen once the permission is granted --------------------

    /** Starts BookDownloadService for the pending chapter, with the book's details. */
    public void startDownloadChapterService() {
        Intent intent = new Intent(activity, BookDownloadService.class);
        intent.putExtra("chapterJson", pendingChapterJson);
        try {
            JSONObject book = new JSONObject(pendingBookJson);
            String[] keys = {"bookId", "bookCls", "bookImage", "bookLng", "bookName", "bookSub", "bookCategory", "category"};
            for (String key : keys) {
                intent.putExtra(key, book.optString(key, ""));
            }
        } catch (Exception e) {
            AppLogger.e("DownloadInterface", "book json", e.toString());
        }
        BookDownloadService.isCancelled = false;
        activity.startService(intent);
    }

    /** Opens the pending chapter's downloaded EPUB in the reader the user has. */
    public void openChapter() {
        File chapter = chapterFile(pendingChapterId);
        if (!chapter.exists()) {
            activity.showToast(activity.getString(R.string.file_doesnt_exists));
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", chapter);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/epub+zip");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.openDialog("", "An EPUB reader is needed to open this chapter.", "Install", activity.getString(android.R.string.cancel), "FBREADER");
        }
    }

    /** Deletes the pending chapter's downloaded EPUB; the page is told "SUCCESS" or "FAIL". */
    public void deleteFile() {
        File chapter = chapterFile(pendingChapterId);
        boolean deleted = chapter.exists() && chapter.delete();
        activity.sendChapterDeleteCallback(deleted ? "SUCCESS" : "FAIL", chapterDeleteCallback);
    }

    /** Downloads a PDF into the public Downloads folder through the system's download manager. */
    public void downloadPDF(String fileName, String url) {
        try {
            String name = fileName == null || fileName.isEmpty() ? "document.pdf" : new File(fileName).getName();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(name);
            request.setMimeType("application/pdf");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            Toast.makeText(activity, activity.getString(R.string.file_saved_to_downloads) + " : " + name, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            AppLogger.e("DownloadInterface", "downloadPDF", e.toString());
            activity.showToast(activity.getString(R.string.error_msg_general));
        }
    }

    /** Saves the pending PAN file under UMANG/Downloads off the main thread, then tells the page. */
    public void startDownloadFile() {
        String url = pendingPanUrl;
        String name = pendingPanName == null || pendingPanName.isEmpty() ? "pan_" + System.currentTimeMillis() + ".pdf"
                : new File(pendingPanName).getName();
        String callback = panCallbackMethod;
        new Thread(() -> {
            String status = "F";
            try (Response response = HttpClientProvider.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    File dir = new File(new File(DownloadedFilesHelper.getBaseStorage2(activity), "UMANG"), "Downloads");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(new File(dir, name))) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    status = "S";
                }
            } catch (Exception e) {
                AppLogger.e("DownloadInterface", "PAN download", e.toString());
            }
            activity.sendPANFileDownloadCallback(callback, status);
        }).start();
    }

    /** Downloads the pending document locker file (its action JSON: txn, uri, filename). */
    public void startTorvoLinDownloadDept() {
        TorvoLinWebActivity.startDownload(pendingLockerUrl, pendingLockerAction, activity);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Whether storage may be written; if not, the permission is asked for under requestCode. */
    private boolean canWrite(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }

    /** Where BookDownloadService keeps a chapter: UMANG/eBooks/md5(user id)/<id>.epub. */
    private File chapterFile(String chapterId) {
        String userId = activity.getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        File dir = new File(DownloadedFilesHelper.getBaseStorage2(activity), "UMANG/eBooks/" + MpinUtils.getMD5(userId));
        return new File(dir, new File(chapterId + ".epub").getName());
    }
}
