/*
 * Navigation action that carries an email and a mobile string to its destination. The constructor
 * rejects null for either and fixes the action id; getArguments then writes both strings into a
 * fresh Bundle under "email" and "mobile", and equality and hashing use the same two fields.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountSettingsToAccountRecoveryAction implements NavDirections {
  public final String email;
  public final String mobile;
  public final int actionId;

  public AccountSettingsToAccountRecoveryAction(String email, String mobile) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(mobile, "mobile");
    this.email = email;
    this.mobile = mobile;
    actionId = 2131361886;
  }

  public int getActionId() {
    return actionId;
  }

  /**
   * The key names here are what the receiving side must use to read the values back from the
   * Bundle.
   */
  @NotNull
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("email", email);
    result.putString("mobile", mobile);
    return result;
  }

  /**
   * Compares email before mobile; both must match.
   */
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AccountSettingsToAccountRecoveryAction)) {
      return false;
    } else {
      AccountSettingsToAccountRecoveryAction that = (AccountSettingsToAccountRecoveryAction)other;
      if (!Intrinsics.areEqual(email, that.email)) {
        return false;
      } else if (!Intrinsics.areEqual(mobile, that.mobile)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Email hash times 31 plus mobile hash; with hashes 10 and 7 the result is 317.
   */
  public int hashCode() {
    return email.hashCode() * 31 + mobile.hashCode();
  }

  @NotNull
  public String toString() {
    return
        StringHelpers.appendTwoToBuilder(
            new StringBuilder()
                .append("ActionAccountSettingsFragmentToAccountRecoveryFragment(email=")
                .append(email)
                .append(", mobile="),
            mobile,
            ")");
  }
}
