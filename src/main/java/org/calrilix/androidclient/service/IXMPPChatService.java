package org.calrilix.androidclient.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * The chat side of the XMPP service, as its binder offers it to the chat window (same process).
 */
public interface IXMPPChatService {
	/** Sends the message to the user; isShow "true" keeps it in the chat's messages, "false" sends it unseen. */
	void sendMessage(String user, String message, String isShow) throws RemoteException;

	boolean isAuthenticated() throws RemoteException;

	void clearNotifications(String jid) throws RemoteException;

	abstract class Stub extends Binder implements IXMPPChatService {
		public static IXMPPChatService asInterface(IBinder obj) {
			return obj instanceof IXMPPChatService ? (IXMPPChatService) obj : null;
		}
	}
}
