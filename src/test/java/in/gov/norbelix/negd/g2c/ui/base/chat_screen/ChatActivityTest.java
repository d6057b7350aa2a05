package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import static in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivityTest.agent;
import static in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivityTest.toAgent;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.testing.JavaUser;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 81: the Java screens' chat, opened from their side menu's "Chat": the session starts on the chat server, the
 * typed message reaches the agent (a second XMPP connection driven here) and the agent's answer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends JavaScreens {

    @Test
    public void chatFromTheSideMenuReachesTheAgentAndShowsTheAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's start: the launcher fetches the session keys the chat's replies are encrypted with.
        HomeDashboardActivityTest.guestHomeIntent();
        JavaUser.register(app, "9876500081");

        BlockingQueue<Message> toAgent = new LinkedBlockingQueue<>();
        XMPPTCPConnection agent = agent("reporting.norbelix.gov.in", toAgent);
        try {
            // The side menu's "Chat": no session yet, so the app asks to start one.
            SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class, new Intent(app, SideMenuActivity.class)).setup().get();
            menu.onBottomItemSelected("chat", 0, "");
            Dialog ask = ShadowDialog.getLatestDialog();
            ask.findViewById(R.id.btn_yes).performClick();
            waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
            Intent open = shadowOf(menu).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());

            try (ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, open).setup()) {
                ChatActivity chat = controller.get();
                Robolectric.buildService(RoosterConnectionService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
                waitFor(() -> RoosterConnectionService.getState() == RoosterConnection.ConnectionState.CONNECTED);
                Message first = toAgent(toAgent, 20);
                assertTrue(String.valueOf(first), first != null && first.getBody().startsWith("initconversation"));

                ((EditText) chat.findViewById(R.id.et_message)).setText("When is my pension credited?");
                chat.findViewById(R.id.btn_send).performClick();
                Message asked = toAgent(toAgent, 20);
                assertTrue(String.valueOf(asked), asked != null && asked.getBody().startsWith("When is my pension credited?"));

                Message reply = new Message(asked.getFrom(), Message.Type.chat);
                reply.setBody("On the first working day of the month.");
                agent.sendStanza(reply);
                RecyclerView list = chat.findViewById(R.id.rv_chat);
                waitFor(() -> Screens.texts(list).contains("On the first working day of the month."));
                assertTrue(Screens.texts(list).contains("When is my pension credited?"));
            }
        } finally {
            agent.disconnect();
        }
    }
}
