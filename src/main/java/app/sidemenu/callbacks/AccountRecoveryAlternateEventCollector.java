/*
 * Reacts to each account recovery event that a Kotlin flow emits, acting on the
 * AccountRecoveryAlternateFragment it was built with. A success navigates onward using the mobile
 * and request type from that fragment's arguments. A failure shows an info dialog, and the two
 * retry outcomes clear the fragment's loader and show a toast. Every call returns Unit.INSTANCE at
 * once, so collection never suspends here, and an event of any other type is ignored.
 */
package app.sidemenu.callbacks;

import android.content.Context;

import androidx.navigation.NavDirections;

import app.files.CommonUiExtensionsKt;
import app.ui.AppUtils;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AlternateAccountRecoveryEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryAlternateFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountRecoveryAlternateEventCollector implements FlowCollector<AlternateAccountRecoveryEvents> {

   public final AccountRecoveryAlternateFragment fragment;


   public AccountRecoveryAlternateEventCollector(AccountRecoveryAlternateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object emit(AlternateAccountRecoveryEvents event, Continuation<? super Unit> continuation) {
      if(event instanceof AlternateAccountRecoveryEvents.Success) {
         // Builds the directions from a true and a false flag, the fragment's mobile and request
         // type, and two null strings, then navigates with the fragment's own NavController.
         NavDirections directions = AccountRecoveryDirectionsHolder.directions.actionAccountRecoveryAlternateFragmentToUpdateMpinFragment(true, false, this.fragment.getArgs().getMobile(), this.fragment.getArgs().getRequestType(), (String)null, (String)null);
         androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(directions);
      } else if(event instanceof AlternateAccountRecoveryEvents.Failure) {
         Context context = this.fragment.requireContext();
         String message = ((AlternateAccountRecoveryEvents.Failure)event).getMsg();
         AppUtils.showInfoDialog(context, message, EmptyAction.INSTANCE);
      } else if(event instanceof AlternateAccountRecoveryEvents.OnRetrySuccess) {
         // On retry success the toast shows before the loader over rootLayout is removed; on retry
         // failure the loader is removed first and the toast follows.
         CommonUiExtensionsKt.showToast(this.fragment, ((AlternateAccountRecoveryEvents.OnRetrySuccess)event).getMsg());
         AccountRecoveryAlternateFragment current = this.fragment;
         CommonUiExtensionsKt.removeLoader(current, current.getViewDataBinding().rootLayout);
      } else if(event instanceof AlternateAccountRecoveryEvents.OnRetryFailure) {
         AccountRecoveryAlternateFragment current = this.fragment;
         CommonUiExtensionsKt.removeLoader(current, current.getViewDataBinding().rootLayout);
         AccountRecoveryAlternateFragment target = this.fragment;
         String reason = ((AlternateAccountRecoveryEvents.OnRetryFailure)event).getReason();
         CommonUiExtensionsKt.showToast(target, reason);
      }

      return Unit.INSTANCE;
   }
}
