/*
 * Builds the navigation action from the account-recovery alternate screen to the MPIN update
 * screen, checking only that mobile is non-null before handing every argument to the action
 * object.
 */
package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRecoveryDirections {
    public AccountRecoveryDirections(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * requestType, questions and answer may be null and are passed through unchanged.
     */
    public final NavDirections actionAccountRecoveryAlternateFragmentToUpdateMpinFragment(boolean fromAccountSettings, boolean isEmailOtpChange, String mobile, String requestType, String questions, String answer) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new AccountRecoveryToUpdateMpinAction(fromAccountSettings, isEmailOtpChange, mobile, requestType, questions, answer);
    }
}
