package utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/** Whether the device has two SIMs in use. */
public final class SimUtils {

    private SimUtils() {
    }

    @SuppressLint("MissingPermission")
    public static boolean isDualSim(Context context) {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                SubscriptionManager subscriptions = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                if (subscriptions != null) {
                    return subscriptions.getActiveSubscriptionInfoCount() > 1;
                }
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null && tm.getPhoneCount() > 1;
        } catch (Exception e) {
            return false;
        }
    }
}
