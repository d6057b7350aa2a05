package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import reflection.util.h_2;
import reflection.util.o_2;

/**
 * Builds the navigation actions that leave account recovery. Every builder rejects a null mobile
 * before constructing, so a null never reaches the action it wraps.
 */
public final class AccountRecoveryFragmentDirections {
    public AccountRecoveryFragmentDirections(h_2 marker) {
    }

    public final NavDirections actionAccountRecoveryFragmentToAddAlternateMobileNumberFragment(String mobile) {
        o_2.checkNotNullParameter(mobile, "mobile");
        return new AccountRecoveryToAlternateMobileAction(mobile);
    }

    public final NavDirections actionAccountRecoveryFragmentToAddEmailFragment(String mobile) {
        o_2.checkNotNullParameter(mobile, "mobile");
        return new AccountRecoveryToAddEmailAction(mobile);
    }

    public final NavDirections actionAccountRecoveryFragmentToSecurityQuestionsFragment(String mobile) {
        o_2.checkNotNullParameter(mobile, "mobile");
        return new SecurityQuestionsAction(mobile);
    }

    public final NavDirections actionAccountRecoveryFragmentToVerifyMpinFragment(String mobile) {
        o_2.checkNotNullParameter(mobile, "mobile");
        return new VerifyMpinAction(mobile);
    }
}
