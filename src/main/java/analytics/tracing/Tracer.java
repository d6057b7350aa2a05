package analytics.tracing;

/**
 * Task tracing calls, handed on to the recorder in use: the no-op TraceRecorder.
 */
public final class Tracer {
    static final TraceRecorder recorder = new TraceRecorder(TraceRecorder.noopTag);

    public static void stopTask() {
        recorder.stopTask();
    }
}
