package app.torvolin.coroutines;

import reflection.util.h_2;

public final class ProgressIdleEvent extends RefreshTokenEvent {
    /**
     * Holds no state, so one shared instance is used. There is no equals override, so compare by
     * identity.
     */
    public static final ProgressIdleEvent INSTANCE = new ProgressIdleEvent(null);

    public ProgressIdleEvent(h_2 marker) {
        super(marker);
    }
}
