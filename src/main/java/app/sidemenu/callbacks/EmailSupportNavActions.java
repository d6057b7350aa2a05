/*
 * Supplies the email support screen's one navigation action, a NavDirections with a fixed action
 * id and no arguments.
 */
package app.sidemenu.callbacks;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmailSupportNavActions {

   public EmailSupportNavActions(DefaultConstructorMarker marker) {}

   public final NavDirections actionEmailSupportFragmentToChooseDepartmentDialog() {
      return new ActionOnlyNavDirections(2131361926);
   }
}
