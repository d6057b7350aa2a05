package com.measurement.sdk.tests;

import android.content.Context;

import com.ixnebex.myspeed.model.Command;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Multi-thread upload: each thread POSTs up to "File size" random bytes to "Target path" in
 * chunks. The latency is the time until the request stream is open.
 */
public class UploadTest extends ThroughputTest {

    public UploadTest(Context context, Command command, int index) {
        super(context, command, index);
    }

    @Override
    protected String urlParam() {
        return "Target path";
    }

    @Override
    protected void transfer() throws IOException {
        HttpURLConnection connection = track((HttpURLConnection) new URL(url).openConnection());
        try {
            byte[] buffer = new byte[64 * 1024];
            new Random().nextBytes(buffer);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setChunkedStreamingMode(buffer.length);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            long t0 = System.currentTimeMillis();
            long sent = 0;
            try (OutputStream out = connection.getOutputStream()) {
                latency(System.currentTimeMillis() - t0);
                while (sent < size && running()) {
                    int n = (int) Math.min(buffer.length, size - sent);
                    out.write(buffer, 0, n);
                    sent += n;
                    moved(n);
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                while (in.read(buffer) > 0) {
                    // the server's count of bytes received
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
