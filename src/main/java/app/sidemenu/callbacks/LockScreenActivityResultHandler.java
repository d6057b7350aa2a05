/*
 * Callback for an activity result that calls onUseScreenLockEnabled on the lock screen fragment,
 * whatever the result code or data.
 */
package app.sidemenu.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LockScreenSecurityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LockScreenActivityResultHandler implements ActivityResultCallback<ActivityResult> {

   public final LockScreenSecurityFragment fragment;


   public LockScreenActivityResultHandler(LockScreenSecurityFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onActivityResult(ActivityResult result) {
      // Only a null result is rejected; the contents of the result are never read.
      Intrinsics.checkNotNullParameter(result, "result");
      this.fragment.onUseScreenLockEnabled();
   }
}
