package app.core.shared.listeners;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** Transactional notifications (see AllFilterClickListener). */
public class TransFilterClickListener extends AllFilterClickListener {
    public TransFilterClickListener(NotificationFilterScreen screen) {
        super(screen, 2);
    }
}
