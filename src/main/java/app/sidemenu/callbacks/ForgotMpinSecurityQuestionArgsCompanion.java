/*
 * Rebuilds ForgotMpinSecurityQuestionFragmentArgs from a Bundle. Both "mobile" and "questionId"
 * must be present and non-null, and any gap ends in an IllegalArgumentException instead of a
 * partly filled object.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForgotMpinSecurityQuestionArgsCompanion {
   public ForgotMpinSecurityQuestionArgsCompanion(DefaultConstructorMarker marker) {
   }

   public final ForgotMpinSecurityQuestionFragmentArgs fromBundle(Bundle bundle) {
      // The "mobile" presence test goes through CodeUtilsKt.bundleContainsKey, while "questionId"
      // uses Bundle.containsKey directly. mobile is checked first, so a bundle lacking both keys
      // reports mobile.
      if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", ForgotMpinSecurityQuestionFragmentArgs.class, "mobile")) {
         throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
      } else {
         String mobile = bundle.getString("mobile");
         // A key that is present but holds a null value is rejected separately from a missing key,
         // with its own message.
         if (mobile == null) {
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
         }
         if (!bundle.containsKey("questionId")) {
            throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
         } else {
            String questionId = bundle.getString("questionId");
            if (questionId == null) {
               throw new IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.");
            }
            return new ForgotMpinSecurityQuestionFragmentArgs(mobile, questionId);
         }
      }
   }
}
