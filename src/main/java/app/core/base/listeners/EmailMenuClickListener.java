package app.core.base.listeners;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** The email's menu: update it or remove it. */
public class EmailMenuClickListener extends UpdateRemoveMenuListener {
    public EmailMenuClickListener(AccountRecoveryOptionScreen screen) {
        super(screen, () -> AccountRecoveryOptionScreen.callOpenEmailEditor(screen),
                () -> AccountRecoveryOptionScreen.callShowRemoveDialog(screen, "email"));
    }
}
