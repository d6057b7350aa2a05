package app.core.shared.listeners;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** Sort by rating (see SortAlphaLayoutClickListener). */
public class SortTopRatedLayoutClickListener extends SortAlphaLayoutClickListener {
    public SortTopRatedLayoutClickListener(NotificationFilterScreen screen) {
        super(screen, 2);
    }
}
