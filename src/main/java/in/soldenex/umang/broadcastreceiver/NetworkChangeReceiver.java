/*
 * Forwards every broadcast it receives, whatever the intent holds, to the static
 * SearchScreenNew.searchHandler as a message whose what code is 100.
 */
package in.soldenex.umang.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import in.soldenex.umang.activities.SearchScreenNew;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public final String TAG = "NetworkChangeReceiver";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Any exception, such as a null searchHandler, is swallowed, so the message is simply
        // dropped.
        try {
            Message msg = SearchScreenNew.searchHandler.obtainMessage();
            msg.what = 100;
            SearchScreenNew.searchHandler.sendMessage(msg);
        } catch (Exception e) {
            // ignored
        }
    }
}
