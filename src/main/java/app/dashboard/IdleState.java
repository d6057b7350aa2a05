package app.dashboard;

import reflection.util.h_2;

public final class IdleState extends DashboardAction {
    /**
     * Holds no state and does not override equals, so comparisons rely on this shared instance.
     */
    public static final IdleState INSTANCE = new IdleState(null);

    public IdleState(h_2 marker) {
        super(marker);
    }
}
