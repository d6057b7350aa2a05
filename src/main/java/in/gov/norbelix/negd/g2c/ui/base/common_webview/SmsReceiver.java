package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import utils.AppLogger;

/**
 * The SMS User Consent answer for an OTP the page waits for: the consent screen is shown (request
 * 131), whose result carries the SMS text the screen reads the OTP from.
 */
public class SmsReceiver extends BroadcastReceiver {

    public static final int SMS_CONSENT_REQUEST = 131;

    private final CommonWebViewActivity activity;

    public SmsReceiver(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
        if (consentIntent == null) {
            return;
        }
        try {
            activity.startActivityForResult(consentIntent, SMS_CONSENT_REQUEST);
        } catch (ActivityNotFoundException e) {
            AppLogger.e("SmsReceiver", "no consent screen", e.toString());
        }
    }
}
