package analytics.tracing;

/**
 * A link between tasks that a TraceRecorder hands out; the no-op recorder shares one instance.
 */
public final class TraceLink {
}
