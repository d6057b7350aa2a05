/*
 * Handles an SMS text received for OtpFragment. It unregisters the receiver from the application
 * context and clears the fragment's receiver field when that field still holds this receiver. It
 * then writes the text into pinInput and calls doOnNextClick.
 */
package app.sidemenu.callbacks;

import app.files.SmsListener;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment;
import in.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver;

public final class OtpSmsListener implements SmsListener {
    public final OtpFragment fragment;
    public final SmsBroadcastReceiver receiver;

    public OtpSmsListener(OtpFragment otpFragment, SmsBroadcastReceiver smsBroadcastReceiver) {
        this.fragment = otpFragment;
        this.receiver = smsBroadcastReceiver;
    }

    @Override // app.files.SmsListener
    public final void messageReceived(String str) {
        OtpFragment otpFragment = this.fragment;
        otpFragment.requireContext().getApplicationContext().unregisterReceiver(this.receiver);
        // The identity check leaves a different receiver stored in the fragment untouched.
        if (otpFragment.getSmsBroadCastReceiver() == this.receiver) otpFragment.setSmsBroadCastReceiver(null);
        otpFragment.getViewDataBinding().pinInput.setText(str);
        otpFragment.doOnNextClick();
    }
}
