/*
 * Navigation action carrying mobile and from strings: both are required non-null at construction,
 * getArguments writes them into a new Bundle under "mobile" and "from", and getActionId returns a
 * constant fixed in the constructor. Equality, hashing and toString all use mobile before from.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingDialogToSendFeedbackAction implements NavDirections {
  public final String mobile;
  public final String from;
  public final int actionId;

  public RatingDialogToSendFeedbackAction(String mobile, String from) {
    Intrinsics.checkNotNullParameter(mobile, "mobile");
    Intrinsics.checkNotNullParameter(from, "from");
    this.mobile = mobile;
    this.from = from;
    actionId = 2131361935;
  }

  public int getActionId() {
    return actionId;
  }

  @NotNull
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("mobile", mobile);
    result.putString("from", from);
    return result;
  }

  /**
   * Both strings must match, and the other object must be this same action class.
   */
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RatingDialogToSendFeedbackAction)) {
      return false;
    } else {
      RatingDialogToSendFeedbackAction that = (RatingDialogToSendFeedbackAction)other;
      if (!Intrinsics.areEqual(mobile, that.mobile)) {
        return false;
      } else if (!Intrinsics.areEqual(from, that.from)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Mobile hash times 31 plus from hash in wrapping int arithmetic; hashes 2 and 3 give 65.
   */
  public int hashCode() {
    return mobile.hashCode() * 31 + from.hashCode();
  }

  /**
   * Only the final from value and closing text go through StringHelpers.appendTwoToBuilder; its
   * result is the returned string.
   */
  @NotNull
  public String toString() {
    return
        StringHelpers.appendTwoToBuilder(
            new StringBuilder()
                .append("ActionFragmentRatingDialogToSendFeedbackFragment(mobile=")
                .append(mobile)
                .append(", from="),
            from,
            ")");
  }
}
