package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 4 of the new MPIN (see OldMpinOneWatcher). */
public class NewMpinFourWatcher extends OldMpinOneWatcher {
    public NewMpinFourWatcher(ChangeMPINScreen screen) {
        super(screen, 1, 3);
    }
}
