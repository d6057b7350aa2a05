/*
 * Shows the documents stored in one remote folder, and lets the user download an entry to external
 * storage or pick a local file to upload. onCreate reads the folder id and name from the intent
 * extras, then calls loadFiles, which posts to the list endpoint through JsonPostTask with a
 * DocListCallback; swipe-to-refresh repeats that call. Downloads run in DownloadTask, which writes
 * the response body under AppDocuments/Torvolin/<user folder> while a wake lock and progress
 * dialog are held. Uploads go through uploadFile, which enqueues an OkHttp multipart call kept in
 * call so abortUpload can cancel it. State such as wakeLock, progressDialog, call and files sits
 * in public fields that the listener classes built with this activity can reach.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.application.MyApplication;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import core.app.common.listeners.DocListCallback;
import core.app.common.listeners.DownloadCancelListener;
import core.app.common.listeners.HideProgressRunnable;
import core.app.common.listeners.InfoOkClickListener;
import core.app.common.listeners.ProgressDialogCancelListener;
import core.app.common.listeners.RefreshRunnable;
import core.app.common.listeners.RtknCallback;
import core.app.common.listeners.ShowProgressRunnable;
import core.app.common.listeners.UploadCallback;
import core.app.common.listeners.UploadCancelListener;
import core.app.common.listeners.UploadClickListener;
import core.app.common.listeners.UploadProgressListener;

import app.common.base.models.IssuedDocument;
import app.common.base.tasks.DocumentDownloadTask;

import app.common.base.tasks.JsonPostTask;

import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import util.FileUtils2;
import app.shared.core.utils.PinnedTrustManager;
import app.shared.core.util.PrefManager;
import app.shared.core.utils.ProgressRequestBody;
import app.shared.core.util.UserSession;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import common.view.ui.helpers.UiHelper;

/**
 * Lists the documents uploaded to one TorvoLin folder. Files download into external storage, and
 * a picked PDF, PNG or JPEG up to the size limit can be uploaded.
 */
public class TorvoLinUploadedDocScreen extends BaseActivity {

    /**
     * Request code passed by openFilePicker and matched in onActivityResult to recognise the
     * picker's result.
     */
    public static final int REQUEST_PICK_FILE = 0;

    public static final int BUFFER_SIZE = 2048;

    /**
     * Absolute path of the file most recently resolved by createDownloadFile; onPostExecute shows
     * it in the success toast.
     */
    public String currentFilePath;
    public View rootView;
    public Toolbar toolbar;
    public TextView titleText;
    public final String TAG = "DigiUploadedDocScreen";
    public PrefManager prefManager;
    /**
     * Backing list shared by reference with the adapter, so rows reflect whatever is placed in it
     * once the adapter is notified. selectedIndex points into it.
     */
    public List<IssuedDocument> files;
    public DocAdapter adapter;
    public ListView listView;
    public LinearLayout filesListContainer, noResultLayout;
    public SwipeRefreshLayout refreshLayout;
    public DocumentDownloadTask.Callback callback;
    public ProgressDialog progressDialog;
    public DownloadTask downloadTask;
    public PowerManager.WakeLock wakeLock;
    /**
     * Position in files of the entry to download once the storage permission result arrives; it
     * starts at 0 in onCreate.
     */
    public int selectedIndex;
    /**
     * folderId is sent as "id" when listing, and folderPath is "/" plus the folder name.
     * uploadPath prefixes the "path" upload part: with it empty, uploading scan.pdf sends
     * "/scan.pdf".
     */
    public String folderId = "", folderPath = "",
            uploadPath = "";
    public FloatingActionButton uploadFab;
    /**
     * Upload call kept so abortUpload can reach it; it stays null until uploadFile builds the
     * first one.
     */
    public Call call;
    public Handler handler;
    public boolean cancelled = false;
    public LoadingDialog loadingDialog;

    /**
     * Cancels the enqueued upload, if one exists; OkHttp then reports a failure to the call's
     * callback instead of a response.
     */
    public void abortUpload() {
        if (call != null)
            call.cancel();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only the picker request is handled here; every request code still reaches super at the
        // end.
        switch (requestCode) {
            case REQUEST_PICK_FILE:
                // A cancelled pick returns a result other than RESULT_OK and leaves the screen
                // unchanged.
                if (resultCode == RESULT_OK) {
                    // Get the File path from the Uri
                    try {
                        Uri fileUri = data.getData();
                        String path = "File Uri: " + fileUri.toString();
                        // FileUtils2 turns the content Uri into a filesystem path; if it returns
                        // null, the following calls throw and the catch below only logs.
                        final String filePath = FileUtils2.getPath(this, fileUri);
                        String pathLog = "File Path: " + filePath;
                        // Files from this storage provider's authority are dropped without any
                        // message to the user.
                        if (fileUri.getAuthority().contains("com.google.android.apps.docs.storage"))
                            return;
                        String mimeTypeLog = "File MimeType: " + getMimeType(filePath);
                        final File file = new File(filePath);
                        final long fileSizeInBytes = file.length();
                        String sizeCheckLog = "File MimeType : " + getMimeType(filePath);
                        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes, computed as a long; a
                        // file of exactly that size passes.
                        if (fileSizeInBytes <= 10L * 1024 * 1024) {
                            // The type comes only from the file extension, so "scan.PDF" is looked
                            // up as "pdf" and accepted. A name with no dot yields null, and
                            // equalsIgnoreCase(null) is false, so the wrong-type toast is shown.
                            String mimeType = getMimeType(filePath);
                            if ("application/pdf".equalsIgnoreCase(mimeType) || "image/png".equalsIgnoreCase(mimeType) || "image/jpg".equalsIgnoreCase(mimeType) || "image/jpeg".equalsIgnoreCase(mimeType)) {
                                uploadFile(filePath);
                            } else {
                                Toast.makeText(this, R.string.file_mimetype_check_error, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(this, R.string.file_size_check_error, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                }
                break;
        }
        // Reached for every request code, including after an accepted pick has started its upload.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digi_uploaded_docs_screen);
        selectedIndex = 0;
        prefManager = new PrefManager(this);
        files = new ArrayList<IssuedDocument>();
        // The adapter holds the same list object as files, so filling files and notifying the
        // adapter updates the rows.
        adapter = new DocAdapter(files);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        // The title view is looked up from the toolbar's root view rather than from the activity
        // directly.
        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        uploadFab = (FloatingActionButton) findViewById(R.id.fab_upload);
        noResultLayout = (LinearLayout) findViewById(R.id.no_result_found_lay);
        // The list starts visible and the empty-state layout hidden, before any result has
        // arrived.
        noResultLayout.setVisibility(View.GONE);
        filesListContainer = (LinearLayout) findViewById(R.id.files_list_container);
        filesListContainer.setVisibility(View.VISIBLE);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.trans_histroy_list_cont);
        listView = (ListView) findViewById(R.id.torvolin_files_list);
        listView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.textGreen);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFiles();
            }
        });
        // Must run before loadFiles, because loadFiles sends folderId as the "id" parameter.
        readIntentExtras();
        loadFiles();
        // The upload button's listener receives this activity and drives the upload flow from
        // there.
        uploadFab.setOnClickListener(new UploadClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            // Answer to request code 1112: on a grant it downloads the entry at selectedIndex; on
            // a denial it shows the write-storage help text.
            case 1112:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted.
                    downloadTask = new DownloadTask(files.get(selectedIndex));
                    downloadTask.execute();
                } else {
                    UiHelper.showMessage(this, R.string.denied_write_storage_peermission_help_text, this);
                    // Permission denied
                }
                break;
            // Answer to request code 1113: on a grant it opens the picker; on a denial it shows
            // the read-storage help text.
            case 1113:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker();
                    // Permission was granted.
                } else {
                    UiHelper.showMessage(this, R.string.denied_read_storage_peermission_help_text, this);
                    // Permission denied
                }
                break;
            default:
                break;
        }
        return;
    }

    /**
     * List adapter over the documents; it reuses inflated rows through a ViewHolder stored in each
     * row's tag.
     */
    public class DocAdapter extends BaseAdapter {
        public List<IssuedDocument> docs;

        public DocAdapter(List<IssuedDocument> docs) {
            this.docs = docs;
        }

        /**
         * Swaps only the list reference; the caller must notify the adapter for the ListView to
         * redraw.
         */
        public void setDocs(List<IssuedDocument> docs) {
            this.docs = docs;
        }

        @Override
        public int getCount() {
            return docs.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when ListView has none to recycle; otherwise the cached
            // holder saves the findViewById lookups.
            if (convertView == null) {
                LayoutInflater mainInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mainInflater.inflate(R.layout.torvolin_file_item, null);
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.file_icon);
                holder.nameText = (TextView) convertView.findViewById(R.id.file_name_txt);
                holder.container = (LinearLayout) convertView.findViewById(R.id.torvolin_file_item_container);
                holder.downloadIcon = (ImageView) convertView.findViewById(R.id.download_icon_img);
                holder.sizeDateText = (TextView) convertView.findViewById(R.id.size_date_txt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameText.setText(docs.get(position).getName());


            // The icon follows the MIME type: PDF, PNG, or JPG/JPEG. Any other value, null
            // included, falls through to the folder icon.
            if ("application/pdf".equalsIgnoreCase(docs.get(position).getMimeType())) {
                holder.icon.setImageResource(R.drawable.pdf_icon);
            } else if ("image/png".equalsIgnoreCase(docs.get(position).getMimeType())) {
                holder.icon.setImageResource(R.drawable.png_icon);
            } else if ("image/jpg".equalsIgnoreCase(docs.get(position).getMimeType()) || "image/jpeg".equalsIgnoreCase(docs.get(position).getMimeType())) {
                holder.icon.setImageResource(R.drawable.jpg_icon);
            } else {
                holder.icon.setImageResource(R.drawable.folder_icon);
            }
            // Entries whose type is "dir" get an arrow; every other entry gets the download icon.
            if (docs.get(position).getType().equalsIgnoreCase("dir")) {
                holder.downloadIcon.setImageResource(R.drawable.arrow_right);
            } else {
                holder.downloadIcon.setImageResource(R.drawable.ic_download_grey600_24dp);
            }
            // Directories show only their date; files show their date, two spaces, then the
            // formatted size.
            if (docs.get(position).getType().equalsIgnoreCase("dir")) {
                try {
                    holder.sizeDateText.setText(AppUtils.formatDate(docs.get(position).getDate()));
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            } else {
                try {
                    // The size arrives as a string and is parsed as a double. A date or size that
                    // can't be formatted throws, and the exception is logged without setting this
                    // text.
                    holder.sizeDateText.setText(AppUtils.formatDate(docs.get(position).getDate()) + "  " + AppUtils.formatSize(Double.parseDouble(docs.get(position).getSize())));
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
            return convertView;
        }
        private class ViewHolder {
            public ImageView icon, downloadIcon;
            public TextView nameText, sizeDateText;
            public LinearLayout container;
        }
    }
    /**
     * Sets the upload dialog's value on its 0–100 scale; showProgressDialog must have created
     * progressDialog first.
     */
    public void updateProgress(final int progress) {
        progressDialog.setProgress(progress);
    }

    /**
     * With extras, folder_id becomes folderId and folder_name sets both the title and folderPath,
     * so "Bills" gives "/Bills". Without extras, folderId stays "" and the title uses the default
     * string.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            folderId = getIntent().getStringExtra("folder_id");
            titleText.setText(getIntent().getStringExtra("folder_name"));
            folderPath = "/" + getIntent().getStringExtra("folder_name");
        } else {
            UiHelper.setTextFromResource(this, R.string.uploaded_documents, titleText);
        }
    }

    /**
     * Lists the folder's documents: common params plus a trkr timestamp, the stored utkn and the
     * folder id, posted to the list endpoint. DocListCallback handles the reply.
     */
    public void loadFiles() {
        JSONObject params = null;
        try {
            params = AppUtils.getCommonParams(this);
            params.put("trkr", System.currentTimeMillis() + "");
            params.put("utkn", prefManager.getString(PrefManager.KEY_UTKN, ""));
            params.put("id", folderId);
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Any failure while building the params skips the request altogether; the failure is
            // only logged.
            params = null;
        }
        if (params != null) {
            String urlString = "https://app.portal.example/app/modsapi/torvolinNew/ws1/getlistuploaddocs";
            // The thread-pool executor lets this task run alongside other AsyncTasks instead of
            // waiting behind them on the serial executor.
            new JsonPostTask(new DocListCallback(this), urlString, params, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Posts the stored refresh token as "rtkn" with common params and a trkr timestamp;
     * RtknCallback handles the reply.
     */
    public void fetchRtkn() {
        JSONObject params = null;
        try {
            params = AppUtils.getCommonParams(this);
            params.put("trkr", System.currentTimeMillis() + "");
            params.put("rtkn", prefManager.getString(PrefManager.TORVOLIN_REFRESH_TOKEN, ""));
        } catch (Exception e) {
            ErrorLogger.log(e);
            params = null;
        }
        if (params != null) {
            String urlString = "https://app.portal.example/app/modsapi/torvolinNew/ws1/rtkn";
            new JsonPostTask(new RtknCallback(this), urlString, params, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any type may be picked; size and type are checked afterwards in onActivityResult.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), REQUEST_PICK_FILE);
            // The flag is set only after the chooser has actually started.
            MyApplication.externalActivityOpened = true;
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * Type 1 is the download dialog: indeterminate, cancellable with back, with a cancel button
     * wired to DownloadCancelListener. Any other type is the upload dialog: 0–100, not cancellable
     * with back, so only its cancel button stops it. Each call replaces the stored dialog.
     */
    public void showProgressDialog(final int type) {
        progressDialog = new ProgressDialog(this);
        if (type == 1) {
            progressDialog.setMessage(getResources().getString(R.string.downloading_file));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new DownloadCancelListener(this));
        } else {
            progressDialog.setMessage(getResources().getString(R.string.uploading_document));
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new UploadCancelListener(this));
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        if (type == 1) {
            progressDialog.setCancelable(true);
        } else {
            progressDialog.setCancelable(false);
        }
        // Null formats hide the number and percent labels, leaving only the bar.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        // The type is passed on so the cancel listener can tell a download from an upload.
        progressDialog.setOnCancelListener(new ProgressDialogCancelListener(this, type));
        progressDialog.show();
    }

    /**
     * Posts the list refresh to the UI thread so callers on background threads can trigger it.
     */
    public void refreshUi() {
        try {
            runOnUiThread(new RefreshRunnable(this));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Downloads one document. onPreExecute shows progress and takes a wake lock, doInBackground
     * returns "SUCCESS" or null, and onPostExecute releases the lock, hides the dialog, then
     * either toasts the saved path or deletes the partial file and shows an error.
     */
    public class DownloadTask extends AsyncTask<String, Integer, Object> {
        public LoadingDialog loadingDialog;
        public File downloadFile = null;
        public IssuedDocument docItem;

        public DownloadTask(IssuedDocument docItem) {
            this.docItem = docItem;
        }

        @Override
        public Object doInBackground(String... strings) {
            Response response = null;
            BufferedSink bufferedSink = null;
            try {
                FormBody formBody = null;
                // Form fields for the doc endpoint; the entry's uri identifies which document to
                // return.
                formBody = new FormBody.Builder().add("trkr", System.currentTimeMillis() + "").add("uri", docItem.getUri()).add("tkn", prefManager.getString(PrefManager.KEY_TOKEN, "")).add("did", AppUtils.getDeviceId(TorvoLinUploadedDocScreen.this)).add("mod", "app").add("lang", prefManager.getString(PrefManager.KEY_LANGUAGE, "en")).add("utkn", prefManager.getString(PrefManager.KEY_UTKN, "")).build();
                String urlString = "https://app.portal.example/app/modsapi/torvolinNew/ws1/doc";
                // The TLS connection is accepted only if a host matching *.portal.example presents
                // a chain containing one of these SHA-256 public-key hashes.
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add("*.portal.example", "sha256/mPa/P/4ZSRo/xTivFDg5ST6CpKZgfzAsS2g9wTXiE0I=")
                        .add("*.portal.example", "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=")
                        .add("*.portal.example", "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=")
                        .add("*.portal.example", "sha256/0SzLdzRsw2vMo37QKp8OACAWf2odCbQ80t1t4z1EMNA=")
                        .add("*.portal.example", "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                        .add("*.portal.example", "sha256/JbQbUG5JMJUoI6brnx0x3vZF6jilxsapbXGVfjhN8Fg=")
                        .add("*.portal.example", "sha256/njN4rRG+22dNXAi+yb8e3UMypgzPUPHlv4+foULwl1g=")
                        .add("*.portal.example", "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=")
                        .build();


                // Passing a null KeyStore gives the platform's default CA store.
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // OkHttp's sslSocketFactory overload needs exactly one X509TrustManager. Any other
                // result throws here, the catch below logs it, and the task returns null.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:"
                            + Arrays.toString(trustManagers));
                }

                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                // The wrapper goes in as the socket factory, and the default manager is still
                // passed for chain checks.
                PinnedTrustManager pinnedTrustManager = new PinnedTrustManager(trustManager);

                Request request = new Request.Builder().addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("requestid", UUID.randomUUID().toString())
                        .addHeader("X-REQUEST-UV", AppUtils.getRequestUv())
                        .addHeader("Authorization", prefManager.getString(PrefManager.KEY_AUTHORIZATION, "Bearer YOUR_ACCESS_TOKEN"))
                        .url(urlString)
                        .post(formBody)
                        .build();
                // execute() blocks, which is allowed because this runs off the main thread. The
                // 120-minute read timeout leaves room for large, slow bodies; connect and write
                // time out after 120 seconds.
                response = new OkHttpClient().newBuilder()
                        .certificatePinner(certificatePinner)
                        .sslSocketFactory(pinnedTrustManager, trustManager)
                        .connectTimeout(120, TimeUnit.SECONDS)
                        .readTimeout(120, TimeUnit.MINUTES)
                        .writeTimeout(120, TimeUnit.SECONDS)
                        .build()
                        .newCall(request).execute();

                // Only a 200 response writes a file; any other code falls through to return null,
                // which triggers the error path.
                if (response.code() == 200) {
                    ResponseBody responseBody = response.body();
                    response.body().byteStream().available();
                    BufferedSource source = responseBody.source();
                    // This also sets currentFilePath, which onPostExecute reads for the success
                    // toast.
                    downloadFile = createDownloadFile(docItem.getName(), docItem.getMimeType());
                    bufferedSink = Okio.buffer(Okio.sink(downloadFile));
                    Buffer bufferedSinkBuffer = bufferedSink.buffer();
                    // read the response through the sink's buffer into the file
                    while (source.read(bufferedSinkBuffer, 8192) != -1) {
                        // Each complete segment read from the response is moved straight to the
                        // file, so memory use stays bounded by the buffer rather than the document
                        // size.
                        bufferedSink.emitCompleteSegments();
                    }

                    bufferedSink.writeAll(source);
                    bufferedSink.flush();
                    bufferedSink.close();
                    return "SUCCESS";
                }
            } catch (Exception e) {
                // Every failure, including the IllegalArgumentException and IllegalStateException
                // from createDownloadFile, ends with null.
                ErrorLogger.log(e);
            } finally {
                if (bufferedSink != null) {
                    try {
                        bufferedSink.close();
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                    }
                }
                // The response is always closed so its connection is released, on success and
                // failure alike.
                if (response != null)
                    response.close();
            }
            return null;
        }

        @Override
        public void onPostExecute(final Object result) {
            super.onPostExecute(result);
            // Releases the lock that onPreExecute stored in the activity's wakeLock field.
            if (wakeLock.isHeld())
                wakeLock.release();
            runOnUiThread(new HideProgressRunnable(TorvoLinUploadedDocScreen.this));
            if (result != null) {
                if ("SUCCESS".equalsIgnoreCase(result.toString())) {
                    Toast.makeText(TorvoLinUploadedDocScreen.this, getResources().getString(R.string.download_success) + " : " + currentFilePath, Toast.LENGTH_SHORT).show();
                }
            } else {
                // On failure, a partly written file is deleted so no truncated copy is left
                // behind.
                try {
                    File file = downloadFile;
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                UiHelper.showMessage(TorvoLinUploadedDocScreen.this, R.string.erro_download_file, TorvoLinUploadedDocScreen.this, 1);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog and wake lock are set up before doInBackground starts on the worker
            // thread.
            runOnUiThread(new ShowProgressRunnable(TorvoLinUploadedDocScreen.this));
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            wakeLock.acquire();
        }

        /**
         * Builds <external storage>/AppDocuments/Torvolin/<user folder>/<fileName>, creating each
         * directory as needed. If the user id can't be read, an empty id is passed to
         * getUserFolderName.
         */
        private File createDownloadFile(final String fileName, final String mimeType) {
            String userId = "";
            try {
                UserSession userSession = new UserSession(TorvoLinUploadedDocScreen.this);
                userId = userSession.getUserId();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            if (userId == null)
                userId = "";
            File dir = null;
            File appDir = null, mobileNumDir = null;
            File filePath = null;
            dir = Environment.getExternalStorageDirectory();
            appDir = new File(dir, "AppDocuments");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            final File torvolinDir = new File(appDir, "Torvolin");
            if (!torvolinDir.exists()) {
                torvolinDir.mkdirs();
            }
            mobileNumDir = new File(torvolinDir, AppUtils.getUserFolderName(TorvoLinUploadedDocScreen.this, userId));
            if (!mobileNumDir.exists()) {
                mobileNumDir.mkdirs();
            }
            filePath = new File(UiHelper.concat(new StringBuilder().append(mobileNumDir), File.separator, fileName));
            try {
                // The name is rejected if its canonical path leaves the user folder. With base
                // ".../Torvolin/u1/", the name "../../a.pdf" resolves to ".../AppDocuments/a.pdf"
                // and throws. The trailing separator stops a sibling folder such as "u10" from
                // passing the prefix test for "u1".
                String basePath = mobileNumDir.getCanonicalPath() + File.separator;
                if (!filePath.getCanonicalPath().startsWith(basePath)) {
                    throw new IllegalArgumentException("Invalid file name: " + fileName);
                }
            } catch (IOException e) {
                // Canonicalisation errors become an unchecked exception, which doInBackground
                // catches like any other failure.
                throw new IllegalStateException(e);
            }
            currentFilePath = filePath.getAbsolutePath();
            return filePath;
        }

        @Override
        public void onProgressUpdate(final Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgress(values[0]);
        }
    }

    /**
     * For a content Uri, queries the DATA column and returns the first row's value. For a file
     * Uri, returns its path. Any other scheme, an empty result, or a query error gives null.
     */
    private String getPathFromUri(final Context context,
                                  final Uri uri) throws URISyntaxException {
        String res = null;

        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] proj = {MediaStore.Files.FileColumns.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, proj, null, null, null);
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                if (cursor.moveToFirst()) {
                    res = cursor.getString(columnIndex);
                }
            } catch (final Exception e) {
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return res;
    }

    /**
     * Starts an upload: it takes a partial wake lock, builds the multipart body and a pinned
     * client, shows the upload dialog, then enqueues the call with UploadCallback.
     */
    private void uploadFile(final String filePath) {
        try {
            // The handler is created on the main looper before the call is enqueued.
            handler = new Handler(getMainLooper());
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            // If anything before the enqueue throws, the catch at the end releases this lock.
            wakeLock.acquire();
            File file = new File(filePath);
            String lengthLog = "File Length: " + file.length();
            String mimeTypeLog = "File MimeType: " + getMimeType(filePath);
            String uploadPathLog = "File UploadFine: " + uploadPath + "/" + file.getName();
            // clength and ctype describe the file, and path is uploadPath + "/" + name. The file
            // part is named "upload" and wrapped so UploadProgressListener receives progress as
            // bytes are written.
            MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("tkn", prefManager.getString(PrefManager.KEY_TOKEN, ""))
                    .addFormDataPart("did", AppUtils.getDeviceId(this))
                    .addFormDataPart("mod", "app")
                    .addFormDataPart("lang", prefManager.getString(PrefManager.KEY_LANGUAGE, "en"))
                    .addFormDataPart("utkn", prefManager.getString(PrefManager.KEY_UTKN, ""))
                    .addFormDataPart("clength", file.length() + "")
                    .addFormDataPart("ctype", getMimeType(filePath))
                    .addFormDataPart("path", uploadPath + "/" + file.getName())
                    .addFormDataPart("trkr", System.currentTimeMillis() + "")
                    .addFormDataPart("file", "upload", new ProgressRequestBody(file, getMimeType(filePath), new UploadProgressListener(this, file)))
                    .build();
            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("*.portal.example", "sha256/mPa/P/4ZSRo/xTivFDg5ST6CpKZgfzAsS2g9wTXiE0I=")
                    .add("*.portal.example", "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=")
                    .add("*.portal.example", "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=")
                    .add("*.portal.example", "sha256/0SzLdzRsw2vMo37QKp8OACAWf2odCbQ80t1t4z1EMNA=")
                    .add("*.portal.example", "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                    .add("*.portal.example", "sha256/JbQbUG5JMJUoI6brnx0x3vZF6jilxsapbXGVfjhN8Fg=")
                    .add("*.portal.example", "sha256/njN4rRG+22dNXAi+yb8e3UMypgzPUPHlv4+foULwl1g=")
                    .add("*.portal.example", "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=")
                    .build();

            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }

            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            PinnedTrustManager pinnedTrustManager = new PinnedTrustManager(trustManager);

            Request request = new Request.Builder().addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("X-REQUEST-UV", AppUtils.getRequestUv())
                    .addHeader("Authorization", prefManager.getString(PrefManager.KEY_AUTHORIZATION, "Bearer YOUR_ACCESS_TOKEN"))
                    .addHeader("requestid", UUID.randomUUID().toString())
                    .url("https://app.portal.example/app/modsapi/torvolinNew/ws1/uploadfile")
                    .post(requestBody)
                    .build();
            // The call is stored before it is enqueued, so abortUpload can cancel it at any point.
            call = new OkHttpClient().newBuilder()
                    .certificatePinner(certificatePinner)
                    .sslSocketFactory(pinnedTrustManager, trustManager)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.MINUTES)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()
                    .newCall(request);
            // The upload dialog is shown before enqueueing so progress reports always have a
            // dialog to update.
            showProgressDialog(2);
            // enqueue returns at once; the result arrives later in UploadCallback on OkHttp's
            // thread.
            call.enqueue(new UploadCallback(this));
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();
        }
    }

    /**
     * Looks up the type from the text after the last dot, lowercased, so "photo.JPG" becomes "jpg"
     * and then "image/jpeg". A path with no dot, or an unknown extension, returns null; a null
     * path throws NullPointerException.
     */
    public String getMimeType(final String url) {
        String type = null;
        if (url.lastIndexOf(".") != -1) {
            String extension = url.substring(url.lastIndexOf(".") + 1);
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension.toLowerCase());
            return type;
        }
        return type;
    }

    /**
     * Shows a title-less dialog with the given message. Back closes it but outside taps don't, and
     * InfoOkClickListener receives the dialog so the OK text can act on it.
     */
    public void showInfoDialog(final Context mContext, final String message) {
        final Dialog dialog = new Dialog(mContext);
        dialog.getWindow();
        // It has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(R.id.dialogTxt);
        textView.setText(message);
        TextView okTxt = (TextView) dialog.findViewById(R.id.okTxt);
        okTxt.setOnClickListener(new InfoOkClickListener(this, dialog));
    }

}
