/*
 * Runs four separate probes for instrumentation tooling: two class lookups by name and two shell
 * lookups for binaries on the PATH. Each match adds a label to a local list. The result reports
 * only whether that list is non-empty, and the labels themselves are discarded. Any probe that
 * throws counts as not found.
 */
package app.ui;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class FrameworkDetectorKt {

    public static final boolean checkForFrameworks(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        // The context receiver is checked for null but not otherwise used.
        return FrameworkDetectorKt.checkInstrumentationFrameworks();
    }

    public static final boolean checkInstrumentationFrameworks() {
        ArrayList<String> detected = new ArrayList<>();
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            detected.add("Xposed Framework");
        } catch (ClassNotFoundException e) {
            // class not present
        }
        Process fridaProcess = null;
        try {
            // Any output from which means a matching executable was found; empty output, or an
            // exec failure caught below, means it is absent.
            fridaProcess = Runtime.getRuntime().exec("which frida-server");
            InputStream inputStream = fridaProcess.getInputStream();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "inputStream");
            Charset charset = kotlin.text.Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(inputStream, charset);
            try (BufferedReader bufferedReader = new BufferedReader(reader, 8192)) {
                if (kotlin.io.TextStreamsKt.readText(bufferedReader).length() > 0) {
                    detected.add("Frida");
                }
            }
        } catch (Exception e) {
            // binary not found or lookup failed
        } finally {
            if (fridaProcess != null) {
                // Destroying the process in finally releases it even when reading fails.
                fridaProcess.destroy();
            }
        }
        Process substrateProcess = null;
        try {
            substrateProcess = Runtime.getRuntime().exec("which substrate");
            InputStream inputStream = substrateProcess.getInputStream();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "inputStream");
            Charset charset = kotlin.text.Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(inputStream, charset);
            try (BufferedReader bufferedReader = new BufferedReader(reader, 8192)) {
                if (kotlin.io.TextStreamsKt.readText(bufferedReader).length() > 0) {
                    detected.add("Substrate");
                }
            }
        } catch (Exception e) {
            // binary not found or lookup failed
        } finally {
            if (substrateProcess != null) {
                substrateProcess.destroy();
            }
        }
        try {
            Class.forName("androguard.core.analysis.analysis");
            detected.add("Androguard");
        } catch (ClassNotFoundException e) {
            // class not present
        }
        // All probes run before this return, even after an earlier match.
        return !detected.isEmpty();
    }
}
