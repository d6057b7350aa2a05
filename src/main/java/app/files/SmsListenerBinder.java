/*
 * Stores a listener in SmsBroadcastReceiver's static mListener field. Each bind replaces the
 * previously stored listener.
 */
package app.files;

import in.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmsListenerBinder {
    public SmsListenerBinder(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final void bindListener(SmsListener smsListener) {
        setMListener(smsListener);
    }

    public final void setMListener(SmsListener smsListener) {
        SmsBroadcastReceiver.mListener = smsListener;
    }
}
