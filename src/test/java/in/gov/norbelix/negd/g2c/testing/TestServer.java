package in.gov.norbelix.negd.g2c.testing;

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
}
