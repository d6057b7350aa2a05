package lib.speedtest.core.task;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import npt.sdk.core.config.AppPrefs;

/**
 * Reads the SIM and network operator names off the main thread and keeps them for the reports:
 * "spn_name" (SIM operator, unless the dual-SIM screen already stored one) and
 * "network_operator_name".
 */
public class LoadDeviceInfoTask {
    private final Context context;

    public LoadDeviceInfoTask(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    public void execute() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm == null) return;
                String simOperator = tm.getSimOperatorName();
                String networkOperator = tm.getNetworkOperatorName();
                if (AppPrefs.getString(context, "spn_name", "").isEmpty() && simOperator != null) {
                    AppPrefs.putString(context, "spn_name", simOperator);
                }
                if (networkOperator != null) {
                    AppPrefs.putString(context, "network_operator_name", networkOperator);
                }
            }
        }, "LoadDeviceInfoTask").start();
    }
}
