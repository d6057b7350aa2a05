package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Digit 3 of the confirm MPIN (see OldMpinOneWatcher). */
public class ConfirmMpinThreeWatcher extends OldMpinOneWatcher {
    public ConfirmMpinThreeWatcher(ChangeMPINScreen screen) {
        super(screen, 2, 2);
    }
}
