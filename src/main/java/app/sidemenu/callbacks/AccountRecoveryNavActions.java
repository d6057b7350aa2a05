/*
 * Creates the NavDirections for the two moves out of the account recovery selection screen,
 * checking the required arguments before it builds each action object.
 */
package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRecoveryNavActions {

   public AccountRecoveryNavActions(DefaultConstructorMarker marker) {}

   /**
    * retryCount, mobile and requestType must be non-null or the check throws; alternateMobile and
    * email pass through unchecked and may be null.
    */
   public final NavDirections actionSelectAccountRecoveryFragmentToAccountRecoveryAlternateFragment(String retryCount, String mobile, String alternateMobile, String requestType, String email) {
      Intrinsics.checkNotNullParameter(retryCount, "retryCount");
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(requestType, "requestType");
      return new ActionSelectAccountRecoveryToAlternateFragment(retryCount, mobile, alternateMobile, requestType, email);
   }

   /**
    * Both arguments are required, so a null mobile or questionId throws before any object is
    * built.
    */
   public final NavDirections actionSelectAccountRecoveryFragmentToForgotMpinSecurityQuestionFragment2(String mobile, String questionId) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(questionId, "questionId");
      return new ActionSelectAccountRecoveryToForgotMpinQuestion(mobile, questionId);
   }
}
