/*
 * Builds navigation action objects for three destinations; each method null-checks only its
 * non-null string arguments and passes every value, including the nullable ones, to the matching
 * action class.
 */
package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtpFragmentDirections {
  public OtpFragmentDirections(DefaultConstructorMarker marker) {
  }

  @NotNull
  public final NavDirections actionOtpFragmentToChangeMobileNumberFragment(@NotNull String mpin,
      @NotNull String mobile) {
    Intrinsics.checkNotNullParameter(mpin, "mpin");
    Intrinsics.checkNotNullParameter(mobile, "mobile");
    return new OtpToChangeMobileNumberAction(mpin, mobile);
  }

  @NotNull
  public final NavDirections actionOtpFragmentToMobileNumberChangedSuccessFragment(
      @NotNull String from, @Nullable String mobile) {
    Intrinsics.checkNotNullParameter(from, "from");
    return new OtpToMobileNumberChangedAction(from, mobile);
  }

  /**
   * Of the six values only mobile is checked; the two flags and the nullable strings go straight
   * to OtpToUpdateMpinAction in the same order.
   */
  @NotNull
  public final NavDirections actionOtpFragmentToUpdateMpinFragment(boolean fromAccountSettings,
      boolean isEmailOtpChange, @NotNull String mobile, @Nullable String requestId,
      @Nullable String email, @Nullable String securityQuestionsBean) {
    Intrinsics.checkNotNullParameter(mobile, "mobile");
    return new OtpToUpdateMpinAction(fromAccountSettings, isEmailOtpChange, mobile, requestId, email, securityQuestionsBean);
  }
}
