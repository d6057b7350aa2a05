package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the app's back end (README.md): one HTTP server on 127.0.0.1 that serves the paths
 * of every base URL the app uses, speaks the app's request/response encryption, and keeps the
 * state the jobs change in memory. Each request served is printed as "METHOD /path -> status".
 */
public final class StubServer {

    /** How a route's reply body goes out. */
    enum Enc { PLAIN, RSA, AES_CORE, AES_DIGI, AES_CHAT }

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /** Thrown by a handler to answer with a bare HTTP status (403 for an unknown or expired token). */
    static final class Refuse extends RuntimeException {
        final int status;

        Refuse(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Reply {
        int status = 200;
        JsonElement json;
        String text;
        byte[] bytes;
        String contentType = "application/json; charset=utf-8";
        /** Overrides the route's encoding for this reply (e.g. plain error bodies). */
        Enc enc;
        final Map<String, String> headers = new LinkedHashMap<>();

        static Reply json(JsonElement body) {
            Reply r = new Reply();
            r.json = body;
            return r;
        }

        static Reply bytes(byte[] body, String contentType) {
            Reply r = new Reply();
            r.bytes = body;
            r.contentType = contentType;
            return r;
        }

        Reply status(int s) {
            status = s;
            return this;
        }
    }

    /** One request, with its body decrypted when it came encrypted. */
    final class Req {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        String body = "";
        /** The plain request body: the decrypted text when it came encrypted. */
        String plain = "";
        /** How the body came: plain, rsa, aes0, aes1, aes2, text or empty. */
        String scheme = "empty";
        /** The body came as a JSON string literal (a Gson-converted String); the reply goes back the same way. */
        boolean quoted;
        JsonObject json = new JsonObject();
        JsonElement jsonAny;

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        String s(String name) {
            return Json.str(json, name);
        }

        String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        /** The decoded "data" header (base64 JSON), or an empty object. */
        JsonObject dataHeader() {
            String d = header("data");
            if (d.isEmpty()) return new JsonObject();
            try {
                JsonElement e = Json.parse(new String(Base64.getMimeDecoder().decode(d), StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                return new JsonObject();
            }
        }

        /** Every token the request carries: body tkn, Bearer header, data header. */
        List<String> tokens() {
            List<String> t = new ArrayList<>();
            t.add(s("tkn"));
            t.add(s("token"));
            t.add(q("tkn"));
            String auth = header("authorization");
            if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) t.add(auth.substring(7).trim());
            JsonObject d = dataHeader();
            t.add(Json.str(d, "tkn"));
            t.add(Json.str(d, "token"));
            return t;
        }

        /** The live session of the request, or null. */
        State.Session session() {
            for (String t : tokens()) {
                State.Session s = state.session(t);
                if (s != null) return s;
            }
            return null;
        }

        /** The live session, or a 403 refusal (the app's session-expired path). */
        State.Session requireSession() {
            State.Session s = session();
            if (s == null) throw new Refuse(403, "unknown or expired token");
            return s;
        }

        State.User requireUser() {
            return state.user(requireSession().mno);
        }

        /** The user of the session if any, else null (guest calls). */
        State.User optionalUser() {
            State.Session s = session();
            if (s != null) return state.user(s.mno);
            String old = Json.str(dataHeader(), "old_user_id");
            return old.isEmpty() ? null : state.userByUid(old);
        }

        String lang() {
            String l = q("lang");
            if (l.isEmpty()) l = q("language");
            if (l.isEmpty()) l = s("lang");
            if (l.isEmpty()) l = Json.str(dataHeader(), "lang");
            return l.isEmpty() ? "en" : l;
        }
    }

    private record Route(Enc enc, Handler handler) {
    }

    final Crypto crypto;
    final State state;
    final Catalogue data;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Object lock = new Object();
    private final String base;

    private StubServer(int port, Path keyFile) throws Exception {
        crypto = new Crypto(keyFile);
        state = new State(crypto);
        data = new Catalogue();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data.base = base;
        route("img/*", Enc.PLAIN, r -> Images.reply(r.path.substring(r.path.indexOf('/') + 1)));
        new StartApi(this).register();
        new AccountApi(this).register();
        new CatalogueApi(this).register();
        new NotificationApi(this).register();
        new DocumentApi(this).register();
        new SchemeApi(this).register();
        new MiscApi(this).register();
        new NdliApi(this).register();
        new ServicesWebApi(this).register();
        new RemoteConfigApi(this).register();
        new NssoApi(this).register();
        new DynamicFormApi(this).register();
        new GovStoreApi(this).register();
        new BbpsApi(this).register();
        new ChatApi(this).register();
        new OldGenApi(this).register();
        new LockerApi(this).register();
        new JavaScreensApi(this).register();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        String keyFile = System.getProperty("stub.server.keyFile", System.getenv("STUB_SERVER_KEY_FILE"));
        try {
            StubServer s = new StubServer(port, keyFile == null || keyFile.isEmpty() ? null : Path.of(keyFile));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Base64 PKCS#8 of the RSA key the app decrypts this server's RSA payloads with. */
    public String rsaPrivateKeyBase64() {
        return Base64.getEncoder().encodeToString(crypto.rsaPrivateKeyPkcs8());
    }

    /** Base64 X.509 of the RSA public key (what the app's request encryption uses). */
    public String rsaPublicKeyBase64() {
        return Base64.getEncoder().encodeToString(crypto.rsaPublicKeyX509());
    }

    String baseUrl() {
        return base;
    }

    /** Registers a route; key is the path's tail ("coreapi/3.0/skey", "lgv1"), optionally prefixed "PUT ". */
    void route(String key, Enc enc, Handler handler) {
        routes.put(key, new Route(enc, handler));
    }

    private Route find(String method, String path) {
        String[] seg = path.split("/");
        for (int i = 0; i < seg.length; i++) {
            String tail = String.join("/", java.util.Arrays.copyOfRange(seg, i, seg.length));
            Route r = routes.get(method + " " + tail);
            if (r == null) r = routes.get(tail);
            if (r != null) return r;
        }
        // Prefix routes ("web/dept/*") take the rest of the path as an argument.
        for (int j = seg.length - 1; j >= 1; j--) {
            String prefix = String.join("/", java.util.Arrays.copyOfRange(seg, 0, j)) + "/*";
            Route r = routes.get(prefix);
            if (r != null) return r;
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = ex.getRequestURI().getRawPath();
        String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8).replaceAll("/+", "/").replaceAll("^/|/$", "");
        int status;
        byte[] out;
        String type;
        String note = "";
        Map<String, String> extraHeaders = Map.of();
        try {
            Req r = new Req();
            r.method = method;
            r.path = path;
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) {
                for (String kv : rq.split("&")) {
                    if (kv.isEmpty()) continue;
                    int eq = kv.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
                    r.query.put(k, v);
                }
            }
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            r.body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Route route = find(method, path);
            Reply reply;
            boolean quoted = false;
            if (route == null) {
                reply = Reply.json(Json.obj("rs", "F", "rc", "404", "rd", "No such endpoint on the stand-in server"))
                        .status(404);
                reply.enc = Enc.PLAIN;
            } else {
                decodeBody(r);
                // GET calls carry their parameters in the query; handlers read both the same way.
                if (r.json.size() == 0) r.query.forEach(r.json::addProperty);
                quoted = r.quoted;
                synchronized (lock) {
                    reply = route.handler.handle(r);
                }
            }
            status = reply.status;
            extraHeaders = reply.headers;
            Enc enc = reply.enc != null ? reply.enc : route == null ? Enc.PLAIN : route.enc;
            if (reply.bytes != null) {
                out = reply.bytes;
                type = reply.contentType;
            } else {
                String text = reply.text != null ? reply.text : Json.GSON.toJson(reply.json);
                if (enc == Enc.PLAIN) {
                    type = reply.contentType;
                } else {
                    type = "text/plain; charset=utf-8";
                    text = switch (enc) {
                        case RSA -> crypto.rsaEncrypt(text);
                        case AES_CORE -> crypto.aesEncrypt(Crypto.CORE, text);
                        case AES_DIGI -> crypto.aesEncrypt(Crypto.DIGI, text);
                        case AES_CHAT -> crypto.aesEncrypt(Crypto.CHAT, text);
                        default -> text;
                    };
                    note = " (" + enc.name().toLowerCase(Locale.ROOT) + ")";
                    if (quoted) text = Json.GSON.toJson(text);
                }
                out = text.getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refuse e) {
            status = e.status;
            out = Json.GSON.toJson(Json.obj("rs", "F", "rc", String.valueOf(e.status), "rd", e.getMessage()))
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
            note = " (" + e.getMessage() + ")";
        } catch (Exception e) {
            status = 500;
            out = Json.GSON.toJson(Json.obj("rs", "F", "rc", "500", "rd", String.valueOf(e)))
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
            note = " (" + e + ")";
        }
        System.out.println(method + " /" + path + " -> " + status + note);
        ex.getResponseHeaders().set("Content-Type", type);
        extraHeaders.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Reads the body as the app sends it: plain JSON, a JSON-quoted string (Gson-converted String
     * bodies), an RSA payload, or an AES payload of type 0, 1 or 2. When the request carries
     * X-REQUEST-VALUE, it must be the MD5 of the plain JSON followed by the skey salt "value".
     */
    private void decodeBody(Req r) {
        String b = r.body.trim();
        if (b.isEmpty()) return;
        if (b.startsWith("\"")) {
            try {
                b = Json.parse(b).getAsString().trim();
                r.quoted = true;
            } catch (Exception ignored) {
            }
        }
        String plain = null;
        if (b.startsWith("{") || b.startsWith("[")) {
            plain = b;
            r.scheme = "plain";
        } else {
            if (b.split(":").length == 3) {
                try {
                    plain = crypto.rsaDecrypt(b);
                    r.scheme = "rsa";
                } catch (Exception ignored) {
                }
            }
            for (int t = 0; plain == null && t < 3; t++) {
                try {
                    String p = crypto.aesDecrypt(t, b).trim();
                    if (!p.startsWith("{") && !p.startsWith("[")) continue;
                    Json.parse(p);
                    plain = p;
                    r.scheme = "aes" + t;
                } catch (Exception ignored) {
                }
            }
            if (plain == null) {
                // Some calls send a bare value (an id, a uri); handlers read it from r.plain.
                r.scheme = "text";
                r.plain = b;
                return;
            }
            // Digi calls (AES type 1) hash with the digi salt or over other text; not checked.
            String rv = r.header("x-request-value");
            if (!rv.isEmpty() && !r.scheme.equals("aes1") && !rv.equalsIgnoreCase(crypto.requestValue(plain))) {
                throw new Refuse(400, "X-REQUEST-VALUE does not match md5(body + value)");
            }
        }
        r.plain = plain;
        try {
            r.jsonAny = Json.parse(plain);
            if (r.jsonAny.isJsonObject()) r.json = r.jsonAny.getAsJsonObject();
        } catch (Exception e) {
            throw new Refuse(400, "body is not JSON");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        in.transferTo(bo);
        return bo.toByteArray();
    }

    /** Runs until killed; port from args[0], default 8089. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port);
        System.out.println("Stand-in server listening on " + s.baseUrl()
                + " (every base URL of the app maps here; see README.md)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
