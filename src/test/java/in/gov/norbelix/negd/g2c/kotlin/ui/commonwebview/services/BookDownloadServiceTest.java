package in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services;

import static in.gov.norbelix.negd.g2c.testing.Screens.webView;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import android.webkit.WebView;

import app.download.NdliCallbackInterface;
import app.helpers.FileHelper;
import app.ui.DeviceUtils;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.zip.ZipFile;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 65, e-books: the library page (the "FileDownload" bridge) downloads a book's chapter; it is saved in the user's
 * e-book folder and kept in the local store under the user, so the page finds it as downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDownloadServiceTest {

    @Test
    public void chapterDownloadsAndIsKeptForTheUser() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        Intent page = new Intent(app, CommonWebViewActivity.class)
                .putExtra("cwb_intent_from", "cwb_from_service_department")
                .putExtra("service_id", "620").putExtra("service_name", "NDLI")
                .putExtra("service_url", System.getProperty("umang.server") + "dept/620").putExtra("service_language", "en");
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        WebView view = webView(web.getWindow().getDecorView());
        DownloadCallbackInterface books = (DownloadCallbackInterface) shadowOf(view).getJavascriptInterface("FileDownload");
        ((NdliCallbackInterface) shadowOf(view).getJavascriptInterface("NDL")).downloadedList("", "listShown"); // the page asks for its downloads as it opens

        books.downloadChapter(new JSONObject().put("id", "c1").put("classBook", "6").put("chapterTitle", "Light").put("chapterNo", "1")
                .put("epubLink", System.getProperty("umang.server") + "ndli/files/c1.epub").put("enmLayout", "").put("allData", "")
                .put("enmType", "epub").put("$$hashKey", "h1").put("bookId", "b1").put("bookCls", "6").put("bookImage", "")
                .put("bookLng", "en").put("bookName", "Science").put("bookSub", "Science").toString());
        Robolectric.buildService(BookDownloadService.class, shadowOf(web).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> CompletableFuture.supplyAsync(() -> books.checkIfBookExistInStorage(app, "c1")).join());
        File folder = new File(FileHelper.instance.getBaseStorage2(app), "UMANG/eBooks/" + DeviceUtils.INSTANCE.getMD5(web.getSharedPrefValue("PrefUserId", "")));
        try (ZipFile book = new ZipFile(new File(folder, "c1.epub"))) {
            assertNotNull(book.getEntry("META-INF/container.xml"));
        }
    }
}
