package app.common.base.receiver.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

/**
 * Turns the phone-state broadcasts (and the outgoing-call one) into call events: an incoming call
 * ringing, answered, ended or missed, an outgoing call started or ended. The state is kept across
 * broadcasts in static fields, as each broadcast gets a new receiver.
 */
public abstract class PhoneCallReceiverBase extends BroadcastReceiver {
    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    private static Date callStartTime;
    private static boolean isIncoming;
    private static String savedNumber;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            return;
        }
        String stateText = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (stateText == null) return;
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        int state = TelephonyManager.CALL_STATE_IDLE;
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stateText)) {
            state = TelephonyManager.CALL_STATE_OFFHOOK;
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(stateText)) {
            state = TelephonyManager.CALL_STATE_RINGING;
        }
        onCallStateChanged(context, state, number);
    }

    private void onCallStateChanged(Context context, int state, String number) {
        if (lastState == state) return;
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                isIncoming = true;
                callStartTime = new Date();
                if (number != null) savedNumber = number;
                onIncomingCallReceived(context, savedNumber, callStartTime);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false;
                    callStartTime = new Date();
                    if (number != null && savedNumber == null) savedNumber = number;
                    onOutgoingCallStarted(context, savedNumber, callStartTime);
                } else {
                    isIncoming = true;
                    callStartTime = new Date();
                    onIncomingCallAnswered(context, savedNumber, callStartTime);
                }
                break;
            default:
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    onMissedCall(context, savedNumber, callStartTime);
                } else if (isIncoming) {
                    onIncomingCallEnded(context, savedNumber, callStartTime, new Date());
                } else {
                    onOutgoingCallEnded(context, savedNumber, callStartTime, new Date());
                }
                savedNumber = null;
                break;
        }
        lastState = state;
    }

    public abstract void onIncomingCallReceived(Context context, String number, Date start);

    public abstract void onIncomingCallAnswered(Context context, String number, Date start);

    public abstract void onIncomingCallEnded(Context context, String number, Date start, Date end);

    public abstract void onOutgoingCallStarted(Context context, String number, Date start);

    public abstract void onOutgoingCallEnded(Context context, String number, Date start, Date end);

    public abstract void onMissedCall(Context context, String number, Date start);
}
