/*
 * Forwards an incoming SMS message to RegisterFragment after unregistering the broadcast receiver,
 * so that receiver gets no further messages.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import in.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver;
import app.files.SmsListener;

public final class SmsMessageListener implements SmsListener {
    public final RegisterFragment fragment;
    public final SmsBroadcastReceiver receiver;

    public SmsMessageListener(RegisterFragment registerFragment, SmsBroadcastReceiver smsBroadcastReceiver) {
        this.fragment = registerFragment;
        this.receiver = smsBroadcastReceiver;
    }

    @Override // app.files.SmsListener
    public void messageReceived(String message) {
        RegisterFragment registerFragment = this.fragment;
        // Unregistering on the application context runs before onGetOtp, and Android throws
        // IllegalArgumentException if the receiver is not registered there.
        registerFragment.requireContext().getApplicationContext().unregisterReceiver(this.receiver);
        registerFragment.onGetOtp(message);
    }
}
