/*
 * Downloads NDLI documents described by a JSON extra, one queued intent at a time, to a per-user
 * folder on external storage, and shows progress in a notification. onStartCommand runs on the
 * main thread as each request arrives and records its doc_id, so the worker can show a
 * "(position/total)" count. onHandleIntent then runs on the worker thread: it fills an
 * NdliDocument, streams the file, saves a database row and sends a result message to
 * WebActivity.messageHandler. The static cancelled flag is polled before each intent and between
 * chunks, and notification id 6001 is shared by every path that ends a download.
 */
package in.soldenex.umang.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.core.app.NotificationCompat;
import android.widget.Toast;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.WebActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import app.core.common.model.NdliDocument;
import app.shared.core.db.DatabaseHelper;
import app.core.common.tasks.DownloadProgressTask;
import app.shared.core.util.AppUtils;
import app.core.common.util.ExceptionLogger;

import org.json.JSONObject;

public class NdliDocDownloadService extends IntentService {

    /**
     * Set up in onCreate.
     */
    public DatabaseHelper databaseHelper;
    /**
     * doc_ids in arrival order, which gives both the queue size and each document's position; it
     * lasts only as long as this service instance.
     */
    public ArrayList<String> docIds;
    public NotificationCompat.Builder notificationBuilder;
    public File downloadDir;
    /**
     * Static, so it is shared with code that holds no instance; cleared each time the service is
     * created, and read on the worker thread.
     */
    public static boolean cancelled;
    public long lastUpdateTime;
    public long downloadedBytes;
    public int totalFileLength;
    public NotificationManager notificationManager;
    /**
     * Content URLs already taken by onHandleIntent, so a repeated URL in the same service lifetime
     * is skipped.
     */
    public ArrayList<String> contentUrls;
    public NdliDocument document;
    /**
     * One-based position of the current document in docIds, shown in the notification title.
     */
    public int position;
    public final String logTag = "NdliDocDwnldService";
    public final String broadcastAction = "in.gov.norbelix.negd.g2c.broadcast.intent.ndli";
    public long elapsedSinceUpdate = 0L;

    public NdliDocDownloadService() {
        super("NdliDocDownloadService");
    }

    // Accessors used by the progress update task
    public static NotificationCompat.Builder getNotificationBuilder(NdliDocDownloadService service) {
        return service.notificationBuilder;
    }

    public static ArrayList<String> getDocIds(NdliDocDownloadService service) {
        return service.docIds;
    }

    public static NotificationManager getNotificationManager(NdliDocDownloadService service) {
        return service.notificationManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.docIds = new ArrayList<>();
        this.contentUrls = new ArrayList<>();
        cancelled = false;
        this.databaseHelper = DatabaseHelper.getInstance(this);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Runs on the main thread before the intent is queued, so docIds already holds every pending
     * doc_id when the worker builds its title. A duplicate doc_id only shows a toast; the intent
     * is still passed to super and queued, and onHandleIntent drops it by content URL.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String userId = intent.getStringExtra("userId");
        String ndliJson = intent.getStringExtra("ndliJson");
        // Makes the same per-user folder that onHandleIntent later writes into.
        File userDir = new File(Environment.getExternalStorageDirectory(), "UMANG/NDLI/" + AppUtils.getUserFolderName(this, userId));
        if (!userDir.exists()) {
            userDir.mkdirs();
        }
        try {
            // A missing or malformed ndliJson is only logged here; the intent still goes on to the
            // queue.
            String docId = new JSONObject(ndliJson).getString("doc_id");
            String docIdLog = "onStartCommand............docId : " + docId;
            if (this.docIds.contains(docId)) {
                Toast.makeText(this, getResources().getString(R.string.download_in_process), Toast.LENGTH_SHORT).show();
            } else {
                this.docIds.add(docId);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A set flag drops this intent and every later one queued in this service instance.
        if (cancelled) {
            return;
        }
        String ndliJson = intent.getStringExtra("ndliJson");
        this.downloadDir = new File(Environment.getExternalStorageDirectory(), "UMANG/NDLI/" + AppUtils.getUserFolderName(this, intent.getStringExtra("userId")));
        UiHelper.log("ndliJson....", ndliJson);
        try {
            this.document = new NdliDocument();
            JSONObject json = new JSONObject(ndliJson);
            String contentUrl = json.getString("contentUrl");
            // The content URL is registered before the remaining fields are parsed, so a later
            // JSON error still marks this URL as taken.
            if (this.contentUrls.contains(contentUrl)) {
                return;
            }
            this.contentUrls.add(contentUrl);
            this.document.setDocId(json.getString("doc_id"));
            this.document.setFilePath("");
            this.document.setThumbnailUrl(json.getString("thumbnailUrl"));
            this.document.setAuthor(json.getString("author"));
            this.document.setFileFormat(json.getString("fileFormat"));
            this.document.setFileTitle(json.getString("fileTitle"));
            this.document.setFileName(json.getString("fileName"));
            this.document.setType(json.getString("type"));
            this.document.setContentSize(json.getString("contentSize"));
            this.document.setContentUrl(json.getString("contentUrl"));
            this.document.setDateTime(json.getString("dateTime"));
            this.position = 1;
            try {
                // Example: with docIds [a, b, c] and doc_id c, indexOf gives 2 and position 3,
                // shown as "(3/3)". An absent id gives -1 and so 0.
                this.position = this.docIds.indexOf(json.getString("doc_id")) + 1;
            } catch (Exception e) {
                ExceptionLogger.log(e);
                this.position = 1;
            }
            Intent cancelIntent = new Intent("in.gov.norbelix.negd.g2c.broadcast.intent.ndli");
            cancelIntent.putExtra("userId", intent.getStringExtra("userId"));
            cancelIntent.putExtra("fileName", this.document.getFileName());
            // The Cancel action sends a broadcast with userId and fileName. Request code 1 with
            // FLAG_UPDATE_CURRENT makes each new download replace the extras of the earlier
            // pending intent, and FLAG_ONE_SHOT lets it fire once.
            notificationBuilder = new NotificationCompat.Builder(this, "in.gov.norbelix.negd.g2c.notif.channel.downloads").addAction(0, this.getResources().getString(R.string.cancel), PendingIntent.getBroadcast(this, 1, cancelIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
            notificationBuilder.setContentTitle(this.getResources().getString(R.string.downloading_file) + " (" + this.position + "/" + this.docIds.size() + ")")
                    .setContentText(this.document.getFileTitle())
                    .setSmallIcon(R.drawable.app_icon_notif);
            // Throws IOException when the file name resolves outside downloadDir; the generic
            // catch below handles it.
            File f = resolveDownloadFile(document.getFileName());
            URL url = new URL(document.getContentUrl());
            // Opens its own connection just to read the length, separate from the stream opened
            // below. The value is -1 when the server gives no length, which turns off the progress
            // updates in the loop.
            this.totalFileLength = url.openConnection().getContentLength();
            String lengthLog = "lenghtOfFile..." + this.totalFileLength;
            BufferedInputStream input = new BufferedInputStream(url.openStream());
            FileOutputStream output = new FileOutputStream(f);
            byte data[] = new byte[4096];
            this.downloadedBytes = 0;
            int count;
            try {
                // Copies in 4096-byte chunks and keeps a running byte count.
                while ((count = input.read(data)) != -1) {
                    // The finally block still closes both streams when cancelling returns here.
                    if (cancelled) {
                        notificationManager.cancel(6001);    //stop the notification
                        return;
                    }
                    downloadedBytes += count;
                    // elapsedSinceUpdate is the time since lastUpdateTime and is recalculated only
                    // while it is at or below 500.
                    if (totalFileLength > 0) {
                        // Refresh the progress on the main thread once more than 500 ms have passed
                        if (elapsedSinceUpdate > 500) {
                            new Handler(Looper.getMainLooper()).post(new DownloadProgressTask(this));
                        } else {
                            elapsedSinceUpdate = new Date().getTime() - lastUpdateTime;
                        }
                    }
                    output.write(data, 0, count);
                }
                String fileNameLog = "downloaded file name....................." + document.getFileName();
                output.flush();
            } finally {
                output.close();
                input.close();
            }
            // The put calls use fixed keys and string values, so the catch is only defensive.
            JSONObject result = new JSONObject();
            try {
                result.put("status", "s");
                result.put("message", "File downloaded successfully");
                result.put("doc_id", document.getDocId());
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
            try {
                String pathLog = "f.getAbsolutePath()............................" + f.getAbsolutePath();
                String sizeLog = "f size............................" + f.length();
                // Stores the size as a decimal string taken from the file on disk, not from the
                // server's reported length.
                databaseHelper.saveDownloadedDocument(intent.getStringExtra("userId"), document.getDocId(), f.getAbsolutePath(), document.getThumbnailUrl(), document.getAuthor(), document.getFileFormat(), document.getFileTitle(), document.getFileName(), document.getType(), (f.length()) + "", document.getContentUrl(), document.getDateTime());
            } catch (Exception e) {
                ExceptionLogger.log(e);
                // Rethrown so the generic catch below deletes the downloaded file and closes the
                // notification.
                throw e;
            }
            // what 100 marks a finished download; obj carries the JSON with status "s" and the
            // doc_id.
            Message msg = WebActivity.messageHandler.obtainMessage();
            msg.what = 100;
            msg.obj = result.toString();
            WebActivity.messageHandler.sendMessage(msg);
            notificationBuilder.setContentText(this.getResources().getString(R.string.download_completed))
                    // Removes the progress bar
                    .setProgress(0, 0, false);
            // Posting the final state and then cancelling id 6001 right away takes the download
            // notification off.
            notificationManager.notify(6001, notificationBuilder.build());
            notificationManager.cancel(6001);
        } catch (FileNotFoundException e) {
            ExceptionLogger.log(e);
            try {
                Toast.makeText(this, getResources().getString(R.string.book_not_available), Toast.LENGTH_SHORT).show();
                // Checked again, so a file name outside the folder throws here and is only logged
                // by the inner catch.
                File file = resolveDownloadFile(this.document.getFileName());
                String errorLog = "Exception............ : " + this.document.getDocId();
                if (file.exists()) {
                    file.delete();
                }
                notificationBuilder.setContentText(this.getResources().getString(R.string.download_completed))
                        // Removes the progress bar
                        .setProgress(0, 0, false);
                notificationManager.notify(6001, notificationBuilder.build());

                notificationManager.cancel(6001);
            } catch (Exception ex) {
                ExceptionLogger.log(ex);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
            try {
                File file = resolveDownloadFile(this.document.getFileName());
                String errorLog = "Exception............ : " + this.document.getFileName();
                if (file.exists()) {
                    file.delete();
                }
                notificationBuilder.setContentText(this.getResources().getString(R.string.download_completed))
                        // Removes the progress bar
                        .setProgress(0, 0, false);
                notificationManager.notify(6001, notificationBuilder.build());

                notificationManager.cancel(6001);
            } catch (Exception ex) {
                ExceptionLogger.log(ex);
            }
        }
    }

    /**
     * Joins fileName to downloadDir and compares canonical paths. For example, "../x.pdf" resolves
     * to the parent of the user folder, fails the prefix check and throws. downloadDir must be set
     * first, which onHandleIntent does.
     */
    private File resolveDownloadFile(String fileName) throws IOException {
        File file = new File(downloadDir, fileName);
        // The trailing separator stops a sibling folder whose name starts with the same characters
        // from passing the check.
        String basePath = downloadDir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Takes the download notification off when the service stops.
            notificationManager.cancel(6001);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
