package app.files;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class NetworkUtils {
    /**
     * Returns true while the active network is connected or connecting. Returns false when there
     * is no connectivity service or no active network.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo connectionInfo = connMgr.getActiveNetworkInfo();
            if (connectionInfo != null && connectionInfo.isConnectedOrConnecting()) {
                isConnected = true;
            }
        }
        return isConnected;
    }

    public static String getNetworkClass(Context context){
        return "4G";
    }

    /** The device's last known position (GPS or network), or null without one or without permission. */
    public static android.location.Location getLocation(Context context) {
        return utils.TelephonyUtils.getLocation(context);
    }

    /** The mobile network's generation as "2G", "3G", "4G", "5G" (utils.TelephonyUtils.getNetworkClass). */
    public static String getNetworkType(Context context) {
        return utils.TelephonyUtils.getNetworkClass(context);
    }

    /** The generation of a network type text as a number ("4G" gives 4), 0 when unknown. */
    public static int mapNetworkType(String networkType) {
        if (networkType == null) return 0;
        String digits = networkType.replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The serving cell's signal strength in dBm, as text ("" when unknown). */
    public static String getSignalStrength(Context context) {
        return utils.TelephonyUtils.getCellSignalStrength(context);
    }

    /** The serving network's MCC+MNC, "" when unknown. */
    public static String getNetworkOperator(Context context) {
        android.telephony.TelephonyManager tm =
                (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getNetworkOperator() == null ? "" : tm.getNetworkOperator();
    }

    public static String getNetworkOperatorName(Context context) {
        return utils.TelephonyUtils.getOperatorName(context);
    }

    /** Whether the other party is a saved contact: "saved" or "unsaved". */
    public static String getNumberCategory(Context context, String phoneNumber) {
        String name = utils.TelephonyUtils.getContactName(context, phoneNumber);
        return name == null || name.isEmpty() ? "unsaved" : "saved";
    }

    /** The mobile data connection state (TelephonyManager.DATA_*). */
    public static int getDataState(Context context) {
        android.telephony.TelephonyManager tm =
                (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? android.telephony.TelephonyManager.DATA_UNKNOWN : tm.getDataState();
    }

    public static boolean getRoamingState(Context context) {
        return utils.TelephonyUtils.isNetworkRoaming(context);
    }

    /** The state the position lies in ("" when unknown). */
    public static String getLocationName(Context context, String latitude, String longitude) {
        return utils.TelephonyUtils.getStateName(context, latitude, longitude);
    }
}
