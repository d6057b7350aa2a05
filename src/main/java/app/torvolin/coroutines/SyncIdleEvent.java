package app.torvolin.coroutines;

import reflection.util.h_2;

public final class SyncIdleEvent extends FailureBase {
    /**
     * Holds no state, so one shared instance is used. There is no equals override, so compare by
     * identity.
     */
    public static final SyncIdleEvent INSTANCE = new SyncIdleEvent(null);

    public SyncIdleEvent(h_2 marker) {
        super(marker);
    }
}
