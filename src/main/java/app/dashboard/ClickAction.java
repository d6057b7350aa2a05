package app.dashboard;

import reflection.util.h_2;

public abstract class ClickAction extends ViewAction {

    public ClickAction(h_2 marker) {
        // The marker is not forwarded. The parent always receives null.
        super(null);
    }
}
