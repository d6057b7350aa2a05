package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 3 of the new MPIN (see OldMpinOneWatcher). */
public class NewMpinThreeWatcher extends OldMpinOneWatcher {
    public NewMpinThreeWatcher(ChangeMPINScreen screen) {
        super(screen, 1, 2);
    }
}
