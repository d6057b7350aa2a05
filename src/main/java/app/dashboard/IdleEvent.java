package app.dashboard;

import reflection.util.h_2;

public final class IdleEvent extends DashboardEvent2 {
    /**
     * Holds no state and does not override equals, so this single instance is the one to use.
     */
    public static final IdleEvent INSTANCE = new IdleEvent(null);

    public IdleEvent(h_2 marker) {
        super(marker);
    }
}
