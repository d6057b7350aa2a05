package com.measurement.sdk.tests;

import android.content.Context;
import android.util.Log;

import com.ixnebex.myspeed.common.ScriptState;
import com.ixnebex.myspeed.model.Command;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import npt.sdk.core.config.AppConfig;

/**
 * A multi-thread transfer against the measurement server: each thread moves up to "File size"
 * bytes; the test ends when all threads are done, or after "Timeout" ms when "isTimeBound" is
 * true. The bytes really moved are sampled every 250 ms: the current speed is the bytes of the
 * last sample, the average (the result) the bytes since the first byte over that time.
 */
abstract class ThroughputTest extends TestResult {
    private static final long SAMPLE_MS = 250;

    protected String url;
    protected long size;
    protected int threads;
    protected int connectTimeout;
    protected int transferTimeout;
    protected long deadline;
    protected final AtomicLong bytes = new AtomicLong();
    protected final AtomicLong firstByteAt = new AtomicLong();
    private final AtomicLong latencySum = new AtomicLong();
    private final AtomicInteger latencyCount = new AtomicInteger();
    private final AtomicInteger failed = new AtomicInteger();
    private final List<HttpURLConnection> connections = new ArrayList<>();

    ThroughputTest(Context context, Command command, int index) {
        super(context, command, index);
    }

    /** Moves up to size bytes over one connection, adding them to bytes as they go. */
    protected abstract void transfer() throws IOException;

    /** The param that names the URL ("Source path" or "Target path"). */
    protected abstract String urlParam();

    @Override
    protected void run() {
        url = AppConfig.serverUrl(param(urlParam(), ""));
        size = sizeParam("File size", 10L * 1024 * 1024);
        threads = Math.max(1, intParam("Thread count", 1));
        connectTimeout = intParam("Connection timeout", 10000);
        transferTimeout = intParam("Transfer timeout", 10000);
        long timeout = intParam("Timeout", 22000);
        boolean timeBound = Boolean.parseBoolean(param("isTimeBound", "true"));
        bytes.set(0);
        firstByteAt.set(0);
        latencySum.set(0);
        latencyCount.set(0);
        failed.set(0);

        long start = System.currentTimeMillis();
        deadline = start + (timeBound ? timeout : 10 * 60 * 1000L);
        List<Thread> workers = new ArrayList<>();
        for (int i = 0; i < threads; i++) {
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        transfer();
                    } catch (IOException | RuntimeException e) {
                        if (!stopRequested) {
                            failed.incrementAndGet();
                            Log.w("ThroughputTest", type + " " + url + ": " + e);
                        }
                    }
                }
            }, type + "-" + i);
            workers.add(worker);
            worker.start();
        }

        long lastBytes = 0;
        long lastTime = start;
        while (alive(workers)) {
            sleep(SAMPLE_MS);
            long now = System.currentTimeMillis();
            long total = bytes.get();
            double current = kbps(total - lastBytes, now - lastTime);
            lastBytes = total;
            lastTime = now;
            int progress = (int) Math.min(99, Math.max(100.0 * (now - start) / Math.max(1, deadline - start),
                    100.0 * total / Math.max(1, size * threads)));
            status(ScriptState.RUNNING, Math.max(1, progress), now - start, total, null, format(current), "Kbps",
                    average(now), latency(), threads, size, url, failedPercent());
        }
        long end = System.currentTimeMillis();
        double avg = average(end);
        status(ScriptState.FINISHED, 100, end - start, bytes.get(), format(avg), format(avg), "Kbps", avg,
                latency(), threads, size, url, failedPercent());
    }

    @Override
    public void stop() {
        super.stop();
        synchronized (connections) {
            for (HttpURLConnection c : connections) {
                c.disconnect();
            }
        }
    }

    protected HttpURLConnection track(HttpURLConnection connection) {
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(transferTimeout);
        connection.setUseCaches(false);
        synchronized (connections) {
            connections.add(connection);
        }
        return connection;
    }

    protected void latency(long ms) {
        latencySum.addAndGet(ms);
        latencyCount.incrementAndGet();
    }

    protected boolean running() {
        return !stopRequested && System.currentTimeMillis() < deadline;
    }

    protected void moved(long n) {
        firstByteAt.compareAndSet(0, System.currentTimeMillis());
        bytes.addAndGet(n);
    }

    private boolean alive(List<Thread> workers) {
        for (Thread t : workers) {
            if (t.isAlive()) return true;
        }
        return false;
    }

    private double average(long now) {
        long first = firstByteAt.get();
        return first == 0 ? 0 : kbps(bytes.get(), Math.max(1, now - first));
    }

    private double latency() {
        int n = latencyCount.get();
        return n == 0 ? 0 : (double) latencySum.get() / n;
    }

    private double failedPercent() {
        return 100.0 * failed.get() / threads;
    }

    /** Bits per millisecond are kilobits per second. */
    private static double kbps(long byteCount, long ms) {
        return ms <= 0 ? 0 : byteCount * 8.0 / ms;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
