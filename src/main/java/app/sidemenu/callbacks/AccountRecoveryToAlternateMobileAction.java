/*
 * Navigation action that carries one mobile string, answers getActionId with a constant set in the
 * constructor, and turns the mobile into a new Bundle entry keyed "mobile" on each getArguments
 * call.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountRecoveryToAlternateMobileAction implements NavDirections {
  public final String mobile;
  public final int actionId;

  public AccountRecoveryToAlternateMobileAction(String mobile) {
    Intrinsics.checkNotNullParameter(mobile, "mobile");
    this.mobile = mobile;
    actionId = 2131361882;
  }

  public int getActionId() {
    return actionId;
  }

  /**
   * A new Bundle per call, so changes a caller makes to the returned one do not reach later calls.
   */
  @NotNull
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("mobile", mobile);
    return result;
  }

  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AccountRecoveryToAlternateMobileAction)) {
      return false;
    } else {
      AccountRecoveryToAlternateMobileAction that = (AccountRecoveryToAlternateMobileAction)other;
      if (!Intrinsics.areEqual(mobile, that.mobile)) {
        return false;
      }
      return true;
    }
  }

  /**
   * Hash comes from mobile alone, matching equals, which also looks only at mobile.
   */
  public int hashCode() {
    return mobile.hashCode();
  }

  /**
   * Text form names the destination action and shows the mobile value in parentheses.
   */
  @NotNull
  public String toString() {
    return
        StringHelpers.appendTwoToBuilder(
            new StringBuilder()
                .append("ActionAccountRecoveryFragmentToAddAlternateMobileNumberFragment(mobile="),
            mobile,
            ")");
  }
}
