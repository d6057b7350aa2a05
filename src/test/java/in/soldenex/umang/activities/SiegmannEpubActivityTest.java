package in.soldenex.umang.activities;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 83: a downloaded EPUB book opens in the reader, one page view per chapter of its reading order. */
@RunWith(RobolectricTestRunner.class)
public class SiegmannEpubActivityTest {

    /** A small EPUB 2 book: container, package document (two chapters, spine in reading order), chapters. */
    private static File book(File dir) throws Exception {
        File epub = new File(dir, "guide.epub");
        String[][] entries = {
                {"mimetype", "application/epub+zip"},
                {"META-INF/container.xml", "<?xml version=\"1.0\"?>\n<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">\n"
                        + "  <rootfiles>\n    <rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>\n  </rootfiles>\n</container>\n"},
                {"OEBPS/content.opf", "<?xml version=\"1.0\"?>\n<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">\n"
                        + "  <metadata><dc:title xmlns:dc=\"http://purl.org/dc/elements/1.1/\">Citizen guide</dc:title></metadata>\n"
                        + "  <manifest>\n    <item id=\"c1\" href=\"chapter1.xhtml\" media-type=\"application/xhtml+xml\"/>\n"
                        + "    <item id=\"c2\" href=\"chapter2.xhtml\" media-type=\"application/xhtml+xml\"/>\n  </manifest>\n"
                        + "  <spine>\n    <itemref idref=\"c2\"/>\n    <itemref idref=\"c1\"/>\n  </spine>\n</package>\n"},
                {"OEBPS/chapter1.xhtml", "<html><body><p>Registering</p></body></html>"},
                {"OEBPS/chapter2.xhtml", "<html><body><p>Welcome</p></body></html>"}};
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(epub))) {
            for (String[] entry : entries) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return epub;
    }

    @Test
    public void bookOpensWithOnePagePerChapterInReadingOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File epub = book(app.getFilesDir());
        Intent open = new Intent(app, SiegmannEpubActivity.class).putExtra("book_path", epub.getPath())
                .putExtra("BOOK_TITLE", "Citizen guide");
        try (ActivityController<SiegmannEpubActivity> controller = Robolectric.buildActivity(SiegmannEpubActivity.class, open).setup()) {
            SiegmannEpubActivity reader = controller.get();
            assertEquals("Citizen guide", reader.titleText.getText().toString());
            waitFor(() -> reader.pageContainer.getChildCount() == 2);
            String dir = epub.getPath().replace(".epub", "");
            assertEquals("file://" + dir + "/OEBPS/chapter2.xhtml", shadowOf((WebView) reader.pageContainer.getChildAt(0)).getLastLoadedUrl());
            assertEquals("file://" + dir + "/OEBPS/chapter1.xhtml", shadowOf((WebView) reader.pageContainer.getChildAt(1)).getLastLoadedUrl());
            assertTrue(new File(dir, "OEBPS/chapter1.xhtml").isFile());
        }
    }
}
