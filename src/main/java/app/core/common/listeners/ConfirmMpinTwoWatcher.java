package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 2 of the confirm MPIN (see OldMpinOneWatcher). */
public class ConfirmMpinTwoWatcher extends OldMpinOneWatcher {
    public ConfirmMpinTwoWatcher(ChangeMPINScreen screen) {
        super(screen, 2, 1);
    }
}
