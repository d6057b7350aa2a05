/*
 * Downloads ebook chapters one at a time in the background and records each finished file in the
 * local database. onStartCommand runs first on the main thread, adding the chapter id from the
 * intent's chapterJson to chapterIds, and its super call queues the intent. onHandleIntent then
 * takes queued intents in order on the worker thread and streams each epub link into <id>.epub
 * under the per-user download folder. While bytes arrive, a ProgressUpdater is posted to the main
 * looper, and on success a JSON status message goes to WebActivity.messageHandler. Notification
 * 5001 shows the current chapter, and the static cancelled flag stops the loop and removes the
 * partial file.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import umang.app.core.model.ChapterInfo;
import app.shared.core.db.DatabaseHelper;
import umang.app.core.service.ProgressUpdater;
import app.shared.core.util.AppUtils;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookDownloadService extends IntentService {

    public final String tag = "BookDownloadService";
    public final String broadcastAction = "in.gov.norbelix.negd.g2c.broadcast.intent";

    public BookDownloadService() {
        super("BookDownloadService");
    }

    /**
     * Static, so every instance shares it; onCreate resets it to false, and it is checked before
     * each intent and after each chunk read.
     */
    public static boolean cancelled;
    /**
     * Ids of every chapter requested since this instance was created, in arrival order. It is
     * written on the main thread and read on the worker, so each access locks the list, and its
     * order gives the n/total counter in the notification.
     */
    public ArrayList<String> chapterIds;
    /**
     * Links already taken by onHandleIntent; a repeated link is skipped for the life of this
     * instance.
     */
    public ArrayList<String> epubLinks;
    public File downloadDir;
    public ChapterInfo chapter;

    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public DatabaseHelper database;

    /**
     * Length reported by the server on a separate connection; it is -1 or 0 when unknown, which
     * turns off progress posts.
     */
    public int totalBytes;
    public long bytesDone, startTime;
    /**
     * Milliseconds since startTime; this class does not reset it between chunks or chapters, and
     * progress is posted only once it passes 500.
     */
    public long lastUpdate = 0;
    public int chapterPosition;
    public String userId;

    @Override
    public void onCreate() {
        super.onCreate();
        chapterIds = new ArrayList<>();
        epubLinks = new ArrayList<>();
        cancelled = false;
        database = DatabaseHelper.getInstance(this);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Any failure or null from the session falls back to an empty id, so the folder path and
        // the database rows still get a user value.
        userId = "";
        try {
            UserSession userSession = new UserSession(this);
            userId = userSession.getUserId();
        } catch (Exception e) {
            ErrorLogger.logException(e);
            userId = "";
        }
        if (userId == null) userId = "";

        // Builds external storage/UMANG/eBooks/ plus the folder AppUtils derives for this user;
        // every chapter file sits directly inside it.
        downloadDir = new File(Environment.getExternalStorageDirectory(), UiHelper.newPathBuilder("UMANG/eBooks/").append(AppUtils.getUserFolder(this, userId)).toString());

        if (!downloadDir.exists())
            downloadDir.mkdirs();
        // An empty .nomedia file in the UMANG root tells the media scanner to skip it;
        // createNewFile does nothing when the file already exists, and failures are only logged.
        try {
            File rootDir = new File(android.os.Environment.getExternalStorageDirectory(), "UMANG");
            File nomediaFile = new File(rootDir, ".nomedia");
            nomediaFile.createNewFile();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removes the download notification when the service stops.
            notificationManager.cancel(5001);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Once cancelled is set, every queued intent still delivered returns here without doing
        // any work.
        if (cancelled) return;
        String chapterJson = intent.getStringExtra("chapterJson");
        chapter = null;

        try {
            JSONObject jsonObject = new JSONObject(chapterJson);
            String chapterUrl = jsonObject.getString("epubLink");
            String chapterUrlLog = "onHandleIntent............chapterUrl : " + chapterUrl;
            String bookIdLog = "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookId");
            String bookClassLog = "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookCls");
            String bookImageLog = "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookImage");
            String bookLanguageLog = "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookLng");
            String bookNameLog = "intent.getStringExtra(Constants.BOOK_NAME)............" + intent.getStringExtra("bookName");
            // Duplicates are detected here by link, while onStartCommand detects them by id; a
            // second intent for the same link ends here.
            if (epubLinks.contains(chapterUrl)) return;
            epubLinks.add(chapterUrl);

            chapter = new ChapterInfo();
            chapter.setBookId(intent.getStringExtra("bookId"));
            chapter.setBookCls(intent.getStringExtra("bookCls"));
            chapter.setBookImage(intent.getStringExtra("bookImage"));
            chapter.setBookLng(intent.getStringExtra("bookLng"));
            chapter.setBookName(intent.getStringExtra("bookName"));
            chapter.setBookSub(intent.getStringExtra("bookSub"));
            chapter.setId(jsonObject.getString("id"));
            chapter.setClassBook(jsonObject.getString("classBook"));
            chapter.setEpubLink(jsonObject.getString("epubLink"));
            chapter.setChapterTitle(jsonObject.getString("chapterTitle"));
            chapter.setChapterNo(jsonObject.getString("chapterNo"));
            chapter.setEnmLayout(jsonObject.getString("enmLayout"));
            chapter.setAllData(jsonObject.getString("allData"));
            chapter.setEnmType(jsonObject.getString("enmType"));
            chapter.setHashKey(jsonObject.getString("$$hashKey"));
            chapter.setStatus("");
            chapter.setDownloaded(false);
            chapter.setBookCategory(intent.getStringExtra("bookCategory"));
            chapter.setCategory(intent.getStringExtra("category"));

            // Position is the 1-based index of this id in chapterIds. With ids [a, b, c] and id b
            // the title shows (2/3), and an id missing from the list gives indexOf -1, so 0.
            chapterPosition = 1;
            try {
                synchronized (chapterIds) {
                    chapterPosition = chapterIds.indexOf(jsonObject.getString("id")) + 1;
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
                chapterPosition = 1;
            }

            Intent cancelIntent = new Intent(broadcastAction);
            cancelIntent.putExtra("id", chapter.getId());
            // Request code 1 with FLAG_UPDATE_CURRENT means each chapter overwrites the id extra
            // of the same pending broadcast, and FLAG_ONE_SHOT lets it be sent only once.
            PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(this, 1, cancelIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            notificationBuilder = new NotificationCompat.Builder(this, "in.gov.norbelix.negd.g2c.notif.channel.downloads").addAction(0, getResources().getString(R.string.cancel), cancelPendingIntent);
            int chapterTotal;
            synchronized (chapterIds) {
                chapterTotal = chapterIds.size();
            }
            notificationBuilder.setContentTitle(getResources().getString(R.string.downloading_ebook) + " (" + chapterPosition + "/" + chapterTotal + ")").setContentText(chapter.getChapterTitle()).setSmallIcon(R.drawable.app_icon_notif);

            // getChapterFile rejects ids that would resolve outside downloadDir before any
            // connection or file is opened.
            File f = getChapterFile(chapter.getId());
            URL url = new URL(chapter.getEpubLink());
            // The length is read on its own connection, and the data comes from a second
            // connection opened by openStream.
            totalBytes = url.openConnection().getContentLength();

            InputStream input = new BufferedInputStream(url.openStream());
            OutputStream output = new FileOutputStream(f);

            byte[] data = new byte[1024 * 4];
            bytesDone = 0;
            int count;
            try {
                while ((count = input.read(data)) != -1) {
                    // The early return still runs the finally below, which closes the output again
                    // and closes the input; the link stays in epubLinks.
                    if (cancelled) {
                        notificationManager.cancel(5001);
                        output.close();
                        f.delete();
                        return;
                    }
                    bytesDone += count;

                    // With a known length, once lastUpdate passes 500 each chunk posts a
                    // ProgressUpdater to the main thread; until then only lastUpdate is
                    // recomputed.
                    if (totalBytes > 0) {
                        if (lastUpdate > 500) {
                            new Handler(Looper.getMainLooper()).post(new ProgressUpdater(this));
                        } else {
                            lastUpdate = (new Date().getTime() - startTime);
                        }

                    }

                    output.write(data, 0, count);
                }
                output.flush();
            } finally {
                output.close();
                input.close();
            }

            String downloadedLog = "downloaded chapter id....................." + chapter.getId();
            // The chapter is marked downloaded only after the whole stream has been written and
            // both streams are closed.
            chapter.setDownloaded(true);

            // The reply takes the shape {status: S, pd: {bookId, chapters: [{id}]}}.
            JSONObject responseJson = new JSONObject();
            try {
                responseJson.put("status", "S");
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            JSONObject pd = new JSONObject();
            try {
                pd.put("bookId", chapter.getBookId());
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            // If saveChapter throws, the rethrow reaches the general catch below, which deletes
            // the downloaded file.
            JSONArray chaptersJsonarray = new JSONArray();
            try {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("id", chapter.getId());
                chaptersJsonarray.put(jsonObj);
                String pathLog = "f.getAbsolutePath()............................" + f.getAbsolutePath();
                // A failure to save the chapter here is logged and passed on, so no success
                // message is sent.
                database.saveChapter(userId, chapter.getBookId(), chapter.getBookCls(), chapter.getBookImage(), chapter.getBookLng(), chapter.getBookName(), chapter.getBookSub(),
                        chapter.getId(), chapter.getClassBook(), chapter.getEpubLink(), chapter.getChapterTitle(), chapter.getChapterNo(), chapter.getEnmLayout(), chapter.getAllData(),
                        chapter.getEnmType(), chapter.getHashKey(), f.getAbsolutePath(), chapter.isDownloaded(), chapter.getCategory());
            } catch (Exception e) {
                ErrorLogger.logException(e);
                throw e;
            }
            try {
                pd.put("chapters", chaptersJsonarray);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            try {
                responseJson.put("pd", pd);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            // what = 100 tags the reply; messageHandler is a static field of WebActivity and is
            // used here without a null check, so it has to be set before any download ends.
            Message message = WebActivity.messageHandler.obtainMessage();
            message.what = 100;
            message.obj = responseJson.toString();
            WebActivity.messageHandler.sendMessage(message);

            notificationBuilder.setContentText(getResources().getString(R.string.download_completed)).setProgress(0, 0, false);
            notificationManager.notify(5001, notificationBuilder.build());
            // Notifying and then cancelling at once removes the download entry rather than leaving
            // a completion notice on screen.
            notificationManager.cancel(5001);
        } catch (FileNotFoundException e) {
            // Reached when the server answers the link with a missing resource or the chapter file
            // cannot be opened for writing; the user sees a toast, and any partial file is
            // removed.
            ErrorLogger.logException(e);
            try {
                Toast.makeText(this, getResources().getString(R.string.book_not_available), Toast.LENGTH_SHORT).show();
                // If parsing failed before chapter was built, chapter is null here and the
                // dereference falls to the inner catch, which skips the cleanup.
                File f = getChapterFile(chapter.getId());
                String exceptionLog = "Exception............ : " + chapter.getId();
                if (f.exists()) {
                    f.delete();
                }
                notificationBuilder.setContentText(getResources().getString(R.string.download_completed)).setProgress(0, 0, false);
                notificationManager.notify(5001, notificationBuilder.build());
                notificationManager.cancel(5001);
            } catch (Exception ex) {
                ErrorLogger.logException(ex);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            try {
                // Covers JSON, network, database and path failures alike and runs the same cleanup
                // of the chapter file and notification as the branch above.
                File f = getChapterFile(chapter.getId());
                String exceptionLog = "Exception............ : " + chapter.getId();
                if (f.exists()) {
                    f.delete();
                }
                notificationBuilder.setContentText(getResources().getString(R.string.download_completed)).setProgress(0, 0, false);
                notificationManager.notify(5001, notificationBuilder.build());
                notificationManager.cancel(5001);
            } catch (Exception ex) {
                ErrorLogger.logException(ex);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on the main thread before the intent is queued, so chapterIds already holds the id
        // when onHandleIntent computes its position.
        String chapterJson = intent.getStringExtra("chapterJson");
        try {
            JSONObject jsonObject = new JSONObject(chapterJson);
            String chapterId = jsonObject.getString("id");
            String chapterIdLog = "onStartCommand............chapterId : " + chapterId;
            synchronized (chapterIds) {
                // A repeated id only shows a toast; the super call below still queues the intent,
                // and onHandleIntent's link check drops it if that link was already taken.
                if (chapterIds.contains(chapterId)) Toast.makeText(this, getResources().getString(R.string.download_in_process), Toast.LENGTH_SHORT).show();
                else chapterIds.add(chapterId);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Maps a chapter id to <id>.epub in downloadDir and throws an IOException for ids whose
     * canonical path leaves that folder, such as ../x.
     */
    private File getChapterFile(String id) throws IOException {
        File f = new File(downloadDir, id + ".epub");
        // The trailing separator keeps a sibling folder whose name merely starts with the same
        // text, such as dirX next to dir, from passing the prefix check.
        String base = downloadDir.getCanonicalPath() + File.separator;
        if (!f.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid chapter id: " + id);
        }
        return f;
    }

    /**
     * Static accessors return the given instance's notification builder, chapter list and manager;
     * the list is the same object the service locks on, so callers that touch it should lock it
     * too.
     */
    public static NotificationCompat.Builder getNotificationBuilder(BookDownloadService bookDownloadService) {
        return bookDownloadService.notificationBuilder;
    }

    public static ArrayList getChapterIds(BookDownloadService bookDownloadService) {
        return bookDownloadService.chapterIds;
    }

    public static NotificationManager getNotificationManager(BookDownloadService bookDownloadService) {
        return bookDownloadService.notificationManager;
    }
}
