package app.sidemenu.callbacks;

import androidx.activity.OnBackPressedCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Back handler for the OTP screen. It is created enabled, so it takes back presses as soon as it
 * is registered.
 */
public final class OtpBackPressCallback extends OnBackPressedCallback {
   public final OtpFragment fragment;

   public OtpBackPressCallback(OtpFragment fragment) {
      super(true);
      this.fragment = fragment;
   }

   public void handleOnBackPressed() {
      // pop back to a fixed destination when it is on the back stack, otherwise go back one step
      if (!NavHostFragment.findNavController(this.fragment).popBackStack(2131361870, false)) {
         // Reached only when the fixed destination is not on the back stack.
         NavHostFragment.findNavController(this.fragment).popBackStack();
      }

   }
}
