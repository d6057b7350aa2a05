package app.dashboard;

import reflection.util.h_2;

public abstract class ViewAction extends DashboardAction {

    public ViewAction(h_2 marker) {
        // The marker is dropped here, and DashboardAction receives null.
        super(null);
    }
}
