/*
 * Handles the result of a PIN entry activity for the lock screen settings fragment. A non-empty
 * "pin" extra either turns an active MPIN lock off, or saves the pin and turns the MPIN lock on. A
 * missing intent or an empty pin leaves everything unchanged.
 */
package app.sidemenu.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.files.CommonUiExtensionsKt;
import app.ui.AnalyticsKt;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LockScreenSecurityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LockScreenPinResultHandler implements ActivityResultCallback<ActivityResult> {

   public final LockScreenSecurityFragment fragment;


   public LockScreenPinResultHandler(LockScreenSecurityFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onActivityResult(ActivityResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      Intent data = result.getData();
      String pin;
      if(data != null) {
         pin = data.getStringExtra("pin");
      } else {
         pin = null;
      }

      // The result code is not checked, so any result that returns a non-empty pin is acted on.
      if(pin != null && pin.length() != 0) {
         LockScreenSecurityFragment lockFragment = this.fragment;
         // An existing MPIN lock is being turned off
         if(CommonUiExtensionsKt.isMpinSecurityEnabled(lockFragment)) {
            // Turning the lock off checks the no-lock switch and clears the stored pin by writing
            // an empty string.
            lockFragment.getViewDataBinding().noLockSwitch.setChecked(true);
            lockFragment.mpinLockDisabled();
            lockFragment.onUseScreenLockDisabled();
            lockFragment.getViewModel().setStringSharedPref("user_mpin", "");
            return;
         }

         FragmentActivity activity = lockFragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         AnalyticsKt.logAnalyticsAppLockEvent(activity, "Set Mpin_LOCK_And");
         // The pin and the "true" flag are stored before the switches are updated, leaving the
         // MPIN switch on and the no-lock switch off.
         lockFragment.getViewModel().setStringSharedPref("user_mpin", pin);
         lockFragment.getViewModel().setStringSharedPref("mpin_lock_enabeld", "true");
         lockFragment.getViewDataBinding().mpinLockSwitch.setChecked(true);
         lockFragment.getViewDataBinding().noLockSwitch.setChecked(false);
         lockFragment.onUseScreenLockDisabled();
      }

   }
}
