package com.measurement.sdk.tests;

import android.content.Context;

import com.ixnebex.myspeed.model.Command;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Multi-thread download: each thread GETs "Source path" and reads up to "File size" bytes. The
 * latency is the time until the response headers arrive.
 */
public class DownloadTest extends ThroughputTest {

    public DownloadTest(Context context, Command command, int index) {
        super(context, command, index);
    }

    @Override
    protected String urlParam() {
        return "Source path";
    }

    @Override
    protected void transfer() throws IOException {
        HttpURLConnection connection = track((HttpURLConnection) new URL(url).openConnection());
        try {
            long t0 = System.currentTimeMillis();
            int code = connection.getResponseCode();
            latency(System.currentTimeMillis() - t0);
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            byte[] buffer = new byte[64 * 1024];
            long read = 0;
            try (InputStream in = connection.getInputStream()) {
                while (read < size && running()) {
                    int n = in.read(buffer, 0, (int) Math.min(buffer.length, size - read));
                    if (n < 0) break;
                    read += n;
                    moved(n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
