package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** The new MPIN field (see OldMpinCompleteWatcher). */
public class NewMpinCompleteWatcher extends OldMpinCompleteWatcher {
    public NewMpinCompleteWatcher(ChangeMPINScreen screen) {
        super(screen, 1);
    }
}
