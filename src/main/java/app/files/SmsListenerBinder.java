package app.files;

import in.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver;
import reflection.util.h_2;

public final class SmsListenerBinder {
    public SmsListenerBinder(h_2 defaultConstructorMarker) {
    }

    public final void bindListener(SmsListener smsListener) {
        setMListener(smsListener);
    }

    /**
     * Replaces any listener set earlier, since the receiver holds only one, in a static field.
     */
    public final void setMListener(SmsListener smsListener) {
        SmsBroadcastReceiver.mListener = smsListener;
    }
}
