/*
 * Navigation action carrying one non-null string under the "isSetMpinNew" key. The action id is
 * fixed in the constructor, and equality and hash depend on that string alone.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeMpinAction implements NavDirections {
   public final String isSetMpinNew;
   public final int actionId;

   /**
    * A null argument makes checkNotNullParameter throw, so isSetMpinNew is never null and hashCode
    * can call it directly.
    */
   public ChangeMpinAction(String isSetMpinNew) {
      Intrinsics.checkNotNullParameter(isSetMpinNew, "isSetMpinNew");
      this.isSetMpinNew = isSetMpinNew;
      this.actionId = 2131361888;
   }

   /**
    * Builds a new Bundle on each call, so a caller that changes the result does not alter this
    * action.
    */
   public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("isSetMpinNew", this.isSetMpinNew);
      return result;
   }

   public int getActionId() {
      return this.actionId;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("ActionAccountSettingsFragmentToChangeMpinFragment(isSetMpinNew=");
      return StringHelpers.appendTwoToBuilder(builder, this.isSetMpinNew, ")");
   }

   public int hashCode() {
      return this.isSetMpinNew.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeMpinAction)) {
         return false;
      } else {
         ChangeMpinAction action = (ChangeMpinAction)other;
         return Intrinsics.areEqual(this.isSetMpinNew, action.isSetMpinNew);
      }
   }
}
