package org.calrilix.androidclient.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.calrilix.androidclient.Activity.Splash;
import org.calrilix.androidclient.data.ChatProvider;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 81: the old chat client, started from its Splash as its host would start it. A new user opens the chat from the
 * main window; nothing is sent while the field is empty or blank; two messages get the agent's answers (the server
 * stand-in's own agent), the second's quick reply is tapped and answered with that service's card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class ChatWindowTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The messages this user has sent, as the chat keeps them. */
    private static int sent() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(ChatProvider.CONTENT_URI, null, "from_me = 1", null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void botAnswersTwoMessagesAndAQuickReply() throws Exception {
        Device device = new Device(1000);
        device.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), Splash.class.getName()));
        device.step("tap:Start chat");
        device.waitForText("Type what you are looking for.");

        device.step("tap:Send");
        device.step("type:Type a message=   ");
        device.step("tap:Send");
        assertEquals(0, sent());

        device.step("type:Type a message=electricity");
        device.step("tap:Send");
        device.waitFor(() -> device.describe().contains(" services match \"electricity\":")); // as many as the catalogue has
        device.step("type:Type a message=passport");
        device.step("tap:Send");
        device.waitFor(() -> device.describe().contains(" services match \"passport\":"));
        device.step("tap:Apply for Passport");
        device.waitForText("Apply for Passport, from Passport Services:");
        device.waitForText("Fill in a new passport application.");
        assertEquals(3, sent());
    }
}
