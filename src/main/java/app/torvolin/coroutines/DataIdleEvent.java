package app.torvolin.coroutines;

import reflection.util.h_2;

public final class DataIdleEvent extends TorvoLinEvent {
    /**
     * Holds no state, so one shared instance is used. There is no equals override, so compare by
     * identity.
     */
    public static final DataIdleEvent INSTANCE = new DataIdleEvent(null);

    public DataIdleEvent(h_2 marker) {
        super(marker);
    }
}
