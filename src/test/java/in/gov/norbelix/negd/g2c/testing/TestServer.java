package in.gov.norbelix.negd.g2c.testing;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.StubServer;

/**
 * The server stand-in for the tests: started once on a free loopback port, with the app pointed at it through the
 * setting its clients read (umang.server) and the stand-in's own RSA key handed in with it (umang.server.key).
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer start() throws java.io.IOException {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("umang.server", "http://127.0.0.1:" + server.port() + "/");
            System.setProperty("umang.server.key", server.rsaPrivateKeyBase64());
        }
        return server;
    }

    /** POST firebase/remoteconfig: Remote Config values ({key: value}) published on the server, as the Firebase console does. */
    public static void publishRemoteConfig(String values) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("umang.server") + "firebase/remoteconfig").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(values.getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) {
            throw new AssertionError("the server refused the Remote Config values " + values + ": " + c.getResponseCode());
        }
    }
}
