/*
 * Downloads one e-book chapter per queued request into a per-user folder, saves a BookData row for
 * it and tells the web view screen when it is done. For each request, onStartCommand runs first on
 * the main thread and appends the chapter id to chapterIds, which supplies the "(n/total)" count
 * in the notification. onHandleIntent then takes the requests one at a time on the IntentService
 * worker thread. It parses the chapter JSON into currentBook, streams the epub to "<id>.epub",
 * inserts the row and sends a what-100 message to CommonWebViewActivity.audioRecordHelper. While
 * the static isCancelled flag is true, the copy loop deletes its partial file and stops, and later
 * requests return at once.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.BookData;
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

import downloads.BookProgressRunnable;

import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.MpinUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookDownloadService extends IntentService {

    /**
     * Rebuilt for each request in onHandleIntent; every notification this service posts or cancels
     * uses the fixed id 5001.
     */
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;

    /**
     * Chapter ids in arrival order, written on the main thread by onStartCommand and read on the
     * worker thread, so both sides lock on this list; a chapter's 1-based index here and the list
     * size form the notification's "(n/total)".
     */
    public ArrayList chapterIds;
    /**
     * Epub links taken by onHandleIntent during this service's life; only the worker thread
     * touches it, and the failure branches remove a link again so the same chapter can be
     * requested later.
     */
    public ArrayList chapterUrls;
    public int chapterPosition;
    public BookData currentBook;
    public File downloadDir;

    /**
     * Value of the Content-Length header, which HttpURLConnection reports as -1 when it is
     * unknown; progress is only posted when it is positive.
     */
    public int contentLength;
    public long bytesDownloaded;
    public long startTime;
    /**
     * Milliseconds since startTime; it is recomputed only while it is at most 500, and once it is
     * above 500 the copy loop posts a progress update after every read.
     */
    public long progressElapsed = 0;
    public String userId;

    /**
     * Static and volatile, so a value written on another thread is seen by the worker's copy loop;
     * onCreate sets it back to false for each new service instance.
     */
    public static volatile boolean isCancelled;
    /**
     * Taken from the static NdliInterface.dataManager and cast to AppDataManager both to read the
     * user id and to insert rows.
     */
    public DataManager dataManager;

    public BookDownloadService() {
        super("BookDownloadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        chapterIds = new ArrayList();
        chapterUrls = new ArrayList();
        isCancelled = false;
        dataManager = NdliInterface.dataManager;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // If the preference read throws, userId keeps this starting value and the folder below is
        // still made from it.
        userId = "";
        try{
            userId = ((AppDataManager) dataManager).getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        } catch (Exception e){
            e.printStackTrace();
        }

        //Create separate dir for user
        downloadDir = new File(DownloadedFilesHelper.getBaseStorage2(this), "UMANG/eBooks/" + MpinUtils.getMD5(userId));
        if (!downloadDir.exists())
            downloadDir.mkdirs();

        //Create .nomedia file under UMANG dir
        try {
            // createNewFile leaves an existing file in place, and any failure here is only logged,
            // so setup still completes.
            File root = new File(DownloadedFilesHelper.getBaseStorage2(this), "UMANG");
            File gpxfile = new File(root, ".nomedia");
            gpxfile.createNewFile();
        } catch (Exception e){
            AppLogger.e(e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.d("BookDownloadService", "onDestroy...................................");
        try {
            // Removes any download notification still shown once the service stops.
            notificationManager.cancel(5001);
        } catch (Exception e){
            AppLogger.e("", e);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // After a cancel, every intent still in the queue returns here without work, so the queue
        // empties and the service stops.
        if(isCancelled)
            return;

        String chapterJson = intent.getStringExtra("chapterJson");
        currentBook = null;

        try {
            JSONObject chapterObj = new JSONObject(chapterJson);
            // getString throws JSONException when a key is missing; that and a null or malformed
            // chapterJson go to the general catch at the end.
            String chapterUrl = chapterObj.getString("epubLink");

            AppLogger.d("BookDownloadService", "onHandleIntent............chapterUrl : " + chapterUrl);
            AppLogger.d("BookDownloadService", "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookId"));
            AppLogger.d("BookDownloadService", "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookCls"));
            AppLogger.d("BookDownloadService", "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookImage"));
            AppLogger.d("BookDownloadService", "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookLng"));
            AppLogger.d("BookDownloadService", "intent.getStringExtra(Constants.BOOK_NAME)............" + intent.getStringExtra("bookName"));

            // A URL that was already downloaded, or is being downloaded, during this service's
            // lifetime is skipped, so a repeated request downloads the chapter only once.
            if(chapterUrls.contains(chapterUrl))
                return;
            else
                chapterUrls.add(chapterUrl);

            currentBook = new BookData();
            currentBook.setUserId(userId);
            currentBook.setBookId(intent.getStringExtra("bookId"));
            currentBook.setBookClass(intent.getStringExtra("bookCls"));
            currentBook.setBookImage(intent.getStringExtra("bookImage"));
            currentBook.setBookLang(intent.getStringExtra("bookLng"));
            currentBook.setBookName(intent.getStringExtra("bookName"));
            currentBook.setBookSub(intent.getStringExtra("bookSub"));
            currentBook.setcId(chapterObj.getString("id"));
            currentBook.setcClassBook(chapterObj.getString("classBook"));
            currentBook.setcEpubLink(chapterObj.getString("epubLink"));
            currentBook.setcTitle(chapterObj.getString("chapterTitle"));
            currentBook.setcNo(chapterObj.getString("chapterNo"));
            currentBook.setcEnmLay(chapterObj.getString("enmLayout"));
            currentBook.setcAllData(chapterObj.getString("allData"));
            currentBook.setcEnmType(chapterObj.getString("enmType"));
            currentBook.setcHashKey(chapterObj.getString("$$hashKey"));
            currentBook.setcPath("");
            currentBook.setDownloaded(false);
            currentBook.setBookCategory(intent.getStringExtra("bookCategory"));
            currentBook.setCategory(intent.getStringExtra("category"));

            // indexOf returns -1 for an id that is not in the list, which gives 0 here; with ids
            // [a, b, c] and a request for b, the position is 2 and the title reads "(2/3)".
            chapterPosition = 1;

            try{
                synchronized (chapterIds) {
                    chapterPosition = chapterIds.indexOf(chapterObj.getString("id")) + 1;
                }
            } catch (Exception e) {
                AppLogger.e(e.toString());
            }

            // The cancel action broadcasts the chapter id; request code 1 with FLAG_UPDATE_CURRENT
            // makes every request reuse one PendingIntent and replace its extras, and Android 12
            // and later require the immutability flag.
            Intent notificationIntent = new Intent("in.gov.norbelix.negd.g2c.broadcast.intent");
            notificationIntent.putExtra("id", currentBook.getcId());
            PendingIntent cancelIntent;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                cancelIntent = PendingIntent.getBroadcast(this, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            else
                cancelIntent = PendingIntent.getBroadcast(this, 1, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            notificationBuilder = new NotificationCompat.Builder(this, "in.gov.norbelix.negd.g2c.notif.channel.downloads")
                    .addAction(0, getResources().getString(R.string.offline_notif_cancel), cancelIntent);
            synchronized (chapterIds) {
                notificationBuilder.setContentTitle(getResources().getString(R.string.notif_downloading) + " (" + chapterPosition + "/" + chapterIds.size() + ")")
                        .setContentText(currentBook.getcTitle())
                        .setSmallIcon(R.drawable.ic_notif);
            }

            // Builds the target path through the folder check, so a chapter id that leads outside
            // the user folder throws IOException before any network work.
            File chapterFile = resolveInDownloadDir(currentBook.getcId() + ".epub");
            URL epubUrl = new URL(currentBook.getcEpubLink().replaceFirst("^http://", "https://"));
            HttpURLConnection urlConnection = (HttpURLConnection) epubUrl.openConnection();
            // Redirects are not followed; a 3xx answer throws here, while other codes go on to
            // getInputStream, which raises FileNotFoundException for a 404.
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.setRequestProperty("Accept", "*/*");
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-GB;     rv:1.9.2.13) Gecko/20101203 Firefox/3.6.13 (.NET CLR 3.5.30729)");

            contentLength = urlConnection.getContentLength();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode >= 300 && responseCode < 400)
                throw new IOException("Unexpected response code: " + responseCode);

            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            // FileOutputStream also throws FileNotFoundException when the file cannot be created,
            // which leads to the same 404 branch.
            OutputStream out = new FileOutputStream(chapterFile);
            byte[] data = new byte[4096];
            bytesDownloaded = 0;
            int count;

            try {
                while ((count = in.read(data)) != -1) {
                    // Cancellation is checked after every read of up to 4096 bytes; the partial
                    // file is deleted, and the finally block still closes both streams and the
                    // connection.
                    if(isCancelled) {
                        notificationManager.cancel(5001);
                        out.close();
                        chapterFile.delete();
                        return;
                    }

                    bytesDownloaded += count;
                    // Progress is posted to the main thread once the elapsed time exceeds 500 ms
                    if(contentLength > 0) {
                        if(progressElapsed > 500L) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new BookProgressRunnable(this));
                        } else {
                            Date elapsedDate = new Date();
                            progressElapsed = elapsedDate.getTime() - startTime;
                        }
                    }
                    out.write(data, 0, count);
                }

                out.flush();
            } finally {
                // Runs on success, on cancel and on any exception in the loop, so the file handle
                // and the connection are always released.
                out.close();
                in.close();
                urlConnection.disconnect();
            }

            AppLogger.d("BookDownloadService", "downloaded chapter id....................." + currentBook.getcId());
            currentBook.setDownloaded(true);

            // The message built here reads
            // {"status":"S","pd":{"bookId":...,"chapters":[{"id":...}]}}; failures of single puts
            // are only logged.
            JSONObject mainJson = new JSONObject();
            try{
                mainJson.put("status","S");
            } catch (Exception e){
                AppLogger.e(e.toString());
            }

            JSONObject pdJson = new JSONObject();

            try{
                pdJson.put("bookId", currentBook.getBookId());
            } catch (Exception e){
                AppLogger.e(e.toString());
            }

            JSONArray chapterArray = new JSONArray();

            try {
                JSONObject chapJson = new JSONObject();
                chapJson.put("id", currentBook.getcId());
                chapterArray.put(chapJson);

                AppLogger.d("BookDownloadService", "f.getAbsolutePath()............................" + chapterFile.getAbsolutePath());
                // The stored path is the absolute path of the written file. If the insert fails,
                // the error is logged and passed on, so no completion message is sent.
                currentBook.setcPath(chapterFile.getAbsolutePath());
                ((AppDataManager) dataManager).insertBookData(currentBook);
            } catch (Exception e){
                AppLogger.e(e.toString());
                throw e;
            }

            try{
                pdJson.put("chapters", chapterArray);
            } catch (Exception e){
                AppLogger.e(e.toString());
            }

            try{
                mainJson.put("pd", pdJson);
            } catch (Exception e){
                AppLogger.e(e.toString());
            }

            // The completion JSON string goes to the static handler audioRecordHelper with what
            // set to 100.
            Message completedMessage = CommonWebViewActivity.audioRecordHelper.obtainMessage();
            completedMessage.what = 100;
            completedMessage.obj = mainJson.toString();
            CommonWebViewActivity.audioRecordHelper.sendMessage(completedMessage);

            notificationBuilder.setContentText(getResources().getString(R.string.notif_completed))
                    .setProgress(0, 0, false);
            // The final state is posted and then removed at once, so no finished notification
            // stays in the tray.
            notificationManager.notify(5001, notificationBuilder.build());
            notificationManager.cancel(5001);
        } catch (FileNotFoundException e) {
            AppLogger.e("", e);
            try{
                Toast.makeText(this, getResources().getString(R.string.error_404), Toast.LENGTH_SHORT).show();
                // Dropping the link lets a later request for the same chapter download it again,
                // and the partial file is removed.
                chapterUrls.remove(currentBook.getcEpubLink());

                File chapterFile = resolveInDownloadDir(currentBook.getcId() + ".epub");
                AppLogger.d("BookDownloadService", "Exception............ : " + currentBook.getcId());
                if(chapterFile.exists()){
                    chapterFile.delete();
                }

                notificationBuilder.setContentText(getResources().getString(R.string.notif_completed))
                        .setProgress(0, 0, false);
                notificationManager.notify(5001, notificationBuilder.build());
                notificationManager.cancel(5001);
            } catch (Exception cleanupError){
                AppLogger.e("", cleanupError);
            }
        } catch (Exception e) {
            AppLogger.e("", e);
            try{
                chapterUrls.remove(currentBook.getcEpubLink());
                File chapterFile = resolveInDownloadDir(currentBook.getcId() + ".epub");
                AppLogger.d("BookDownloadService", "Exception............ : " + currentBook.getcId());
                if(chapterFile.exists()){
                    chapterFile.delete();
                }

                notificationBuilder.setContentText(getResources().getString(R.string.notif_completed))
                        .setProgress(0, 0, false);
                notificationManager.notify(5001, notificationBuilder.build());
                notificationManager.cancel(5001);
            } catch (Exception cleanupError){
                AppLogger.e("", cleanupError);
            }
        }
    }

    /**
     * Compares canonical paths: a name such as "../x.epub" resolves to the folder's parent, does
     * not start with "<folder>/", and throws IOException.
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
        // Runs on the main thread before super queues the intent for onHandleIntent.
        String chapterJson = intent.getStringExtra("chapterJson");

        try {
            JSONObject chapterObj = new JSONObject(chapterJson);
            String chapterId = chapterObj.getString("id");

            AppLogger.d("BookDownloadService", "onStartCommand............chapterId : " + chapterId);
            synchronized (chapterIds) {
                if(chapterIds.contains(chapterId)) {
                    // A repeated id only shows a toast; the intent is still queued, and
                    // onHandleIntent skips it when its link was already taken.
                    Toast.makeText(this, getResources().getString(R.string.downloading_already), Toast.LENGTH_SHORT).show();
                } else {
                    chapterIds.add(chapterId);
                }
            }
        } catch (Exception e) {
            // Bad JSON is only logged, and the intent is still passed to super and queued.
            AppLogger.e(e.toString());
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
