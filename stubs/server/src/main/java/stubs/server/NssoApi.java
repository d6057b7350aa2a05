package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import stubs.server.State.User;
import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The NSSO single sign-on portal: `GET nsso/web/login?mno=..` signs in a registered user and sends the browser to
 * the app's deep link `https://web.norbelix.gov.in/nsso?data=<JWT>` (302, also printed as `[NSSO]`). The token is
 * RS256, signed with this server's RSA key (the app verifies it with the public half of the key handed in with the
 * umang.server.key setting); its subject is a one-time login code that `lgrgdigi` (DocumentApi) takes as `data`.
 */
final class NssoApi {

    private final StubServer server;
    private final State state;

    NssoApi(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("nsso/web/login", Enc.PLAIN, this::login);
    }

    private Reply login(Req r) throws Exception {
        User u = state.user(r.q("mno"));
        if (u == null) return page("<h3>This mobile number is not registered.</h3>").status(404);
        String code = server.crypto.randomHex(12);
        DocumentApi.loginCodes.put(code, u.mno);
        long now = System.currentTimeMillis() / 1000;
        String token = b64("{\"alg\":\"RS256\",\"typ\":\"JWT\"}") + "."
                + b64("{\"sub\":\"" + code + "\",\"iat\":" + now + ",\"exp\":" + (now + 300) + "}");
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(server.crypto.rsaPrivateKeyPkcs8()));
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(key);
        signer.update(token.getBytes(StandardCharsets.US_ASCII));
        String link = "https://web.norbelix.gov.in/nsso?data=" + token + "."
                + Base64.getUrlEncoder().withoutPadding().encodeToString(signer.sign());
        System.out.println("[NSSO] " + u.mno + " signed in, opening the app: " + link);
        Reply reply = page("<p><a id='open' href='" + link + "'>Open the app</a></p>").status(302);
        reply.headers.put("Location", link);
        return reply;
    }

    private static String b64(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply page(String body) {
        Reply reply = new Reply();
        reply.contentType = "text/html; charset=utf-8";
        reply.text = "<html><head><title>NSSO</title></head><body>" + body + "</body></html>";
        return reply;
    }
}
