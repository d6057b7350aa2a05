package com.measurement.sdk.tests;

import android.content.Context;
import android.net.Uri;

import com.ixnebex.myspeed.common.ScriptState;
import com.ixnebex.myspeed.model.Command;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import npt.sdk.core.config.AppConfig;
import npt.sdk.core.config.AppPrefs;

/**
 * Round trips to the measurement server: "Count" TCP connects to the host of "Target path" (or
 * "Host"), each bounded by "Timeout" ms. The result is the average time of the answered ones; the
 * share of unanswered ones is kept as "pings_fail_rate", which the script runner reads before a
 * speed test.
 */
public class PingTest extends TestResult {

    public PingTest(Context context, Command command, int index) {
        super(context, command, index);
    }

    @Override
    protected void run() {
        String target = AppConfig.serverUrl(param("Target path", param("Host", "")));
        Uri uri = Uri.parse(target.contains("://") ? target : "http://" + target);
        String host = uri.getHost();
        int port = uri.getPort() > 0 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
        int count = Math.max(1, intParam("Count", 10));
        int timeout = intParam("Timeout", 2000);
        long start = System.currentTimeMillis();
        long sum = 0;
        int answered = 0;
        int done = 0;
        for (int i = 0; i < count && !stopRequested; i++) {
            long t0 = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), timeout);
                long rtt = (System.nanoTime() - t0) / 1_000_000;
                sum += rtt;
                answered++;
                done++;
                status(ScriptState.RUNNING, Math.max(1, 100 * done / count - 1), System.currentTimeMillis() - start, 0, null,
                        String.valueOf(rtt), "ms", 0, (double) sum / answered, 1, 0, target, 100.0 * (done - answered) / done);
            } catch (IOException | IllegalArgumentException e) {
                done++;
            }
        }
        double failRate = done == 0 ? 100 : 100.0 * (done - answered) / done;
        AppPrefs.putString(context, "pings_fail_rate", String.valueOf(failRate));
        double avg = answered == 0 ? 0 : (double) sum / answered;
        status(ScriptState.FINISHED, 100, System.currentTimeMillis() - start, 0, format(avg), format(avg), "ms", 0,
                avg, 1, 0, target, failRate);
    }
}
