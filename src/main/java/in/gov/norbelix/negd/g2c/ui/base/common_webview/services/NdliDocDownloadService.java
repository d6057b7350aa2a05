/*
 * Downloads one NDLI document per queued request into a per-user folder, saves an NdliData row for
 * it and tells the web view screen when it is done. onStartCommand runs first on the main thread:
 * it creates the folder for the intent's userId and appends the doc_id to docIds, which supplies
 * the "(n/total)" count in the notification. onHandleIntent then takes the requests one at a time
 * on the worker thread. It parses the JSON into currentDoc, streams the content URL to a file
 * named by fileName, inserts the row and sends a what-100 message to
 * CommonWebViewActivity.videoRecordHelper. Its content URL is added to docUrls only after that
 * insert succeeds.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import downloads.DocProgressRunnable;
import downloads.LocalBinder;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.db.NdliData;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.NdliInterface;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.MpinUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

public class NdliDocDownloadService extends IntentService {

    /**
     * Returned by onBind for clients that bind to this service; it is created with a reference to
     * this instance.
     */
    public final LocalBinder binder = new LocalBinder(this);
    /**
     * Rebuilt for each request; every notification this service posts or cancels uses the fixed id
     * 6001.
     */
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;

    /**
     * Doc ids in arrival order, added by onStartCommand on the main thread and read by
     * onHandleIntent on the worker thread; no lock guards it.
     */
    public ArrayList docIds;
    /**
     * Holds only content URLs whose file was written and whose row was inserted, so a failed or
     * cancelled download can be requested again.
     */
    public ArrayList docUrls;
    public int docPosition;
    public NdliData currentDoc;
    public File downloadDir;

    public int contentLength;
    public long bytesDownloaded;
    public long startTime;
    public long progressElapsed = 0;

    /**
     * Checked after every read in the copy loop and at the start of onHandleIntent; onCreate
     * resets it to false.
     */
    public static boolean isCancelled;
    public final DataManager dataManager;

    public NdliDocDownloadService() {
        super("NdliDocDownloadService");
        // Set in the constructor and never changed, so it holds whatever NdliInterface.dataManager
        // referred to when the service was created.
        dataManager = NdliInterface.dataManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        docIds = new ArrayList();
        docUrls = new ArrayList();
        isCancelled = false;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (isCancelled)
            return;

        String docJson = intent.getStringExtra("ndliJson");
        // Recomputed for each intent from that intent's userId, so a queue holding requests of
        // different users writes each file into its own user folder.
        downloadDir = new File(DownloadedFilesHelper.getBaseStorage2(this), "UMANG/NDLI/" + MpinUtils.getMD5(intent.getStringExtra("userId")));
        JSONObject ndliObj;
        currentDoc = null;
        try {
            ndliObj = new JSONObject(docJson);
            String docUrl = ndliObj.getString("contentUrl");

            // A content URL that was already downloaded during this service's lifetime is skipped.
            if (docUrls.contains(docUrl))
                return;

            currentDoc = new NdliData();
            currentDoc.setDoc_id(ndliObj.getString("doc_id"));
            currentDoc.setDoc_path("");
            currentDoc.setThumbnailUrl(ndliObj.getString("thumbnailUrl"));
            currentDoc.setAuthor(ndliObj.getString("author"));
            currentDoc.setFileFormat(ndliObj.getString("fileFormat"));
            currentDoc.setFileTitle(ndliObj.getString("fileTitle"));
            currentDoc.setFileName(ndliObj.getString("fileName"));
            currentDoc.setType(ndliObj.getString("type"));
            currentDoc.setContentSize(ndliObj.getString("contentSize"));
            currentDoc.setContentUrl(ndliObj.getString("contentUrl"));
            currentDoc.setDateTime(ndliObj.getString("dateTime"));

            docPosition = 1;

            try {
                // indexOf gives -1 for an id not in the list, which makes the position 0; with ids
                // [a, b] and a request for b, the title reads "(2/2)".
                docPosition = docIds.indexOf(ndliObj.getString("doc_id")) + 1;
            } catch (Exception e) {
                AppLogger.e(e.toString());
            }

            // The cancel action broadcasts the userId and file name; Android 12 and later require
            // a mutability flag, which is why the flags differ by version.
            Intent notificationIntent = new Intent("in.gov.norbelix.negd.g2c.broadcast.intent.ndli");
            notificationIntent.putExtra("userId", intent.getStringExtra("userId"));
            notificationIntent.putExtra("fileName", currentDoc.getFileName());
            PendingIntent cancelIntent;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                cancelIntent = PendingIntent.getBroadcast(this, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            else
                cancelIntent = PendingIntent.getBroadcast(this, 1, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

            notificationBuilder = new NotificationCompat.Builder(this, "in.gov.norbelix.negd.g2c.notif.channel.downloads")
                    .addAction(0, getResources().getString(R.string.offline_notif_cancel), cancelIntent);

            notificationBuilder.setContentTitle(getResources().getString(R.string.notif_ndli_downloading) + " (" + docPosition + "/" + docIds.size() + ")")
                    .setContentText(currentDoc.getFileTitle())
                    .setSmallIcon(R.drawable.ic_notif);

            // The file name comes from the request JSON, so the canonical-path check throws
            // IOException for a name that leads outside the user folder.
            File docFile = resolveInDownloadDir(currentDoc.getFileName());
            // Unlike the chapter service, the content URL is used exactly as given, without
            // rewriting its scheme.
            URL epubUrl = new URL(currentDoc.getContentUrl());
            HttpURLConnection urlConnection = (HttpURLConnection) epubUrl.openConnection();
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.setRequestProperty("Accept", "*/*");
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-GB;     rv:1.9.2.13) Gecko/20101203 Firefox/3.6.13 (.NET CLR 3.5.30729)");

            contentLength = urlConnection.getContentLength();
            int responseCode = urlConnection.getResponseCode();
            // Redirects are not followed; a 3xx answer closes the connection and throws, and a 404
            // surfaces from getInputStream as FileNotFoundException.
            if (responseCode >= 300 && responseCode < 400) {
                urlConnection.disconnect();
                throw new IOException("Unexpected response code: " + responseCode);
            }

            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            OutputStream out = new FileOutputStream(docFile);
            byte[] data = new byte[4096];
            bytesDownloaded = 0;
            int count;

            try {
                while ((count = in.read(data)) != -1) {
                    // Cancellation is checked after every read of up to 4096 bytes; the partial
                    // file is deleted, and the finally block still closes the streams and the
                    // connection.
                    if (isCancelled) {
                        notificationManager.cancel(6001);
                        out.close();
                        docFile.delete();
                        return;
                    }

                    bytesDownloaded += count;
                    // Progress is posted to the main thread once the elapsed time exceeds 500 ms
                    if (contentLength > 0) {
                        if (progressElapsed > 500L) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new DocProgressRunnable(this));
                        } else {
                            Date elapsedDate = new Date();
                            progressElapsed = elapsedDate.getTime() - startTime;
                        }
                    }
                    out.write(data, 0, count);
                }

                AppLogger.d("NdliDocDwnldService", "downloaded file name....................." + currentDoc.getFileName());

                out.flush();
            } finally {
                out.close();
                in.close();
                urlConnection.disconnect();
            }

            // The message built here reads {"status":"s","message":"File downloaded
            // successfully","doc_id":...}; failed puts are only logged.
            JSONObject mainJson = new JSONObject();
            try {
                mainJson.put("status", "s");
                mainJson.put("message", "File downloaded successfully");
                mainJson.put("doc_id", currentDoc.getDoc_id());
            } catch (Exception e) {
                AppLogger.e(e.toString());
            }

            try {
                AppLogger.d("NdliDocDwnldService", "f.getAbsolutePath()............................" + docFile.getAbsolutePath());
                AppLogger.d("NdliDocDwnldService", "f size............................" + docFile.length());
                currentDoc.setUserid(intent.getStringExtra("userId"));
                currentDoc.setDoc_path(docFile.getAbsolutePath());
                // The size from the request JSON is replaced by the written byte count as text, so
                // a 20480-byte file is stored as "20480".
                currentDoc.setContentSize(docFile.length() + "");
                ((AppDataManager) dataManager).insertNdliDoc(currentDoc);
            } catch (Exception e) {
                AppLogger.e(e.toString());
                // Rethrowing sends an insert failure to the general catch, which deletes the file,
                // so docUrls is not updated and no completion message is sent.
                throw e;
            }
            docUrls.add(docUrl);

            // The completion JSON string goes to the static handler videoRecordHelper with what
            // set to 100.
            Message completedMessage = CommonWebViewActivity.videoRecordHelper.obtainMessage();
            completedMessage.what = 100;
            completedMessage.obj = mainJson.toString();
            CommonWebViewActivity.videoRecordHelper.sendMessage(completedMessage);

            notificationBuilder.setContentText(getResources().getString(R.string.notif_completed))
                    .setProgress(0, 0, false);
            // The final state is posted and removed at once, so no finished notification stays in
            // the tray.
            notificationManager.notify(6001, notificationBuilder.build());
            notificationManager.cancel(6001);
        } catch (FileNotFoundException e) {
            AppLogger.e(e.toString());
            try {
                Toast.makeText(this, getResources().getString(R.string.error_404), Toast.LENGTH_SHORT).show();

                File docFile = resolveInDownloadDir(currentDoc.getFileName());
                AppLogger.d("NdliDocDwnldService", "Exception............ : " + currentDoc.getDoc_id());
                if (docFile.exists()) {
                    docFile.delete();
                }

                notificationBuilder.setContentText(getResources().getString(R.string.notif_completed))
                        .setProgress(0, 0, false);
                notificationManager.notify(6001, notificationBuilder.build());
                notificationManager.cancel(6001);
            } catch (Exception cleanupError) {
                AppLogger.e(cleanupError.toString());
            }
        } catch (Exception e) {
            AppLogger.e(e.toString());
            try {
                // If currentDoc is still null because parsing failed, this throws
                // NullPointerException, which is only logged.
                File docFile = resolveInDownloadDir(currentDoc.getFileName());
                AppLogger.d("NdliDocDwnldService", "Exception............ : " + currentDoc.getFileName());
                if (docFile.exists()) {
                    docFile.delete();
                }

                notificationBuilder.setContentText(getResources().getString(R.string.notif_completed))
                        .setProgress(0, 0, false);
                notificationManager.notify(6001, notificationBuilder.build());
                notificationManager.cancel(6001);
            } catch (Exception cleanupError) {
                AppLogger.e(cleanupError.toString());
            }
        }
    }

    /**
     * Compares canonical paths: a file name such as "../x.pdf" resolves to the folder's parent,
     * does not start with "<folder>/", and throws IOException.
     */
    private File resolveInDownloadDir(String name) throws IOException {
        File file = new File(downloadDir, name);
        String base = downloadDir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base))
            throw new IOException("Invalid file name: " + name);
        return file;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on the main thread for every request before super queues the intent.
        String userId = intent.getStringExtra("userId");
        String docJson = intent.getStringExtra("ndliJson");

        // The folder is the MD5 of this intent's user id. It is made on the main thread each time a
        // request arrives; onHandleIntent picks the folder of the intent it handles.
        File userDir = new File(DownloadedFilesHelper.getBaseStorage2(this), "UMANG/NDLI/" + MpinUtils.getMD5(userId));
        if (!userDir.exists())
            userDir.mkdirs();

        try {
            JSONObject docObj = new JSONObject(docJson);
            String docId = docObj.getString("doc_id");

            AppLogger.d("NdliDocDwnldService", "onStartCommand............docId : " + docId);
            // A repeated doc_id only shows a toast; the intent is still queued and downloads again
            // unless its URL is already in docUrls.
            if (docIds.contains(docId)) {
                Toast.makeText(this, getResources().getString(R.string.downloading_already), Toast.LENGTH_SHORT).show();
            } else {
                docIds.add(docId);
            }
        } catch (Exception e) {
            // Bad JSON is only logged, and the intent is still passed to super and queued.
            AppLogger.e(e.toString());
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
