package app.dashboard;

import reflection.util.h_2;

public abstract class DashboardAction {

    /**
     * Root of the action hierarchy. The marker parameter is never read.
     */
    public DashboardAction(h_2 marker) {
    }
}
