package in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.helpers.FileHelper;
import app.ui.DeviceUtils;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.railwayofflinetickets.RailwayOfflineTicketsActivityTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 65: a department page's library (the "FileDownload" and "NDL" bridges) downloads an e-book chapter and an NDLI
 * document; the download services fetch both from the server and save them in the user's folders, with the
 * document's notification (the chapter's "Downloaded" is cancelled as soon as it is posted).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class BookDownloadServiceTest {

    /** The job's line: from the Passport Services page, the page's calls download chapter c1 and document d1. */
    @Test
    public void chapterAndDocumentDownloadFromTheDepartmentPage() throws Exception {
        TestServer.start();
        Device device = new Device(1000).launch();
        device.steps(RailwayOfflineTicketsActivityTest.DEPARTMENT_PAGE);
        device.steps("js:NDL.downloadedList(\"\",\"listShown\")",
                "js:FileDownload.downloadChapter(\"{\\\"id\\\":\\\"c1\\\",\\\"classBook\\\":\\\"6\\\",\\\"chapterTitle\\\":\\\"Light\\\","
                        + "\\\"chapterNo\\\":\\\"1\\\",\\\"epubLink\\\":\\\"@server/ndli/files/c1.epub\\\",\\\"enmLayout\\\":\\\"\\\","
                        + "\\\"allData\\\":\\\"\\\",\\\"enmType\\\":\\\"epub\\\",\\\"$$hashKey\\\":\\\"h1\\\",\\\"bookImage\\\":\\\"\\\","
                        + "\\\"bookId\\\":\\\"b1\\\",\\\"bookCls\\\":\\\"6\\\",\\\"bookLng\\\":\\\"en\\\",\\\"bookName\\\":\\\"Science\\\","
                        + "\\\"bookSub\\\":\\\"Science\\\"}\")",
                "js:NDL.downloadFile(\"{\\\"doc_id\\\":\\\"d1\\\",\\\"contentUrl\\\":\\\"@server/ndli/files/lesson1.pdf\\\","
                        + "\\\"thumbnailUrl\\\":\\\"\\\",\\\"fileFormat\\\":\\\"pdf\\\",\\\"fileTitle\\\":\\\"Lesson 1\\\","
                        + "\\\"fileName\\\":\\\"lesson1.pdf\\\",\\\"type\\\":\\\"document\\\",\\\"contentSize\\\":\\\"64 KB\\\","
                        + "\\\"dateTime\\\":\\\"2026-12-15 15:00\\\"}\",\"u65\",\"docDone\")",
                "wait:3");
        device.waitFor(() -> device.describe().contains("notification: \"Downloading new (1/1)\" Downloading new (1/1) - 100%"));
        assertTrue(device.top() instanceof CommonWebViewActivity);

        // the chapter is the stand-in's EPUB; the document what it serves for its name (the name repeated to 64 KB)
        File storage = FileHelper.instance.getBaseStorage2(RuntimeEnvironment.getApplication());
        String user = ((CommonWebViewActivity) device.top()).getSharedPrefValue("PrefUserId", "");
        try (ZipFile book = new ZipFile(new File(storage, "UMANG/eBooks/" + DeviceUtils.INSTANCE.getMD5(user) + "/c1.epub"))) {
            assertNotNull(book.getEntry("META-INF/container.xml"));
        }
        assertServed(new File(storage, "UMANG/NDLI/" + DeviceUtils.INSTANCE.getMD5("u65") + "/lesson1.pdf"));
    }

    private static void assertServed(File file) throws Exception {
        assertEquals(64 * 1024, file.length());
        String head = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).substring(0, 2 * (file.getName().length() + 1));
        assertEquals(file.getName() + "\n" + file.getName() + "\n", head);
    }
}
