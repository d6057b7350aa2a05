package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** The clear icon of the confirmation MPIN (see ClearImageOneClickListener). */
public class ClearImageThreeClickListener extends ClearImageOneClickListener {
    public ClearImageThreeClickListener(ChangeMPINScreen screen) {
        super(screen, 2);
    }
}
