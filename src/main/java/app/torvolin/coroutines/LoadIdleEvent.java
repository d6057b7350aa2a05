package app.torvolin.coroutines;

import reflection.util.h_2;

public final class LoadIdleEvent extends StateEvent {
    /**
     * Holds no state, so one shared instance is used. There is no equals override, so compare by
     * identity.
     */
    public static final LoadIdleEvent INSTANCE = new LoadIdleEvent(null);

    public LoadIdleEvent(h_2 marker) {
        super(marker);
    }
}
