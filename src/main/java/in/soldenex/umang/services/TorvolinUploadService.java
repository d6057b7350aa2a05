/*
 * Runs a foreground service that queues file uploads and starts them one by one. Each start intent
 * with the start action adds an UploadInfo to pendingFiles, and only the intent that makes the
 * queue non-empty shows the notification and calls uploadFile. uploadFile resolves the file,
 * builds a multipart form whose file part reports progress, and enqueues it on a pinned HTTPS
 * client. It passes a held wake lock and the UploadInfo to an UploadResponseHandler. The stop
 * action, a null intent and any failure while building the request all clear the queue and stop
 * the service.
 */
package in.soldenex.umang.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import androidx.core.app.NotificationCompat;

import androidx.annotation.NonNull;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.TorvolinFolder;

import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.common.base.models.UploadInfo;
import com.app.core.listeners.FileTransferListener;
import com.app.core.network.UploadProgressListener;
import com.app.core.network.UploadResponseHandler;
import app.shared.core.util.AppUtils;
import app.common.base.utils.FileUtils;
import app.shared.core.utils.PinnedTrustManager;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;
import app.shared.core.utils.ProgressRequestBody;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.CertificatePinner;

public class TorvolinUploadService extends Service {

    public final String tag = "DigiUploadService";
    /**
     * Static, so it is shared by every instance. It is set true on create and on each start
     * command, and false on destroy, on the stop action and after a build failure in uploadFile.
     */
    public static boolean running = false;

    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    /**
     * A first-in, first-out queue of uploads. It is cleared on stop, on a null intent and on a
     * build failure.
     */
    public ArrayList<UploadInfo> pendingFiles;
    public long uploadProgress, uploadSize = 0;
    public PrefManager prefs;
    public UploadCallback listener;
    public final IBinder binder = new UploadBinder();

    @NonNull
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        running = true;

        prefs = new PrefManager(this);
        pendingFiles = new ArrayList<>();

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

        // With START_STICKY the system may restart the service with a null intent. That case, and
        // an intent without an action, clears the queue and stops the service.
        if (intent != null && intent.getAction() != null) {

            if (intent.getAction().equals("in.gov.norbelix.negd.g2c.action.startforeground")) {

                String uploadDir = intent.getStringExtra("uploadDir");
                String filename = intent.getStringExtra("fileName");
                String uri = intent.getStringExtra("uri");
                // currentMills defaults to 0 when the extra is missing.
                long currentMills = intent.getLongExtra("currentMills", 0);

                UploadInfo info = new UploadInfo();
                info.setFileName(filename);
                info.setUri(uri);
                info.setUploadDir(uploadDir);
                info.setCurrentMillis(currentMills);

                pendingFiles.add(info);

                String sizeMessage = "fileNameAlist.size()............." + pendingFiles.size();

                // Only the intent that takes the queue from empty to one entry starts an upload.
                // Later intents are only added to the queue.
                if (pendingFiles.size() == 1) {


                    notificationBuilder =
                            new NotificationCompat.Builder(this, "in.gov.norbelix.negd.g2c.notif.channel.downloads")
                                    .setContentTitle(getResources().getString(R.string.uploading_document))
                                    .setContentText(filename)
                                    .setSmallIcon(R.drawable.app_icon_notif)
                                    .setOngoing(true);

                    Notification notification = notificationBuilder.build();
                    // Uses notification id 101, which uploadFile updates with each file's name.
                    startForeground(101, notification);

                    uploadFile(info);
                }


            } else if (intent.getAction().equals("in.gov.norbelix.negd.g2c.action.stopforeground")) {
                running = false;
                // Clearing the queue here drops every upload that has not started yet.
                pendingFiles.clear();
                stopForeground(true);
                stopSelf();
            }
        } else {
            pendingFiles.clear();
            stopForeground(true);
            stopSelf();
        }
        return START_STICKY;
    }


    /**
     * Both overloads write the same listener field, so the last call wins.
     */
    public void setListener(FileTransferListener listener) {
        this.listener = listener;
    }


    public void setListener(TorvolinFolder activity) {
        listener = activity;
    }


    /**
     * Builds and enqueues one upload, and returns before the network call completes. The wake lock
     * stays held after the call is enqueued.
     */
    public void uploadFile(UploadInfo info) {

        PowerManager.WakeLock wl = null;
        try {

            notificationBuilder.setContentText(info.getFileName());
            notificationManager.notify(101, notificationBuilder.build());

            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            // Acquired here and passed to UploadResponseHandler. This method releases it only if
            // building the request fails.
            wl.acquire();


            // The content URI is resolved to a File so its length and name can be sent and its
            // bytes streamed.
            File file = FileUtils.getFileFromUri(TorvolinUploadService.this, Uri.parse(info.getUri()));

            String lengthMessage = "File Length: " + file.length();
            String mimeMessage = "File MimeType: " + AppUtils.getMimeType(TorvolinUploadService.this, Uri.parse(info.getUri()));

            String uuid = "";
            try {
                UserSession session = new UserSession(TorvolinUploadService.this);
                uuid = session.getUserId();
            } catch (Exception ignored) {
                ErrorLogger.logError(ignored);
            }

            // A missing user id is sent as an empty userid field.
            if (uuid == null) {
                uuid = "";
            }

            // clength is the file size and ctype its MIME type. path joins uploadDir and the file
            // name, so "docs" and "a.pdf" give "docs/a.pdf". The file part is named "file" with
            // the fixed filename "upload", and ProgressRequestBody reports its progress through
            // UploadProgressListener.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("tkn", prefs.getString(PrefManager.KEY_TOKEN, ""))
                    .addFormDataPart("did", AppUtils.getDeviceId(TorvolinUploadService.this))
                    .addFormDataPart("mod", "app")
                    .addFormDataPart("lang", prefs.getString(PrefManager.KEY_LANGUAGE, "en"))
                    .addFormDataPart("utkn", prefs.getString(PrefManager.KEY_USER_TOKEN, ""))
                    .addFormDataPart("clength", "" + file.length())
                    .addFormDataPart("ctype", AppUtils.getMimeType(TorvolinUploadService.this, Uri.parse(info.getUri())))
                    .addFormDataPart("path", info.getUploadDir() + "/" + file.getName())
                    .addFormDataPart("trkr", "" + System.currentTimeMillis())
                    .addFormDataPart("filename", file.getName())
                    .addFormDataPart("deptid", "0")
                    .addFormDataPart("srvid", "0")
                    .addFormDataPart("subsid", "0")
                    .addFormDataPart("pltfrm", AppUtils.getPlatform())
                    .addFormDataPart("userid", uuid)
                    .addFormDataPart(
                            "file",
                            "upload",
                            new ProgressRequestBody(
                                    file,
                                    AppUtils.getMimeType(TorvolinUploadService.this, Uri.parse(info.getUri())),
                                    new UploadProgressListener(TorvolinUploadService.this, file, info)

                            )

                    )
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
            // Initialising with a null KeyStore loads the platform's default trusted certificate
            // authorities.
            trustManagerFactory.init((KeyStore) null);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Any result other than a single X509TrustManager throws, which the catch below turns
            // into a full stop of the service.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
            PinnedTrustManager trustManager = new PinnedTrustManager(x509TrustManager);

            // Each request gets a fresh random requestid. If no authorization is stored, a
            // placeholder bearer string is sent.
            Request request = new Request.Builder()
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("X-REQUEST-UV", AppUtils.getRequestUv())
                    .addHeader("Authorization", prefs.getString(PrefManager.KEY_AUTHORIZATION, "Bearer YOUR_AUTH_TOKEN"))
                    .addHeader("requestid", UUID.randomUUID().toString())
                    .url("https://app.portal.example/api/modsapi/torvolinNew/ws1/uploadfile")
                    .post(requestBody)
                    .build();

            // Connect and write timeouts are 120 seconds, and the read timeout is 120 minutes.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .certificatePinner(certificatePinner)
                    .sslSocketFactory(trustManager, x509TrustManager)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.MINUTES)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();


            // enqueue runs the call on OkHttp's dispatcher thread and returns at once. The reply
            // goes to UploadResponseHandler, which receives the service, the wake lock and the
            // info.
            okHttpClient.newCall(request).enqueue(new UploadResponseHandler(TorvolinUploadService.this, wl, info));

        } catch (Exception e) {
            // Any failure while building the request stops the service, and files still in
            // pendingFiles are dropped.
            ErrorLogger.logError(e);
            // The lock is released only if it was acquired before the failure.
            if (wl != null && wl.isHeld()) {
                wl.release();
            }
            pendingFiles.clear();
            running = false;
            stopForeground(true);
            stopSelf();
        }


    }


    /*
          Interface for progress updates on File Upload
    */
    public interface UploadCallback {
        void onUploadComplete();

        /**
         * Receives a progress value along with the total byte count of the upload.
         */
        void onProgress(int progress, long totalBytes);

        void onError(String msg, long totalBytes);
    }

    /*
        Binder class for service communication
    */
    public class UploadBinder extends Binder {
        /**
         * Gives a bound client the service instance itself, for calling setListener and
         * getPendingFiles.
         */
        public TorvolinUploadService getService() {
            return TorvolinUploadService.this;
        }
    }

    /**
     * Returns the live queue rather than a copy, so a caller's changes alter the pending uploads.
     */
    public ArrayList<UploadInfo> getPendingFiles() {
        return pendingFiles;
    }
}
