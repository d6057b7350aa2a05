package stubs.server;

import java.nio.charset.StandardCharsets;

import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The library's (NDLI) documents and e-book chapters that the library pages hand to the app's
 * download services: {@code GET ndli/files/NAME} answers NAME's bytes (64 KB, the same on every
 * request); {@code GET ndli/slow/NAME} the same after two seconds, as a slow library host would.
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
        return Reply.bytes(content(name), name.endsWith(".pdf") ? "application/pdf" : "application/epub+zip");
    }

    /** NAME's content: its name repeated to 64 KB. */
    static byte[] content(String name) {
        byte[] unit = (name + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[64 * 1024];
        for (int i = 0; i < out.length; i++) out[i] = unit[i % unit.length];
        return out;
    }
}
