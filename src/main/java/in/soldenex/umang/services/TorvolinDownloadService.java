/*
 * Runs a foreground service that downloads queued files one at a time. Each start intent with the
 * start action adds a DownloadResult to pendingFiles, and only an intent that makes the queue
 * non-empty starts a DownloadTask. The task posts the file's URI and session fields to a pinned
 * HTTPS endpoint, saves a file reply to external storage, and updates the notification and the
 * listener as bytes arrive. When it finishes, it removes the head of the queue and starts the next
 * entry; when none remain, it cancels the notification and stops the service. Clients bind through
 * DownloadBinder and register a listener with setListener.
 */
package in.soldenex.umang.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.os.PowerManager;
import androidx.core.app.NotificationCompat;
import android.widget.Toast;

import androidx.annotation.NonNull;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.TorvolinFolder;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.common.base.models.DownloadResult;
import com.app.core.listeners.FileDownloadListener;
import com.app.core.listeners.FileTransferListener;
import app.shared.core.utils.PinnedTrustManager;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.AppUtils;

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

public class TorvolinDownloadService extends Service {

    /**
     * Static, so it is shared by every instance. It is set true in onCreate and on every start
     * command, and set false on destroy, on the stop action and once the queue empties.
     */
    public static boolean running = false;
    public final String tag = "DigiDownloadService";
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public PrefManager prefs;
    /**
     * A first-in, first-out queue in which index 0 is the file being downloaded. Entries are added
     * in onStartCommand and removed only in onPostExecute.
     */
    public ArrayList<DownloadResult> pendingFiles;
    /**
     * Receives progress, error and completion callbacks from DownloadTask; each setListener
     * overload stores into this one field.
     */
    public DownloadCallback listener;
    public final IBinder binder = new DownloadBinder();
    public long progressTimestamp, elapsedTime = 0;

    @NonNull
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same DownloadBinder, so all clients reach this single service
        // instance through getService.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        running = true;

        prefs = new PrefManager(this);
        pendingFiles = new ArrayList<>();

        // Used to update and finally cancel the foreground notification, which has id 101.
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        running = true;

        // With START_STICKY the system may restart the service with a null intent; that case, and
        // any intent without an action, stops the service at once.
        if (intent == null || intent.getAction() == null) {
            stopForeground(true);
            stopSelf();
        } else if (intent.getAction().equals("in.gov.norbelix.negd.g2c.action.startforeground")) {

            // The extras are copied into a DownloadResult unchecked, so a missing extra becomes a
            // null field.
            String filename = intent.getStringExtra("fileName");
            String fileUri = intent.getStringExtra("fileUri");
            String fileMimeType = intent.getStringExtra("fileMimeType");
            String fileTime = intent.getStringExtra("fileDateTime");


            DownloadResult info = new DownloadResult();
            info.setFileName(filename);
            info.setFileUri(fileUri);
            info.setMimeType(fileMimeType);
            info.setDateTime(fileTime);


            pendingFiles.add(info);

            String sizeMessage = "fileNameAlist.size()............." + pendingFiles.size();

            // Only the intent that takes the queue from empty to one entry builds the notification
            // and starts work. For example, three intents in a row give sizes 1, 2 and 3, so only
            // the first starts a DownloadTask and onPostExecute picks up the other two.
            if (pendingFiles.size() == 1) {
                notificationBuilder = new NotificationCompat.Builder(this, "in.gov.norbelix.negd.g2c.notif.channel.downloads")
                        .setContentTitle(getResources().getString(R.string.downloading_file))
                        .setContentText(filename)
                        .setSmallIcon(R.drawable.app_icon_notif)
                        .setOngoing(true);

                Notification notification = notificationBuilder.build();

                // Uses id 101, the same id that showProgressAndExecute, onProgressUpdate and
                // onPostExecute update and cancel.
                startForeground(101, notification);


                showProgressAndExecute(info);
            }

        } else if (intent.getAction().equals("in.gov.norbelix.negd.g2c.action.stopforeground")) {
            running = false;
            stopForeground(true);
            stopSelf();
        }
        return START_STICKY;
    }


    /**
     * All three overloads write the same field, so the last call wins.
     */
    public void setListener(FileTransferListener listener) {
        this.listener = listener;
    }


    public void setListener(FileDownloadListener listener) {
        this.listener = listener;
    }

    public void setListener(TorvolinFolder activity) {
        listener = activity;
    }


    /**
     * Shows the next file's name in the existing builder before the task starts, so
     * notificationBuilder must already exist from onStartCommand.
     */
    private void showProgressAndExecute(DownloadResult info) {
        notificationBuilder.setContentText(info.getFileName());
        notificationManager.notify(101, notificationBuilder.build());


        new DownloadTask(info).execute();
    }


    /**
     * One task per queued file. doInBackground returns "SUCCESS", a JSON string, or null, and
     * onPostExecute branches on that value.
     */
    class DownloadTask extends AsyncTask<String, Integer, Object> {

        /**
         * downloadedFile and filePath are set only by createTargetFile, so filePath stays null
         * when no target file was created.
         */
        public File downloadedFile = null;
        public DownloadResult fileInfo;
        public String filePath;
        /**
         * Acquired in onPreExecute and released at the start of onPostExecute.
         */
        private PowerManager.WakeLock wakeLock;

        public DownloadTask(DownloadResult info) {
            fileInfo = info;
        }


        @Override
        public void onPostExecute(final Object result) {
            super.onPostExecute(result);

            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }

            // Removes this task's own entry, because the queue is served strictly from index 0.
            pendingFiles.remove(0);


            if (pendingFiles.size() > 0) {

                // download pending files
                showProgressAndExecute(pendingFiles.get(0));

            } else {

                // Shows the success text and then cancels notification 101 right away.
                notificationBuilder.setContentText(getResources().getString(R.string.download_success))
                        .setProgress(0, 0, false);
                notificationManager.notify(101, notificationBuilder.build());

                notificationManager.cancel(101);
                running = false;
                stopForeground(true);
                stopSelf();

            }


            // "SUCCESS" needs no further handling here; any other string goes through the JSON
            // error path, and null shows the failure toast.
            if (result != null) {
                // Any non-null result other than "SUCCESS" is parsed as a JSON reply with rc as
                // the code and rd as the message. An absent rd gives an empty message.
                if (!"SUCCESS".equalsIgnoreCase((String) result)) {
                    String data = "", code = "", message = "";
                    try {
                        JSONObject mObjJson = new JSONObject((String) result);
                        data = mObjJson.optString("rs");
                        code = mObjJson.optString("rc");
                        message = mObjJson.optString("rd");

                        // optString gives an empty string for a missing key, so onError can
                        // receive empty code and message.
                        listener.onError(code, message);

                    } catch (Exception ignored) {

                        ErrorLogger.logError(ignored);
                    }


                    try {
                        // Removes the saved file after a non-success reply. If filePath is null,
                        // new File throws a NullPointerException, which is caught and logged.
                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception ignored) {
                        ErrorLogger.logError(ignored);
                    }


                    try {

                        // The service stops here only when no entries remain in pendingFiles.
                        if (pendingFiles.isEmpty()) {
                            running = false;
                            stopForeground(true);
                            stopSelf();
                        }
                    } catch (Resources.NotFoundException ignored) {
                        ErrorLogger.logError(ignored);
                    }


                }
            } else {

                try {
                    // On a null result, the partial file, if one was created, is deleted before
                    // the toast is shown.
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception ignored) {
                    ErrorLogger.logError(ignored);
                }


                try {

                    if (pendingFiles.isEmpty()) {
                        running = false;
                        stopForeground(true);
                        stopSelf();
                    }
                    Toast.makeText(TorvolinDownloadService.this, getResources().getString(R.string.erro_download_file), Toast.LENGTH_LONG).show();
                } catch (Resources.NotFoundException ignored) {
                    ErrorLogger.logError(ignored);
                }


            }

            // Called for every outcome, including errors, and after the next queued download has
            // already been started.
            listener.onComplete(fileInfo);
        }


        /**
         * Builds a form request, sends it synchronously on the background thread, and turns the
         * reply into a result string. Any exception becomes null.
         */
        @Override
        public Object doInBackground(String... sUrl) {

            try {

                String uuid = "";
                try {
                    UserSession session = new UserSession(TorvolinDownloadService.this);
                    uuid = session.getUserId();
                } catch (Exception ignored) {
                    ErrorLogger.logError(ignored);
                }

                // A missing user id is sent as an empty userid field.
                if (uuid == null) {
                    uuid = "";
                }


                // trkr carries the current time in milliseconds. The department, service and
                // sub-service ids are fixed at "0", and the file's URI and name identify the
                // document.
                FormBody formBody = new FormBody.Builder()
                        .add("trkr", "" + System.currentTimeMillis())
                        .add("uri", fileInfo.getFileUri())
                        .add("tkn", prefs.getString(PrefManager.KEY_TOKEN, ""))
                        .add("did", AppUtils.getDeviceId(TorvolinDownloadService.this))
                        .add("mod", "app")
                        .add("lang", prefs.getString(PrefManager.KEY_LANGUAGE, "en"))
                        .add("utkn", prefs.getString(PrefManager.KEY_USER_TOKEN, ""))
                        .add("filename", fileInfo.getFileName())
                        .add("deptid", "0")
                        .add("srvid", "0")
                        .add("subsid", "0")
                        .add("pltfrm", AppUtils.getPlatform())
                        .add("userid", uuid)
                        .build();

                // OkHttp's CertificatePinner fails the connection to a matching host unless one of
                // these SHA-256 public-key hashes appears in the certificate chain.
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


                // the platform's default trust manager, used together with the certificate pins
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null KeyStore loads the platform's default trusted
                // certificate authorities.
                trustManagerFactory.init((KeyStore) null);

                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // Requires exactly one X509TrustManager; otherwise the IllegalStateException is
                // caught below and the task returns null.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
                X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
                PinnedTrustManager trustManager = new PinnedTrustManager(x509TrustManager);


                // Connect and write timeouts are 120 seconds, while the read timeout is 120
                // minutes, allowing long waits between chunks of a large file.
                OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                        .certificatePinner(certificatePinner)
                        .sslSocketFactory(trustManager, x509TrustManager)
                        .connectTimeout(120, TimeUnit.SECONDS)
                        .readTimeout(120, TimeUnit.MINUTES)
                        .writeTimeout(120, TimeUnit.SECONDS)
                        .build();

                // Each request gets a fresh random requestid. If no authorization is stored, a
                // placeholder bearer string is sent.
                Request request = new Request.Builder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("requestid", UUID.randomUUID().toString())
                        .addHeader("X-REQUEST-UV", AppUtils.getRequestUv())
                        .addHeader("Authorization", prefs.getString(PrefManager.KEY_AUTHORIZATION, "Bearer YOUR_AUTH_TOKEN"))
                        .url("https://app.portal.example/api/modsapi/torvolinNew/ws1/doc")
                        .post(formBody)
                        .build();

                // try-with-resources closes the response and its body on every return path,
                // including the JSON ones.
                try (Response response = okHttpClient.newCall(request).execute()) {
                // Any status other than 200 returns null, which leads to the failure toast.
                if (response.code() == 200) {

                    ResponseBody body = response.body();


                    // The presence of the "Content-Lengths" header marks a file reply. Without it,
                    // the body is parsed as JSON, so invalid JSON throws and the task returns
                    // null.
                    if (response.header("Content-Lengths") == null) {
                        // this is not a file response, deal with data here

                        JSONObject mObjJson;
                        String resp = body.string();
                        mObjJson = new JSONObject(resp);
                        return mObjJson.toString();
                    }

                    long contentLength, totalBytesRead = 0;

                    // A non-numeric header value throws NumberFormatException, which is caught
                    // below and gives null.
                    contentLength = Long.parseLong(response.header("Content-Lengths"));
                    String lengthMessage = "contentLength: " + contentLength;

                    // A length of zero is treated like a JSON reply and never creates a file.
                    if (contentLength == 0) {
                        // this is not a file response, deal with data here

                        JSONObject mObjJson;
                        String resp = body.string();
                        mObjJson = new JSONObject(resp);
                        return mObjJson.toString();
                    } else {

                        BufferedSource source = body.source();
                        // The target file is created before streaming and filePath is recorded, so
                        // onPostExecute can delete a partial file after a failure.
                        downloadedFile = createTargetFile(fileInfo.getFileUri(), fileInfo.getMimeType());
                        try (BufferedSink sink = Okio.buffer(Okio.sink(downloadedFile))) {

                        // read into the sink's buffer and report the progress in percent
                        Buffer sinkBuffer = sink.buffer();
                        long bytesRead;
                        // Each pass reads up to 8192 bytes into the sink's buffer, and
                        // emitCompleteSegments writes full segments to disk so memory stays
                        // bounded. For a 20000-byte file, progress goes 819200/20000 = 40, then
                        // 1638400/20000 = 81, then 100, using integer division.
                        while ((bytesRead = source.read(sinkBuffer, 8192)) != -1) {
                            totalBytesRead += bytesRead;

                            int progress = (int) ((totalBytesRead * 100) / contentLength);
                            publishProgress(progress);
                            sink.emitCompleteSegments();
                        }

                        sink.writeAll(source);
                        // Flushing writes any bytes still held in the sink buffer to the file
                        // before success is reported.
                        sink.flush();
                        sink.close();

                        return "SUCCESS";
                        }
                    }
                } else {
                    return null;

                }
                }

            } catch (Exception e) {
                // Any failure in the request, parsing or file writing is logged and reported as
                // null.
                ErrorLogger.logError(e);
                return null;
            }


        }


        /**
         * Wraps only the bytes already buffered in the source in a new body with the same content
         * type and length; it reads nothing more from the network.
         */
        private ResponseBody cloneResponse(Response response) {
            ResponseBody responseBody = response.body();

            Buffer sourceBuffer = responseBody.source().buffer();
            Buffer newBuffer = sourceBuffer.clone();

            responseBody = ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), newBuffer);
            return responseBody;
        }

        /*
              Creates the user's download folder and returns the file to save into
       */
        private File createTargetFile(String fileUri, String mimeType) {


            String uuid = "";
            try {
                UserSession session = new UserSession(TorvolinDownloadService.this);
                uuid = session.getUserId();
            } catch (Exception ignored) {
                ErrorLogger.logError(ignored);
            }

            // A null user id becomes an empty string before it is passed to getUserDir.
            if (uuid == null) {
                uuid = "";
            }


            // The layout is UMANG/Torvolin/<user folder> on external storage. mkdirs results are
            // not checked, so a failure shows up only when the sink opens the file.
            File umangFolder = new File(Environment.getExternalStorageDirectory(), "UMANG");
            if (!umangFolder.exists()) {
                umangFolder.mkdirs();
            }
            File torvolinFolder = new File(umangFolder, "Torvolin");
            if (!torvolinFolder.exists()) {
                torvolinFolder.mkdirs();
            }


            // The per-user folder name comes from AppUtils.getUserDir with the user id.
            File myFolder = new File(torvolinFolder, AppUtils.getUserDir(TorvolinDownloadService.this, uuid));
            if (!myFolder.exists()) {
                myFolder.mkdirs();
            }

            String fileName = "";

            // The extension is chosen from the MIME type and appended to the file's URI: PDF gives
            // ".pdf", PNG gives ".png", jpg or jpeg gives ".jpeg", and anything else gives ".txt".
            // For example, "abc" with application/pdf becomes "abc.pdf".
            if ("application/pdf".equalsIgnoreCase(mimeType)) {

                fileName = fileUri + ".pdf";
            } else if ("image/png".equalsIgnoreCase(mimeType)) {
                fileName = fileUri + ".png";
            } else if ("image/jpg".equalsIgnoreCase(mimeType) || "image/jpeg".equalsIgnoreCase(mimeType)) {
                fileName = fileUri + ".jpeg";
            } else {
                fileName = fileUri + ".txt";
            }

            File file = new File(myFolder + File.separator + fileName);
            try {
                // The canonical path must lie inside the user folder. A URI containing "../" that
                // resolves outside it throws IllegalArgumentException, which doInBackground turns
                // into null.
                String basePath = myFolder.getCanonicalPath() + File.separator;
                if (!file.getCanonicalPath().startsWith(basePath)) {
                    throw new IllegalArgumentException("Invalid file name: " + fileName);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Recorded so onPostExecute can delete this file after a failure.
            filePath = file.getAbsolutePath();
            return file;
        }


        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);


            // Shows a determinate bar with a maximum of 100.
            notificationBuilder.setProgress(100, progress[0], false);

            try {
                // A notification failure is only logged, so the listener is still told of the
                // progress.
                notificationManager.notify(101, notificationBuilder.build());
            } catch (Exception ignored) {
                ErrorLogger.logError(ignored);
            }


            // Sends the percent together with the file's URI, so a listener can tell which queued
            // file it concerns.
            listener.onProgress(progress[0], fileInfo.getFileUri());
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A partial wake lock keeps the CPU running while the screen is off, for the length of
            // the download.
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    DownloadTask.class.getName());
            wakeLock.acquire();
        }

    }


    /*
           Interface for progress updates on File Download
     */
    public interface DownloadCallback {
        /**
         * Receives the percent computed in doInBackground and the URI of the file being
         * downloaded.
         */
        void onProgress(int progress, String uri);

        /**
         * Receives the rc and rd values of a JSON error reply, either of which may be empty.
         */
        void onError(String code, String message);

        void onComplete(DownloadResult fileInfo);
    }


    /*
          Binder class for service communication
    */
    public class DownloadBinder extends Binder {
        /**
         * Gives a bound client the service instance itself, for calling setListener and
         * getPendingFiles.
         */
        public TorvolinDownloadService getService() {
            return TorvolinDownloadService.this;
        }
    }

    /**
     * Returns the live queue rather than a copy, so a caller's changes alter what is downloaded
     * next.
     */
    public ArrayList<DownloadResult> getPendingFiles() {
        return pendingFiles;
    }


}
