/*
 * Navigation action carrying an mpin string and a mobile string; both are checked non-null when
 * built, and getArguments copies them into a new Bundle under the keys "mpin" and "mobile", while
 * the action id stays a constant chosen in the constructor.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *     Custom navigation action class and returns the action id
 */
public final class AccountSettingsToChangeMobileNumberAction implements NavDirections {
  public final String mpin;
  public final String mobile;
  public final int actionId;

  public AccountSettingsToChangeMobileNumberAction(String mpin, String mobile) {
    Intrinsics.checkNotNullParameter(mpin, "mpin");
    Intrinsics.checkNotNullParameter(mobile, "mobile");
    this.mpin = mpin;
    this.mobile = mobile;
    actionId = 2131361887;
  }

  public int getActionId() {
    return actionId;
  }

  @NotNull
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("mpin", mpin);
    result.putString("mobile", mobile);
    return result;
  }

  /**
   * Two actions match only when mpin and mobile are both equal; a different class or null yields
   * false.
   */
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AccountSettingsToChangeMobileNumberAction)) {
      return false;
    } else {
      AccountSettingsToChangeMobileNumberAction that = (AccountSettingsToChangeMobileNumberAction)other;
      if (!Intrinsics.areEqual(mpin, that.mpin)) {
        return false;
      } else if (!Intrinsics.areEqual(mobile, that.mobile)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Mpin hash times 31 plus mobile hash, wrapping on int overflow; hashes 1 and 2 give 33.
   */
  public int hashCode() {
    return mpin.hashCode() * 31 + mobile.hashCode();
  }

  /**
   * The string form includes the mpin value as well as the mobile.
   */
  @NotNull
  public String toString() {
    return
        StringHelpers.appendTwoToBuilder(
            new StringBuilder()
                .append("ActionAccountSettingsFragmentToChangeMobileNumberFragment(mpin=")
                .append(mpin)
                .append(", mobile="),
            mobile,
            ")");
  }
}
