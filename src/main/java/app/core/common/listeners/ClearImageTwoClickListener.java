package app.core.common.listeners;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** The clear icon of the new MPIN (see ClearImageOneClickListener). */
public class ClearImageTwoClickListener extends ClearImageOneClickListener {
    public ClearImageTwoClickListener(ChangeMPINScreen screen) {
        super(screen, 1);
    }
}
