package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddAlternateMobileNavActions {

   public AddAlternateMobileNavActions(DefaultConstructorMarker marker) {}

   public final NavDirections actionAddAlternateMobileNumberFragmentToOtpFragment(String mobile, String email, String from, String retryCount) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(from, "from");
      return new ActionAddAlternateToOtp(mobile, email, from, retryCount, null, null);
   }

   public final NavDirections actionAddAlternateMobileNumberFragmentToVerifyMpinFragment(String mobile) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      return new ActionAddAlternateMobileToVerifyMpin(mobile);
   }
}
