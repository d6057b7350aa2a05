/*
 * Creates the navigation action from the security-questions screen to the verify-MPIN screen,
 * rejecting a null mobile before building it.
 */
package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final
class SecurityQuestionsNavActions {

    public SecurityQuestionsNavActions(DefaultConstructorMarker marker) {
    }

    public final NavDirections actionSecurityQuestionsFragmentToVerifyMpinFragment(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new SecurityQuestionsToVerifyMpinAction(mobile);
    }
}
