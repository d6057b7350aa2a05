/*
 * Supplies the phone support screen's one navigation action, a NavDirections with a fixed action
 * id and no arguments.
 */
package app.sidemenu.callbacks;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneSupportNavActions {

   public PhoneSupportNavActions(DefaultConstructorMarker marker) {}

   public final NavDirections actionPhoneSupportFragmentToChooseDepartmentDialog() {
      return new ActionOnlyNavDirections(2131361954);
   }
}
