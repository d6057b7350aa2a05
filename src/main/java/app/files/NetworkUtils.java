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

}
