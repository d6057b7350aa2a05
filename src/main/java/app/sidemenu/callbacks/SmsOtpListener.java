/*
 * Handles an SMS text for AccountRecoveryAlternateFragment. It unregisters the receiver from the
 * application context, writes the text into otpInput and calls doOnNextClick. It does not touch
 * any receiver reference the fragment keeps.
 */
package app.sidemenu.callbacks;

import app.files.SmsListener;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryAlternateFragment;
import in.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver;

public final class SmsOtpListener implements SmsListener {
    public final AccountRecoveryAlternateFragment fragment;
    public final SmsBroadcastReceiver receiver;

    public SmsOtpListener(AccountRecoveryAlternateFragment accountRecoveryAlternateFragment, SmsBroadcastReceiver smsBroadcastReceiver) {
        this.fragment = accountRecoveryAlternateFragment;
        this.receiver = smsBroadcastReceiver;
    }

    @Override 
    public final void messageReceived(String str) {
        AccountRecoveryAlternateFragment accountRecoveryAlternateFragment = this.fragment;
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must run only once per registration.
        accountRecoveryAlternateFragment.requireContext().getApplicationContext().unregisterReceiver(this.receiver);
        accountRecoveryAlternateFragment.getViewDataBinding().otpInput.setText(str);
        accountRecoveryAlternateFragment.doOnNextClick();
    }
}
