package analytics.tracing;

/**
 * The tag a TraceRecorder hands out for a task; the no-op recorder shares one instance.
 */
public final class TraceTag {
}
