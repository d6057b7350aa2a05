package app.core.shared.listeners;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** The end date (see StartDateClickListener). */
public class EndDateClickListener extends StartDateClickListener {
    public EndDateClickListener(NotificationFilterScreen screen) {
        super(screen, false);
    }
}
