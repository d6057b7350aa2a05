/*
 * Lists the signed-in user's issued documents and downloads a chosen one to external storage.
 * onCreate wires the list, adapter and swipe-to-refresh, then calls loadIssuedDocs, which posts a
 * JSON request whose reply goes to IssuedDocsCallback; refreshToken follows the same pattern for
 * the token. A download starts in onRequestPermissionsResult for the document at selectedPosition.
 * DownloadTask holds a wake lock and shows a progress dialog, posts a form request over a
 * certificate-pinned client and streams the body into a file that createDownloadFile names, then
 * reports success or deletes the file. The activity fields selectedPosition, filePath, wakeLock
 * and progressDialog carry state between these steps.
 */
package in.soldenex.umang.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.core.shared.listeners.RefreshListener3;
import app.core.shared.listeners.IssuedDocsCallback;
import app.core.shared.listeners.RefreshTokenCallback;
import app.core.shared.listeners.CancelDownloadListener;
import app.core.shared.listeners.ProgressCancelListener;
import app.core.shared.listeners.DismissDialogTask;
import app.core.shared.listeners.ShowProgressTask;
import app.core.shared.listeners.HideProgressTask;
import app.common.base.models.IssuedDocument;
import app.common.base.tasks.DocumentDownloadTask;
import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import app.shared.core.utils.PinnedTrustManager;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import common.view.ui.helpers.UiHelper;

public class TorvoLinIssuedDocScreen extends BaseActivity {

    /**
     * Built in onCreate around the same list object as documents, so filling documents and
     * notifying the adapter updates the rows.
     */
    public FileAdapter adapter;
    public List<IssuedDocument> documents;
    public ListView filesList;
    public SwipeRefreshLayout swipeRefresh;
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public SweetAlertDialog downloadCallback;
    public DownloadTask downloadTask ;
    /**
     * Acquired in DownloadTask.onPreExecute and released in onPostExecute; it stays null until the
     * first download starts.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Written by createDownloadFile during the download and read by onPostExecute for the success
     * toast.
     */
    public String filePath;
    /**
     * Replaced by a new dialog on each showProgressDialog call; onProgressUpdate and
     * updateProgress assume it is already set.
     */
    public ProgressDialog progressDialog;
    public final String TAG = "DigiLockIssuedDocScreen";
    public LinearLayout noResultLayout, filesListContainer;
    public PrefManager prefs;
    public static final int bufferSize = 2048;
    public DocumentDownloadTask.Callback filesCallback;
    /**
     * Index into documents of the item to download once storage permission is granted; onCreate
     * resets it to 0.
     */
    public int selectedPosition=0;
    public boolean downloading = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digi_locker_issued_doc_screen);
        selectedPosition=0;
        prefs = new PrefManager(this);
        documents = new ArrayList<>();
        // The adapter exists before the list view is found, so filesList.setAdapter below can
        // attach it at once.
        adapter = new FileAdapter(documents);
 		toolbar =  findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar,true);
        rootView = toolbar.getRootView();
        titleText =  rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.issued_documents));
        noResultLayout = findViewById(R.id.no_result_found_lay);
        // Starts with the list container visible and the no-result layout hidden, whatever the
        // result of the first load.
        noResultLayout.setVisibility(View.GONE);
        filesListContainer = findViewById(R.id.files_list_container);
        filesListContainer.setVisibility(View.VISIBLE);
        swipeRefresh = findViewById(R.id.trans_histroy_list_cont);
        filesList = findViewById(R.id.torvolin_files_list);
        filesList.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary,
                R.color.textGreen);
        swipeRefresh.setOnRefreshListener(new RefreshListener3(this));
        // The first fetch runs straight from onCreate; the swipe listener triggers later
        // refreshes.
        loadIssuedDocs();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1111 is handled; results for any other code are ignored.
        switch (requestCode) {
            case 1111:
                // An empty grantResults array counts as a denial, as it does when the permission
                // prompt is interrupted.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    // Uses whatever selectedPosition holds, so the caller must set it before
                    // requesting permission; an empty documents list makes get throw here.
                    downloadTask = new DownloadTask(documents.get(selectedPosition));//call download task after getting permission
                    downloadTask.execute();
                }
                else{
                    UiHelper.showMessage(this, R.string.denied_write_storage_peermission_help_text, this);
                }
                return;

        }
    }


    /**
     * The String params are never read; the result is the string "SUCCESS" or null, and
     * onPostExecute branches on that.
     */
    public  class  DownloadTask extends AsyncTask<String, Integer, Object> {
        public IssuedDocument document;
        public SweetAlertDialog response;
        /**
         * Stays null unless the server answers 200, so the failure path deletes only a file this
         * task opened.
         */
        public File downloadedFile = null;

        public DownloadTask(IssuedDocument document) {
            this.document = document;

        }

        @Override public Object doInBackground(String... params) {
            try {
                // Form fields include a millisecond tracker value, the document URI, device id and
                // tokens read from preferences, with defaults when keys are absent.
                FormBody requestBody = new FormBody.Builder()
                        .add("trkr", "" + System.currentTimeMillis())
                        .add("uri", document.getUri())
                        .add("tkn", prefs.getString(PrefManager.TOKEN, ""))
                        .add("did", AppUtils.getDeviceId(TorvoLinIssuedDocScreen.this))
                        .add("mod", "app")
                        .add("lang", prefs.getString(PrefManager.KEY_LANGUAGE, "en"))
                        .add("utkn", prefs.getString(PrefManager.TORVOLIN_TOKEN, ""))
                        .build();

                // A TLS connection to a host matching the wildcard succeeds only if its
                // certificate chain holds a public key whose SHA-256 hash equals one of these
                // eight pins.
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add("*.gateway.example", "sha256/mPa/P/4ZSRo/xTivFDg5ST6CpKZgfzAsS2g9wTXiE0I=")   // Pins of the API host's certificates
                        .add("*.gateway.example", "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=")
                        .add("*.gateway.example", "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=")
                        .add("*.gateway.example", "sha256/0SzLdzRsw2vMo37QKp8OACAWf2odCbQ80t1t4z1EMNA=")
                        .add("*.gateway.example", "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                        .add("*.gateway.example", "sha256/JbQbUG5JMJUoI6brnx0x3vZF6jilxsapbXGVfjhN8Fg=")
                        .add("*.gateway.example", "sha256/njN4rRG+22dNXAi+yb8e3UMypgzPUPHlv4+foULwl1g=")
                        .add("*.gateway.example", "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=")
                        .build();
                // Passing a null KeyStore makes the factory use the platform's default CA store.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // OkHttp needs exactly one X509TrustManager next to the socket factory; any other
                // setup throws, and the catch below turns that into a failed download.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }

                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                // The wrapper is passed as the SSL socket factory, while the plain default trust
                // manager goes alongside it as OkHttp's X509TrustManager argument.
                PinnedTrustManager trustManager1 = new PinnedTrustManager(trustManager);

                OkHttpClient okHttpClient = new OkHttpClient()
                        .newBuilder()
                        .certificatePinner(certificatePinner)
                        .sslSocketFactory(trustManager1, trustManager)
                        .build();
                Request.Builder builder = new Request.Builder().addHeader("Content-Type", "application/x-www-form-urlencoded");
                // Every call gets a fresh random request id; the Authorization header falls back
                // to a fixed default when the preference is missing.
                builder.addHeader("requestid", UUID.randomUUID().toString());
                builder.addHeader("X-REQUEST-UV", AppUtils.getRequestUv());
                builder.addHeader("Authorization", prefs.getString(PrefManager.KEY_AUTHORIZATION, "Bearer YOUR_API_TOKEN"));

                Request request = builder.url("https://app.gateway.example/gateway/modsapi/torvolinNew/ws1/doc").post(requestBody).build();
                // Blocking call, allowed here because doInBackground runs off the main thread.
                Response responseBody = okHttpClient.newCall(request).execute();

                int server_response = responseBody.code();

                // Only status 200 writes a file; any other code closes the response and returns
                // null, which shows the download error.
                if(server_response == 200 )
                {
                    ResponseBody body = responseBody.body() ;
                    responseBody.body().byteStream().available() ;
                    BufferedSource bufferedSource = body.source();
                    // The file is created only after a successful status, and its path lands in
                    // filePath at the same time.
                    downloadedFile = createDownloadFile(document.getName(), document.getMimeType());
                    BufferedSink sink = Okio.buffer(Okio.sink(downloadedFile));
                    // Each read moves at most 8192 bytes into the sink's buffer, and
                    // emitCompleteSegments writes full segments to disk so memory stays bounded.
                    // writeAll drains whatever is left, flush pushes the tail, and the finally
                    // closes the file even when a read throws.
                    try {
                    Buffer buffer = sink.buffer() ;
                    // reads the body through the sink's buffer into the file
                    while (bufferedSource.read(buffer, 8192) != -1)
                    {
                        sink.emitCompleteSegments();
                    }

                    sink.writeAll(bufferedSource);
                    sink.flush();
                    } finally {
                        sink.close();
                    }
                    // onPostExecute matches this literal, ignoring case, to pick the success
                    // branch.
                    return "SUCCESS" ;

                }
                responseBody.close();
                return null;

            } catch (Exception e)
            {
                ErrorLogger.log(e);
                return null;

            }
           }

        @Override public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Any error from isHeld or release is swallowed so that hiding the progress and
            // reporting the result still run.
            if(wakeLock != null)
            {
                try{
                    if(wakeLock.isHeld())
                        wakeLock.release();
                }catch (Throwable th) {}
            }
            runOnUiThread(new HideProgressTask(TorvoLinIssuedDocScreen.this));
            if(result != null)
            {
                // The cast holds because doInBackground only returns the string "SUCCESS" or null.
                String response = (String) result ;
                if("SUCCESS".equalsIgnoreCase(response)) {
                    Toast.makeText(TorvoLinIssuedDocScreen.this, getResources().getString(R.string.download_success) + " : " + filePath, Toast.LENGTH_SHORT).show();
                }
            }
            else
            {

                // A failed download can leave a partly written file, so it is removed before the
                // error dialog appears.
                try{
                    // Only a file created by this task is deleted; the error message is still
                    // shown.
                    File file = downloadedFile;
                    if(file != null && file.exists())
                        file.delete();
                }catch (Exception e)
                {
                    ErrorLogger.log(e);
                }
                UiHelper.showMessage(TorvoLinIssuedDocScreen.this, R.string.erro_download_file, TorvoLinIssuedDocScreen.this, 1);
            }
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running while the screen may switch off; it has no
            // timeout and depends on onPostExecute to release it.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            wakeLock.acquire();
            // Shows the progress UI through ShowProgressTask before doInBackground starts.
            runOnUiThread(new ShowProgressTask(TorvoLinIssuedDocScreen.this));
        }


        /**
         * Builds <external storage>/UMANG/Torvolin/<user folder>/<name><timestamp><ext> and
         * records the absolute path in filePath for onPostExecute.
         */
        private File createDownloadFile(String fileName, String extension)
        {
            // If UserSession throws or returns null, the id becomes empty and
            // AppUtils.getUserFolderName still maps it to a folder name.
            String directoryName = "";
            try {
                UserSession userSession = new UserSession(TorvoLinIssuedDocScreen.this);
                directoryName = userSession.getUserId();
            } catch (Exception e){
                ErrorLogger.log(e);
            }
            if (directoryName == null) directoryName = "";
            File sdCard = Environment.getExternalStorageDirectory();
            File umangDir = new File(sdCard,"UMANG");
            // The results of mkdirs are not checked; a directory that cannot be created shows up
            // later as an I/O error while opening the sink.
            if(!umangDir.exists())
                umangDir.mkdirs();
            File torvolinDir = new File(umangDir, "Torvolin");
            if(!torvolinDir.exists())
                torvolinDir.mkdirs();

            File userDir = new File(torvolinDir,AppUtils.getUserFolderName(TorvoLinIssuedDocScreen.this, directoryName));
            if(!userDir.exists())
                userDir.mkdirs();

            // getName keeps only the last path segment, so a server name like "docs/card" becomes
            // "card" and cannot point into another directory.
            if (fileName != null)
                fileName = new File(fileName).getName();

            // The timestamp is appended with no separator: name "card", millis 1234567890123 and
            // MIME "image/jpeg" give "card1234567890123.jpeg".
            String timestamp = String.valueOf(UiHelper.newStringBuilder("").append(System.currentTimeMillis()));
            String fileType = "";

            // The extension parameter receives a MIME type; PDF, PNG and JPG/JPEG map to their
            // suffixes and any other type gets ".txt".
            if ("application/pdf".equalsIgnoreCase(extension)){
                fileType = UiHelper.concat(fileName, timestamp, ".pdf");
            }
            else if("image/png".equalsIgnoreCase(extension)){
                fileType = UiHelper.concat(fileName, timestamp, ".png");
            }
            else if("image/jpg".equalsIgnoreCase(extension) || "image/jpeg".equalsIgnoreCase(extension)){
                fileType = UiHelper.concat(fileName, timestamp, ".jpeg");
            }
            else{
                fileType = UiHelper.concat(fileName, timestamp, ".txt");
            }

            // Joins the user directory, the platform separator and the built file name into the
            // full path.
            File file = new File(UiHelper.concat(new StringBuilder().append(userDir), File.separator, fileType));
            filePath=file.getAbsolutePath();
             return file;
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
             super.onProgressUpdate(progress);
             // Turns the indeterminate download bar determinate and shows the first value; it
             // needs a dialog from showProgressDialog.
             progressDialog.setIndeterminate(false);
             progressDialog.setProgress(progress[0]);
        }
    }


    /**
     * Sets the bar directly and, like onProgressUpdate, expects progressDialog to be non-null.
     */
    private void updateProgress(int progress) {
        progressDialog.setProgress(progress);
    }



    public void loadIssuedDocs()
     {
        JSONObject requestJson = null;
        try {
            // Adds the tracker value and the stored user token to the base request fields.
            requestJson = AppUtils.getBaseRequestJson(this);
            requestJson.put("trkr", ""+System.currentTimeMillis());
            requestJson.put("utkn", prefs.getString(PrefManager.TORVOLIN_TOKEN,""));
        } catch (Exception e) {
            ErrorLogger.log(e);
            requestJson = null;
        }
         // When building the JSON fails, nothing is sent and no message is shown; the error is
         // only logged.
         if(requestJson != null)
         {
             // The thread-pool executor lets this request run alongside a DownloadTask, which uses
             // the serial execute() queue.
             new JsonPostTask(new IssuedDocsCallback(this), "https://app.gateway.example/gateway/modsapi/torvolinNew/ws1/getlistissueddoc", requestJson, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
         }
     }


    public void refreshToken() {
        JSONObject requestJson = null;
        try {
            requestJson = AppUtils.getBaseRequestJson(this);
            requestJson.put("trkr", ""+System.currentTimeMillis());
            // Sends the stored refresh token; RefreshTokenCallback handles the reply.
            requestJson.put("rtkn",  prefs.getString(PrefManager.TORVOLIN_REFRESH_TOKEN, ""));
        } catch (Exception e) {
            ErrorLogger.log(e);
            requestJson = null;
        }
        if(requestJson != null)
        {
            new JsonPostTask(new RefreshTokenCallback(this), "https://app.gateway.example/gateway/modsapi/torvolinNew/ws1/rtkn", requestJson, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }


    public void showProgressDialog(int type) {
        progressDialog = new ProgressDialog(this);
        // Type 1 is the download dialog: indeterminate, with a cancel button and cancelable by
        // back. Any other type is the upload dialog: determinate from 0 to 100 and not cancelable.
        if(type == 1) {
            progressDialog.setMessage(getResources().getString(R.string.downloading_file));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false)   ;
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new CancelDownloadListener(this));
        }
        else
        {
            progressDialog.setMessage(getResources().getString(R.string.uploading_document));
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        if(type == 1) {
            progressDialog.setCancelable(true);
        }
        else
        {
            progressDialog.setCancelable(false);
        }
        // Setting both formats to null hides the number and percentage labels under the bar.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        // The cancel listener receives the type, so it can tell a cancelled download from an
        // upload.
        progressDialog.setOnCancelListener(new ProgressCancelListener(this, type));
        progressDialog.show();
    }


    public void dismissProgressDialog()
    {
        try
        {
            // Dismissal is posted to the UI thread, so this can be called from any thread;
            // exceptions from posting are only logged.
            runOnUiThread(new DismissDialogTask(this));
        }catch (Exception e)
        {
            ErrorLogger.log(e);
        }
    }



    /**
     * Renders one row per IssuedDocument, choosing its icon by MIME type.
     */
    public class FileAdapter extends BaseAdapter
    {
        public List<IssuedDocument> documents;
        /**
         * Keeps a reference to the caller's list, not a copy.
         */
        public FileAdapter(List<IssuedDocument> files)
        {
            documents = files;
        }

        /**
         * Replaces the list without calling notifyDataSetChanged; the caller must do that.
         */
        public void setDocuments(List<IssuedDocument> documents) {
            this.documents = documents;
        }


        @Override
        public int getCount() {
            return documents.size();
        }

        /**
         * Returns null and id 0 for every row, so callers have to index documents directly by
         * position.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;

            // A recycled row keeps its ViewHolder in the view tag; a new row is inflated with no
            // parent and its child views are looked up once.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.torvolin_file_item, null);
                holder = new ViewHolder();
                holder.icon = convertView.findViewById(R.id.file_icon);
                holder.nameText =  convertView.findViewById(R.id.file_name_txt);
                holder.container = convertView.findViewById(R.id.torvolin_file_item_container);
                holder.sizeDateText = convertView.findViewById(R.id.size_date_txt);

                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.nameText.setText(documents.get(position).getName());
            // If getSizeDateText throws, the error is logged and the size/date text view keeps its
            // previous contents.
            try{
                 holder.sizeDateText.setText(documents.get(position).getSizeDateText());
            }catch (Exception e){
                ErrorLogger.log(e);
            }

            // Icons follow the same MIME rules as createDownloadFile's suffixes; an unknown type
            // shows the folder icon.
            if("application/pdf".equalsIgnoreCase(documents.get(position).getMimeType()))
            {
                holder.icon.setImageResource(R.drawable.pdf_icon);
            }
            else if("image/png".equalsIgnoreCase(documents.get(position).getMimeType()))
            {
                holder.icon.setImageResource(R.drawable.png_icon);
            }
            else if("image/jpg".equalsIgnoreCase(documents.get(position).getMimeType()) || "image/jpeg".equalsIgnoreCase(documents.get(position).getMimeType()))
            {
                holder.icon.setImageResource(R.drawable.jpg_icon);
            }
            else {
                holder.icon.setImageResource(R.drawable.folder_icon);
            }

            return convertView;
        }


         /**
          * Caches the row's child views so getView does not repeat findViewById on recycled rows.
          */
         private  class ViewHolder {
            public  LinearLayout container;
            public  ImageView icon;
            public  TextView nameText;


            public TextView sizeDateText;

        }

    }

}
