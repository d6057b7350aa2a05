package stubs.speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the speed test's measurement host, on 127.0.0.1. The app reaches it when the
 * system property myspeed.server names it (for example -Dmyspeed.server=http://127.0.0.1:8081).
 *
 *   GET  /NMB.dat (also /NKB.dat, /N.dat in bytes)  N megabytes of pseudo-random bytes, streamed
 *   GET  /download?bytes=N                          N bytes
 *   POST /upload.php                                reads and drops the body; answers {"received":N}
 *   POST /submit.php                                a speed report (form fields); answers {"result":"ok"}
 *   GET  /ping                                      "pong"
 *
 * Usage: java -jar target/speedtest-stub.jar [PORT] (0 or none: a free port). The first line
 * printed is "listening on http://127.0.0.1:PORT".
 */
public class MeasurementServer {
    private static final Pattern FILE = Pattern.compile("/(\\d+)(MB|KB)?\\.dat", Pattern.CASE_INSENSITIVE);
    private static final byte[] BLOCK = new byte[64 * 1024];

    static {
        new Random(7).nextBytes(BLOCK);
    }

    private final HttpServer server;
    /** Bytes sent by downloads and received by uploads since the start. */
    public final AtomicLong sent = new AtomicLong();
    public final AtomicLong received = new AtomicLong();
    public volatile String lastReport = "";

    public MeasurementServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's myspeed.server setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher file = FILE.matcher(path);
            if (method.equals("GET") && file.matches()) {
                long n = Long.parseLong(file.group(1));
                String unit = file.group(2) == null ? "" : file.group(2).toUpperCase();
                download(exchange, unit.equals("MB") ? n * 1024 * 1024 : unit.equals("KB") ? n * 1024 : n);
            } else if (method.equals("GET") && path.equals("/download")) {
                download(exchange, Long.parseLong(query(exchange, "bytes", "1048576")));
            } else if (method.equals("POST") && path.equals("/upload.php")) {
                long n = drain(exchange.getRequestBody());
                received.addAndGet(n);
                reply(exchange, 200, "{\"received\":" + n + "}");
            } else if (method.equals("POST") && path.equals("/submit.php")) {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                lastReport = URLDecoder.decode(form, StandardCharsets.UTF_8);
                System.out.println("report received: " + lastReport);
                reply(exchange, 200, "{\"result\":\"ok\"}");
            } else if (path.equals("/ping")) {
                reply(exchange, 200, "pong");
            } else {
                reply(exchange, 404, "{\"error\":\"not found\"}");
            }
        } catch (NumberFormatException e) {
            reply(exchange, 400, "{\"error\":\"bad size\"}");
        } catch (IOException e) {
            // the client went away mid-transfer (a time-bound test ends this way)
        } finally {
            exchange.close();
        }
    }

    private void download(HttpExchange exchange, long size) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, size);
        try (OutputStream out = exchange.getResponseBody()) {
            long left = size;
            while (left > 0) {
                int n = (int) Math.min(BLOCK.length, left);
                out.write(BLOCK, 0, n);
                left -= n;
                sent.addAndGet(n);
            }
        }
    }

    private static long drain(InputStream in) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) > 0) {
            total += n;
        }
        return total;
    }

    private static String query(HttpExchange exchange, String name, String def) {
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return def;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        MeasurementServer server = new MeasurementServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("listening on " + server.url());
    }
}
