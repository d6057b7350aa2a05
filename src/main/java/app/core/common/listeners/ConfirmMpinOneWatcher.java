package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 1 of the confirm MPIN (see OldMpinOneWatcher). */
public class ConfirmMpinOneWatcher extends OldMpinOneWatcher {
    public ConfirmMpinOneWatcher(ChangeMPINScreen screen) {
        super(screen, 2, 0);
    }
}
