package app.core.base.listeners;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** The alternate number's menu: update it or remove it. */
public class AltMenuClickListener extends UpdateRemoveMenuListener {
    public AltMenuClickListener(AccountRecoveryOptionScreen screen) {
        super(screen, () -> AccountRecoveryOptionScreen.callOpenAltNumberEditor(screen),
                () -> AccountRecoveryOptionScreen.callShowRemoveDialog(screen, "alt"));
    }
}
