package in.gov.norbelix.negd.g2c.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.files.SmsListener;

/**
 * Reads the OTP out of an incoming SMS and hands it to the listener bound last. The screens
 * register it for "android.provider.Telephony.SMS_RECEIVED"; an SMS Retriever broadcast is read
 * the same way, and a user-consent broadcast hands its consent intent to the consent listener.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    /** The one listener that receives OTPs; bound through {@link #bindListener(SmsListener)}. */
    public static SmsListener mListener;

    /** The listener for the user-consent flow, which gets the intent to show the consent dialog. */
    public static SmsBroadcastReceiverListener consentListener;

    /** Callbacks of the SMS user-consent flow. */
    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent intent);

        void onFailure();
    }

    /** An OTP is the first run of 4 to 8 digits in the message, 6 digits preferred. */
    private static final Pattern OTP_SIX = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
    private static final Pattern OTP_ANY = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }

    public static void bindListener(SmsBroadcastReceiverListener listener) {
        consentListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Object status = extras.get(SmsRetriever.EXTRA_STATUS);
            if (!(status instanceof Status) || ((Status) status).getStatusCode() != CommonStatusCodes.SUCCESS) {
                if (consentListener != null) {
                    consentListener.onFailure();
                }
                return;
            }
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            if (consentIntent != null && consentListener != null) {
                consentListener.onSuccess(consentIntent);
            }
            deliver(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
            return;
        }
        StringBuilder body = new StringBuilder();
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages != null) {
            for (SmsMessage message : messages) {
                if (message != null && message.getMessageBody() != null) {
                    body.append(message.getMessageBody());
                }
            }
        }
        deliver(body.toString());
    }

    private static void deliver(String message) {
        String otp = extractOtp(message);
        if (otp != null && mListener != null) {
            mListener.messageReceived(otp);
        }
    }

    /** The OTP in the message, or null when it holds none. */
    public static String extractOtp(String message) {
        if (message == null) {
            return null;
        }
        Matcher six = OTP_SIX.matcher(message);
        if (six.find()) {
            return six.group();
        }
        Matcher any = OTP_ANY.matcher(message);
        return any.find() ? any.group() : null;
    }
}
