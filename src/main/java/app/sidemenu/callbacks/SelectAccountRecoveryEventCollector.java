/*
 * Reacts to each event from the account-recovery selection flow on behalf of one fragment. Every
 * event first removes the loader from the fragment's root view. After that, success navigates
 * onward with the fragment's own arguments plus the event's type, a message opens an info dialog,
 * and a failure shows a toast.
 */
package app.sidemenu.callbacks;

import android.content.Context;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import app.files.CommonUiExtensionsKt;
import app.ui.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SelectAccountRecoveryEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectAccountRecoveryFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class SelectAccountRecoveryEventCollector implements FlowCollector<SelectAccountRecoveryEvents> {
   public final SelectAccountRecoveryFragment fragment;

   public SelectAccountRecoveryEventCollector(SelectAccountRecoveryFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Does no suspending work and returns Unit.INSTANCE directly; an event of any other type only
    * removes the loader.
    */
   public final Object emit(SelectAccountRecoveryEvents value, Continuation<? super Unit> continuation) {
      SelectAccountRecoveryFragment current = this.fragment;
      CommonUiExtensionsKt.removeLoader(current, (android.view.ViewGroup) current.getViewDataBinding().getRoot());
      if (value instanceof SelectAccountRecoveryEvents.OnSuccess) {
         // Navigation's navigate throws IllegalArgumentException when an action is not reachable
         // from the current destination. Checking the current destination first skips that case
         // when the controller has already moved elsewhere.
         NavDestination currentDestination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
         // only navigate while the select-recovery destination is still showing
         if (currentDestination != null && currentDestination.getId() == 2131363600) {
            // Forwards retryCount, mobile, alternateNumber, the event's type and email, in that
            // parameter order, to the action factory held in SideMenuConstants.defaults.
            AccountRecoveryNavActions actions = SideMenuConstants.defaults;
            String mobile = this.fragment.getArgs().getMobile();
            String alternateNumber = this.fragment.getArgs().getAlternateNumber();
            String email = this.fragment.getArgs().getEmail();
            String type = ((SelectAccountRecoveryEvents.OnSuccess)value).getType();
            NavDirections directions = actions.actionSelectAccountRecoveryFragmentToAccountRecoveryAlternateFragment(this.fragment.getArgs().getRetryCount(), mobile, alternateNumber, type, email);
            NavHostFragment.findNavController(this.fragment).navigate(directions);
         }
      } else if (value instanceof SelectAccountRecoveryEvents.OnMessage) {
         Context context = this.fragment.requireContext();
         String message = ((SelectAccountRecoveryEvents.OnMessage)value).getMessage();
         AppUtils.showInfoDialog(context, message, EmptyAction.INSTANCE);
      } else if (value instanceof SelectAccountRecoveryEvents.OnFailure) {
         CommonUiExtensionsKt.showToast(this.fragment, 2132018960);
      }

      return Unit.INSTANCE;
   }
}
