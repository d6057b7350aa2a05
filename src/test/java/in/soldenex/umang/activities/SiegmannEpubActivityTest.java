package in.soldenex.umang.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebView;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 83: a chapter downloaded from a library page opens in the reader, its page showing the chapter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class SiegmannEpubActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Job 83: job 65's chapter download, then the reader started with the saved book as its host would. */
    @Test
    public void downloadedChapterOpensInTheReader() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Skip");
        device.steps("tap:Skip", "tap:Allow", "tap:Search", "type:Search services, departments and schemes=passport", "enter",
                "tap:Departments", "tap:Passport Services", "tap:Continue", "js:Common.checkBrowserSupported(true)", "back",
                "tap:Passport Services", "tap:Continue", "js:NDL.downloadedList(\"\",\"listShown\")",
                "js:FileDownload.downloadChapter(\"{\\\"id\\\":\\\"c1\\\",\\\"classBook\\\":\\\"6\\\",\\\"chapterTitle\\\":\\\"Light\\\",\\\"chapterNo\\\":\\\"1\\\","
                        + "\\\"epubLink\\\":\\\"@server/ndli/files/c1.epub\\\",\\\"enmLayout\\\":\\\"\\\",\\\"allData\\\":\\\"\\\",\\\"enmType\\\":\\\"epub\\\","
                        + "\\\"$$hashKey\\\":\\\"h1\\\",\\\"bookImage\\\":\\\"\\\",\\\"bookId\\\":\\\"b1\\\",\\\"bookCls\\\":\\\"6\\\",\\\"bookLng\\\":\\\"en\\\","
                        + "\\\"bookName\\\":\\\"Science\\\",\\\"bookSub\\\":\\\"Science\\\"}\")",
                "wait:3", "start:in.soldenex.umang.activities.SiegmannEpubActivity?book_path=@saved/c1.epub&BOOK_TITLE=Light");
        device.waitFor(() -> device.top() instanceof SiegmannEpubActivity
                && ((SiegmannEpubActivity) device.top()).pageContainer.getChildCount() == 1);
        assertTrue(device.shows("Light"));
        WebView page = (WebView) ((SiegmannEpubActivity) device.top()).pageContainer.getChildAt(0);
        String chapter = new String(Files.readAllBytes(new File(Uri.parse(page.getUrl()).getPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(chapter, chapter.contains("Light travels in straight lines."));
        assertEquals("chapter.xhtml", new File(page.getUrl()).getName());
    }
}
