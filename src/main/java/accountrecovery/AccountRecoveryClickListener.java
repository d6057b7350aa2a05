package accountrecovery;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryActivity;

/**
 * The account recovery screen's buttons: 0 back, 1 close, 2 edit the alternate number, 3 remove
 * it, 4 verify it (through the same OTP screen as editing), 5 add one, 6 edit the e-mail
 * address, 7 add one. Every change asks for the MPIN before it is saved.
 */
public final class AccountRecoveryClickListener implements View.OnClickListener {
    private final AccountRecoveryActivity activity;
    private final int kind;

    public AccountRecoveryClickListener(AccountRecoveryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.finish();
                break;
            case 2:
            case 4:
                activity.openAltMobileScreen(2);
                break;
            case 3:
                AccountRecoveryActivity.showDeleteDialog(activity, "alt");
                break;
            case 5:
                activity.openAltMobileScreen(1);
                break;
            case 6:
                activity.openEmailSetScreen(2);
                break;
            default:
                activity.openEmailSetScreen(1);
                break;
        }
    }
}
