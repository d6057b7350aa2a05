/*
 * Builds the navigation actions that leave the account recovery screen. Each of the four methods
 * rejects a null mobile number and wraps it in its own action object, so every destination
 * receives the same single mobile argument.
 */
package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRecoveryFragmentDirections {
    /**
     * The marker parameter is ignored, because there is no state to set up.
     */
    public AccountRecoveryFragmentDirections(DefaultConstructorMarker marker) {
    }

    public final NavDirections actionAccountRecoveryFragmentToAddAlternateMobileNumberFragment(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new AccountRecoveryToAlternateMobileAction(mobile);
    }

    public final NavDirections actionAccountRecoveryFragmentToAddEmailFragment(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new AccountRecoveryToAddEmailAction(mobile);
    }

    public final NavDirections actionAccountRecoveryFragmentToSecurityQuestionsFragment(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new SecurityQuestionsAction(mobile);
    }

    public final NavDirections actionAccountRecoveryFragmentToVerifyMpinFragment(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new VerifyMpinAction(mobile);
    }
}
