package in.gov.norbelix.negd.g2c.kotlin.ui.supportchat;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentHelpAndSupportDialog;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 54: a registered user opens the live chat from the side menu's help: a typed message reaches the agent's
 * account on the chat server, the agent's reply shows, an empty message is not sent, and the history shows both
 * after the chat is opened again. The agent is a second XMPP connection driven here.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportChatActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The registration of RegisterFragmentTest (its package's helper), which ends with the user logged in. */
    private static void register(Application app, String mobile) throws Exception {
        FragmentActivity host = RegisterFragmentTest.register(app, mobile);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        shadowOf(host).getNextStartedActivity(); // the home, as a logged-in user
    }

    /** The side menu's screen of the given type that its navigation host shows, or null. */
    private static <T> T shown(FragmentActivity host, Class<T> type) {
        Fragment nav = host.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        for (Fragment f : nav == null ? List.<Fragment>of() : nav.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static List<String> shown(SupportChatActivity chat) {
        List<String> texts = new ArrayList<>();
        for (SupportChatMessage m : chat.chatAdapter.getMessages()) {
            texts.add((m.isSent() ? "me: " : "agent: ") + m.getMessage());
        }
        return texts;
    }

    /**
     * The next text the agent receives within the seconds given (typing notices pass), or null. The app runs
     * meanwhile with its clock in step with real time (waitFor): a clock that stood still would hold back the screen's
     * next frame, and with it every message the main looper has queued after the frame's barrier (broadcasts too).
     */
    public static Message toAgent(BlockingQueue<Message> received, int seconds) throws Exception {
        Message[] text = new Message[1];
        try {
            waitFor(seconds, () -> {
                for (Message m; text[0] == null && (m = received.poll()) != null; ) {
                    if (m.getBody() != null) text[0] = m;
                }
                return text[0] != null;
            });
        } catch (AssertionError none) {
            return null;
        }
        return text[0];
    }

    /** The agent's account "bot", logged in on the chat server the stand-in runs for the service name; its messages go to received. */
    public static XMPPTCPConnection agent(String serviceName, BlockingQueue<Message> received) throws Exception {
        XMPPTCPConnection agent = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setHost("127.0.0.1").setPort(Integer.getInteger("umang.chat.port")).setServiceName(serviceName)
                .setUsernameAndPassword("bot", "agent-secret").setResource("agent")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        agent.addAsyncStanzaListener(stanza -> received.add((Message) stanza), new StanzaTypeFilter(Message.class));
        agent.connect();
        agent.login();
        return agent;
    }

    @Test
    public void messageReachesTheAgentReplyShowsAndHistoryKeepsBoth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        register(app, "9876500054");

        // The agent, on the chat server the stand-in runs.
        BlockingQueue<Message> toAgent = new LinkedBlockingQueue<>();
        XMPPTCPConnection agent = agent("chat.example", toAgent);
        try {
            // Side menu, "Help and support", "Live chat": no chat account yet, so the app asks, then makes one.
            FragmentActivity menu = Robolectric.buildActivity(SideMenuActivity.class, new Intent(app, SideMenuActivity.class)).setup().get();
            waitFor(() -> shown(menu, SideMenuFragment.class) != null);
            shown(menu, SideMenuFragment.class).doOnHelpAndSupportClicked();
            waitFor(() -> shown(menu, FragmentHelpAndSupportDialog.class) != null);
            shown(menu, FragmentHelpAndSupportDialog.class).doOnLiveChatClicked();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
            Intent open = shadowOf(menu).getNextStartedActivity();
            assertEquals(SupportChatActivity.class.getName(), open.getComponent().getClassName());

            try (ActivityController<SupportChatActivity> controller = Robolectric.buildActivity(SupportChatActivity.class, open).setup()) {
                SupportChatActivity chat = controller.get();
                // The screen starts its connection service, as the system would run it.
                Intent service = shadowOf(app).getNextStartedService();
                Robolectric.buildService(RoosterConnectionService.class, service).create().startCommand(0, 1);
                waitFor(() -> RoosterConnectionService.Companion.getState() == RoosterConnection.ConnectionState.CONNECTED);
                Message first = toAgent(toAgent, 20);
                assertTrue(String.valueOf(first), first != null && first.getBody().startsWith("initconversation"));

                chat.getViewDataBinding().searchInput.setText("My passbook is empty");
                chat.getViewDataBinding().actionButton.performClick();
                Message asked = toAgent(toAgent, 20);
                assertTrue(String.valueOf(asked), asked != null && asked.getBody().startsWith("My passbook is empty~~~"));

                Message reply = new Message(asked.getFrom(), Message.Type.chat);
                reply.setBody("Please log in to the provident fund service again.");
                agent.sendStanza(reply);
                waitFor(() -> shown(chat).contains("agent: Please log in to the provident fund service again."));

                // An empty message is not sent.
                chat.getViewDataBinding().searchInput.setText("   ");
                chat.getViewDataBinding().actionButton.performClick();
                assertNull(toAgent(toAgent, 2));
                assertEquals(List.of("me: My passbook is empty", "agent: Please log in to the provident fund service again."), shown(chat));
            }

            // Opened again while connected: the screen loads the history.
            try (ActivityController<SupportChatActivity> controller = Robolectric.buildActivity(SupportChatActivity.class, open).setup()) {
                SupportChatActivity again = controller.get();
                waitFor(() -> shown(again).containsAll(List.of("me: My passbook is empty",
                        "agent: Please log in to the provident fund service again.")));
            }
        } finally {
            agent.disconnect();
        }
    }
}
