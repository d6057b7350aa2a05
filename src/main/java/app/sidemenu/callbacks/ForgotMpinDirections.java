/*
 * Builds the navigation action from the forgot-MPIN security-question screen to the update-MPIN
 * screen, wrapping six values in a ForgotMpinSecurityQuestionToUpdateMpinAction.
 */
package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotMpinDirections {
    public ForgotMpinDirections(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Only mobile is null-checked here. The other three strings pass through unchanged, whether
     * null or not.
     */
    public final NavDirections actionForgotMpinSecurityQuestionFragment2ToUpdateMpinFragment(boolean flag, boolean otherFlag, String mobile, String extra, String otherExtra, String lastExtra) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new ForgotMpinSecurityQuestionToUpdateMpinAction(flag, otherFlag, mobile, extra, otherExtra, lastExtra);
    }
}
