package app.dashboard;

import reflection.util.h_2;

public final class DashboardFactory {
    /**
     * Each call builds a new fragment. Nothing is cached or reused.
     */
    public final ServiceDashboardFragment newInstance() {
        return new ServiceDashboardFragment();
    }

    public DashboardFactory(h_2 marker) {
    }
}
