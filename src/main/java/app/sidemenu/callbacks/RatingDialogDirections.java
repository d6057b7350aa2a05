/*
 * Builds the action to the send-feedback destination from a mobile and a from string, both
 * required non-null.
 */
package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RatingDialogDirections {
  public RatingDialogDirections(DefaultConstructorMarker marker) {
  }

  /**
   * Arguments keep their order, mobile first and then from, as RatingDialogToSendFeedbackAction
   * takes them.
   */
  @NotNull
  public final NavDirections actionFragmentRatingDialogToSendFeedbackFragment(@NotNull String mobile,
      @NotNull String from) {
    Intrinsics.checkNotNullParameter(mobile, "mobile");
    Intrinsics.checkNotNullParameter(from, "from");
    return new RatingDialogToSendFeedbackAction(mobile, from);
  }
}
