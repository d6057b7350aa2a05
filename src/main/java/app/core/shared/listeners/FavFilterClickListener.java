package app.core.shared.listeners;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** Notifications of favourite services (see AllFilterClickListener). */
public class FavFilterClickListener extends AllFilterClickListener {
    public FavFilterClickListener(NotificationFilterScreen screen) {
        super(screen, 3);
    }
}
