package app.core.shared.listeners;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** Promotional notifications (see AllFilterClickListener). */
public class PromoFilterClickListener extends AllFilterClickListener {
    public PromoFilterClickListener(NotificationFilterScreen screen) {
        super(screen, 1);
    }
}
