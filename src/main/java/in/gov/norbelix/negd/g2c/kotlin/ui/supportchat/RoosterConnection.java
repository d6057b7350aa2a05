/*
 * Runs one Smack XMPP TCP session for the support chat and turns in-app broadcasts into outgoing
 * stanzas. The static block registers the extension parsers once per class load. The constructor
 * splits a joined id into a username and a service name. connect builds the TLS setup and the
 * configuration, registers three receivers that call sendMessage, sendImageMessage and
 * sendTypingToAgent, then connects, logs in, attaches the ack listener and turns on automatic
 * reconnection. The ConnectionListener callbacks write the shared state on
 * RoosterConnectionService and notify the callback taken at construction. The send methods need
 * the connection field that connect sets, and disconnect clears that field, removes the receivers
 * and resets the chat preferences.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.supportchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.karumi.dexter.R;

import app.chat.ConnectionCallbacks;
import app.chat.MessageListener;

import chat.AckStanzaListener;

import app.ui.ExceptionUtils;
import app.ui.LoggerHolder;

import utils.StringUtils2;

import in.gov.norbelix.negd.g2c.UmangApplication;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import app.secureprefs.AppPreferencesImpl;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.caps.provider.CapsExtensionProvider;
import org.jivesoftware.smackx.carbons.provider.CarbonManagerProvider;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.delay.provider.DelayInformationProvider;
import org.jivesoftware.smackx.forward.provider.ForwardedProvider;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;

import security.PinnedTrustManager;

public final class RoosterConnection implements ConnectionListener {

    public final String password;
    public final AppPreferencesImpl preferences;
    /**
     * This is read once, at construction. It may be null, so every use checks it first.
     */
    public final ConnectionCallbacks connectionCallback;
    static {
            // Delayed Message (XEP-0203)
        ProviderManager.addExtensionProvider("delay", "urn:xmpp:delay", new DelayInformationProvider());

            // Older (now) obsolete Delayed Delivery
        ProviderManager.addExtensionProvider("x", "jabber:x:delay", new DelayInformationProvider());

            // Delivery Receipts (XEP-0184)
        ProviderManager.addExtensionProvider(DeliveryReceipt.ELEMENT, DeliveryReceipt.NAMESPACE,
                new DeliveryReceipt.Provider());
        ProviderManager.addExtensionProvider(DeliveryReceiptRequest.ELEMENT,
                (new DeliveryReceiptRequest()).getNamespace(), new DeliveryReceiptRequest.Provider());

            // Forwarded stanzas
        ProviderManager.addExtensionProvider("forwarded", "urn:xmpp:forward:0", new ForwardedProvider());

            // Message Carbons (XEP-0280)
        ProviderManager.addExtensionProvider("sent", "urn:xmpp:carbons:2", new CarbonManagerProvider());
        ProviderManager.addExtensionProvider("received", "urn:xmpp:carbons:2", new CarbonManagerProvider());

            // Chat State Notifications (XEP-0085)
        ProviderManager.addExtensionProvider("active",
                "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        // All five chat-state elements share one namespace. Each needs its own registration
        // because the provider lookup is by element name plus namespace.
        ProviderManager.addExtensionProvider("composing",
                "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("paused",
                "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("inactive",
                "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("gone",
                "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider(DeliveryReceipt.ELEMENT, "urn:xmpp:receipts",
                new DeliveryReceipt.Provider());
        ProviderManager.addExtensionProvider(DeliveryReceiptRequest.ELEMENT, "urn:xmpp:receipts",
                new DeliveryReceiptRequest.Provider());

        ProviderManager.addExtensionProvider("c",
                "http://jabber.org/protocol/caps", new CapsExtensionProvider());
    }

    /**
     * This holds the application context, not the caller's context, so the registered receivers
     * are not tied to an activity's lifetime.
     */
    public final Context context;
    public String username;
    public String serverName;
    public XMPPTCPConnection connection;
    /**
     * The three receiver fields keep the registered instances so that disconnect can unregister
     * exactly those objects.
     */
    public BroadcastReceiver sendMessageReceiver;
    public BroadcastReceiver typingReceiver;
    public BroadcastReceiver imageMessageReceiver;
    /**
     * This is the port used when umang.server is unset. It is also the fallback when
     * umang.chat.port is missing or not a valid integer.
     */
    public static final int SERVER_PORT = 5333;
    public StanzaListener ackListener;

    /**
     * This class sets only CONNECTED and DISCONNECTED, through RoosterConnectionService.
     */
    public static enum ConnectionState {
        CONNECTED, AUTHENTICATED, CONNECTING, DISCONNECTING, DISCONNECTED;

        private ConnectionState() {
        }
    }
    public static enum LoggedInState {
        LOGGED_IN, LOGGED_OUT;

        private LoggedInState() {
        }
    }

    public RoosterConnection(Context context,String userId,String password) {
        preferences = new AppPreferencesImpl(context, "in.gov.norbelix.negd.g2c_shared_preferences");
        connectionCallback = SupportChatActivity.Companion.getXampConnectionListener();
        LoggerHolder.logD("RoosterConnection","RoosterConnection Constructor called.");
        this.context = context.getApplicationContext();
        String jid = StringUtils2.join(userId,"@chat.example");
        this.password = password;
        if (jid != null) {
            this.username = jid.split("@")[0];
            this.serverName = jid.split("@")[1];
        } else {
            this.username = "";
            this.serverName = "";
        }
    }

    /**
     * This needs a connection that has been built and is logged in. connect calls it right after
     * login. Any previous listener is passed to the connection's removal call first, then a new
     * AckStanzaListener bound to this instance is added as a synchronous listener that sees only
     * Message stanzas.
     */
    public void registerAckListener() {
        if (ackListener != null)
            connection.removeStanzaAcknowledgedListener(ackListener);
        ackListener = new AckStanzaListener(this);
        StanzaTypeFilter filter = new StanzaTypeFilter(Message.class);
        connection.addSyncStanzaListener(ackListener, filter);
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        // This marks the session CONNECTED, and it is the only callback that reports onConnected.
        // The connected callback only sets the state.
        RoosterConnectionService.Companion.setSConnectionState(RoosterConnection.ConnectionState.CONNECTED);
        LoggerHolder.logD("RoosterConnection","Authenticated Successfully");
        if (connectionCallback != null)
            connectionCallback.onConnected();
    }

    public void connect() throws IOException, XMPPException, SmackException {
        LoggerHolder.logD("RoosterConnection","Connecting to server " + serverName);
        // The resource is the app name, a dot, and the random int as eight uppercase hex digits.
        // For example, 255 gives App.000000FF. A negative value prints its two's-complement bits,
        // so -1 gives FFFFFFFF.
        String resource = String.format("%s.%08X", context.getString(R.string.app_name), new SecureRandom().nextInt());
        SSLContext sslContext = null;
        PinnedTrustManager trustManager = null;
        try {
            // Any failure in this block is logged and swallowed. trustManager is assigned only
            // after sslContext.init succeeds, so a null trustManager means the TLS setup did not
            // complete.
            ProviderInstaller.installIfNeeded(this.context.getApplicationContext());
            sslContext = SSLContext.getInstance("TLSv1.2");
            LoggerHolder.logD("RoosterConnection","Chat SSL =====>>>" + sslContext.getProvider().getName());

            PinnedTrustManager pinned = new PinnedTrustManager();
            sslContext.init(null, new X509TrustManager[] {pinned}, new SecureRandom());
            trustManager = pinned;
        } catch (NoSuchAlgorithmException e) {
            ExceptionUtils.printException(e);
        } catch (KeyManagementException e) {
            ExceptionUtils.printException(e);
        } catch (GooglePlayServicesNotAvailableException e) {
            ExceptionUtils.printException(e);
        } catch (GooglePlayServicesRepairableException e) {
            ExceptionUtils.printException(e);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
        // With the umang.server setting (the server stand-in) the chat server is that host, on the port of the
        // umang.chat.port setting, reached without TLS as the other clients reach the stand-in over http.
        String standInHost = standInHost();
        // When umang.server names a host, the connection goes to that host. Its port comes from
        // the umang.chat.port system property, with SERVER_PORT as the default.
        XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder()
                .setHost(standInHost != null ? standInHost : "chat.example")
                .setPort(standInHost != null ? Integer.getInteger("umang.chat.port", SERVER_PORT) : SERVER_PORT)
                .setServiceName(serverName).setResource(resource).setSendPresence(true)
                .setConnectTimeout(10000).setDebuggerEnabled(false)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setCompressionEnabled(false);
        if (standInHost == null) {
            // Without a umang.server host, a failed TLS setup ends connect here with an
            // IOException, before any receiver is registered.
            if (trustManager == null) {
                throw new IOException("TLS context could not be initialized");
            }
            // The hostname verifier is the platform default wrapped by the pinned trust manager.
            // The socket factory and the custom context both come from the same TLS 1.2 context.
            builder.setCustomSSLContext(sslContext).setKeystoreType("jks")
                    .setSocketFactory(sslContext.getSocketFactory())
                    .setHostnameVerifier(
                            trustManager.wrapHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier()));
        }
        XMPPTCPConnectionConfiguration conf = builder.build();
        LoggerHolder.logD("RoosterConnection","Username : " + username);
        LoggerHolder.logD("RoosterConnection","Server : " + serverName);
        // connect registers a new receiver each time it runs. Only the latest instance is stored
        // for disconnect to remove.
        this.sendMessageReceiver = setupUiThreadBroadCastMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.blikoon.rooster.sendmessage");
        // On API 33 and later, RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        // Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this.sendMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.sendMessageReceiver, filter);
        }
        this.typingReceiver = setupUiThreadTypingBroadcastReceiver();
        IntentFilter typingfilter = new IntentFilter();
        typingfilter.addAction("com.blikoon.rooster.usermessage_typing");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this.typingReceiver, typingfilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.typingReceiver, typingfilter);
        }
        this.imageMessageReceiver = setupUiImageMessageBroadcastReceiver();
        IntentFilter imageMessageReceiver = new IntentFilter();
        imageMessageReceiver.addAction("com.blikoon.rooster.send_image_message");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this.imageMessageReceiver, imageMessageReceiver, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.imageMessageReceiver, imageMessageReceiver);
        }
        connection = new XMPPTCPConnection(conf);
        // The listener is added before connect so the connected and authenticated callbacks fire
        // for this first attempt.
        this.connection.addConnectionListener(this);
        try {
            LoggerHolder.logD("RoosterConnection","Calling connect() ");
            // The reply timeout is 100 * 1000 ms, which is 100 seconds.
            connection.setPacketReplyTimeout(100 * 1000);
            this.connection.connect();
            this.connection.login(this.username, this.password);
            registerAckListener();
            LoggerHolder.logD("RoosterConnection"," login() Called ");
        } catch (Exception ex) {
            ExceptionUtils.printException(ex);
            // A failed connect or login goes through the same path as a dropped session. The state
            // becomes DISCONNECTED, onDisconnected is called, and execution continues to the
            // reconnection setup.
            this.connectionClosedOnError(ex);
        }
        ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(connection);
        // Automatic reconnection is turned on for this connection. setEnabledPerDefault also turns
        // it on for connections created afterwards.
        reconnectionManager.enableAutomaticReconnection();
        ReconnectionManager.setEnabledPerDefault(true);

    }

    /** The host of the umang.server setting (the server stand-in on this machine), or null without it. */
    public static String standInHost() {
        String server = System.getProperty("umang.server");
        if (server == null || server.trim().isEmpty()) {
            return null;
        }
        try {
            return URI.create(server.trim()).getHost();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void connected(XMPPConnection connection) {
        RoosterConnectionService.Companion.setSConnectionState(RoosterConnection.ConnectionState.CONNECTED);
        LoggerHolder.logD("RoosterConnection","connected Successfully");
    }

    @Override
    public void connectionClosed() {
        RoosterConnectionService.Companion.setSConnectionState(RoosterConnection.ConnectionState.DISCONNECTED);
        LoggerHolder.logD("RoosterConnection","Connectionclosed()");
        if (connectionCallback != null)
            connectionCallback.onDisconnected();
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        RoosterConnectionService.Companion.setSConnectionState(RoosterConnection.ConnectionState.DISCONNECTED);
        LoggerHolder.logD("RoosterConnection","ConnectionClosedOnError, error " + e);
        if (connectionCallback != null)
            connectionCallback.onDisconnected();
    }

    /**
     * This is safe to call more than once. Each receiver is unregistered only while its field is
     * non-null and then set to null, because Android throws when unregistering a receiver that is
     * not registered.
     */
    public void disconnect() {
        LoggerHolder.logD("RoosterConnection","Disconnecting from serser " + serverName);
        if (connection != null) {
            this.connection.disconnect();
        }
        connection = null;
        if (context != null && sendMessageReceiver != null) {
            this.context.unregisterReceiver(sendMessageReceiver);
            sendMessageReceiver = null;
        }
        if (context != null && imageMessageReceiver != null) {
            this.context.unregisterReceiver(imageMessageReceiver);
            imageMessageReceiver = null;
        }

        if (context != null && typingReceiver != null) {
            this.context.unregisterReceiver(typingReceiver);
            typingReceiver = null;
        }
        if(preferences != null) {
            // The jabber id goes back to bot, the token and the user credentials are emptied, and
            // the init flag becomes false.
            preferences.writeStringPreference("PrefChatJabberId", "bot");
            preferences.writeStringPreference("PrefChatToken", "");
            preferences.writeStringPreference("PrefChatUserId", "");
            preferences.writeStringPreference("PrefChatUserPass", "");
            preferences.writeStringPreference("PrefChatInitCalled", "false");
        }
    }

    @Override
    public void reconnectingIn(int seconds) {
        LoggerHolder.logD("RoosterConnection","reconnectingIn");
    }

    @Override
    public void reconnectionFailed(Exception ex) {
        LoggerHolder.logD("RoosterConnection","reconnectionFailed");
    }

    @Override
    public void reconnectionSuccessful() {
        LoggerHolder.logD("RoosterConnection","reconnectionSuccessful");
    }

    private BroadcastReceiver setupUiThreadBroadCastMessageReceiver() {
        return new RoosterConnection$setupUiThreadBroadCastMessageReceiver$1(this);
    }

    // The body is sent as "message~~~sessionId~~~agentId"; the recipient argument is not used.
    void sendMessage(String body, String to, String sessionId, String agentId) {
        try {
            // The recipient is fixed, and the message is typed chat.
            Message ms = new Message("bot@chat.example", Message.Type.chat);
            // For example, the body Hi with session s1 and agent a9 gives Hi~~~s1~~~a9. A null
            // argument turns into the text null through string concatenation.
            ms.setBody(body + "~~~" + sessionId + "~~~" + agentId);
            DeliveryReceiptRequest receiptRequest = new DeliveryReceiptRequest();
            // This asks the receiving side to return a delivery receipt.
            ms.addExtension(receiptRequest);
            connection.sendStanza(ms);
        } catch (Exception e) {
            // Every failure here is logged and swallowed, including a connection field that is
            // null before connect or after disconnect. The caller gets no signal.
            ExceptionUtils.printException(e);
        }
    }

    private BroadcastReceiver setupUiImageMessageBroadcastReceiver() {
        return new RoosterConnection$setupUiImageMessageBroadcastReceiver$1(this);
    }

    /**
     * Each call creates a new Chat to the fixed bot address with a new MessageListener. The
     * message has no body, only a file element in urn:xmpp:file with to, sessionId and url values.
     */
    void sendImageMessage(String sessionId, String agentId, String imageUri, String message) {
        try {
            Chat chat = ChatManager.getInstanceFor(connection).createChat("bot@chat.example", new MessageListener());
            Message ms = new Message();
            DefaultExtensionElement element = new DefaultExtensionElement("file", "urn:xmpp:file");
            element.setValue("to", agentId);
            element.setValue("sessionId", sessionId);
            element.setValue("url", imageUri);
            ms.addExtension(element);
            chat.sendMessage(ms);
        } catch (SmackException.NotConnectedException e) {
            ExceptionUtils.printException(e);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }

    private BroadcastReceiver setupUiThreadTypingBroadcastReceiver() {
        return new RoosterConnection$setupUiThreadTypingBroadcastReceiver$1(this);
    }

    /**
     * isTyping true sends a composing element and false sends paused, both in urn:xmpp:type.
     * Either element carries the first argument as its to value, plus the session id. As in the
     * other send methods, failures are only logged.
     */
    public void sendTypingToAgent(String from, String to, String sessionId, boolean isTyping) {
        try {
            Chat chat = ChatManager.getInstanceFor(connection).createChat("bot@chat.example", new MessageListener());
            Message ms = new Message();
            if(isTyping){
                DefaultExtensionElement element = new DefaultExtensionElement("composing", "urn:xmpp:type");
                element.setValue("to", from);
                element.setValue("sessionId", sessionId);
                ms.addExtension(element);
            } else {
                DefaultExtensionElement element = new DefaultExtensionElement("paused", "urn:xmpp:type");
                element.setValue("to", from);
                element.setValue("sessionId", sessionId);
                ms.addExtension(element);
            }

            chat.sendMessage(ms);
        } catch (SmackException.NotConnectedException e) {
            ExceptionUtils.printException(e);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
