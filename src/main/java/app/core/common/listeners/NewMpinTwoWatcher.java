package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 2 of the new MPIN (see OldMpinOneWatcher). */
public class NewMpinTwoWatcher extends OldMpinOneWatcher {
    public NewMpinTwoWatcher(ChangeMPINScreen screen) {
        super(screen, 1, 1);
    }
}
