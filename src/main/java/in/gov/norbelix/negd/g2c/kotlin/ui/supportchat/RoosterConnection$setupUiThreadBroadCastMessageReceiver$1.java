/*
 * Receives the app's send-message broadcast and passes its body, recipient, session id and agent
 * id extras to RoosterConnection.sendMessage. connect registers this receiver and disconnect
 * unregisters it.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.supportchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RoosterConnection$setupUiThreadBroadCastMessageReceiver$1 extends BroadcastReceiver {
    public final RoosterConnection connection;

    public RoosterConnection$setupUiThreadBroadCastMessageReceiver$1(RoosterConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is matched case-sensitively, unlike the typing and image receivers.
        if ("com.blikoon.rooster.sendmessage".equals(intent.getAction())) {
            String message = intent.getStringExtra("b_body");
            String s = intent.getStringExtra("b_to");
            String sessionId = intent.getStringExtra("u_token");
            // This receiver reads the agent id from the pref_value extra, not from pref_agent_id
            // as the other two do.
            String agentId = intent.getStringExtra("pref_value");
            connection.sendMessage(message, s, sessionId, agentId);
        }
    }
}
