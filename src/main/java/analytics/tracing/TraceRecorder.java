package analytics.tracing;

/**
 * No-op recorder: every call is ignored and the shared placeholder tag and link are handed out.
 */
public final class TraceRecorder {
    public static final TraceTag    noopTag  = new TraceTag();
    public static final TraceLink   noopLink = new TraceLink();
    /**
     * Only the shared noopTag is accepted. Any other tag throws AssertionError.
     */
    public              TraceRecorder(TraceTag tag) {
        if (tag != noopTag) {
            throw new AssertionError("nope");
        }
    }
    public void attachTag(TraceTag tag) {
    }
    /**
     * Both arguments are ignored. The result is always the shared noopTag.
     */
    public TraceTag createTag(String tag, long path) {
        return noopTag;
    }
    public void event(String tag, TraceTag path) {
    }
    public void linkIn(TraceLink tag) {
    }
    public TraceLink linkOut() {
        return noopLink;
    }
    public void startTask(String tag) {
    }
    public void stopTask() {
    }
}
