package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 4 of the old MPIN (see OldMpinOneWatcher). */
public class OldMpinFourWatcher extends OldMpinOneWatcher {
    public OldMpinFourWatcher(ChangeMPINScreen screen) {
        super(screen, 0, 3);
    }
}
