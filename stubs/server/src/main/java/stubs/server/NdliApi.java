package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The library's (NDLI) documents and e-book chapters that the library pages hand to the app's
 * download services: {@code GET ndli/files/NAME} answers NAME's bytes (64 KB, the same on every
 * request); {@code GET ndli/slow/NAME} the same after two seconds, as a slow library host would. A chapter of
 * data/ndli-chapters.json ({@code ID.epub}) is answered as an EPUB built from its title and text.
 */
final class NdliApi {

    private final StubServer server;

    NdliApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("ndli/files/*", Enc.PLAIN, r -> file(r, 0));
        server.route("ndli/slow/*", Enc.PLAIN, r -> file(r, 2000));
    }

    private Reply file(Req r, long delayMillis) {
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject chapter = name.endsWith(".epub") ? server.data.find("ndli-chapters", "id", name.substring(0, name.length() - 5)) : null;
        return Reply.bytes(chapter != null ? epub(chapter) : content(name), name.endsWith(".pdf") ? "application/pdf" : "application/epub+zip");
    }

    /** NAME's content: its name repeated to 64 KB. */
    static byte[] content(String name) {
        byte[] unit = (name + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[64 * 1024];
        for (int i = 0; i < out.length; i++) out[i] = unit[i % unit.length];
        return out;
    }

    /** An EPUB 2 book of the chapter: the container, the package document (one chapter in the spine), the chapter's page. */
    static byte[] epub(JsonObject chapter) {
        String title = Json.str(chapter, "title");
        StringBuilder page = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\">"
                + "<head><title>" + xml(title) + "</title></head><body><h1>" + xml(Json.str(chapter, "no") + ". " + title) + "</h1>");
        for (JsonElement p : chapter.getAsJsonArray("text")) page.append("<p>").append(xml(p.getAsString())).append("</p>");
        String[][] entries = {
                {"mimetype", "application/epub+zip"},
                {"META-INF/container.xml", "<?xml version=\"1.0\"?>\n<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">\n"
                        + "  <rootfiles>\n    <rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>\n  </rootfiles>\n</container>\n"},
                {"OEBPS/content.opf", "<?xml version=\"1.0\"?>\n<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">\n"
                        + "  <metadata><dc:title xmlns:dc=\"http://purl.org/dc/elements/1.1/\">" + xml(Json.str(chapter, "book") + ": " + title) + "</dc:title>"
                        + "<dc:language xmlns:dc=\"http://purl.org/dc/elements/1.1/\">" + xml(Json.str(chapter, "language")) + "</dc:language></metadata>\n"
                        + "  <manifest>\n    <item id=\"chapter\" href=\"chapter.xhtml\" media-type=\"application/xhtml+xml\"/>\n  </manifest>\n"
                        + "  <spine>\n    <itemref idref=\"chapter\"/>\n  </spine>\n</package>\n"},
                {"OEBPS/chapter.xhtml", page.append("</body></html>\n").toString()}};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String[] entry : entries) {
                ZipEntry e = new ZipEntry(entry[0]);
                byte[] bytes = entry[1].getBytes(StandardCharsets.UTF_8);
                if (entry[0].equals("mimetype")) { // first and uncompressed, as EPUB readers look for it
                    CRC32 crc = new CRC32();
                    crc.update(bytes);
                    e.setMethod(ZipEntry.STORED);
                    e.setSize(bytes.length);
                    e.setCrc(crc.getValue());
                }
                zip.putNextEntry(e);
                zip.write(bytes);
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
