package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 1 of the new MPIN (see OldMpinOneWatcher). */
public class NewMpinOneWatcher extends OldMpinOneWatcher {
    public NewMpinOneWatcher(ChangeMPINScreen screen) {
        super(screen, 1, 0);
    }
}
