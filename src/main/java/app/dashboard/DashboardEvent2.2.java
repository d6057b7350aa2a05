package app.dashboard;

import reflection.util.h_2;

public abstract class DashboardEvent2 extends ClickAction {

    public DashboardEvent2(h_2 marker) {
        // The marker is ignored, and null is always passed to the parent.
        super(null);
    }
}
