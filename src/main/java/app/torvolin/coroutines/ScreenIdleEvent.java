package app.torvolin.coroutines;

import reflection.util.h_2;

public final class ScreenIdleEvent extends StateEvent {
    /**
     * Holds no state, so one shared instance is used. There is no equals override, so compare by
     * identity.
     */
    public static final ScreenIdleEvent INSTANCE = new ScreenIdleEvent(null);

    public ScreenIdleEvent(h_2 marker) {
        super(marker);
    }
}
