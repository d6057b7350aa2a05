package app.core.shared.listeners;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** Sort by nearness (see SortAlphaLayoutClickListener). */
public class SortNearByLayoutClickListener extends SortAlphaLayoutClickListener {
    public SortNearByLayoutClickListener(NotificationFilterScreen screen) {
        super(screen, 1);
    }
}
