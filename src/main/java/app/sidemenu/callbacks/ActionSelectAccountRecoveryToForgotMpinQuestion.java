/*
 * Navigation action that carries two required strings, mobile and questionId, under keys of the
 * same names, plus a fixed action id. Equality and hashing cover both strings, and neither needs a
 * null guard because neither can be null.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSelectAccountRecoveryToForgotMpinQuestion implements NavDirections {

   public final int actionId;

   public final String mobile;

   public final String questionId;

   /**
    * Either null argument throws before the fields are assigned.
    */
   public ActionSelectAccountRecoveryToForgotMpinQuestion(String mobile, String questionId) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(questionId, "questionId");
      this.mobile = mobile;
      this.questionId = questionId;
      this.actionId = 2131361959;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ActionSelectAccountRecoveryToForgotMpinQuestion)) {
         return false;
      } else {
         ActionSelectAccountRecoveryToForgotMpinQuestion action = (ActionSelectAccountRecoveryToForgotMpinQuestion)other;
         // Checks mobile first and returns false at the first field that differs.
         if(!Intrinsics.areEqual(this.mobile, action.mobile)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.questionId, action.questionId);
         }
      }
   }

   public int getActionId() {
      return this.actionId;
   }

   public Bundle getArguments() {
      Bundle args = new Bundle();
      args.putString("mobile", this.mobile);
      args.putString("questionId", this.questionId);
      return args;
   }

   /**
    * Uses the standard 31-multiplier combination: mobile "a" (97) with questionId "b" (98) gives
    * 97*31+98=3105. Swapping the two values gives 98*31+97=3135, so the order of the fields
    * matters.
    */
   public int hashCode() {
      return this.mobile.hashCode() * 31 + this.questionId.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionSelectAccountRecoveryFragmentToForgotMpinSecurityQuestionFragment2(mobile=");
      builder.append(this.mobile);
      builder.append(", questionId=");
      builder.append(this.questionId);
      builder.append(')');
      return builder.toString();
   }
}
