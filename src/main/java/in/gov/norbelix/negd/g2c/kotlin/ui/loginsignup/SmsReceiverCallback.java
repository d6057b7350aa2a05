package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import app.files.SmsListener;

import in.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver;

public final class SmsReceiverCallback implements SmsListener {
   public final LoginFragment fragment;
   public final SmsBroadcastReceiver receiver;

   public SmsReceiverCallback(LoginFragment fragment, SmsBroadcastReceiver receiver) {
      this.fragment = fragment;
      this.receiver = receiver;
   }

   public void messageReceived(String code) {
      LoginFragment fragment = this.fragment;
      // The receiver is unregistered before the code is passed on, so only the first delivered
      // code reaches the fragment, which opens the OTP step with it filled in.
      fragment.requireContext().getApplicationContext().unregisterReceiver(this.receiver);
      fragment.navigateToLoginOtp(code);
   }
}
