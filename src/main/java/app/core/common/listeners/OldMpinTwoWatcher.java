package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 2 of the old MPIN (see OldMpinOneWatcher). */
public class OldMpinTwoWatcher extends OldMpinOneWatcher {
    public OldMpinTwoWatcher(ChangeMPINScreen screen) {
        super(screen, 0, 1);
    }
}
