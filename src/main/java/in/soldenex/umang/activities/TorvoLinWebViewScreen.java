/*
 * Hosts a web page in an embedded WebView and saves files that the page asks for to external
 * storage. onCreate configures the view, exposes a JavaScript bridge to the page under the name
 * "FileDownload", and loads the URL from the launching intent with a Referer header. The bridge
 * and helper classes call back into public members such as startDownload, downloadOnUiThread and
 * showDownloadProgress. DownloadTask posts form fields over OkHttp, streams the response into a
 * file and reports the outcome on the UI thread. The saved path is kept in filePath, which
 * shareByEmail later reuses, while a second task names its output file from the
 * Content-Disposition header.
 */
package in.soldenex.umang.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.utils.CustomAdvancedWebView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.shared.core.activities.TorvoLinChromeClient;
import app.shared.core.activities.TorvoLinWebViewClient;
import app.shared.core.activities.DownloadCancelListener2;
import app.shared.core.activities.DownloadOnUiRunnable;
import app.shared.core.activities.RetryClickListener2;
import app.shared.core.activities.ScreenHandler;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.utils.PinnedTrustManager;
import app.shared.core.web.JsFileDownloader;

import org.json.JSONObject;

import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import common.view.ui.helpers.UiHelper;

public class TorvoLinWebViewScreen extends BaseActivity implements CustomAdvancedWebView.Listener {
    public static final int bufferSize = 2048;
    public CustomAdvancedWebView webView;
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    /**
     * DownloadTask.onPostExecute sends empty message 0 here once a download ends, whether it
     * succeeded or failed.
     */
    public Handler handler = new ScreenHandler(this);
    /**
     * Empty until createDownloadFile accepts a name; it then holds the absolute path of the most
     * recent download target, read by the success toast and by shareByEmail.
     */
    public String filePath = "";
    public String url, TAG = "TorvoLinWebViewScreen";
    public LinearLayout retryLayout, clickableLayout;
    public boolean loading = false;
    public Map<String, String> headers;
    public ProgressBar progressBar;
    public PowerManager.WakeLock wakeLock;
    /**
     * Holds the latest task; each startDownload call replaces it with a new instance.
     */
    public DownloadTask downloadTask;
    public ProgressDialog progressDialog;

    /**
     * Exposed to page scripts as "FileDownload"; onRequestPermissionsResult calls its download()
     * once storage permission is granted.
     */
    public JsFileDownloader jsInterface;

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digi_locker_webview_screen);
        // Keeps the display on for as long as this window is shown, so long page sessions and
        // downloads are not interrupted by screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        try {
            // The analytics label depends on the "from" extra: "share" in any letter case tracks
            // the share screen, and any other value, including a missing extra, tracks the upload
            // screen.
            String caller = getIntent().getStringExtra("from");
            if ("share".equalsIgnoreCase(caller)) {
                AppUtils.trackScreen(TorvoLinWebViewScreen.this,"Torvolin Share Documents");
            }else {
                AppUtils.trackScreen(TorvoLinWebViewScreen.this,"Torvolin Upload Documents");
            }
        } catch (Exception ex) {
            // Tracking failures are only logged, so analytics cannot stop the rest of screen
            // setup.
            ErrorLogger.log(ex);
        }


        toolbar = findViewById(R.id.toolbar);
        UiHelper.setupToolbar(TorvoLinWebViewScreen.this,toolbar,true);

        rootView = this.toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.digi_locker));
        headers = new HashMap<>();
        // These headers are passed only to the initial loadUrl call below.
        headers.put("Referer", "https://web.norbelix.gov.in/Torvolin/torvoLin#");

        progressBar = findViewById(R.id.progressBar1);

        retryLayout = findViewById(R.id.retryLay);
        clickableLayout = findViewById(R.id.clickableLay);

        webView = findViewById(R.id.webView);
        url = getIntent().getStringExtra("url");

        // The screen starts with the web view hidden and the progress bar showing, and with the
        // retry layout out of the way.
        retryLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        webView.setVisibility(View.GONE);
        loading = false;


        jsInterface = new JsFileDownloader(TorvoLinWebViewScreen.this);

        // Lets page scripts open new windows, which the chrome client set below receives.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCachePath(TorvoLinWebViewScreen.this.getApplicationContext().getCacheDir().getAbsolutePath());
        // File access is off while JavaScript and DOM storage are on, so the page can run scripts
        // but cannot load local files.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        // Registers this activity as the Listener whose page and download callbacks are
        // implemented at the end of the class.
        webView.init(TorvoLinWebViewScreen.this,this);
        webView.addJavascriptInterface(jsInterface,"FileDownload");


        UiHelper.newBuilder("==== ").append(CustomAdvancedWebView.getVersion()).toString();

        webView.setWebViewClient(new TorvoLinWebViewClient(TorvoLinWebViewScreen.this));

        webView.setWebChromeClient(new TorvoLinChromeClient(TorvoLinWebViewScreen.this));

        webView.loadUrl(url,headers);

        // Tapping the retry area hands control to RetryClickListener2, which gets this activity.
        clickableLayout.setOnClickListener(new RetryClickListener2(TorvoLinWebViewScreen.this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the web view after the base class has handled it.
        webView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Back steps through the page history only while the web view has focus and has history;
        // otherwise the default behaviour applies.
        if (webView.isFocused() && webView.canGoBack()) {
            webView.goBack();
        } else { // Let the system handle the back button
            super.onBackPressed();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow reuses the same back logic instead of simply finishing
                // the screen.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            // Request code 1106 is handled as the storage permission: a grant in the first slot
            // triggers the bridge download, and a denial or an empty result shows the
            // write-storage help message.
            case 1106: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jsInterface.download();
                } else {
                    UiHelper.showMessage(TorvoLinWebViewScreen.this, R.string.denied_write_storage_peermission_help_text, TorvoLinWebViewScreen.this);
                }
            }
        }
    }

    /**
     * Builds a two-level folder under the external storage root, creating each level if it is
     * missing, and appends fileName. The result must resolve inside that folder: for example
     * "../x.pdf" resolves to the parent folder, fails the check and throws
     * IllegalArgumentException. filePath is updated only after the check passes.
     */
    private File createDownloadFile(String fileName) {
        File root = Environment.getExternalStorageDirectory();
        File file = new File(root, "UMANG");
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, "Torvolin");
        if (!file.exists()) {
            file.mkdirs();
        }
        File baseDir = file;
        file = new File(UiHelper.concat(new StringBuilder().append(file), File.separator, fileName));
        if (!isInsideDirectory(baseDir, file)) {
            throw new IllegalArgumentException("Invalid file name: " + fileName);
        }
        filePath = file.getAbsolutePath();
        return file;

    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The separator is appended
     * to the base so that a sibling such as ".../Torvolin2/x" does not match base ".../Torvolin".
     * The base folder itself returns false, and an IOException counts as outside.
     */
    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The arguments are the target URL and a JSON string describing the file, in that order; they
     * become sUrl[0] and sUrl[1] in doInBackground.
     */
    public void startDownload(String url, String fileName) {
        downloadTask = new DownloadTask();
        downloadTask.execute(url, fileName);
    }



    public void downloadOnUiThread() {
        try {
            // Posts the work to the main thread, so callers running elsewhere, such as JavaScript
            // bridge methods, can start UI-dependent download steps.
            runOnUiThread(new DownloadOnUiRunnable(TorvoLinWebViewScreen.this));
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    public void showDownloadProgress() {
        // The dialog stays indeterminate until onProgressUpdate switches it. Null number and
        // percent formats hide the counters, and cancelling is handed to DownloadCancelListener2.
        progressDialog = new ProgressDialog(TorvoLinWebViewScreen.this);
        progressDialog.setMessage(getResources().getString(R.string.downloading_file));
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.setOnCancelListener(new DownloadCancelListener2(TorvoLinWebViewScreen.this));
        progressDialog.show();

    }

    /**
     * Runs one POST download per instance: onPreExecute takes a wake lock and shows the dialog,
     * doInBackground returns "SUCCESS" or null, and onPostExecute releases the lock and reports
     * the result.
     */
    public class DownloadTask extends AsyncTask<String, Integer, Object> {
        public LoadingDialog dialogHelper;
        public File downloadedFile = null;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

                // A partial wake lock keeps the CPU running if the screen turns off mid-download;
                // onPostExecute releases it.
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                        DownloadTask.class.getName());
                wakeLock.acquire();
                showDownloadProgress();

        }

        @Override
        public Object doInBackground(String... sUrl) {
            try {

                // sUrl[1] must be JSON with "txn", "uri" and "filename" keys; a missing key or
                // malformed text throws here, and doInBackground then returns null.
                JSONObject object = new JSONObject(sUrl[1]);

                object.put("trkr","testing");

                FormBody formBody = new FormBody.Builder()
                        .add("txn", object.getString("txn"))
                        .add("uri", object.getString("uri"))
                        .add("fname", object.getString("filename"))
                        .add("trkr", "testing")
                        .build();

                // For hosts matching this wildcard, OkHttp rejects the connection unless the
                // certificate chain contains a key matching one of these hashes.
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add("*.norbelix.gov.in", "sha256/mPa/P/4ZSRo/xTivFDg5ST6CpKZgfzAsS2g9wTXiE0I=")
                        .add("*.norbelix.gov.in", "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=")
                        .add("*.norbelix.gov.in", "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=")
                        .add("*.norbelix.gov.in", "sha256/0SzLdzRsw2vMo37QKp8OACAWf2odCbQ80t1t4z1EMNA=")
                        .add("*.norbelix.gov.in", "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                        .add("*.norbelix.gov.in", "sha256/JbQbUG5JMJUoI6brnx0x3vZF6jilxsapbXGVfjhN8Fg=")
                        .add("*.norbelix.gov.in", "sha256/njN4rRG+22dNXAi+yb8e3UMypgzPUPHlv4+foULwl1g=")
                        .add("*.norbelix.gov.in", "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=")
                        .build();
                // Initialising with a null KeyStore uses the platform's default trusted
                // certificates. Exactly one X509TrustManager is required, because sslSocketFactory
                // below needs that instance alongside the socket factory.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                PinnedTrustManager pinnedTrustManager = new PinnedTrustManager(trustManager);

                Request.Builder builder = new Request.Builder()
                        .url(sUrl[0]).post(formBody);

                Request request = builder.build();

                OkHttpClient client;
                // Pinning is added only when the URL text contains the pinned domain; other URLs
                // still go through PinnedTrustManager and the default trust manager.
                if(sUrl[0].contains("norbelix.gov.in")) {
                    client = new OkHttpClient().newBuilder()
                            .certificatePinner(certificatePinner)
                            .sslSocketFactory(pinnedTrustManager, trustManager)
                            .build();
                }else {
                    client = new OkHttpClient().newBuilder()
                            .sslSocketFactory(pinnedTrustManager, trustManager)
                            .build();
                }
                // try-with-resources closes the response and its body even when writing the file
                // fails.
                try (Response response = client.newCall(request).execute()) {

                ResponseBody body=response.body();
                Headers responseHeaders = response.headers();

                // Uses the Content-Length header when present, for example "1048576" becomes
                // 1048576, and -1 otherwise.
                long fileLength = (null!=responseHeaders.get("Content-Length"))?Long.parseLong(responseHeaders.get("Content-Length")):-1;

                BufferedSource source = body.source();

                // The file is assigned to downloadedFile before any bytes are written, so
                // onPostExecute can delete a partial file if the copy throws.
                try (BufferedSink sink = Okio.buffer(Okio.sink(downloadedFile = createDownloadFile(object.getString("filename"))))) {
                Buffer sinkBuffer = sink.buffer();

                // Read the body through the sink's buffer; flush writes the rest to the file
                while (source.read(sinkBuffer, 8192) != -1) {
                    // Each read pulls up to 8192 bytes into the sink's buffer, and full segments
                    // are pushed to the file straight away, so memory use does not grow with the
                    // body size.
                    sink.emitCompleteSegments();
                }

                sink.writeAll(source);
                sink.flush();
                sink.close();
                }
                }

                return "SUCCESS";
            } catch (Exception e) {
                // Any failure, including a pin mismatch, a rejected file name or an I/O error, is
                // logged and turned into a null result.
                ErrorLogger.log(e);
                return null;
            }
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // The first progress value switches the dialog from indeterminate to a determinate
            // bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setProgress(progress[0]);

        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // The wake lock is released only if it is still held, which avoids an exception if it
            // was already released.
            if(wakeLock.isHeld())
                wakeLock.release();

            // The handler message is sent before the result is checked, so it fires for both
            // failure and success.
            handler.sendEmptyMessage(0);
            // A null result means the download failed: any partly written file is deleted and an
            // error toast is shown.
            if (null == result) {

                try {
                    File file = downloadedFile;
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                } catch (Exception ex) {
                    ErrorLogger.log(ex);
                }
                UiHelper.showMessage(TorvoLinWebViewScreen.this, R.string.erro_download_file,TorvoLinWebViewScreen.this, Toast.LENGTH_LONG);
            } else {
                String status = (String) result;
                if ("SUCCESS".equalsIgnoreCase(status)) {
                    // The toast shows the saved location from filePath, which createDownloadFile
                    // set for this download.
                    Toast.makeText(TorvoLinWebViewScreen.this, getResources().getString(R.string.download_success) + " : " + filePath, Toast.LENGTH_SHORT).show();

                }

                // For "OPEN_INTENT", the saved file is handed to a viewer as a PDF through this
                // app's FileProvider authority. The viewer is granted temporary read access, and
                // the viewer activity is kept out of the back stack.
                if ("OPEN_INTENT".equalsIgnoreCase(status)) {
                    if (null != downloadedFile) {
                        Uri phototPath = FileProvider.getUriForFile(TorvoLinWebViewScreen.this, getPackageName() + ".fileprovider", downloadedFile);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(phototPath, "application/pdf");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        TorvoLinWebViewScreen.this.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Downloads with a GET and names the file from the Content-Disposition header. For example,
     * 'attachment; filename="a.pdf"' becomes a.pdf after the quotes are stripped and the text is
     * trimmed. A missing header or missing "filename=" throws, and the task then returns null.
     */
    class ContentDispositionDownloadTask extends AsyncTask<String, String, String> {
        public String fileName = "";

        public ContentDispositionDownloadTask() {
        }

        @Override
        public void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... sUrl) {
            File partialFile = null;
            try {
                URL url = new URL(sUrl[0]);
                URLConnection conection = url.openConnection();
                conection.connect();

                String contentDispositionHeaderValue = conection.getHeaderField("Content-Disposition");

                fileName = contentDispositionHeaderValue.split("filename=")[1].replace("filename=","").replace("\"","").trim();
                File storageDir = Environment.getExternalStorageDirectory();
                File outputFile = new File(storageDir + File.separator + fileName);
                // The header-supplied name must stay inside the storage root, using the same
                // canonical-path check as DownloadTask.
                if (!isInsideDirectory(storageDir, outputFile)) {
                    throw new IllegalArgumentException("Invalid file name: " + fileName);
                }
                // download the file
                try (BufferedInputStream input = new BufferedInputStream(url.openStream(), 8192);
                     FileOutputStream output = new FileOutputStream(outputFile)) {
                // partialFile is set only after both streams open, so the catch block deletes only
                // a file this task created.
                partialFile = outputFile;

                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                }
                return "SUCCESS";
            } catch (Exception e) {
                ErrorLogger.log(e);
                if (null != partialFile && partialFile.exists()) {
                    partialFile.delete();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            if (null != result) {
                // On success the full saved path is logged; a null result does nothing here.
                UiHelper.log("", Environment.getExternalStorageDirectory().toString() +"/"+fileName);
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
        }
    }


    /**
     * Attaches the file at filePath through this app's FileProvider authority and grants read
     * access to the receiving app. Subject and body are empty, and the single address goes in
     * EXTRA_EMAIL.
     */
    public void shareByEmail(String email) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setType("application/octet-stream");
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");

        emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(TorvoLinWebViewScreen.this, getPackageName() + ".fileprovider", new File(filePath)));
        startActivity(emailIntent);
    }


    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Of the Listener callbacks, only page start has behaviour, which is to log the URL; the
        // others are empty.
        UiHelper.log("PAGE STARTED === ", url);

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownload(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String filenameFromHeader) {

    }

    @Override
    public void onExternalUrl(String url) {

    }

}
