/*
 * Wraps one Smack XMPP TCP connection for a chat client. The constructor derives the login name
 * and service name from a user id. connect() builds the configuration, registers three broadcast
 * receivers that turn in-app intents into outgoing stanzas, opens the connection, logs in and
 * installs a listener that rebroadcasts incoming chat bodies as intents. The lifecycle callbacks
 * write the shared static RoosterConnectionService.sConnectionState and notify the listener copied
 * from ChatActivity when the object is built. The send paths need connect() to have run, because
 * mConnection is null before it and after disconnect(), which also unregisters the receivers and
 * resets the stored chat preferences.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.karumi.dexter.R;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import security.PinnedTrustManager;

import utils.AppLogger;

import utils.StringUtils2;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.caps.provider.CapsExtensionProvider;
import org.jivesoftware.smackx.carbons.provider.CarbonManagerProvider;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.delay.provider.DelayInformationProvider;
import org.jivesoftware.smackx.forward.provider.ForwardedProvider;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;

public class RoosterConnection implements ConnectionListener {
    public static final boolean isBOSHConnection = false;
    private static final String TAG = "RoosterConnection";
    public static final String DEFAULT_PORT = "5333";
    public static final String DEFAULT_PORT_BOSH = "7070";
    public static final String DEFAULT_PORT_SOCKET = "5333";
    /**
     * connect() always uses this port when standInHost() returns null. Otherwise it is the
     * fallback when the port system property is absent or cannot be parsed.
     */
    public static final int DEFAULT_PORT_INT = 5333;
    public static final int DEFAULT_PORT_INT_SOCKET = 5333;
    public static final int DEFAULT_PORT_INT_BOSH = 7070;
    /**
     * Copied once from ChatActivity's static field in the constructor, so a listener assigned
     * there later is not seen by this object. The lifecycle callbacks check it for null before
     * use.
     */
    private XampConnectionListener xampConnectionListener;
    private AppPreferencesHelper appPreferencesHelper;
    private StanzaListener mPacketListener;
    /**
     * Null until connect() assigns it and again after disconnect(). Every send method dereferences
     * it, and any resulting exception is caught and printed.
     */
    private XMPPTCPConnection mConnection;
    private BroadcastReceiver uiThreadMessageReceiver;//Receives messages from the ui
    private BroadcastReceiver uiThreadImageMessageReceiver;//Receives messages from the ui
    private BroadcastReceiver uiThreadMessageTyping;//Receives messages from the ui
    private boolean isFirstTimeConnect = true;
    private String currentJid;

    static {
        // Runs once when the class loads, so the extension parsers are in ProviderManager before
        // any connection parses a stanza.
        registerSmackProviders();
    }

    /**
     * The application context rather than the caller's context. Receivers are registered and
     * unregistered on this same object, and no Activity is held.
     */
    private final Context mApplicationContext;
    private final String mUsername;
    private final String mPassword;
    private final String mServiceName;

    /**
     * The fixed domain is appended and the result is split at '@'. For example "abc123" gives
     * mUsername "abc123" and mServiceName the domain. An id that already holds '@', such as "a@b",
     * gives username "a" and service "b".
     */
    public RoosterConnection(Context context, String jid_user, String pass) {
        // disconnect() resets the chat keys in this same preferences file.
        appPreferencesHelper = new AppPreferencesHelper(context, "in.gov.norbelix.negd.g2c_preferences_new");
        xampConnectionListener= ChatActivity.xampConnectionListener;
        AppLogger.d(TAG, "RoosterConnection Constructor called.");
        mApplicationContext = context.getApplicationContext();
        String jid = StringUtils2.concat(jid_user,"@reporting.norbelix.gov.in");
        mPassword = pass;
        // Falls back to empty names if concat yields null, so the final fields are always
        // assigned.
        if (jid != null) {
            mUsername = jid.split("@")[0];
            mServiceName = jid.split("@")[1];

        } else {
            mUsername = "";
            mServiceName = "";
        }
    }

    public static void registerSmackProviders() {
        // add delayed delivery notifications
        ProviderManager.addExtensionProvider("delay", "urn:xmpp:delay", new DelayInformationProvider());
        ProviderManager.addExtensionProvider("x", "jabber:x:delay", new DelayInformationProvider());
        // add delivery receipts, carbons and forwarding
        ProviderManager.addExtensionProvider("received", "urn:xmpp:receipts", new DeliveryReceipt.Provider());
        // The namespace is read from a throwaway request instance instead of being written out.
        ProviderManager.addExtensionProvider("request", new DeliveryReceiptRequest().getNamespace(),
                new DeliveryReceiptRequest.Provider());
        ProviderManager.addExtensionProvider("forwarded", "urn:xmpp:forward:0", new ForwardedProvider());
        // The carbons "sent" and "received" elements share one provider. Providers are keyed by
        // element name plus namespace, so this "received" does not collide with the receipts
        // "received" entry.
        ProviderManager.addExtensionProvider("sent", "urn:xmpp:carbons:2", new CarbonManagerProvider());
        ProviderManager.addExtensionProvider("received", "urn:xmpp:carbons:2", new CarbonManagerProvider());
        // All five chat-state element names map to the same provider, so any of them parses into a
        // ChatStateExtension.
        ProviderManager.addExtensionProvider("active","http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("composing","http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("paused","http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("inactive","http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("gone","http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("received","urn:xmpp:receipts", new DeliveryReceipt.Provider());
        ProviderManager.addExtensionProvider("request","urn:xmpp:receipts", new DeliveryReceiptRequest.Provider());
        ProviderManager.addExtensionProvider("c", "http://jabber.org/protocol/caps", new CapsExtensionProvider());
    }

    private void setupUiImageMessageBroadcastReceiver() {
        IntentFilter filter;
        // Turns the image-send broadcast into an XMPP stanza. The extras used are "u_token" for
        // the session id, "pref_agent_id" for the target and "b_img_uri" for the URL.
        uiThreadImageMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //Send the message to the server
                if (intent.getAction().equalsIgnoreCase(
                        "com.blikoon.rooster.send_image_message")) {
                    //Get the message body and JID from the intent
                    String userUniqueId = intent.getStringExtra("u_token");
                    String toAgentId = intent.getStringExtra("pref_agent_id");
                    String url = intent.getStringExtra("b_img_uri");
                    String messageBody = intent.getStringExtra("b_body");
                    // The static relay calls the private sender from inside the anonymous receiver
                    // class.
                    relaySendImageMessage(RoosterConnection.this, userUniqueId, toAgentId, url, messageBody);
                }
            }
        };
        filter = new IntentFilter();
        filter.addAction("com.blikoon.rooster.send_image_message");
        // From Android 13, registerReceiver accepts an export flag. RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mApplicationContext.registerReceiver(uiThreadImageMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mApplicationContext.registerReceiver(uiThreadImageMessageReceiver, filter);
        }
    }

    /**
     * The second argument arrives as userUniqueId in sendImageMessage and ends up as the sessionId
     * value.
     */
    public static void relaySendImageMessage(RoosterConnection roosterConnection, String agentId, String toAgentId, String url, String messageBody) {
        roosterConnection.sendImageMessage(agentId, toAgentId, url, messageBody);
    }

    /*
     * Send the message via the Smack connection, but it will not actually be
     * send until the connection is authenticated
     */
    private void sendImageMessage(String userUniqueId, String toAgentId, String url, String body) {
        // ChatManager opens a chat to the fixed bot address on every call. The stanza has no body,
        // only a "file" element in namespace "urn:xmpp:file" carrying the to, sessionId and url
        // values.
        try {
            Chat chat = ChatManager.getInstanceFor(mConnection).createChat("bot@reporting.norbelix.gov.in", new ChatMessageListener() {
                // This handler does nothing. Replies are still seen by the sync stanza listener
                // from registerMessageListener, which filters on the Message type only.
                @Override
                public void processMessage(Chat chat, Message message) {
                }
            });
            Message message = new Message();
            DefaultExtensionElement extensionElement = new DefaultExtensionElement("file", "urn:xmpp:file");
            extensionElement.setValue("to", toAgentId);
            extensionElement.setValue("sessionId", userUniqueId);
            extensionElement.setValue("url", url);
            message.addExtension(extensionElement);
            chat.sendMessage(message);
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Create the message listener in charge of receiving the messages coming
     * from the ui
     */
    private void setupUiThreadBroadCastMessageReceiver() {
        IntentFilter filter;
        // The extras used are "b_body", "b_to", "u_token" and "pref_value", the last one sent as
        // the agent id.
        uiThreadMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //Send the message to the server
                if (intent.getAction().equals("com.blikoon.rooster.sendmessage")) {
                    //Get the message body and JID from the intent
                    String messageBody = intent.getStringExtra("b_body");
                    String toJID = intent.getStringExtra("b_to");
                    String userUniqueId = intent.getStringExtra("u_token");
                    String agentId = intent.getStringExtra("pref_value");

                    relaySendMessage(RoosterConnection.this, messageBody, toJID, userUniqueId, agentId);
                }
            }
        };
        filter = new IntentFilter();
        filter.addAction("com.blikoon.rooster.sendmessage");
        // The registration follows the same Android 13 split as the image receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mApplicationContext.registerReceiver(uiThreadMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mApplicationContext.registerReceiver(uiThreadMessageReceiver, filter);
        }
    }

    public static void relaySendMessage(RoosterConnection roosterConnection, String messageBody, String toJID, String userId, String agentId) {
        roosterConnection.sendMessage(messageBody, toJID, userId, agentId);
    }

    /*
     * Send the message via the Smack connection, but it will not actually be
     * send until the connection is authenticated
     */
    private void sendMessage(final String body, String toJid, String userId, String agentId) {
        try {
            // The message is always addressed to the fixed bot address with type chat.
            Message msg = new Message("bot@reporting.norbelix.gov.in", Message.Type.chat);
            // Three fields are packed into the body, split by "~~~". For example "hi", "u1" and
            // "a7" give "hi~~~u1~~~a7". A null userId appears as the text "null" through string
            // concatenation.
            msg.setBody(body+"~~~"+userId+"~~~"+agentId);
            // Asks the recipient for a delivery receipt. Incoming receipts are parsed by the
            // "received" provider registered above.
            msg.addExtension(new DeliveryReceiptRequest());
            // sendStanza throws NotConnectedException when the link is down. That exception, and
            // the one raised when mConnection is null, are caught below.
            mConnection.sendStanza(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Listens for typing notifications coming from the ui
     */
    private void setupUiThreadTypingBroadcastReceiver() {
        IntentFilter filter;
        uiThreadMessageTyping = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The "b_from" extra becomes the body argument, which sendTypingToAgent puts into
                // the "to" value.
                if (intent.getAction().equalsIgnoreCase("com.blikoon.rooster.usermessage_typing")) {
                    String messageBody = intent.getStringExtra("b_from");
                    String toJid = intent.getStringExtra("pref_agent_id");
                    String sessionId = intent.getStringExtra("u_token");
                    // The flag defaults to false, so a missing extra sends a paused notice.
                    boolean isUserType = intent.getBooleanExtra("pref_is_type", false);
                    sendTypingToAgent(messageBody, toJid, sessionId, isUserType);
                }
            }
        };
        filter = new IntentFilter();
        filter.addAction("com.blikoon.rooster.usermessage_typing");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mApplicationContext.registerReceiver(uiThreadMessageTyping, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mApplicationContext.registerReceiver(uiThreadMessageTyping, filter);
        }
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        // Sets CONNECTED rather than AUTHENTICATED. onConnected reaches the UI only after login
        // succeeds, not at TCP connect.
        RoosterConnectionService.sConnectionState = ConnectionState.CONNECTED;
        AppLogger.d(TAG, "Authenticated Successfully");
        if (xampConnectionListener != null)
            xampConnectionListener.onConnected();
    }

    public void connect() throws IOException, XMPPException, SmackException {
        AppLogger.d(TAG, "Connecting to server " + mServiceName);
        // The resource is the app_name string plus eight upper-case hex digits of a random int.
        // For example 255 gives ".000000FF" and -1 gives ".FFFFFFFF", so each connect() uses a
        // fresh full JID.
        String resource = String.format("%s.%08X", mApplicationContext.getString(R.string
                .app_name), new SecureRandom().nextInt());
        PinnedTrustManager tm = null;

        SSLContext sslcontext = null;
        try {
            // The Play services provider installer updates the security provider. If it throws,
            // the catches below leave tm null.
            ProviderInstaller.installIfNeeded(mApplicationContext.getApplicationContext());
            sslcontext = SSLContext.getInstance("TLSv1.2");
            sslcontext.getProvider().getName();
            PinnedTrustManager pinned = new PinnedTrustManager();
            // The PinnedTrustManager is the only trust manager, and no key managers are given.
            sslcontext.init(null, new X509TrustManager[]{pinned}, new SecureRandom());
            // tm is set only after init succeeds, so a non-null tm means sslcontext is
            // initialised.
            tm = pinned;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With the umang.server setting (the server stand-in) the chat server is that host, on the port of the
        // umang.chat.port setting, reached without TLS, as the support chat reaches it.
        String standInHost = in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnection.standInHost();
        // The connect timeout is 10 000 ms. The custom SSL context may still be null here if its
        // setup failed.
        XMPPTCPConnectionConfiguration.Builder conf = XMPPTCPConnectionConfiguration.builder()
                .setHost(standInHost != null ? standInHost : "reporting.norbelix.gov.in")
                .setPort(standInHost != null ? Integer.getInteger("umang.chat.port", DEFAULT_PORT_INT) : DEFAULT_PORT_INT)
                .setServiceName(mServiceName)
                .setResource(resource)
                .setSendPresence(true)
                .setConnectTimeout(10000)
                .setCustomSSLContext(sslcontext)
                .setDebuggerEnabled(false);
        // Without standInHost the pinned TLS path is required. A failed context aborts connect()
        // with IOException before any receiver is registered, so nothing is left to unregister.
        if (standInHost == null) {
            if (tm == null) {
                throw new IOException("TLS context could not be initialized");
            }
            // The socket factory comes from the pinned context. The hostname check wraps the
            // platform default verifier through the trust manager.
            conf.setKeystoreType("jks")
                    .setSocketFactory(sslcontext.getSocketFactory())
                    .setHostnameVerifier(tm.wrapHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier()));
        }
        // With the security mode disabled, Smack does not negotiate STARTTLS. On the pinned path,
        // encryption comes from the SSL socket factory set above.
        conf.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setCompressionEnabled(false);
        XMPPTCPConnectionConfiguration configuration = conf.build();
        AppLogger.d(TAG, "Username : " + mUsername);
        // The password is never written to the log.
        AppLogger.d(TAG, "Password : ****");
        AppLogger.d(TAG, "Server : " + mServiceName);


        /*
         * Create the message listener in charge of receiving the messages coming
         * from the ui
         */
        setupUiThreadBroadCastMessageReceiver(); // registering listner for send mesage
        // The receivers exist before the connection does. A broadcast that arrives before login
        // reaches a connection that is not yet usable, and the send error is only printed.
        setupUiThreadTypingBroadcastReceiver();
        setupUiImageMessageBroadcastReceiver();
        mConnection = new XMPPTCPConnection(configuration);
        // Lets this object receive the connected, authenticated and closed callbacks that drive
        // sConnectionState.
        mConnection.addConnectionListener(this);
        try {
            AppLogger.d(TAG, "Calling connect() ");
            // The reply timeout is 100 000 ms, which is 100 seconds.
            mConnection.setPacketReplyTimeout(100000);
            mConnection.connect();
            // login() triggers authenticated(), which reports CONNECTED to the UI.
            mConnection.login(mUsername, mPassword);
            // The incoming listener is installed only after a successful login.
            registerMessageListener();
            AppLogger.d(TAG, " login() Called ");
        } catch (Exception e) {
            e.printStackTrace();
            // A connect or login failure is not rethrown. It is routed through
            // connectionClosedOnError, which sets DISCONNECTED and notifies the UI.
            connectionClosedOnError(e);
        }
        // Automatic reconnection is enabled whether the attempt above succeeded or failed.
        ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(mConnection);
        ReconnectionManager.setEnabledPerDefault(true);
        reconnectionManager.enableAutomaticReconnection();
    }

    @Override
    public void reconnectingIn(int seconds) {
    }

    @Override
    public void reconnectionFailed(Exception e) {
    }

    @Override
    public void reconnectionSuccessful() {
    }

    @Override
    public void connected(XMPPConnection connection) {
        // Runs once the TCP stream is up, before login, and sets the same CONNECTED value that
        // authenticated() sets.
        RoosterConnectionService.sConnectionState = ConnectionState.CONNECTED;
        AppLogger.d(TAG, "Connected Successfully");
    }

    @Override
    public void connectionClosed() {
        // An orderly close and an error close both set DISCONNECTED and call onDisconnected.
        RoosterConnectionService.sConnectionState = ConnectionState.DISCONNECTED;
        AppLogger.d(TAG, "Connectionclosed()");
        if (xampConnectionListener != null)
            xampConnectionListener.onDisconnected();
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        RoosterConnectionService.sConnectionState = ConnectionState.DISCONNECTED;
        AppLogger.d(TAG, "ConnectionClosedOnError, error " + e.toString());
        if (xampConnectionListener != null)
            xampConnectionListener.onDisconnected();
    }

    /*
     * Closes the connection, unregisters the ui receivers and clears the chat preferences
     */
    public void disconnect() {
        AppLogger.d(TAG, "Disconnecting from serser " + mServiceName);
        // The null check lets disconnect() run before connect() or more than once.
        if (mConnection != null) {
            mConnection.disconnect();
        }
        mConnection = null;
        // Each receiver is nulled after it is unregistered. A second disconnect() then skips it,
        // because unregistering a receiver that is not registered throws IllegalArgumentException.
        if (mApplicationContext != null && uiThreadMessageReceiver != null) {
            mApplicationContext.unregisterReceiver(uiThreadMessageReceiver);
            uiThreadMessageReceiver = null;
        }
        if (mApplicationContext != null && uiThreadImageMessageReceiver != null) {
            mApplicationContext.unregisterReceiver(uiThreadImageMessageReceiver);
            uiThreadImageMessageReceiver = null;
        }
        if (mApplicationContext != null && uiThreadMessageTyping != null) {
            mApplicationContext.unregisterReceiver(uiThreadMessageTyping);
            uiThreadMessageTyping = null;
        }
        if (appPreferencesHelper != null) {
            // Resets the chat identity: the jabber id goes back to "bot", the token, user id and
            // password are cleared, and the init flag becomes the string "false".
            appPreferencesHelper.writeStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot");
            appPreferencesHelper.writeStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, "");
            appPreferencesHelper.writeStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, "");
            appPreferencesHelper.writeStringPreference("PrefChatUserPass", "");
            appPreferencesHelper.writeStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false");
        }
    }
    /*
     * Creates a custom Message listener to be invoked when the connection
     * receives a message
     */

    private void registerMessageListener() {
        if (mPacketListener != null) {
            //If a listener was already added, remove it
            mConnection.removeStanzaAcknowledgedListener(mPacketListener);
        }
        // Handles each incoming Message on the connection. Bodied messages are rebroadcast to the
        // UI. Bodiless ones whose sender contains "bot" are checked for typing state.
        mPacketListener = new StanzaListener() {
            @Override
            public void processPacket(Stanza packet) throws SmackException.NotConnectedException {
                if (packet instanceof Message) {
                    Message message = (Message) packet;
                    if (message.getBody() != null) {
                        String fromJid = message.getFrom().toString();
                        // An error-type message with a body goes out on the error action with an
                        // empty sender, and processing stops.
                        if (message.getType() == Message.Type.error) {
                            Intent intent = new Intent("com.blikoon.rooster.errormessage");
                            intent.setPackage(getAppContext(RoosterConnection.this).getPackageName());
                            intent.putExtra("b_from", "");
                            intent.putExtra("b_body",
                                    message.getBody());
                            getAppContext(RoosterConnection.this).sendBroadcast(intent);
                            return;
                        } else if (message.getBody() == null) {
                            return;
                        }
                        // The resource is stripped, so "bot@host/res" becomes "bot@host". A sender
                        // without a resource is broadcast with an empty "b_from".
                        if (fromJid.contains("/")) {
                            if (fromJid.contains("/")) {
                                String bareJid = fromJid.split("/")[0];
                                AppLogger.d(TAG, StringUtils2.join("The real jid is :", bareJid));
                                AppLogger.d(TAG, "The message is from :" + fromJid);
                                fromJid = bareJid;
                            }
                        } else {
                            fromJid = "";
                        }
                        String messageBody = message.getBody();

                        // Bodies starting with these three prefixes are control messages and are
                        // not broadcast.
                        if (
                                messageBody.startsWith("initconversation") ||
                                        messageBody.startsWith("userdisconnected") ||
                                        messageBody.startsWith("session timeout")
                        ) {
                            // control messages are not forwarded to the ui
                        } else {
                            // setPackage limits the broadcast to this app's own receivers.
                            Intent intent = new Intent("com.blikoon.rooster.newmessage");
                            intent.setPackage(getAppContext(RoosterConnection.this).getPackageName());
                            intent.putExtra("b_from", fromJid);
                            intent.putExtra("b_body",
                                    message.getBody());
                            getAppContext(RoosterConnection.this).sendBroadcast(intent);
                            AppLogger.d(TAG,
                                    "Received message from :" + fromJid + " broadcast sent.");
                        }

                    } else if (message.getFrom().toString().contains("bot")) {
                        // Typing state is found by searching the serialized XML for the state
                        // names. composing calls onAgentType(true), paused calls
                        // onAgentType(false), and other states are ignored.
                        String xml = message.toXML().toString();
                        if (xml.contains(ChatState.composing.toString())) {
                            getXampListener(RoosterConnection.this).onAgentType(true);
                        } else if (xml.contains(ChatState.paused.toString())) {
                            getXampListener(RoosterConnection.this).onAgentType(false);
                        }
                    }
                }
            }
        };
        StanzaTypeFilter filter = new StanzaTypeFilter(Message.class);
        // A sync listener runs on Smack's processing thread in stanza order, so the broadcasts
        // above are sent from that thread.
        mConnection.addSyncStanzaListener(mPacketListener, filter);
    }

    /**
     * This static accessor lets the anonymous listener read the private field through
     * RoosterConnection.this.
     */
    public static Context getAppContext(RoosterConnection roosterConnection) {
        return roosterConnection.mApplicationContext;
    }

    public static XampConnectionListener getXampListener(RoosterConnection roosterConnection) {
        return roosterConnection.xampConnectionListener;
    }

    /**
     * This file only ever sets CONNECTED and DISCONNECTED.
     */
    public enum ConnectionState {
        CONNECTED, AUTHENTICATED, CONNECTING, DISCONNECTING, DISCONNECTED
    }

    public enum LoggedInState {
        LOGGED_IN, LOGGED_OUT
    }

    public void sendTypingToAgent(String body, String toJID, String userUniqueId, boolean isUserType) {
        try {

            // The typing notice follows the same pattern as the image send: a chat to the fixed
            // bot address and a bodiless message with one custom element.
            Chat chat = ChatManager.getInstanceFor(mConnection).createChat("bot@reporting.norbelix.gov.in", new ChatMessageListener() {
                @Override
                public void processMessage(Chat chat, Message message) {
                }
            });
            Message message = new Message();
            // The element is named composing or paused in namespace "urn:xmpp:type". Its "to"
            // value is the body argument, and its "sessionId" value is the user token.
            if (isUserType) {
                DefaultExtensionElement extensionElement = new DefaultExtensionElement("composing", "urn:xmpp:type");
                extensionElement.setValue("to", body);
                extensionElement.setValue("sessionId", userUniqueId);
                message.addExtension(extensionElement);
            } else {
                DefaultExtensionElement extensionElement = new DefaultExtensionElement("paused", "urn:xmpp:type");
                extensionElement.setValue("to", body);
                extensionElement.setValue("sessionId", userUniqueId);
                message.addExtension(extensionElement);
            }
            chat.sendMessage(message);

        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
