package app.torvolin.coroutines;

import reflection.util.h_2;

public final class RefreshIdleEvent extends StateEvent {
    /**
     * Holds no state, so one shared instance is used. There is no equals override, so compare by
     * identity.
     */
    public static final RefreshIdleEvent INSTANCE = new RefreshIdleEvent(null);

    public RefreshIdleEvent(h_2 marker) {
        super(marker);
    }
}
