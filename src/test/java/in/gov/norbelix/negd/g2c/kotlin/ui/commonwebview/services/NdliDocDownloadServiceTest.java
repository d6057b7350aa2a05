package in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services;

import static in.gov.norbelix.negd.g2c.testing.Screens.webView;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;




import app.download.NdliCallbackInterface;
import app.helpers.FileHelper;
import app.ui.DeviceUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.File;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

import provider.RepositoryProvider;

/**
 * Job 65: the library page (the "NDL" bridge) downloads a document: it is saved in the user's folder and listed in the
 * local store, with a progress notification that has a Cancel action; Cancel during the next (slow) download stops it,
 * and that one is neither completed nor listed while the first stays.
 */
@RunWith(RobolectricTestRunner.class)
public class NdliDocDownloadServiceTest {

    @Test
    public void documentDownloadsAndTheNextIsCancelled() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        Intent page = new Intent(app, CommonWebViewActivity.class)
                .putExtra("cwb_intent_from", "cwb_from_service_department")
                .putExtra("service_id", "620").putExtra("service_name", "NDLI")
                .putExtra("service_url", System.getProperty("umang.server") + "dept/620").putExtra("service_language", "en");
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        NdliCallbackInterface ndl = (NdliCallbackInterface) shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("NDL");

        ndl.downloadFile(doc("d1", "files/lesson1.pdf"), "u65", "docDone");
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        Intent first = shadowOf(web).getNextStartedService();
        ServiceController<NdliDocDownloadService> service = Robolectric.buildService(NdliDocDownloadService.class, first).create().startCommand(0, 1);
        File folder = new File(FileHelper.instance.getBaseStorage2(app), "UMANG/NDLI/" + DeviceUtils.INSTANCE.getMD5("u65"));
        waitFor(() -> stored("d1") != null);
        assertEquals(64 * 1024, new File(folder, "lesson1.pdf").length());
        assertEquals(new File(folder, "lesson1.pdf").getAbsolutePath(), stored("d1").getDoc_path());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(notifications).getNotification(6001) != null);
        Notification progress = shadowOf(notifications).getNotification(6001);
        assertEquals("Cancel", progress.actions[0].title.toString());

        // The next document comes slowly; the user taps the notification's Cancel while it downloads.
        ndl.downloadFile(doc("d2", "slow/lesson2.pdf"), "u65", "docDone");
        service.withIntent(shadowOf(web).getNextStartedService()).startCommand(0, 2);
        ShadowPendingIntent cancel = shadowOf(progress.actions[0].actionIntent);
        waitFor(() -> "lesson2.pdf".equals(cancel.getSavedIntent().getStringExtra("fileName")));
        progress.actions[0].actionIntent.send();
        waitFor(() -> NdliDocDownloadService.Companion.getDownloadCancelled());
        Thread.sleep(3000); // the slow reply comes after two seconds
        assertFalse(new File(folder, "lesson2.pdf").exists()); // the cancelled download leaves no partial file
        assertNull(stored("d2"));
        assertEquals(64 * 1024, new File(folder, "lesson1.pdf").length());
    }

    private static String doc(String id, String path) throws Exception {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return new JSONObject().put("doc_id", id).put("contentUrl", System.getProperty("umang.server") + "ndli/" + path)
                .put("thumbnailUrl", "").put("fileFormat", "pdf").put("fileTitle", "Lesson " + id).put("fileName", name)
                .put("type", "document").put("contentSize", "64 KB").put("dateTime", "2026-12-15 15:00").toString();
    }

    /** The user's stored document (read off the main thread, as the app's store requires). */
    private static NdliDocumentData stored(String docId) {
        return CompletableFuture.supplyAsync(() -> RepositoryProvider.storageRepository.getNdliDocumentById("u65", docId)).join();
    }
}
