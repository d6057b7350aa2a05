package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** The confirmation MPIN field (see OldMpinCompleteWatcher). */
public class ConfirmMpinCompleteWatcher extends OldMpinCompleteWatcher {
    public ConfirmMpinCompleteWatcher(ChangeMPINScreen screen) {
        super(screen, 2);
    }
}
