/*
 * Handles each mobile number change state that a Kotlin flow emits for the
 * ChangeMobileNumberFragment it holds. The loader over the fragment's container is removed first
 * for every state. After that, a successful change moves on to an OTP step and a failure shows an
 * info dialog, while any other state gets only the loader removal. The method returns
 * Unit.INSTANCE without suspending.
 */
package app.sidemenu.callbacks;

import android.content.Context;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.auth.result.ChangeMobileFailure;
import app.auth.result.MobileChangeState;
import app.auth.result.OnMobileChanged;
import app.files.CommonUiExtensionsKt;
import app.ui.AppUtils;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMobileNumberFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChangeMobileNumberEventCollector implements FlowCollector<MobileChangeState> {

   public final ChangeMobileNumberFragment fragment;


   public ChangeMobileNumberEventCollector(ChangeMobileNumberFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object emit(MobileChangeState state, Continuation<? super Unit> continuation) {
      ChangeMobileNumberFragment current = this.fragment;
      CommonUiExtensionsKt.removeLoader(current, current.getViewDataBinding().container);
      if(state instanceof OnMobileChanged) {
         NavDestination destination = NavHostFragment.findNavController(current).getCurrentDestination();
         // Only navigate while the expected destination is still shown
         if(destination != null && destination.getId() == 2131362244) {
            ChangeMobileNumberFragmentDirections actions = new ChangeMobileNumberFragmentDirections(null);
            // Passes the original mobile from the fragment's arguments, a null email, the fixed
            // source "change_mobile", the retry value from the state, the MPIN from the arguments
            // and the new number from the state.
            NavDirections directions = actions.actionChangeMobileNumberFragmentToOtpFragment(this.fragment.getArgs().getMobile(), (String)null, "change_mobile", ((OnMobileChanged)state).getRtry(), this.fragment.getArgs().getMpin(), ((OnMobileChanged)state).getNewMobileNumber());
            NavHostFragment.findNavController(this.fragment).navigate(directions);
         }
      } else if(state instanceof ChangeMobileFailure) {
         Context context = this.fragment.requireContext();
         String reason = ((ChangeMobileFailure)state).getReasonString();
         // The message comes from the first source that is present: the state's reason text, else
         // its reason string resource, else a fixed fallback resource. For example, a failure with
         // both reason fields null shows the fallback string.
         if(reason == null) {
            Integer reasonRes = ((ChangeMobileFailure)state).getReasonRes();
            ChangeMobileNumberFragment target = this.fragment;
            int resId;
            if(reasonRes != null) {
               resId = reasonRes.intValue();
            } else {
               resId = 2132019380;
            }

            reason = target.getString(resId);
            Intrinsics.checkNotNullExpressionValue(reason, "getString(event.reasonRe…ing.something_went_wrong)");
         }

         AppUtils.showInfoDialog(context, reason, EmptyAction.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
