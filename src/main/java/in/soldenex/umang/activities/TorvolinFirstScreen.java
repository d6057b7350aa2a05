/*
 * Runs the TorvoLin home screen, where tiles open the file list, the login screen, the
 * registration or OTP flow, and a device file picker whose choice is checked and uploaded. A
 * picked file goes from onActivityResult through size and MIME checks into uploadFile. uploadFile
 * sends a pinned multipart POST in the background while a determinate progress dialog shows
 * percentages posted to the main looper. Upload state is shared through fields: uploadCall for
 * cancelling, wakeLock held during the transfer, progressDialog, and isCancelled, which hides the
 * error dialog once the user aborts. An overflow popup offers unlinking, which is posted through
 * JsonPostTask.
 */
package in.soldenex.umang.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.application.MyApplication;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import util.FileUtils2;
import app.shared.core.utils.PinnedTrustManager;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;
import app.shared.core.utils.ProgressRequestBody;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TorvolinFirstScreen extends BaseActivity {

    public Toolbar mToolbar;
    public TextView mTitleText;
    public LinearLayout linkDigiLay;
    public LinearLayout mainLinkAadhaarLay;
    public LinearLayout shareDocLay;
    public LinearLayout uploadDocLay;
    public ImageView uploadDigiIcon;
    public LinearLayout TorvoLinDocumentsLay;

    public PrefManager mPrefManager;
    public static final int REQUEST_CODE_PICK_FILE = 0;
    public View rootView;
    public final String TAG = "TorvolinFirstScreen";
    /**
     * Set back to false when each upload starts. It becomes true when the upload call ends as
     * canceled or a type 1 dialog is canceled, and while it is true showUploadError shows nothing.
     */
    public boolean isCancelled;
    /**
     * Partial wake lock acquired in uploadFile. It is released by the failure path, the response
     * path, the cancel button or the exception path, and each checks isHeld first so a second
     * release is skipped.
     */
    public PowerManager.WakeLock wakeLock;
    public ProgressDialog progressDialog;
    /**
     * The upload in flight, kept so abortUpload can cancel it. Each new upload replaces it.
     */
    public Call uploadCall;
    public String documentName;
    public String folderName = "";

    public PopupWindow pw;
    public LoadingDialog loadingDialog;
    /**
     * Prefix of the path form field. While it is empty, a file named scan.pdf is sent as
     * /scan.pdf.
     */
    public String uploadPath = "";
    public static final int BUFFER_SIZE = 2048;

    /**
     * Created on the main looper for each upload so progress callbacks can reach the dialog from
     * any thread.
     */
    public Handler handler;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.torvolin_first_screen);

        initPopup();
        AppUtils.trackScreen(this, "Torvolin Home Screen");

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, mToolbar, true);
        rootView = mToolbar.getRootView();
        mTitleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setTitleText(this, R.string.digi_locker, mTitleText);

        // init must run before the listeners below. It finds the tile layouts and creates
        // mPrefManager, and the listeners read both.
        init();

        uploadDigiIcon = (ImageView) rootView.findViewById(R.id.uploadDigiIcon);
        uploadDigiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only API 19 opens the picker directly. Every other version first asks for
                // READ_EXTERNAL_STORAGE with request code 1113, and onRequestPermissionsResult
                // opens the picker once it is granted.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    openFilePicker();
                } else {
                    ActivityCompat.requestPermissions(TorvolinFirstScreen.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1113);
                }

            }
        });
        shareDocLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent shareDocIntent = new Intent(TorvolinFirstScreen.this, TorvoLinFiles.class);
                // An empty TorvoLin status opens the file list; any stored status sends the user
                // to the login screen instead.
                if (mPrefManager.getString(PrefManager.KEY_TORVOLIN_STATUS, "").equalsIgnoreCase("")) {
                    TorvolinFirstScreen.this.startActivity(shareDocIntent);
                } else {
                    Intent getAadhaarIntent = new Intent(TorvolinFirstScreen.this, TorvolinLoginScreen.class);
                    TorvolinFirstScreen.this.startActivity(getAadhaarIntent);
                }

            }
        });
        uploadDocLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same permission path as the upload icon above.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    openFilePicker();
                } else {
                    ActivityCompat.requestPermissions(TorvolinFirstScreen.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1113);
                }

            }
        });
        TorvoLinDocumentsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the file list without checking the stored status.
                Intent torvoLinDocIntent = new Intent(TorvolinFirstScreen.this, TorvoLinFiles.class);
                TorvolinFirstScreen.this.startActivity(torvoLinDocIntent);

            }
        });
        linkDigiLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // KEY_TORVOLIN_TXN is written by TorvolinRegistrationScreen after a successful
                // OTP request. While it is empty the user starts at registration; after that, taps
                // go straight to the Aadhaar OTP screen.
                if (mPrefManager.getString(PrefManager.KEY_TORVOLIN_TXN, "").equalsIgnoreCase("")) {

                    Intent torvoLinIntent = new Intent(TorvolinFirstScreen.this, TorvolinRegistrationScreen.class);
                    TorvolinFirstScreen.this.startActivity(torvoLinIntent);
                } else {

                    Intent getAadhaarIntent = new Intent(TorvolinFirstScreen.this, TorvolinValidateOTPScreen.class);
                    // The OTP screen gets the uid saved at registration and empty masked contacts,
                    // because none are kept in preferences.
                    getAadhaarIntent.putExtra("aadhaarNumberStr", mPrefManager.getString(PrefManager.KEY_TORVOLIN_UID, ""));
                    getAadhaarIntent.putExtra("maskedMobile", "");
                    getAadhaarIntent.putExtra("maskedEmail", "");
                    TorvolinFirstScreen.this.startActivity(getAadhaarIntent);

                }

            }
        });

    }

    private void openFilePicker() {
        // Any type with CATEGORY_OPENABLE limits the chooser to content that can be opened as a
        // stream. The choice comes back in onActivityResult under REQUEST_CODE_PICK_FILE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(
                    Intent.createChooser(intent, "Select a File to Upload"),
                    REQUEST_CODE_PICK_FILE);
            // Set only once the chooser has launched. If no app can handle the intent, the
            // exception is swallowed, the flag keeps its old value and the user sees nothing.
            MyApplication.isPickingFile = true;
        } catch (ActivityNotFoundException ex) {
        }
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
    public void onResume() {
        super.onResume();

        // Both branches hide the link layout, so it stays hidden whatever status is stored.
        if ("".equalsIgnoreCase(mPrefManager.getString(PrefManager.KEY_TORVOLIN_STATUS, ""))) {
            mainLinkAadhaarLay.setVisibility(View.GONE);
        } else {
            mainLinkAadhaarLay.setVisibility(View.GONE);
        }
    }

    public void abortUpload()
    {
        // Copied to a local before the null check. Cancelling makes OkHttp report the call to
        // onFailure with isCanceled true, which sets isCancelled and skips the error dialog.
        Call call = uploadCall;
        if (call != null) {

                call.cancel();

        }
    }


    private void uploadFile(String fileUri) {

        try {
            // Bound to the main looper; used below to move progress updates onto the UI thread.
            handler = new Handler(this.getMainLooper());
            PowerManager pm = (PowerManager) this
                    .getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running during the transfer even if the screen
            // turns off. Each exit path below releases it.
            TorvolinFirstScreen.this.wakeLock = pm.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getName());
            TorvolinFirstScreen.this.wakeLock.acquire();
            final File file = new File(fileUri);

            String fileLenString = "File Length: " + file.length();
            String mimeType = "File MimeType: " + getMimeType(fileUri);

            // Form fields carry the session token, device id, language and utkn from preferences,
            // plus the file length and MIME type, the target path and a millisecond tracker. The
            // file is streamed last under part name file with filename upload.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("tkn", mPrefManager.getString(PrefManager.KEY_TOKEN, ""))
                    .addFormDataPart("did", AppUtils.getDeviceId(this))
                    .addFormDataPart("mod", "app")
                    .addFormDataPart("lang", mPrefManager.getString(PrefManager.KEY_LANGUAGE, "en"))
                    .addFormDataPart("utkn", mPrefManager.getString(PrefManager.KEY_UTKN, ""))
                    .addFormDataPart("clength", "" + file.length())
                    .addFormDataPart("ctype", getMimeType(fileUri))
                    .addFormDataPart("path", uploadPath + "/" + file.getName())
                    .addFormDataPart("trkr", "" + System.currentTimeMillis())
                    .addFormDataPart("file", "upload", new ProgressRequestBody(file, getMimeType(fileUri), new ProgressRequestBody.UploadCallbacks() {
                        @Override
                        public void onProgressUpdate(final int percentage) {

                            // ProgressRequestBody reports percentages as it writes. Posting to the
                            // handler runs updateProgress on the main looper, whichever thread
                            // reported.
                            handler.post(new Runnable() {
                                public void run() {
                                    updateProgress(percentage);
                                }
                            });

                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onFinish() {
                        }
                    }))
                    .build();


            // The Authorization value comes from preferences, and every request gets a fresh
            // random UUID as requestid.
            Request request = new Request.Builder()
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .header("Authorization", mPrefManager.getString(PrefManager.KEY_AUTHORIZATION, "Bearer YOUR_ACCESS_TOKEN"))
                    .header("requestid", UUID.randomUUID().toString())
                    .header("X-REQUEST-UV", AppUtils.getRequestUv())
                    .url("https://app.portal.example/portal/modsapi/torvolinNew/ws1/uploadfile").post(requestBody)
                    .build();


            // Pins for subdomains of the host. OkHttp accepts a connection when any one of these
            // SHA-256 key hashes matches the served chain; otherwise the call ends in onFailure.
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

            // A null KeyStore loads the platform's default trust anchors. The check below requires
            // exactly one X509TrustManager; anything else throws IllegalStateException, which the
            // outer catch logs before any dialog is shown.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager defaultX509TrustManager = (X509TrustManager) trustManagers[0];

            // The wrapper built from the default manager is passed as the socket factory, paired
            // with the default manager itself.
            PinnedTrustManager securedTrustManager = new PinnedTrustManager(defaultX509TrustManager);

            OkHttpClient mOkHttpClient = new OkHttpClient();

            // newBuilder starts from a fresh client's defaults and adds pinning, the socket
            // factory and timeouts. Connecting and writing get 120 seconds each, while each read
            // may wait up to 120 minutes.
            uploadCall = mOkHttpClient.newBuilder()
                    .certificatePinner(certificatePinner)
                    .sslSocketFactory(securedTrustManager, defaultX509TrustManager)
                    .connectTimeout(120L, TimeUnit.SECONDS)
                    .readTimeout(120L, TimeUnit.MINUTES)
                    .writeTimeout(120L, TimeUnit.SECONDS)
                    .build()
                    .newCall(request);

            // Cleared before the dialog shows so a cancel from an earlier upload cannot hide this
            // upload's error.
            isCancelled = false;
            // Type 2 is the determinate upload dialog, whose cancel button calls abortUpload.
            showProgressDialog(2);

            // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks reach the UI
            // only through runOnUiThread or showUploadError.
            uploadCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Released first so a failed call does not keep the CPU lock.
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    });
                    // A canceled call only sets the flag. Any other failure, such as a timeout or
                    // a pin mismatch, shows the generic error.
                    if (call.isCanceled()) {
                        isCancelled = true;
                    } else {
                        showUploadError();
                    }

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    });

                    // Success is a JSON body whose rc equals 1, and it ends silently with the
                    // dialog dismissed. Any other rc, a body that is not JSON, or a missing body
                    // shows the generic error.
                    if (response != null && response.body() != null) {

                        try {
                            JSONObject object = new JSONObject(response.body().string());
                            String responseCode = object.optString("rc");

                            if (!responseCode.equalsIgnoreCase("1")) {
                                showUploadError();
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                            showUploadError();
                        }
                    } else {
                        showUploadError();
                    }

                }
            });


        } catch (Exception exp) {

            // Exceptions while preparing the request land here. They are logged and the wake lock
            // is freed, with no message to the user.
            ErrorLogger.log(exp);
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }

        }
    }

    /**
     * TYPE 1 builds an indeterminate download dialog that the back key can cancel, and its cancel
     * only sets isCancelled. Any other value builds the determinate 0 to 100 upload dialog: the
     * back key cannot dismiss it, and its cancel button aborts the call, frees the wake lock and
     * closes the dialog.
     */
    public void showProgressDialog(final int TYPE) {

        TorvolinFirstScreen.this.progressDialog = new ProgressDialog(TorvolinFirstScreen.this);

        if (TYPE == 1) {
            TorvolinFirstScreen.this.progressDialog.setMessage(getResources().getString(R.string.downloading_file));
            TorvolinFirstScreen.this.progressDialog.setIndeterminate(true);
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    isCancelled = true;
                }
            });
        } else {
            TorvolinFirstScreen.this.progressDialog.setMessage(getResources().getString(R.string.uploading_document));
            TorvolinFirstScreen.this.progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);

            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, (TorvolinFirstScreen.this).getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    abortUpload();
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    progressDialog.dismiss();
                }
            });
        }
        TorvolinFirstScreen.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        if (TYPE == 1) {
            TorvolinFirstScreen.this.progressDialog.setCancelable(true);
        } else {
            TorvolinFirstScreen.this.progressDialog.setCancelable(false);
        }
        // Null formats hide both the count and the percent labels, leaving only the bar.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);

        // The back key can cancel only the type 1 dialog, because the type 2 dialog is set
        // non-cancelable.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (TYPE == 1) {
                    TorvolinFirstScreen.this.isCancelled = true;
                }
                if (TYPE == 2) {
                    abortUpload();
                }

            }
        });
        TorvolinFirstScreen.this.progressDialog.show();
    }

    /**
     * Called through the handler on the main looper. progressDialog must already exist from
     * showProgressDialog when the first progress report arrives.
     */
    private void updateProgress(int per) {

        progressDialog.setProgress(per);

    }

    public void showUploadError() {

        try {
            // Posted to the UI thread because OkHttp callbacks call it. isCancelled is read when
            // the runnable runs, so a cancel recorded before then still suppresses the dialog.
            runOnUiThread(new Runnable() {
                public void run() {

                    if (!isCancelled) {
                        showAlertDialog(TorvolinFirstScreen.this, getString(R.string.something_went_wrong));
                    }

                }
            });

        } catch (Exception e) {
            ErrorLogger.log(e);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_PICK_FILE:
                if (resultCode == RESULT_OK) {
                    // Get the Uri of the selected file
                    try {
                        // A null Uri, or a path that FileUtils2 cannot resolve, throws inside this
                        // try and is only logged, with no message shown.
                        Uri uri = data.getData();

                        String uriString = "File Uri: " + uri.toString();

                        // Get the path
                        String path = FileUtils2.getPath(this, uri);

                        String pathString = "File Path: " + path;


                        // Paths from this provider are dropped without a message, and the early
                        // return also skips the super call at the end.
                        if (path.contains("com.google.android.apps.docs.storage")) {
                            return;
                        }

                        String mimeType = "File MimeType: " + getMimeType(path);

                        // File size in bytes
                        long length = new File(path).length();

                        String fileString = "File MimeType : " + getMimeType(path);

                        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes, inclusive, so a
                        // 12,000,000-byte file gets the size toast. A path that does not exist
                        // reports length 0 and passes this check.
                        if (length <= 10L * 1024 * 1024) {

                            String type = getMimeType(path);

                            // The type comes only from the extension. report.PDF maps to
                            // application/pdf and uploads, while a name without a dot yields null
                            // and gets the type toast.
                            if ("application/pdf".equalsIgnoreCase(type) || "image/png".equalsIgnoreCase(type) || "image/jpg".equalsIgnoreCase(type) || "image/jpeg".equalsIgnoreCase(type)) {

                                uploadFile(path);

                            } else {
                                Toast.makeText(TorvolinFirstScreen.this, R.string.file_mimetype_check_error, Toast.LENGTH_LONG).show();

                            }

                        } else {
                            Toast.makeText(TorvolinFirstScreen.this, R.string.file_size_check_error, Toast.LENGTH_LONG).show();
                        }


                    } catch (Exception exp) {
                        ErrorLogger.log(exp);

                    }

                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Takes the text after the last dot, lowercases it and asks the platform MimeTypeMap. A path
     * without a dot returns null, as does an extension the map does not know. A dot in a folder
     * name counts too, so /a.b/file gives the extension b/file.
     */
    public String getMimeType(String path) {

        String type = null;
        if (path.lastIndexOf(".") != -1) {
            String extension = path.substring(path.lastIndexOf(".") + 1);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());

        }
        return type;
    }

    /**
     * A content Uri is resolved by querying its DATA column and taking the first row; a file Uri
     * returns its path. Other schemes, an empty cursor or any query exception give null.
     */
    private String getPath(Context context, Uri uri) throws URISyntaxException {

        if ("content".equalsIgnoreCase(uri.getScheme())) {


            String[] projection = {
                    MediaStore.Images.Media.DATA
            };

            Cursor cursor = null;
            try {
                cursor = context.getContentResolver()
                        .query(uri, projection, null, null, null);
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // 1113 is the request code both upload taps use. A grant opens the picker; a denial, or an
        // empty result from an interrupted request, shows the storage help message.
        switch (requestCode) {

            case 1113: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker();
                } else {
                    UiHelper.showMessage(this, R.string.denied_read_storage_peermission_help_text, TorvolinFirstScreen.this);

                }
                return;
            }

        }
    }


    /**
     * The dialog is shown before its text and button are set. The back key closes it, but a touch
     * outside does not.
     */
    private void showAlertDialog(Context context, String message) {

        final Dialog dialog = new Dialog(context);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView text = (TextView) dialog.findViewById(R.id.dialogTxt);
        text.setText(message);

        TextView dialogButton = (TextView) dialog.findViewById(R.id.okTxt);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

    }


    /**
     * Builds the overflow popup once; init makes a tap on more_img show it as a dropdown.
     */
    private void initPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.custom_popup_logout, null);
        pw = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        //Required for popup dismission on touching outside
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setOutsideTouchable(true);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupView.findViewById(R.id.ll_popup_logout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pw.dismiss();
                // Unlinking is attempted only while the TorvoLin status preference is empty.
                if (mPrefManager.getString(PrefManager.KEY_TORVOLIN_STATUS, "").equalsIgnoreCase("")) {
                    unLinkAadhaar();
                } else {
                    Toast.makeText(TorvolinFirstScreen.this, R.string.error_message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Posts the base request plus tracker, utkn and token type to the unlink endpoint. rc 1 shows
     * the server's rs text in the info dialog; any other rc, a reply that is not JSON, or a null
     * response shows the unavailable toast. No stored preference is changed here.
     */
    private void unLinkAadhaar() {
        JSONObject object;
        try {
            object = AppUtils.getBaseRequestJson(this);
            object.put("trkr", "" + System.currentTimeMillis());
            object.put("utkn", mPrefManager.getString(PrefManager.KEY_UTKN, ""));
            object.put("tokenType", "access_token");
        } catch (Exception e) {
            ErrorLogger.log(e);
            object = null;
        }
        if (object != null) {
            JsonPostTask mJsonPostTask = new JsonPostTask(new JsonPostTask.IPostExecuteListener() {
                @Override
                public void onPostCompleted(final String response) {

                    if (response != null) {

                        try {
                            JSONObject object = new JSONObject(response);

                            String result = object.optString("rc");

                            if (result.equalsIgnoreCase("1")) {
                                showAlertDialog(TorvolinFirstScreen.this, object.optString("rs"));
                            } else {
                                Toast.makeText(TorvolinFirstScreen.this, R.string.torvolin_feature_unavailable, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                            Toast.makeText(TorvolinFirstScreen.this, R.string.torvolin_feature_unavailable, Toast.LENGTH_LONG).show();

                        }
                    } else {

                        Toast.makeText(TorvolinFirstScreen.this, R.string.torvolin_feature_unavailable, Toast.LENGTH_LONG).show();
                    }
                }
            }, "https://app.portal.example/portal/modsapi/torvolinNew/ws1/unlink", object, this);
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            mJsonPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Creates mPrefManager and finds the tiles. mainLinkAadhaarLay starts hidden, and onResume
     * keeps it hidden.
     */
    private void init() {
        mPrefManager = new PrefManager(this);
        shareDocLay = (LinearLayout) findViewById(R.id.shareDocLay);
        uploadDocLay = (LinearLayout) findViewById(R.id.uploadDocLay);
        linkDigiLay = (LinearLayout) findViewById(R.id.linkDigiLay);
        findViewById(R.id.more_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero offsets place the popup directly below the tapped icon.
                pw.showAsDropDown(v, 0, 0);
            }
        });
        mainLinkAadhaarLay = (LinearLayout) findViewById(R.id.linkTorvoLinLay);
        mainLinkAadhaarLay.setVisibility(View.GONE);
        TorvoLinDocumentsLay = (LinearLayout) findViewById(R.id.TorvoLinDocumentsLay);
    }
}
