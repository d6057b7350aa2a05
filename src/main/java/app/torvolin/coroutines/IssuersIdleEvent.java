package app.torvolin.coroutines;

import reflection.util.h_2;

public final class IssuersIdleEvent extends ScreenEvent {
    /**
     * Holds no state, so one shared instance is used. There is no equals override, so compare by
     * identity.
     */
    public static final IssuersIdleEvent INSTANCE = new IssuersIdleEvent(null);

    public IssuersIdleEvent(h_2 marker) {
        super(marker);
    }
}
