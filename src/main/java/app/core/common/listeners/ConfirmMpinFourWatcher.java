package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 4 of the confirm MPIN (see OldMpinOneWatcher). */
public class ConfirmMpinFourWatcher extends OldMpinOneWatcher {
    public ConfirmMpinFourWatcher(ChangeMPINScreen screen) {
        super(screen, 2, 3);
    }
}
