package com.measurement.sdk.tests;

import android.content.Context;

import com.ixnebex.myspeed.common.MeasureType;
import com.ixnebex.myspeed.common.ScriptState;
import com.ixnebex.myspeed.model.Command;
import com.ixnebex.myspeed.model.Param;
import com.measurement.sdk.model.Measurement;

import java.util.ArrayList;

/**
 * One test of a script. execute() runs it on the caller's thread and reports status rows to the
 * listener while it runs, the last one in state FINISHED.
 *
 * A status row holds, by position: 0 test index, 1 MeasureType name, 2 ScriptState name,
 * 3 progress (0-100), 4 elapsed ms, 5 bytes moved, 6 final result (only in the FINISHED row),
 * 7 current value (Kbps, or ms for a ping), 8 average Kbps, 9 latency ms, 10 threads,
 * 11 size in bytes, 12 URL, 13 failed connections in percent.
 */
public abstract class TestResult {

    public interface OnStatusChangeListener {
        void onStatusChange(ArrayList<Measurement> result);
    }

    public final Context context;
    public final int index;
    public MeasureType type;
    public ArrayList<Param> inputParams;
    /** The samples of the current run (value and unit of position 7 of each row). */
    public final ArrayList<Measurement> results = new ArrayList<>();
    /** The latest status row. */
    public ArrayList<Measurement> measurements = new ArrayList<>();

    protected volatile boolean stopRequested;
    protected boolean auto;
    private OnStatusChangeListener listener;

    protected TestResult(Context context, Command command, int index) {
        this.context = context;
        this.index = index;
        this.type = MeasureType.values()[command.getType()];
        this.inputParams = command.getInputParam();
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.listener = listener;
    }

    public void setInputParams(ArrayList<Param> inputParams) {
        this.inputParams = inputParams;
    }

    /** Runs the test to its end (or until stop()) on the calling thread. */
    public void execute() {
        stopRequested = false;
        results.clear();
        run();
    }

    public void stop() {
        stopRequested = true;
    }

    /** The script is over: no more status rows go to the listener. */
    public void finish() {
        listener = null;
    }

    protected abstract void run();

    /** The value of the named input param (names compare without case), or def. */
    protected String param(String name, String def) {
        if (inputParams != null) {
            for (Param p : inputParams) {
                if (p != null && p.name != null && p.name.equalsIgnoreCase(name) && p.value != null) {
                    return p.value;
                }
            }
        }
        return def;
    }

    protected int intParam(String name, int def) {
        try {
            return (int) Double.parseDouble(param(name, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A size param in bytes, read with its unit (B, KB or MB; MB when none). */
    protected long sizeParam(String name, long defBytes) {
        if (inputParams != null) {
            for (Param p : inputParams) {
                if (p != null && p.name != null && p.name.equalsIgnoreCase(name) && p.value != null) {
                    try {
                        double v = Double.parseDouble(p.value);
                        String unit = p.unit == null ? "MB" : p.unit;
                        if (unit.equalsIgnoreCase("B")) return (long) v;
                        if (unit.equalsIgnoreCase("KB")) return (long) (v * 1024);
                        return (long) (v * 1024 * 1024);
                    } catch (NumberFormatException e) {
                        return defBytes;
                    }
                }
            }
        }
        return defBytes;
    }

    /** Builds the status row (see the class comment) and hands it to the listener. */
    protected void status(ScriptState state, int progress, long elapsedMs, long bytes, String result,
                          String value, String unit, double averageKbps, double latencyMs, int threads,
                          long size, String url, double failedPercent) {
        ArrayList<Measurement> row = new ArrayList<>();
        row.add(new Measurement("Test index", String.valueOf(index), null));
        row.add(new Measurement("Type", type.name(), null));
        row.add(new Measurement("State", state.name(), null));
        row.add(new Measurement("Progress", String.valueOf(progress), "%"));
        row.add(new Measurement("Elapsed", String.valueOf(elapsedMs), "ms"));
        row.add(new Measurement("Bytes", String.valueOf(bytes), "B"));
        row.add(result == null ? null : new Measurement("Result", result, unit));
        row.add(new Measurement("Speed", value, unit));
        row.add(new Measurement("Average speed", format(averageKbps), "Kbps"));
        row.add(new Measurement("Latency", format(latencyMs), "ms"));
        row.add(new Measurement("Threads", String.valueOf(threads), null));
        row.add(new Measurement("Size", String.valueOf(size), "B"));
        row.add(new Measurement("URL", url, null));
        row.add(new Measurement("Failed connections", format(failedPercent), "%"));
        measurements = row;
        if (state == ScriptState.RUNNING) {
            results.add(row.get(7));
        }
        OnStatusChangeListener l = listener;
        if (l != null) {
            l.onStatusChange(row);
        }
    }

    protected static String format(double value) {
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
