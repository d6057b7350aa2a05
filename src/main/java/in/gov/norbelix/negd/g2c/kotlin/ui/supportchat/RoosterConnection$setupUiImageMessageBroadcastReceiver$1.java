/*
 * Receives the app's send-image broadcast and hands its session id, agent id, image URI and body
 * extras to the owning RoosterConnection, which sends them as an XMPP file message.
 * RoosterConnection.connect registers this receiver and disconnect unregisters it.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.supportchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RoosterConnection$setupUiImageMessageBroadcastReceiver$1 extends BroadcastReceiver {
    public final RoosterConnection connection;

    public RoosterConnection$setupUiImageMessageBroadcastReceiver$1(RoosterConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is matched ignoring case, and other intents are dropped.
        if ("com.blikoon.rooster.send_image_message".equalsIgnoreCase(intent.getAction())) {
            String sessionId = intent.getStringExtra("u_token");
            String agentId = intent.getStringExtra("pref_agent_id");
            String imageUri = intent.getStringExtra("b_img_uri");
            String message = intent.getStringExtra("b_body");
            connection.sendImageMessage(sessionId, agentId, imageUri, message);
        }
    }
}
