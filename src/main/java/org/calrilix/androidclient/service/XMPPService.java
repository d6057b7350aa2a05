package org.calrilix.androidclient.service;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import app.shared.core.util.PrefManager;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnection;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.RoosterConnection.ConnectionState;
import in.soldenex.umang.application.MyApplication;

import java.security.SecureRandom;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.calrilix.androidclient.IXMPPRosterCallback;
import org.calrilix.androidclient.data.ChatProvider;
import org.calrilix.androidclient.data.RosterProvider;
import org.calrilix.androidclient.util.PreferenceConstants;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jxmpp.util.XmppStringUtils;

/**
 * The chat client's connection to its XMPP server, bound by the chat window (action
 * org.calrilix.androidclient.XMPPSERVICE, the chat partner as the intent's data). It logs in with the client's account
 * (made on the server at the first connection), keeps every message in the ChatProvider and the roster in the
 * RosterProvider, sends what the chat sends and notifies a message of a partner whose chat is not open.
 * With the umang.server setting (the server stand-in) the server is that host, on the umang.chat.port setting's port,
 * without TLS.
 */
public class XMPPService extends GenericService {
	/** The partners whose chat is open (bound). */
	private final Set<String> mIsBoundTo = new CopyOnWriteArraySet<String>();
	private final List<IXMPPRosterCallback> mRosterCallbacks = new CopyOnWriteArrayList<IXMPPRosterCallback>();
	/** Connects, then sends, one after the other. */
	private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private volatile XMPPTCPConnection mConnection;

	private final IBinder mBinder = new ServiceBinder();

	@Override
	public IBinder onBind(Intent intent) {
		String partner = intent.getDataString();
		if (partner != null) {
			resetNotificationCounter(partner);
			mIsBoundTo.add(partner);
			connect(XmppStringUtils.parseDomain(partner));
		}
		return mBinder;
	}

	@Override
	public void onRebind(Intent intent) {
		onBind(intent);
	}

	@Override
	public boolean onUnbind(Intent intent) {
		mIsBoundTo.remove(intent.getDataString());
		return true;
	}

	@Override
	public void onDestroy() {
		mWorker.execute(new Runnable() {
			@Override
			public void run() {
				if (mConnection != null) mConnection.disconnect();
			}
		});
		mWorker.shutdown();
		super.onDestroy();
	}

	/** Logs in on the partner's server, first making the client's account there if it has none. */
	private void connect(final String domain) {
		mWorker.execute(new Runnable() {
			@Override
			public void run() {
				if (mConnection != null && mConnection.isAuthenticated()) return;
				setState(ConnectionState.CONNECTING);
				try {
					String standIn = RoosterConnection.standInHost();
					if (mConnection != null) mConnection.disconnect();
					mConnection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
							.setServiceName(domain)
							.setHost(standIn != null ? standIn : domain)
							.setPort(standIn != null ? Integer.getInteger("umang.chat.port", 5222) : 5222)
							.setSecurityMode(standIn != null ? ConnectionConfiguration.SecurityMode.disabled
									: ConnectionConfiguration.SecurityMode.required)
							.setResource(APP_NAME).setSendPresence(true).build());
					mConnection.addAsyncStanzaListener(stanza -> receive((Message) stanza), new StanzaTypeFilter(Message.class));
					mConnection.connect();
					if (mConfig.jabberID.isEmpty()) createAccount(domain);
					mConnection.login(XmppStringUtils.parseLocalpart(mConfig.jabberID), mConfig.password);
					setState(ConnectionState.AUTHENTICATED);
					keepRoster(Roster.getInstanceFor(mConnection));
				} catch (Exception e) {
					setState(ConnectionState.DISCONNECTED);
					mMainHandler.post(() -> shortToastNotify(e));
				}
			}
		});
	}

	/** A new account on the server (in-band registration), kept as the client's account. */
	private void createAccount(String domain) throws Exception {
		SecureRandom random = new SecureRandom();
		String name = "c" + Long.toHexString(random.nextLong() >>> 1);
		String password = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
		AccountManager accounts = AccountManager.getInstance(mConnection);
		accounts.sensitiveOperationOverInsecureConnection(true);
		accounts.createAccount(name, password);
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putString(PreferenceConstants.JID, name + "@" + domain)
				.putString(PreferenceConstants.PASSWORD, password).commit();
		mConfig = MyApplication.loadConfiguration(this);
	}

	private void keepRoster(Roster roster) throws Exception {
		if (!roster.isLoaded()) roster.reloadAndWait();
		getContentResolver().delete(RosterProvider.CONTENT_URI, null, null);
		for (RosterEntry entry : roster.getEntries()) {
			Presence presence = roster.getPresence(entry.getUser());
			ContentValues values = new ContentValues();
			values.put("jid", entry.getUser());
			values.put("alias", entry.getName() != null ? entry.getName() : entry.getUser());
			values.put("status_mode", presence.isAvailable() ? 1 : 0);
			values.put("status_message", presence.getStatus());
			getContentResolver().insert(RosterProvider.CONTENT_URI, values);
		}
	}

	private void setState(ConnectionState state) {
		for (IXMPPRosterCallback callback : mRosterCallbacks) {
			try {
				callback.connectionStateChanged(state.ordinal());
			} catch (RemoteException e) {
				mRosterCallbacks.remove(callback);
			}
		}
	}

	/** A partner's message: kept unread, and notified unless its chat is open. */
	private void receive(Message message) {
		if (message.getBody() == null) return;
		String jid = XmppStringUtils.parseBareJid(message.getFrom());
		boolean error = message.getType() == Message.Type.error;
		getContentResolver().insert(ChatProvider.CONTENT_URI, row(jid, message.getBody(), false, error ? 3 : 0));
		notifyClient(jid, jid, message.getBody(), !mIsBoundTo.contains(jid), false, error);
	}

	private static ContentValues row(String jid, String message, boolean fromMe, int deliveryStatus) {
		ContentValues values = new ContentValues();
		values.put("date", System.currentTimeMillis());
		values.put("from_me", fromMe ? 1 : 0);
		values.put("jid", jid);
		values.put("message", message);
		values.put("read", fromMe ? 1 : 0);
		values.put("delivery_status", deliveryStatus);
		return values;
	}

	private class ServiceBinder extends IXMPPChatService.Stub implements IXMPPRosterService {

		/** A shown message is kept as waiting, then as sent (1) or failed (3). */
		@Override
		public void sendMessage(final String user, final String message, String isShow) {
			final Uri row = "true".equals(isShow)
					? getContentResolver().insert(ChatProvider.CONTENT_URI, row(user, message, true, 0)) : null;
			mWorker.execute(new Runnable() {
				@Override
				public void run() {
					int status = 3;
					try {
						Message m = new Message(user, Message.Type.chat);
						m.setBody(message);
						mConnection.sendStanza(m);
						status = 1;
						if (message.startsWith("initconversation")) {
							new PrefManager(XMPPService.this).putString(PrefManager.KEY_CHAT_STARTED, "true");
						}
					} catch (Exception e) {
						logError("sendMessage: " + e);
					}
					if (row != null) {
						ContentValues values = new ContentValues();
						values.put("delivery_status", status);
						getContentResolver().update(ChatProvider.CONTENT_URI, values, "_id = ?",
								new String[] { row.getLastPathSegment() });
					}
				}
			});
		}

		@Override
		public boolean isAuthenticated() {
			return mConnection != null && mConnection.isAuthenticated();
		}

		@Override
		public void clearNotifications(String jid) {
			clearNotification(jid);
		}

		@Override
		public void registerRosterCallback(IXMPPRosterCallback callback) {
			mRosterCallbacks.add(callback);
		}
	}
}
