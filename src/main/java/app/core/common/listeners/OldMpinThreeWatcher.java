package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 3 of the old MPIN (see OldMpinOneWatcher). */
public class OldMpinThreeWatcher extends OldMpinOneWatcher {
    public OldMpinThreeWatcher(ChangeMPINScreen screen) {
        super(screen, 0, 2);
    }
}
