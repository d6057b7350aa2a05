/*
 * Receives the app's typing broadcast and forwards its from, agent id and session id extras and
 * the typing flag to RoosterConnection.sendTypingToAgent, which sends a composing or paused
 * element. connect registers this receiver and disconnect unregisters it.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.supportchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RoosterConnection$setupUiThreadTypingBroadcastReceiver$1 extends BroadcastReceiver {
    public final RoosterConnection connection;

    public RoosterConnection$setupUiThreadTypingBroadcastReceiver$1(RoosterConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.blikoon.rooster.usermessage_typing".equalsIgnoreCase(intent.getAction())) {
            String to = intent.getStringExtra("b_from");
            String agentId = intent.getStringExtra("pref_agent_id");
            String sessionId = intent.getStringExtra("u_token");
            // If the pref_is_type extra is missing it reads as false, so a paused element is sent.
            boolean isTyping = intent.getBooleanExtra("pref_is_type", false);
            connection.sendTypingToAgent(to, agentId, sessionId, isTyping);
        }
    }
}
