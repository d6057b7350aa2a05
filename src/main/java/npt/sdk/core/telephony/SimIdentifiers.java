package npt.sdk.core.telephony;

import android.content.Context;

import com.ixnebex.myspeed.dualsim.TelephonyInfo;

import npt.sdk.core.config.AppPrefs;

/**
 * Subscriber ids (IMSI) of the two SIM slots, read through the slot-indexed TelephonyManager
 * methods that dual-SIM devices offer. Null when the device has no such method or the id can't be
 * read.
 */
public class SimIdentifiers {

    public static String getImsiSim1() {
        return imsi(0);
    }

    public static String getImsiSim2() {
        return imsi(1);
    }

    private static String imsi(int slot) {
        Context context = AppPrefs.getAppContext();
        if (context == null) return null;
        for (String method : new String[]{"getSubscriberIdGemini", "getSubscriberId"}) {
            try {
                return TelephonyInfo.invokeStringMethod(context, method, slot);
            } catch (TelephonyInfo.ReflectionException e) {
                // try the next name
            }
        }
        return null;
    }
}
