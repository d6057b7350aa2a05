/*
 * Shows the issued document of one type and lets the user download and open it. onCreate binds the
 * views, reads the type and ids from the intent, and posts the issued-documents request; its
 * callback and the click listeners get this screen and reach its state through the static
 * accessors. When storage permission is granted for request code 1112, DownloadTask posts a form
 * request over a pinned OkHttp client and streams the body into a per-user folder on external
 * storage. The file is named from the document uri plus an extension chosen by MIME type.
 * listStoredFileNames, isDocumentDownloaded and openDocument rebuild that same name to find and
 * open the file.
 */
package in.soldenex.umang.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import androidx.core.content.FileProvider;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.core.listeners.ClickableLayoutListener;
import com.app.core.listeners.DocumentNameComparator;
import com.app.core.listeners.DownloadCancelListener;
import com.app.core.listeners.DownloadClickListener;
import com.app.core.listeners.IssuedDocsCallback;
import com.app.core.listeners.ProgressCancelListener;
import app.common.base.models.IssuedDocument;
import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import com.app.core.util.DocumentDateComparator;
import app.shared.core.util.ErrorLogger;
import app.shared.core.utils.PinnedTrustManager;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.CertificatePinner;

import okio.Source;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

/**
 * Screen for one Torvolin document type, passed in through intent extras. It fetches the issued
 * documents, downloads the held document into a per-user folder on external storage, and opens it
 * from there.
 */
public class TorvolinAsServiceScreen extends BaseActivity {

    // Static accessors used by the listener and callback classes.
    public static void accessFetchIssuedDocuments(TorvolinAsServiceScreen screen) {
        // Lets outside classes re-run the issued-documents fetch; it starts the same JsonPostTask
        // that onCreate starts.
        screen.fetchIssuedDocuments();
    }

    /**
     * Returns the very object held in the document field, so changes made through it are what a
     * later permission grant downloads.
     */
    public static IssuedDocument accessDocument(TorvolinAsServiceScreen screen) {
        return screen.document;
    }

    public static TextView accessDownloadText(TorvolinAsServiceScreen screen) {
        return screen.downloadText;
    }

    public static LinearLayout accessDownloadedLayout(TorvolinAsServiceScreen screen) {
        return screen.downloadedLayout;
    }

    public static String accessDocumentType(TorvolinAsServiceScreen screen) {
        return screen.documentType;
    }

    public static TextView accessDocumentNameText(TorvolinAsServiceScreen screen) {
        return screen.documentNameText;
    }

    public static TextView accessDocumentIssuerText(TorvolinAsServiceScreen screen) {
        return screen.documentIssuerText;
    }

    public static PrefManager accessPreferences(TorvolinAsServiceScreen screen) {
        return screen.preferences;
    }

    public static String accessSubsId(TorvolinAsServiceScreen screen) {
        return screen.subsId;
    }

    public static String accessServId(TorvolinAsServiceScreen screen) {
        return screen.servId;
    }

    public static String accessDeptId(TorvolinAsServiceScreen screen) {
        return screen.deptId;
    }

    public static LinearLayout accessRetryLayout(TorvolinAsServiceScreen screen) {
        return screen.retryLayout;
    }

    public static ScrollView accessScrollView(TorvolinAsServiceScreen screen) {
        return screen.scrollView;
    }

    public static LinearLayout accessProgressLayout(TorvolinAsServiceScreen screen) {
        return screen.progressLayout;
    }

    public static TextView accessDocumentNotAvailableText(TorvolinAsServiceScreen screen) {
        return screen.documentNotAvailableText;
    }

    /**
     * Rescans the folder on every call and caches nothing, so the result includes files
     * DownloadTask has written since the last call.
     */
    public static ArrayList<String> accessStoredFileNames(TorvolinAsServiceScreen screen) {
        return screen.listStoredFileNames();
    }

    /**
     * Depends on listStoredFileNames, so without read permission this reports false even when the
     * file exists.
     */
    public static boolean accessIsDocumentDownloaded(TorvolinAsServiceScreen screen, IssuedDocument document) {
        return screen.isDocumentDownloaded(document);
    }

    public static void accessOpenDocument(TorvolinAsServiceScreen screen, IssuedDocument document) {
        screen.openDocument(document);
    }

    /**
     * Sorts the caller's list in place; nothing is returned.
     */
    public static void accessSortDocuments(TorvolinAsServiceScreen screen, ArrayList<IssuedDocument> documentList) {
        screen.sortDocuments(documentList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, and titleText must be bound before
        // readIntentExtras writes the display name into it.
        setContentView(R.layout.torvolin_as_service_screen);

        toolbar =  findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);

        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        preferences = new PrefManager(this);

        // Views are bound and extras read before the fetch starts, so the fields reachable through
        // the accessors are already set when the callback's response arrives.
        bindViews();
        readIntentExtras();
        fetchIssuedDocuments();
        // Both listeners are given this screen instance rather than a view, so they can act on the
        // screen's state.
        clickableLayout.setOnClickListener(new ClickableLayoutListener(this));
        downloadText.setOnClickListener(new DownloadClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar's home arrow is handled here, and it behaves like the back button;
        // other items go to the superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {

        // Results for any other request code are ignored.
        if(requestCode != 1112) return;

        // An empty grantResults array counts as a denial. Only the first entry is checked, and a
        // grant starts a DownloadTask for whatever document the field holds at that moment.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            DownloadTask downloadTask = new DownloadTask(document);
            downloadTask.execute();
        }
        else {
            UiHelper.showMessage(this, R.string.denied_write_storage_peermission_help_text, this);
        }
    }

    /**
     * Returns the file names in the user's Torvolin folder. Without READ_EXTERNAL_STORAGE the
     * list is always empty, so isDocumentDownloaded reports false. If the folder does not exist,
     * listFiles gives null, the loop throws, and the catch leaves the list empty.
     */
    private ArrayList<String> listStoredFileNames() {

        ArrayList<String> fileList = new ArrayList<>();
        // Checked first, so the storage path is never built or read without read access.
        int permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if(permissionStatus == PackageManager.PERMISSION_GRANTED) {

            String mobile = "";

            try {

                // A failure getting the user id is logged and leaves mobile empty, so the listing
                // still runs.
                mobile = new UserSession(this).getUserId();
            }
            catch (Exception e) {
                ErrorLogger.log(e);
            }

            try {

                mobile = (mobile == null) ? "" : mobile;
                // This folder must match the one createDownloadFile builds: a fixed two-level
                // folder, then the name AppUtils.getUserDirectoryName gives for the same user id.
                // Otherwise downloaded files would never be found.
                String path = Environment.getExternalStorageDirectory().toString() + "/UMANG/Torvolin/" + AppUtils.getUserDirectoryName(this, mobile);
                String pathMessage = "Path: " + path;

                File file[] = new File(path).listFiles();

                for (int i = 0; i < file.length; i++) {

                    String fileMessage = "file[i].getName()...." + file[i].getName();
                    // Only bare file names are kept, so callers compare against uri plus
                    // extension, not full paths.
                    fileList.add(file[i].getName());
                }
            }
            catch (Exception e) {
                ErrorLogger.log(e);
            }
        }

        return fileList;
    }


    public void fetchIssuedDocuments() {

        // Stays null if building the request throws; then no request is sent and the callback
        // never runs.
        JSONObject issuedDocsRequest = null;

        try {

            issuedDocsRequest = AppUtils.getIssuedDocsRequest(this);
        }
        catch (Exception e) {
            ErrorLogger.log(e);
        }

        if (issuedDocsRequest != null) {

            // IssuedDocsCallback gets this screen, so it handles the response against this
            // screen's views and fields.
            JsonPostTask jsonPostTask = new JsonPostTask(new IssuedDocsCallback(this), "https://api.backend.example/portal/modsapi/torvolinNew/ws1/getlistissueddoc", issuedDocsRequest, this);
            jsonPostTask.execute();
        }
    }

    private void readIntentExtras() {

        // A fresh empty IssuedDocument is set here, so the document field is non-null before any
        // listener or download reads it.
        document = new IssuedDocument();

        deptId = getIntent().getStringExtra("deptID");
        servId = getIntent().getStringExtra("servID");
        subsId = getIntent().getStringExtra("subsID");
        String intentVal = getIntent().getStringExtra("intentValue");

        // intentValue is split on a literal pipe. For example, "TYPE|Label" gives documentType
        // "TYPE" and display name "Label", while a plain "TYPE" uses the default document string
        // as the title.
        String[] tokens = intentVal.split("\\|");

        documentType = tokens[0];
        documentDisplayName = tokens.length > 1 ? tokens[1] : getString(R.string.torvolin_document);
        titleText.setText(documentDisplayName);
        AppUtils.trackScreen(this, "Torvolin As Service: " + documentDisplayName);
    }


    private void bindViews() {

        documentNameText = findViewById(R.id.documentNameTxt);
        documentIssuerText = findViewById(R.id.documentIssuerTxt);
        downloadText = findViewById(R.id.download_txt);
        scrollView = findViewById(R.id.scrollView1);
        progressLayout = findViewById(R.id.progressBarLay);
        retryLayout = findViewById(R.id.retryLay);
        clickableLayout = findViewById(R.id.clickableLay);
        documentNotAvailableText = findViewById(R.id.documentNotAvailableTxt);
        downloadedLayout = findViewById(R.id.downloadedLay);
    }

    /**
     * Runs on the AsyncTask threads. onPreExecute shows the dialog and takes a wake lock,
     * doInBackground writes the file, onProgressUpdate moves the bar, and onPostExecute releases
     * the lock and reports. The only result onPostExecute acts on is the string "SUCCESS" versus
     * null.
     */
    public class DownloadTask extends AsyncTask<String, Integer, Object> {

        /**
         * Set only once a 200 response arrives. onPostExecute reads it to delete a partial file
         * after a failure.
         */
        public String filePath;
        public ProgressDialog progressDialog;
        /**
         * Acquired in onPreExecute and released in onPostExecute if still held.
         */
        public PowerManager.WakeLock wakeLock;
        /**
         * The reference is captured at construction, so pointing the screen's field at another
         * document later does not change what this task downloads.
         */
        public IssuedDocument document;

        public DownloadTask(IssuedDocument document) {
            this.document = document;

        }

        @Override
        public Object doInBackground(String... params) {

            String mobile = "";
            FormBody requestBody;
            long total;
            Source is;
            // Becomes true only after the whole body has been written and flushed. Every other
            // path leaves it false.
            boolean isSuccess = false;

            try {

                UserSession userSession = new UserSession(TorvolinAsServiceScreen.this);
                mobile = userSession.getUserId();
            }
            catch (Exception e) {
                ErrorLogger.log(e);
            }

            try {

                // A null user id becomes empty, because FormBody rejects null values.
                mobile = (mobile == null) ? "" : mobile;

                // Sent as form fields. Tokens default to empty and the language defaults to "en"
                // when they are missing from preferences. The department, service and subscription
                // ids come from the intent extras.
                requestBody = new FormBody.Builder()
                        .add("trkr", System.currentTimeMillis() + "")
                        .add("uri", document.getUri())
                        .add("tkn", preferences.getString(PrefManager.TOKEN, ""))
                        .add("did", AppUtils.getDeviceId((Context) TorvolinAsServiceScreen.this))
                        .add("mod", "app")
                        .add("lang", preferences.getString(PrefManager.KEY_LANGUAGE, "en"))
                        .add("utkn", preferences.getString(PrefManager.TORVOLIN_TOKEN, ""))

                        .add("deptid", deptId)
                        .add("srvid", servId)
                        .add("subsid", subsId)

                        .add("pltfrm", AppUtils.getPlatform())
                        .add("userid", mobile)
                        .build();

                // Each pin is a base64 SHA-256 hash in OkHttp's format. A host matching the
                // pattern must present a chain containing one of these keys, otherwise the call
                // throws and the outer catch turns it into a failed download.
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add("*.backend.example", "sha256/mPa/P/4ZSRo/xTivFDg5ST6CpKZgfzAsS2g9wTXiE0I=")
                        .add("*.backend.example", "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=")
                        .add("*.backend.example", "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=")
                        .add("*.backend.example", "sha256/0SzLdzRsw2vMo37QKp8OACAWf2odCbQ80t1t4z1EMNA=")
                        .add("*.backend.example", "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                        .add("*.backend.example", "sha256/JbQbUG5JMJUoI6brnx0x3vZF6jilxsapbXGVfjhN8Fg=")
                        .add("*.backend.example", "sha256/njN4rRG+22dNXAi+yb8e3UMypgzPUPHlv4+foULwl1g=")
                        .add("*.backend.example", "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=")
                        .build();

                TrustManagerFactory trustManagerFactory = null;
                trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default certificate store.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // Anything other than exactly one X509TrustManager throws here, and the outer
                // catch reports it as a failed download.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }

                X509TrustManager mDefaultTrustManager = (X509TrustManager) trustManagers[0];
                // The wrapper is passed as the socket factory, alongside the default trust manager
                // that OkHttp also requires.
                PinnedTrustManager mPinnedTrustManager = new PinnedTrustManager(mDefaultTrustManager);
                // The read timeout is 120 minutes, against 120 seconds for connect and write, so a
                // slow body stream is allowed far longer than a stalled connection or upload.
                OkHttpClient mClient = new OkHttpClient()
                        .newBuilder()
                        .certificatePinner(certificatePinner)
                        .sslSocketFactory(mPinnedTrustManager, mDefaultTrustManager)
                        .connectTimeout(120L, TimeUnit.SECONDS)
                        .readTimeout(120L, TimeUnit.MINUTES)
                        .writeTimeout(120L, TimeUnit.SECONDS)
                        .build();

            // requestid is a new random UUID on every call, so retried downloads carry distinct
            // ids.
            Request mRequest = new Request.Builder().addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("requestid", UUID.randomUUID().toString())
                    .addHeader("X-REQUEST-UV", AppUtils.getRequestUv())
                    .addHeader("Authorization", preferences.getString(PrefManager.KEY_AUTHORIZATION, "Bearer YOUR_ACCESS_TOKEN"))
                    .url("https://api.backend.example/portal/modsapi/torvolinNew/ws1/doc")
                    .post(requestBody)
                    .build();


                // try-with-resources closes the response and its body even when writing the file
                // throws.
                try (Response response = mClient.newCall(mRequest).execute()) {

                // Any other status skips writing and leaves isSuccess false, so the task reports
                // failure.
                if (response.code() == 200) {

                    ResponseBody body = response.body();
                    // This is the length the server declared, and it is used as the denominator
                    // for progress.
                    total = body.contentLength();
                    is = body.source();
                    // filePath is recorded before any byte is written, so a failure partway
                    // through still lets onPostExecute find and delete the file.
                    File documentFile = createDownloadFile(document.getUri(), document.getMimeType());
                    filePath = documentFile.getAbsolutePath();
                    try (BufferedSink sink = Okio.buffer(Okio.sink(documentFile))) {
                    Buffer sinkBuffer = sink.buffer();

                    long downloaded = 0;
                    long numChaRead = 0;

                    // Each read moves up to 8192 bytes straight into the sink's own buffer, with
                    // no extra copy. The loop ends when the source returns -1 at end of stream.
                    while ((numChaRead = is.read(sinkBuffer, 8192)) != -1) {

                        downloaded += numChaRead;
                        // Multiplying before dividing keeps the integer math from truncating to
                        // zero. For example, 50000 of 200000 bytes gives 100*50000/200000 = 25,
                        // while 50000/200000 alone would be 0.
                        int progress = (int) (100 * downloaded / total);
                        publishProgress(progress);
                        // Writes only full buffer segments to the file, so memory stays bounded
                        // instead of holding the whole document.
                        sink.emitCompleteSegments();
                    }

                    sink.writeAll(is);
                    // Pushes the last partial segment still in the buffer out to the file.
                    sink.flush();
                    sink.close();
                    }

                    isSuccess = true;
                }
                }
            }
            catch (Exception e) {
                // Network, pinning, trust-manager and file errors all end here and produce a null
                // result.
                isSuccess = false;
                ErrorLogger.log(e);
            }

            return isSuccess ? "SUCCESS" : null;
        }


        public void showProgressDialog() {

            progressDialog = new ProgressDialog(TorvolinAsServiceScreen.this);
            progressDialog.setMessage(getResources().getString(R.string.downloading_file));
            // The bar stays indeterminate until the first onProgressUpdate switches it to a
            // percentage.
            progressDialog.setIndeterminate(true);
            // The cancel button's listener is given this task, not the screen.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DownloadCancelListener(this));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Not cancelable, so the back key cannot dismiss the dialog; only the cancel button
            // ends it.
            progressDialog.setCancelable(false);
            // Null formats hide the number and percent labels, leaving only the bar.
            progressDialog.setProgressNumberFormat(null);
            progressDialog.setProgressPercentFormat(null);
            progressDialog.setOnCancelListener(new ProgressCancelListener(this));
            progressDialog.show();
        }

        @Override
        public void onCancelled(Object result) {
            super.onCancelled(result);
        }


        @Override
        public void onPostExecute(Object result) {

            super.onPostExecute(result);

            // The isHeld check avoids releasing a lock that is no longer held, which would throw.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }

            // The dialog is dismissed before any message, so the toast is not hidden behind it.
            dismissProgressDialog();

            if (result != null) {

                if ("SUCCESS".equalsIgnoreCase((String) result)) {

                    UiHelper.showMessage(TorvolinAsServiceScreen.this, R.string.download_success, TorvolinAsServiceScreen.this, Toast.LENGTH_SHORT);
                    // After success the download control reads "open" and the downloaded layout is
                    // shown.
                    UiHelper.setTextResource(TorvolinAsServiceScreen.this, R.string.open, downloadText);
                    downloadedLayout.setVisibility(View.VISIBLE);
                }
            }
            else {

                try {

                    // Deletes any partial file. If the failure came before a file was named,
                    // filePath is null and the exception is logged while the error message still
                    // shows.
                    File downloadedFile = new File(filePath);

                    if(downloadedFile.exists()) {
                        downloadedFile.delete();
                    }
                }
                catch (Exception e) {
                    ErrorLogger.log(e);
                }

                UiHelper.showMessage(TorvolinAsServiceScreen.this, R.string.erro_download_file, TorvolinAsServiceScreen.this, Toast.LENGTH_LONG);
            }
        }

        @Override
        public void onPreExecute() {

            super.onPreExecute();

            this.showProgressDialog();

            // A partial wake lock keeps the CPU running while the screen is off, so the download
            // continues.
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, DownloadTask.class.getName());
            wakeLock.acquire();
        }

        @Override
        public void onProgressUpdate(Integer... progress) {

            super.onProgressUpdate(progress);
            // Each update makes the bar determinate and sets the latest percentage.
            progressDialog.setIndeterminate(false);
            progressDialog.setProgress(progress[0]);
        }


        /**
         * Builds UMANG/Torvolin/<user dir> under external storage, creating each missing level.
         * This is the same folder listStoredFileNames scans.
         */
        private File createDownloadFile(String fileName, String mimeType) {

            File dirFile = null;
            String mobile = "";

            try {

                UserSession userSession = new UserSession(TorvolinAsServiceScreen.this);
                mobile = userSession.getUserId();
            }
            catch (Exception e) {
                ErrorLogger.log(e);
            }

            // A null user id becomes empty here too, so this resolves the same directory
            // listStoredFileNames scans.
            mobile = (mobile == null) ? "" : mobile;

            File root = Environment.getExternalStorageDirectory();
            File umangDir = new File(root, "UMANG");

            if (umangDir.exists() == false) {
                umangDir.mkdirs();
            }

            File digiDir = new File(umangDir, "Torvolin");

            if (digiDir.exists() == false) {
                digiDir.mkdirs();
            }

            File userDir = new File(digiDir, AppUtils.getUserDirectoryName(TorvolinAsServiceScreen.this, mobile));

            if (userDir.exists() == false) {
                userDir.mkdirs();
            }

            // The extension comes from the MIME type. For example, uri "abc" with
            // "application/pdf" becomes "abc.pdf". Both jpg spellings give ".jpeg", and any other
            // type gives ".txt". isDocumentDownloaded and openDocument repeat this mapping and
            // must stay in step with it.
            if ("application/pdf".equalsIgnoreCase(mimeType)) {
                fileName = UiHelper.concat(fileName, ".pdf");
            }
            else if ("image/png".equalsIgnoreCase(mimeType)) {
                fileName = UiHelper.concat(fileName, ".png");
            }
            else if ("image/jpg".equalsIgnoreCase(mimeType) || "image/jpeg".equalsIgnoreCase(mimeType)) {
                fileName = UiHelper.concat(fileName, ".jpeg");
            }
            else {
                fileName = UiHelper.concat(fileName, ".txt");
            }

            // The full path is the user folder, the platform separator, then the file name with
            // its extension.
            dirFile = new File(UiHelper.concat(new StringBuilder().append(userDir), File.separator, fileName));
            return dirFile;
        }

        public void dismissProgressDialog() {

            try {
                // Errors while dismissing, for example when the dialog was never created, are
                // logged rather than thrown.
                progressDialog.dismiss();
            }
            catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Opens the file in an external PDF viewer. If no app handles the intent, a toast is shown
     * instead.
     */
    private void openPdf(String filePath) {

        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider" and must match the FileProvider
        // declared for the app.
        Uri pdfUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        intent.setDataAndType(pdfUri, "application/pdf");
        // Grants the receiving app read access to the content URI, which it could not open
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With no-history, the viewer is not left in the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        try {
            startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
            ErrorLogger.log(e);
        }
    }

    /**
     * open word document from sdcard
     */
    private void openWordDocument(String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setAction(Intent.ACTION_VIEW);
        Uri wordUri = FileProvider.getUriForFile(this, getPackageName()+".fileprovider", file);
        intent.setDataAndType(wordUri, "application/msword");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try{
            startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
            ErrorLogger.log(e);
        }
    }

    /**
     * Builds the same uri-plus-extension name as createDownloadFile. For example, "image/jpg"
     * looks for "<uri>.jpeg" and opens it as an image.
     */
    private void openDocument(IssuedDocument document) {

        String mimeType = document.getMimeType();

        if ("application/pdf".equalsIgnoreCase(mimeType)) {
            openPdf(AppUtils.getDownloadFilePath(this, document.getUri() + ".pdf"));
        }
        else if ("image/png".equalsIgnoreCase(mimeType)) {
            openImage(AppUtils.getDownloadFilePath(this, document.getUri() + ".png"));
        }
        else if ("image/jpg".equalsIgnoreCase(mimeType) || "image/jpeg".equalsIgnoreCase(mimeType)) {
            openImage(AppUtils.getDownloadFilePath(this, document.getUri() + ".jpeg"));
        }
        else {
            // Types without a viewer branch are offered through a share chooser instead of opened.
            shareFile(AppUtils.getDownloadFilePath(this, document.getUri() + ".txt"));
        }
    }

    /**
     * Uses the same MIME-to-extension mapping as createDownloadFile, then matches the result
     * exactly against the stored names.
     */
    private boolean isDocumentDownloaded(IssuedDocument document) {

        boolean downloaded = false;

        ArrayList<String> fileList = listStoredFileNames();

        // An empty list, from missing permission or a missing folder, gives false without building
        // a name.
        if (fileList.size() > 0) {

            String appendedDocName = document.getUri();

            if ("application/pdf".equalsIgnoreCase(document.getMimeType())) {
                appendedDocName = UiHelper.concat(appendedDocName, ".pdf");
            }
            else if ("image/png".equalsIgnoreCase(document.getMimeType())) {
                appendedDocName = UiHelper.concat(appendedDocName, ".png");
            }
            else if ("image/jpg".equalsIgnoreCase(document.getMimeType()) || "image/jpeg".equalsIgnoreCase(document.getMimeType())) {
                appendedDocName = UiHelper.concat(appendedDocName, ".jpeg");
            }
            else {
                appendedDocName = UiHelper.concat(appendedDocName, ".txt");
            }

            // List.contains uses String.equals, so the match is exact and case-sensitive.
            if (fileList.contains(appendedDocName)) {

                downloaded = true;
                UiHelper.logDebug("file present in storage....", appendedDocName);
            }
        }

        return downloaded;
    }

    private void openImage(String filePath) {

        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        intent.setDataAndType(imageUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
            ErrorLogger.log(e);
        }
    }

    private void shareFile(String filePath) {

        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri destUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        intent.putExtra(Intent.EXTRA_STREAM, destUri);
        intent.setType("*/*");
        try {
            startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
            ErrorLogger.log(e);
        }
    }


    /**
     * Collections.sort is stable, so after both passes the order follows DocumentDateComparator,
     * and documents it treats as equal keep the order DocumentNameComparator gave them.
     */
    private void sortDocuments(ArrayList<IssuedDocument> documentList) {

        Collections.sort(documentList, new DocumentNameComparator(this));
        Collections.sort(documentList, new DocumentDateComparator());
    }

    /**
     * The view fields are set by bindViews during onCreate and are null before that.
     */
    public TextView documentNameText;
    public TextView documentIssuerText;
    public LinearLayout clickableLayout;
    public ScrollView scrollView;
    public LinearLayout progressLayout;
    public LinearLayout retryLayout;
    public TextView documentNotAvailableText;
    public TextView downloadText;
    public LinearLayout downloadedLayout;
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;

    /**
     * These three ids come from intent extras and are sent unchanged as form fields in every
     * download.
     */
    public String deptId;
    public String subsId;
    public String servId;
    public IssuedDocument document;
    /**
     * The first pipe-separated token of intentValue.
     */
    public String documentType;
    public String documentDisplayName;
    /**
     * Created in onCreate. DownloadTask reads the tokens, language and authorization value from
     * it.
     */
    public PrefManager preferences;

    public final String TAG = "TorvolinAsService";

}
