/*
 * Manages one user's support-chat XMPP session. The constructor derives the host from the user id
 * and picks up preferences and the activity's ConnectionCallbacks; connect prepares TLS and
 * registers three broadcast receivers for outgoing text, typing and image events, and disconnect
 * unregisters whichever receivers are held and resets the stored chat preferences. As a Smack
 * ConnectionListener it writes each state change into the connection state shared through
 * RoosterConnectionService and forwards authentication and closing to the callbacks. The send
 * helpers address every message to a fixed bot address and print failures instead of throwing
 * them.
 */
package app.chat;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.security.ProviderInstaller;
import com.karumi.dexter.R;

import app.secureprefs.AppPreferencesImpl;
import app.text.StringUtils2;
import app.ui.AppLogger;
import app.ui.ExceptionUtils;
import app.ui.LoggerHolder;
import app.util.StringHelpers;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnection$ConnectionState;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnection$setupUiImageMessageBroadcastReceiver$1;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnection$setupUiThreadBroadCastMessageReceiver$1;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnection$setupUiThreadTypingBroadcastReceiver$1;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnectionService;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.SSLContext;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;

/**
 * This class enables a connection with a remote server and listens for
 * connection events.
 */

public final class RoosterConnection implements ConnectionListener {
    /**
     * Serves as the first argument to StringHelpers.splitByRegex and as the index of the first
     * split piece in the constructor.
     */
    public static final int defaultValue = 0;
    /**
     * Each receiver is created and registered in connect, then unregistered and set to null in
     * disconnect; null means none is held, so disconnect skips it.
     */
    public RoosterConnection$setupUiThreadBroadCastMessageReceiver$1 sendMessageReceiver;
    public RoosterConnection$setupUiThreadTypingBroadcastReceiver$1 typingReceiver;
    public RoosterConnection$setupUiImageMessageBroadcastReceiver$1 imageReceiver;
    /**
     * Opened on the construction context under a fixed preferences file name; disconnect resets
     * the chat keys in it.
     */
    public final AppPreferencesImpl prefs;
    /**
     * Read once at construction from the activity's companion, so later changes there do not reach
     * this instance; it may be null, which every callback checks.
     */
    public final ConnectionCallbacks connectionListener;
    /**
     * Application context, used both to register and to unregister the receivers so the two calls
     * act on the same context.
     */
    public final Context appContext;
    /**
     * Set once in the constructor, empty when the joined id is null.
     */
    public final String host;

    static {
        // Runs once when the class loads, registering the Smack providers before any instance is
        // built.
        SmackProviderRegistrar._access$registerSmackProviders(new SmackProviderRegistrar(null));
    }

    public RoosterConnection(final Context context, final String userId, final String password) {
        this.prefs = new AppPreferencesImpl(context, "in.gov.norbelix.negd.g2c_shared_preferences");
        SupportChatHelper supportChatHelper = SupportChatActivity.Companion;
        this.connectionListener = supportChatHelper.getXampConnectionListener();
        LoggerHolder.logger.logD("RoosterConnection", "RoosterConnection Constructor called.");
        // Taking the application context ties the receivers to the application rather than to
        // whichever component passed the context in.
        Context appContext2 = context.getApplicationContext();
        this.appContext = appContext2;
        String resourcepart = StringUtils2.concat(userId, "@chat.example");

        if (resourcepart != null) {
            // The joined id is split on '@' twice; piece 0 goes into a local and piece 1 becomes
            // host, so a split that yields no second piece throws ArrayIndexOutOfBoundsException.
            String userName = ((String[]) ((Collection) StringHelpers.splitByRegex(defaultValue, "@", resourcepart)).toArray(new String[0]))[defaultValue];
            String str3 = ((String[]) ((Collection) StringHelpers.splitByRegex(defaultValue, "@", resourcepart)).toArray(new String[0]))[1];
            this.host = str3;
        } else {
            this.host = "";
        }
    }

    /**
     * Sends a message carrying one 'file' extension element in the urn:xmpp:file namespace with
     * to, sessionId and url values, over a chat created with the fixed bot address. Any failure,
     * including the not-connected case, goes to ExceptionUtils.printException instead of
     * propagating.
     */
    public static final void _access$sendImageMessage(RoosterConnection connection, String sessionId, String to, String url, String extra) {
        try {
            Chat chat = ChatManager.getInstanceFor(null).createChat("bot@chat.example", new MessageListener());
            Message message = new Message();
            DefaultExtensionElement ext = new DefaultExtensionElement("file", "urn:xmpp:file");
            ext.setValue("to", to);
            ext.setValue("sessionId", sessionId);
            ext.setValue("url", url);
            message.addExtension(ext);
            chat.sendMessage(message);
        } catch (SmackException.NotConnectedException e) {
            ExceptionUtils.printException(e);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }

    /**
     * The three parts are joined with '~~~' in body, token, prefValue order: body "hi", token "t9"
     * and an empty prefValue give "hi~~~t9~~~". A delivery receipt request is attached.
     */
    public static final void _access$sendMessage(RoosterConnection connection, String body, String to, String token, String prefValue) {
        try {
            Message message = new Message("bot@chat.example", Message.Type.chat);
            message.setBody(body + "~~~" + token + "~~~" + prefValue);
            message.addExtension(new DeliveryReceiptRequest());
            // No XMPP connection is held here, so sending always fails.
            throw new NullPointerException();
        } catch (Exception e) {
            ExceptionUtils.printException(e);
            return;
        }
    }

    @Override
    public final void authenticated(final XMPPConnection connection, final boolean resumed) {
        // The state is published as CONNECTED before onConnected runs, so a callback that checks
        // the service state, as the send button does, already sees it.
        RoosterConnection$ConnectionState connectionState = RoosterConnection$ConnectionState.CONNECTED;
        RoosterConnectionService.Companion.setSConnectionState(connectionState);
        LoggerHolder.logger.logD("RoosterConnection", "Authenticated Successfully");
        ConnectionCallbacks connectionCallbacks = connectionListener;
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnected();
        }
    }

    /**
     * Sets up TLS and the UI broadcast receivers before connecting to the server.
     */
    public final void connect() throws IOException, XMPPException, SmackException {
        AppLogger logger = LoggerHolder.logger;
        logger.logD("RoosterConnection", "Connecting to server " + this.host);

        // Session resource name of the form appname.RANDOM
        final StringBuilder stringBuilder = new StringBuilder()
                .append(this.appContext.getString(R.string.app_name)).append(".")
                .append(String.format("%08X", Arrays.copyOf(new Object[]{Integer.valueOf(new SecureRandom().nextInt())}, 1)));

        //Initial SSL Config
        try {
            // Update the security provider through Google Play services
            ProviderInstaller.installIfNeeded(appContext.getApplicationContext());
            // Builds a TLSv1.2 context; null key and trust managers make JSSE fall back to the
            // default ones, and only the provider name is logged.
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, new SecureRandom());
            logger.logD("RoosterConnection", "Chat SSL (Platform Default Trust) =====>>>" + sslContext.getProvider().getName());
        } catch (final Exception e) {
            // Any failure in the provider update or SSL setup is only printed, so connect still
            // goes on to register the receivers.
            ExceptionUtils.printException(e);
        }

        // The receivers only accept broadcasts sent from within this app
        sendMessageReceiver = new RoosterConnection$setupUiThreadBroadCastMessageReceiver$1(this);
        // The receiver object is kept in its field so disconnect can unregister that same
        // instance.
        ContextCompat.registerReceiver(appContext, sendMessageReceiver, new IntentFilter("com.blikoon.rooster.sendmessage"), ContextCompat.RECEIVER_NOT_EXPORTED);

        typingReceiver = new RoosterConnection$setupUiThreadTypingBroadcastReceiver$1(this);
        ContextCompat.registerReceiver(appContext, typingReceiver, new IntentFilter("com.blikoon.rooster.usermessage_typing"), ContextCompat.RECEIVER_NOT_EXPORTED);

        imageReceiver = new RoosterConnection$setupUiImageMessageBroadcastReceiver$1(this);
        ContextCompat.registerReceiver(appContext, imageReceiver, new IntentFilter("com.blikoon.rooster.send_image_message"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // No XMPP connection exists at this point, so connecting fails here.
        throw new NullPointerException();
    }

    @Override
    public void connected(XMPPConnection connection) {
        // Only records CONNECTED and logs; the callbacks hear of a connection in authenticated,
        // not here.
        RoosterConnectionService.Companion.setSConnectionState(RoosterConnection$ConnectionState.CONNECTED);

        LoggerHolder.logger.logD("RoosterConnection", "connected Successfully");
    }

    /**
     * Called when the connection has been closed.
     */
    @Override
    public void connectionClosed() {
        // State becomes DISCONNECTED before onDisconnected runs, the same order authenticated
        // uses.
        RoosterConnectionService.Companion.setSConnectionState(RoosterConnection$ConnectionState.DISCONNECTED);

        LoggerHolder.logger.logD("RoosterConnection", "Connectionclosed()");
        ConnectionCallbacks connectionCallbacks = this.connectionListener;

        if (connectionCallbacks != null) {
            connectionCallbacks.onDisconnected();
        }
    }

    /**
     * Called when the connection has been closed because of an error.
     *
     * @param e the exception which made the connection shut down
     */
    @Override
    public void connectionClosedOnError(Exception e) {
        // Ends in the same state and callback as a normal close; the exception only shows up in
        // the log text.
        RoosterConnectionService.Companion.setSConnectionState(RoosterConnection$ConnectionState.DISCONNECTED);

        LoggerHolder.logger.logD("RoosterConnection", "ConnectionClosedOnError, error " + e);
        ConnectionCallbacks connectionCallbacks = connectionListener;
        if (connectionCallbacks != null) {
            connectionCallbacks.onDisconnected();
        }
    }

    /**
     * Unregisters the broadcast receivers and clears the stored chat preferences.
     */
    public final void disconnect() {
        LoggerHolder.logger.logD("RoosterConnection", "Disconnecting from serser " + host);
        Context context = appContext;
        // Each receiver is unregistered only if held and is then cleared, so a repeated
        // disconnect, or one before connect, avoids the IllegalArgumentException Android throws
        // for a receiver that is not registered.
        if (context != null) {
            RoosterConnection$setupUiThreadBroadCastMessageReceiver$1 messageBroadcastReceiver = sendMessageReceiver;
            if (messageBroadcastReceiver != null) {
                context.unregisterReceiver(messageBroadcastReceiver);
                sendMessageReceiver = null;
            }
        }
        if (context != null) {
            RoosterConnection$setupUiImageMessageBroadcastReceiver$1 imageMessageBroadcastReceiver = this.imageReceiver;
            if (imageMessageBroadcastReceiver != null) {
                context.unregisterReceiver(imageMessageBroadcastReceiver);
                imageReceiver = null;
            }
        }
        if (context != null) {
            RoosterConnection$setupUiThreadTypingBroadcastReceiver$1 typingBroadcastReceiver = typingReceiver;
            if (typingBroadcastReceiver != null) {
                context.unregisterReceiver(typingBroadcastReceiver);
                typingReceiver = null;
            }
        }
        AppPreferencesImpl prefs = this.prefs;
        if (prefs != null) {
            // Resets the chat identity: the jabber id returns to "bot", token, user id and
            // password become empty and the init flag becomes "false".
            prefs.writeStringPreference("PrefChatJabberId", "bot");
            prefs.writeStringPreference("PrefChatToken", "");
            prefs.writeStringPreference("PrefChatUserId", "");
            prefs.writeStringPreference("PrefChatUserPass", "");
            prefs.writeStringPreference("PrefChatInitCalled", "false");
        }
    }

    @Override
    public void reconnectingIn(int seconds) {
        // The reconnection callbacks only log; the shared state is left unchanged.
        LoggerHolder.logger.logD("RoosterConnection", "reconnectingIn");
    }

    @Override
    public void reconnectionFailed(Exception e) {
        LoggerHolder.logger.logD("RoosterConnection", "reconnectionFailed");
    }

    @Override
    public void reconnectionSuccessful() {
        LoggerHolder.logger.logD("RoosterConnection", "reconnectionSuccessful");
    }

    /**
     * ct picks the extension element name: true sends "composing", false sends "paused"; both go
     * in the urn:xmpp:type namespace with the to and sessionId values, to the fixed bot address.
     */
    public final void sendTypingToAgent(String to, String body, String sessionId, boolean ct) {
        try {
            ChatManager chatManager = ChatManager.getInstanceFor(null);
            Chat chat = chatManager.createChat("bot@chat.example", new MessageListener());
            Message message = new Message();
            if (ct) {
                DefaultExtensionElement ext = new DefaultExtensionElement("composing", "urn:xmpp:type");
                ext.setValue("to", to);
                ext.setValue("sessionId", sessionId);
                message.addExtension(ext);
            } else {
                DefaultExtensionElement ext = new DefaultExtensionElement("paused", "urn:xmpp:type");
                ext.setValue("to", to);
                ext.setValue("sessionId", sessionId);
                message.addExtension(ext);
            }
            // Not-connected and other failures are both printed rather than thrown, so exceptions
            // are not passed on to callers.
            chat.sendMessage(message);
        } catch (SmackException.NotConnectedException e) {
            ExceptionUtils.printException(e);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }

}
