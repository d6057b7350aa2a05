/*
 * Closing a scope calls Tracer.stopTask; DEFAULT is one shared instance.
 */
package analytics.tracing;

import java.io.Closeable;

public final class TraceScope implements Closeable {
    public static final TraceScope DEFAULT = new TraceScope();
    @Override
    public void close() {
        Tracer.stopTask();
    }
}
