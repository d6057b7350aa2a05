/*
 * Builds the navigation step from the add-email screen toward MPIN verification.
 */
package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddEmailFragmentDirections {
    public AddEmailFragmentDirections(DefaultConstructorMarker marker) {
    }

    public final NavDirections actionAddEmailFragmentToVerifyMpinFragment(String mobile) {
        // Rejects a null mobile before it is wrapped into the navigation action.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new AddEmailToVerifyMpinAction(mobile);
    }
}
