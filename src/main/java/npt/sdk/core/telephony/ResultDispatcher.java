package npt.sdk.core.telephony;

import android.content.Context;
import android.os.Bundle;

import npt.sdk.core.config.AppPrefs;

/**
 * Receives the SIM details gathered by TelephonyInfo (mcc1, mnc1, operator_name1, the same for
 * slot 2, is_dual_sim). The first SIM's operator becomes the operator the speed test reports
 * ("spn_name"); the whole Bundle stays readable as lastResult.
 */
public class ResultDispatcher {
    public static Bundle lastResult = new Bundle();

    public static void deliver(Bundle result) {
        lastResult = result == null ? new Bundle() : result;
        Context context = AppPrefs.getAppContext();
        if (context == null) return;
        AppPrefs.putBoolean(context, "is_dual_sim", lastResult.getBoolean("is_dual_sim", false));
        String operator = lastResult.getString("operator_name1", "");
        if (operator != null && !operator.isEmpty()) {
            AppPrefs.putString(context, "spn_name", operator);
        }
        String operator2 = lastResult.getString("operator_name2", "");
        if (operator2 != null && !operator2.isEmpty()) {
            AppPrefs.putString(context, "spn_name2", operator2);
        }
    }
}
