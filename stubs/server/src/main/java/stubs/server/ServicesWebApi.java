package stubs.server;

import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The department portal's browser check that the app's web view opens before a service page while it does not yet
 * know the web view runs the pages' scripts (https://web.portal.example/not_supported/not-supported.html?url=PAGE):
 * the page tells the app through its "Common" bridge (checkBrowserSupported) and then goes on to PAGE.
 */
final class ServicesWebApi {

    private final StubServer server;

    ServicesWebApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("not_supported/not-supported.html", Enc.PLAIN, this::browserCheck);
    }

    private Reply browserCheck(Req r) {
        Reply reply = new Reply();
        reply.contentType = "text/html; charset=utf-8";
        reply.text = "<html><head><meta name=viewport content='width=device-width'><title>Checking your browser</title></head>"
                + "<body><p>Checking your browser...</p><script>"
                + "var ok = typeof Promise !== 'undefined' && typeof Symbol !== 'undefined';"
                + "if (window.Common) Common.checkBrowserSupported(ok);"
                + "var page = new URLSearchParams(location.search).get('url');"
                + "if (ok && page) location.replace(page); else document.body.innerHTML = '<h3>This browser is not supported.</h3>';"
                + "</script></body></html>";
        return reply;
    }
}
