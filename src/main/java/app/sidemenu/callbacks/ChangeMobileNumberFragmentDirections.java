/*
 * Builds the navigation action that leads from this screen to the OTP destination, packing six
 * string arguments into a ChangeMobileNumberToOtpAction.
 */
package app.sidemenu.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeMobileNumberFragmentDirections {
    /**
     * The marker parameter is ignored.
     */
    public ChangeMobileNumberFragmentDirections(DefaultConstructorMarker marker) {
    }

    /**
     * Rejects a null mobile, from or retryCount up front. email, mpin and newMobile may be null
     * and are passed through in the same parameter order the action's constructor expects.
     */
    @NonNull
    public final NavDirections actionChangeMobileNumberFragmentToOtpFragment(@NonNull String mobile,
                                                                      @Nullable String email,
                                                                      @NonNull String from,
                                                                      @NonNull String retryCount,
                                                                      @Nullable String mpin,
                                                                      @Nullable String newMobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        return new ChangeMobileNumberToOtpAction(mobile, email, from, retryCount, mpin, newMobile);
    }
}
