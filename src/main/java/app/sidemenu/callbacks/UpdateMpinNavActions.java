/*
 * Builds the navigation action from the update-MPIN screen to the mobile-number-changed success
 * screen. A null from is rejected, while mobile may be null.
 */
package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final
class UpdateMpinNavActions {

    public UpdateMpinNavActions(DefaultConstructorMarker marker) {
    }

    public final NavDirections actionUpdateMpinFragmentToMobileNumberChangedSuccessFragment(String from, String mobile) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new ActionUpdateMpinToMobileNumberChangedSuccess(from, mobile);
    }
}
