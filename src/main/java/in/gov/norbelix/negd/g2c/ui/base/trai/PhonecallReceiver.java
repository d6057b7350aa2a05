package in.gov.norbelix.negd.g2c.ui.base.trai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import listeners.CallStateListener;

import java.util.Date;

/**
 * Derives call start and end events from phone state broadcasts and dispatches them to the
 * subclass hooks.
 */
public abstract class PhonecallReceiver extends BroadcastReceiver {
    /**
     * Static, so these survive across receiver instances. The instance fields below reset whenever
     * a new instance handles a broadcast.
     */
    public static CallStateListener stateListener = null;
    public static String ringingNumber;
    //Incoming call- goes from IDLE to RINGING when it rings, to OFFHOOK when it's answered, to IDLE when its hung up
    //Outgoing call- goes from IDLE to OFFHOOK when it dials out, to IDLE when hung up
    public static boolean wasRinging = false;
    public Context context = null;
    public static Date callStartTime;
    public String lastState = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        String stateStr = intent.getStringExtra("state");
        String number = intent.getStringExtra("incoming_number");
        // Phone state can arrive both with and without the number. Only broadcasts carrying it are
        // handled.
        if (number == null) return;
        //The same state can be broadcast more than once, so repeats are ignored
        if (lastState != null && lastState.equalsIgnoreCase(stateStr)) {
            return;
        }
        if (stateListener == null) {
            // Created once and shared through the static field.
            stateListener = new CallStateListener(this);
        }
        //The first time the phone rings, the state is RINGING. We see this so we know we have an incoming call and we save the start time of this call.
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(stateStr)) {
            wasRinging = true;
            callStartTime = new Date();
            ringingNumber = number;
        }
        //When the call is ended, the state goes to IDLE.  If we saw it ring (wasRinging is true) then we know it was an incoming call.  Othewise,
        // it was outgoing.
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(stateStr)) {
            // An incoming call reports the number saved at RINGING.
            if (wasRinging == true) {
                onIncomingCallEnded(this.context, ringingNumber, callStartTime, new Date());
                wasRinging = false;
            } else {
                // For outgoing calls ringingNumber holds the dialed number saved at OFFHOOK.
                onOutgoingCallEnded(this.context, ringingNumber, callStartTime, new Date());
                wasRinging = false;
            }
        }
        //OFFHOOK after RINGING means an incoming call was answered, otherwise an outgoing call was started
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stateStr)) {
            if (wasRinging == true) {
                callStartTime = new Date();
                onIncomingCallStarted(this.context, number, callStartTime);
            } else {
                callStartTime = new Date();
                ringingNumber = number;
                onOutgoingCallStarted(this.context, number, callStartTime);
            }
        }
        // Remembered so an immediate repeat of the same state is dropped.
        lastState = stateStr;
    }

    public abstract void onIncomingCallEnded(Context context, String number, Date start, Date end);

    public abstract void onIncomingCallStarted(Context context, String number, Date start);

    public abstract void onOutgoingCallStarted(Context context, String number, Date start);

    public abstract void onOutgoingCallEnded(Context context, String number, Date start, Date end);

    public abstract void onMissedCall2(Context context, String number, Date start);
}
