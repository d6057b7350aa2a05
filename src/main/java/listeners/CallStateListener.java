package listeners;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import in.gov.norbelix.negd.g2c.ui.base.trai.PhonecallReceiver;

import java.util.Date;

/**
 * Follows the phone's call state for the call receiver: a call that rang and went back to idle
 * without being answered is reported as a missed call.
 */
public final class CallStateListener extends PhoneStateListener {

    private final PhonecallReceiver receiver;
    private int lastState = TelephonyManager.CALL_STATE_IDLE;
    private Date ringStart;

    public CallStateListener(PhonecallReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == lastState) {
            return;
        }
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            ringStart = new Date();
        } else if (state == TelephonyManager.CALL_STATE_IDLE && lastState == TelephonyManager.CALL_STATE_RINGING
                && receiver.context != null) {
            receiver.onMissedCall2(receiver.context, phoneNumber, ringStart != null ? ringStart : new Date());
        }
        lastState = state;
    }
}
