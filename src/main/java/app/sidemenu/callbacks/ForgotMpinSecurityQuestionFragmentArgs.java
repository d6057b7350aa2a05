/*
 * Holds the two non-null strings, mobile and questionId, that a security-question screen receives.
 * fromBundle hands the Bundle to the static Companion, which validates it and calls the
 * constructor. equals and hashCode compare both fields.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotMpinSecurityQuestionFragmentArgs implements NavArgs {
   /**
    * Built with a null DefaultConstructorMarker, which the companion's empty constructor ignores.
    */
   public static final ForgotMpinSecurityQuestionArgsCompanion Companion = new ForgotMpinSecurityQuestionArgsCompanion((DefaultConstructorMarker)null);
   public final String mobile;
   public final String questionId;

   /**
    * Throws IllegalArgumentException from the companion when either key is missing or holds null.
    */
   public static final ForgotMpinSecurityQuestionFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   /**
    * Direct construction also rejects null through checkNotNullParameter, so neither getter ever
    * returns null.
    */
   public ForgotMpinSecurityQuestionFragmentArgs(String mobile, String questionId) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(questionId, "questionId");
      this.mobile = mobile;
      this.questionId = questionId;
   }

   public final String getMobile() {
      return this.mobile;
   }

   public final String getQuestionId() {
      return this.questionId;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("ForgotMpinSecurityQuestionFragmentArgs(mobile=").append(this.mobile).append(", questionId=");
      return StringHelpers.appendTwoToBuilder(builder, this.questionId, ")");
   }

   public int hashCode() {
      // Example: hashes 5 and 7 give 5*31+7 = 162; the same values in reverse order give 7*31+5 =
      // 222.
      int result = this.mobile.hashCode();
      return result * 31 + this.questionId.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForgotMpinSecurityQuestionFragmentArgs)) {
         return false;
      } else {
         ForgotMpinSecurityQuestionFragmentArgs args = (ForgotMpinSecurityQuestionFragmentArgs)other;
         if (!Intrinsics.areEqual(this.mobile, args.mobile)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.questionId, args.questionId);
         }
      }
   }
}
